/*
 * Keeps one lazily created EditUploadManager for the whole process, using double-checked locking
 * on a volatile field; it holds no other state.
 */
package com.live.jk.manager.edit;

public class EditUploadManager {


    public volatile static EditUploadManager instance=null;

    public static EditUploadManager getInstance() {
        if (instance==null){
            synchronized (EditUploadManager.class){
                if (instance==null){
                    instance=new EditUploadManager();
                }
            }
        }
        return instance;
    }
}
