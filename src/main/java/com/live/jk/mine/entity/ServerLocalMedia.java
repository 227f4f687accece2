/*
 * Extends the picture-selector LocalMedia so that one object can carry both the local file
 * properties and a server id, URL and status. MediaHelper builds these objects from LocalMedia and
 * fills the server strings through the setters.
 */
package com.live.jk.mine.entity;

import android.os.Parcel;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * LocalMedia with three extra server fields; every constructor but the last only sets the
 * parent fields.
 */
public class ServerLocalMedia extends LocalMedia {
    public String serverId;//服务器返回
    public String serverUrl;//服务器返回
    public String serverStatus;//服务器返回

    /**
     * Everything stays at its default, so properties must be set afterwards.
     */
    public ServerLocalMedia() {
    }

    public ServerLocalMedia(String path, long duration, int chooseModel, String mimeType) {
        setPath(path);
        setDuration(duration);
        setChooseModel(chooseModel);
        setMimeType(mimeType);
    }

    public ServerLocalMedia(long id, String path, String fileName, long duration, int chooseModel, String mimeType, int width, int height, long size) {
        setId(id);
        setPath(path);
        setFileName(fileName);
        setDuration(duration);
        setChooseModel(chooseModel);
        setMimeType(mimeType);
        setWidth(width);
        setHeight(height);
        setSize(size);
    }

    public ServerLocalMedia(String path, long duration, boolean isChecked, int position, int num, int chooseModel) {
        setPath(path);
        setDuration(duration);
        setChecked(isChecked);
        setPosition(position);
        setNum(num);
        setChooseModel(chooseModel);
    }

    /**
     * Restores only what the LocalMedia parcel constructor reads; this constructor does not read
     * the three server strings, so they stay null.
     */
    public ServerLocalMedia(Parcel in) {
        super(in);
    }

    /**
     * Parent properties keep their defaults, so path, type and size must be set separately when
     * needed.
     */
    public ServerLocalMedia(String serverId, String serverUrl, String serverStatus) {
        this.serverId = serverId;
        this.serverUrl = serverUrl;
        this.serverStatus = serverStatus;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getServerStatus() {
        return serverStatus;
    }

    public void setServerStatus(String serverStatus) {
        this.serverStatus = serverStatus;
    }
}
