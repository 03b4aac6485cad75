/*
 * Copies a stored ContentEntity's content_id, title, txt and type_img into a new Content; other
 * fields stay unset.
 */
package cn.dalnemex.skinteacher.util;

import com.by.baseapps.entity.ContentEntity;
import com.britetro.rpc.entity.Content;

public class ContentUtils {
	public static Content getContent(ContentEntity ce) {
		Content content = new Content();
		content.setId(ce.getContent_id());
		content.setTitle(ce.getTitle());
		content.setTxt(ce.getTxt());
		content.setType_img(ce.getType_img());
		return content;
	}

}
