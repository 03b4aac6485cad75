/*
 * The article as it passes between server and app: a serializable bean with a getter and setter
 * per field, returned in the server's pages, sent to WebActivity as an intent extra and read by
 * the tests. Every number is a boxed Integer, so any of them can be null.
 */
package com.britetro.rpc.entity;

import java.io.Serializable;

public class Content implements Serializable {

    /**
     * Fixed at 1 so that serialized copies keep reading while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;
    private Integer channel_id;
    private String title;
    private String txt;
    /**
     * The image that WebActivity's share button passes along.
     */
    private String type_img;
    /**
     * Counts kept on the server: the tests see CountTast action 1 raise views and action 2 raise
     * ups.
     */
    private Integer views;
    private Integer downloads;
    private Integer downs;
    private Integer ups;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getChannel_id() {
        return channel_id;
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

    public Integer getDownloads() {
        return downloads;
    }

    public void setDownloads(Integer downloads) {
        this.downloads = downloads;
    }

    public Integer getDowns() {
        return downs;
    }

    public void setDowns(Integer downs) {
        this.downs = downs;
    }

    public Integer getUps() {
        return ups;
    }

    public void setUps(Integer ups) {
        this.ups = ups;
    }
}
