/*
 * Declares a remote contract for paging content by last-seen id, with category and tag filters and
 * four orderings, plus calls that raise view, like and favourite counts or lower the like count.
 */
package com.britetro.rpc.api;

import com.britetro.rpc.entity.RpcContentPage;
import com.britetro.rpc.entity.RpcSerializable;

/**
 * Only the first query takes a page size; the three ordered queries do not.
 */
public interface ContentApi {
    /**查询观点列表*/
    RpcContentPage findByLastId(Integer lastId,Integer cateId,Integer tagId,Integer size);
    /**查询最热*/
    RpcContentPage FindOrderByView(Integer lastId,Integer cateId,Integer tagId);
    /**查询收藏最多*/
    RpcContentPage FindOrderByFav(Integer lastId,Integer cateId,Integer tagId);
    /**查询最赞*/
    RpcContentPage FindOrderByUp(Integer lastId,Integer cateId,Integer tagId);
    /**查看数++*/
    RpcSerializable view(Integer contentId);
    /**点赞数++*/
    RpcSerializable up(Integer contentId);
    /**点赞数--*/
    RpcSerializable down(Integer contentId);
    /**收藏++*/
    RpcSerializable fav(Integer contentId);
}
