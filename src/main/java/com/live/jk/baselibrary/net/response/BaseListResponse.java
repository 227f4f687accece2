package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * A data object that holds an unpaged list under the key list.
 */
public class BaseListResponse<T> {

    public List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
