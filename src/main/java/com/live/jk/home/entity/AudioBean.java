/*
 * Mutable song record made of eight public string fields. Each field has a getter and setter that
 * read or write it, and two constructors create it empty or filled.
 */
package com.live.jk.home.entity;

/**
 * A downloaded song kept in the local music table (AudioBeanDao). id is the primary key.
 */
public class AudioBean {

    public String id;
    public String mUrl;
    public String name;
    public String author;
    public String album;
    public String albumInfo;
    public String albumPic;
    /**
     * A string like every other field, so any time arithmetic must parse it first.
     */
    public String totalTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The accessor pair for mUrl is named getMUrl and setMUrl, so code that finds properties by
     * name sees MUrl.
     */
    public String getMUrl() {
        return mUrl;
    }

    public void setMUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getAlbumInfo() {
        return albumInfo;
    }

    public void setAlbumInfo(String albumInfo) {
        this.albumInfo = albumInfo;
    }

    public String getAlbumPic() {
        return albumPic;
    }

    public void setAlbumPic(String albumPic) {
        this.albumPic = albumPic;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Leaves every field null until set.
     */
    public AudioBean() {
    }

    /**
     * The arguments follow the field order. All eight are strings, so swapping two still compiles
     * and silently stores the values in the wrong fields.
     */
    public AudioBean(String id, String mUrl, String name, String author, String album, String albumInfo,
                     String albumPic, String totalTime) {
        this.id = id;
        this.mUrl = mUrl;
        this.name = name;
        this.author = author;
        this.album = album;
        this.albumInfo = albumInfo;
        this.albumPic = albumPic;
        this.totalTime = totalTime;
    }
}
