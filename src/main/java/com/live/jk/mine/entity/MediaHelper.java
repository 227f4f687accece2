/*
 * Converts picture-selector media between plain LocalMedia and the ServerLocalMedia subclass,
 * which adds a server id, URL and status. All three methods copy the same twenty properties one
 * setter at a time, so a property added to one method is not carried by the others until it is
 * added there too. The list methods keep the input order and return a new list of new objects, so
 * the two lists share no items. An empty input gives an empty list.
 */
package com.live.jk.mine.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MediaHelper {

    /**
     * Builds plain LocalMedia copies, so the server id, URL and status of each item are dropped. A
     * null list or a null element throws NullPointerException.
     */
    public static List<LocalMedia> getLocalMediaList(List<ServerLocalMedia> mediaList) {
        List<LocalMedia> localList = new ArrayList<>();
        LocalMedia lm;
        for (ServerLocalMedia localMedia : mediaList) {
            // Only the twenty properties set below move to the copy; any other state on the source
            // item stays behind.
            lm = new LocalMedia();
            lm.setId(localMedia.getId());
            lm.setPath(localMedia.getPath());
            lm.setRealPath(localMedia.getRealPath());
            lm.setOriginalPath(localMedia.getOriginalPath());
            lm.setCompressPath(localMedia.getCompressPath());
            lm.setCutPath(localMedia.getCutPath());
            lm.setAndroidQToPath(localMedia.getAndroidQToPath());
            lm.setDuration(localMedia.getDuration());
            lm.setChecked(localMedia.isChecked());
            lm.setCut(localMedia.isCut());
            lm.setPosition(localMedia.getPosition());
            lm.setNum(localMedia.getNum());
            lm.setMimeType(localMedia.getMimeType());
            lm.setChooseModel(localMedia.getChooseModel());
            lm.setCompressed(localMedia.isCompressed());
            lm.setWidth(localMedia.getWidth());
            lm.setHeight(localMedia.getHeight());
            lm.setSize(localMedia.getSize());
            lm.setOriginal(localMedia.isOriginal());
            lm.setFileName(localMedia.getFileName());
            localList.add(lm);
        }
        return localList;
    }

    /**
     * Reverse of getLocalMediaList; each result leaves serverId, serverUrl and serverStatus null
     * because nothing here sets them.
     */
    public static List<ServerLocalMedia> getServerLocalMediaList(List<LocalMedia> newList) {
        List<ServerLocalMedia> serverList = new ArrayList<>();
        ServerLocalMedia lm;
        for (LocalMedia localMedia : newList) {
            lm = new ServerLocalMedia();
            lm.setId(localMedia.getId());
            lm.setPath(localMedia.getPath());
            lm.setRealPath(localMedia.getRealPath());
            lm.setOriginalPath(localMedia.getOriginalPath());
            lm.setCompressPath(localMedia.getCompressPath());
            lm.setCutPath(localMedia.getCutPath());
            lm.setAndroidQToPath(localMedia.getAndroidQToPath());
            lm.setDuration(localMedia.getDuration());
            lm.setChecked(localMedia.isChecked());
            lm.setCut(localMedia.isCut());
            lm.setPosition(localMedia.getPosition());
            lm.setNum(localMedia.getNum());
            lm.setMimeType(localMedia.getMimeType());
            lm.setChooseModel(localMedia.getChooseModel());
            lm.setCompressed(localMedia.isCompressed());
            lm.setWidth(localMedia.getWidth());
            lm.setHeight(localMedia.getHeight());
            lm.setSize(localMedia.getSize());
            lm.setOriginal(localMedia.isOriginal());
            lm.setFileName(localMedia.getFileName());
            serverList.add(lm);
        }
        return serverList;
    }

    /**
     * Copies one item the same way as the list methods and then sets the three server fields from
     * the arguments. The result holds the local properties and the given server values together. A
     * null argument leaves that server field null.
     */
    public static ServerLocalMedia getServerLocalMedia(LocalMedia localMedia, String id, String serverUrl, String serverStatus) {
        ServerLocalMedia lm = new ServerLocalMedia();
        lm.setId(localMedia.getId());
        lm.setPath(localMedia.getPath());
        lm.setRealPath(localMedia.getRealPath());
        lm.setOriginalPath(localMedia.getOriginalPath());
        lm.setCompressPath(localMedia.getCompressPath());
        lm.setCutPath(localMedia.getCutPath());
        lm.setAndroidQToPath(localMedia.getAndroidQToPath());
        lm.setDuration(localMedia.getDuration());
        lm.setChecked(localMedia.isChecked());
        lm.setCut(localMedia.isCut());
        lm.setPosition(localMedia.getPosition());
        lm.setNum(localMedia.getNum());
        lm.setMimeType(localMedia.getMimeType());
        lm.setChooseModel(localMedia.getChooseModel());
        lm.setCompressed(localMedia.isCompressed());
        lm.setWidth(localMedia.getWidth());
        lm.setHeight(localMedia.getHeight());
        lm.setSize(localMedia.getSize());
        lm.setOriginal(localMedia.isOriginal());
        lm.setFileName(localMedia.getFileName());
        lm.setServerId(id);
        lm.setServerUrl(serverUrl);
        lm.setServerStatus(serverStatus);
        return lm;
    }
}
