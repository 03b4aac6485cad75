/*
 * The local copy of an article: one row of the ContentEntity table with a column per field.
 * content_id holds the server's article id, apart from the row's own Id key, and views is the
 * local count that ListActivity raises and sorts by. channel_id, downloads, downs, ups and fav
 * have no getters, so they are read only through queries such as the channel_id filter.
 */
package com.by.baseapps.entity;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "ContentEntity")
public class ContentEntity extends Model {

	/**
	 * The server's id; the sync tests expect each id to be stored once, however often a sync runs.
	 */
	@Column(name = "content_id")
	private Integer content_id;

	@Column(name = "channel_id")
	private Integer channel_id;

	@Column(name = "title")
	private String title;

	@Column(name = "txt")
	private String txt;

	@Column(name = "type_img")
	private String type_img;

	/**
	 * Null until a row is clicked or a sync sets it; ListActivity takes null as 0.
	 */
	@Column(name = "views")
	private Integer views;

	@Column(name = "downloads")
	private Integer downloads;

	@Column(name = "downs")
	private Integer downs;

	@Column(name = "ups")
	private Integer ups;

	/**
	 * The only column with no matching field in Content.
	 */
	@Column(name = "fav")
	private Integer fav;

	public Integer getContent_id() {
		return content_id;
	}

	public void setContent_id(Integer content_id) {
		this.content_id = content_id;
	}

	public void setChannel_id(Integer channel_id) {
		this.channel_id = channel_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTxt() {
		return txt;
	}

	public void setTxt(String txt) {
		this.txt = txt;
	}

	public String getType_img() {
		return type_img;
	}

	public void setType_img(String type_img) {
		this.type_img = type_img;
	}

	public Integer getViews() {
		return views;
	}

	public void setViews(Integer views) {
		this.views = views;
	}

	public void setDownloads(Integer downloads) {
		this.downloads = downloads;
	}

	public void setDowns(Integer downs) {
		this.downs = downs;
	}

	public void setUps(Integer ups) {
		this.ups = ups;
	}

	public void setFav(Integer fav) {
		this.fav = fav;
	}
}
