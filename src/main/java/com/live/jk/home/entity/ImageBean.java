package com.live.jk.home.entity;

/**
 * A selectable picture in a picker grid.
 */
public class ImageBean {

    public String imgUrl;
    public boolean isSelector;
}
