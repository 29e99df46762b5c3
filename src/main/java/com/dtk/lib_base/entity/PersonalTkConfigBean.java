/*
 * Plain mutable holder for one proxy-area entry. IndexActivity builds four of these through its
 * proxy helper, and the tests build them with the setters. imgResourceId stays 0 when it is never
 * set, and IndexActivity also passes 0 for the entry that has an image URL.
 */
package com.dtk.lib_base.entity;

/**
 * One proxy entry of the personal page: an image URL or, without one, a drawable resource, and a
 * label text that falls back to the name.
 */
public class PersonalTkConfigBean {

    private String img;
    private int imgResourceId;
    private String text;
    private String name;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
