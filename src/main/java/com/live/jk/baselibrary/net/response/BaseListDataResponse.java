package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * A data object that holds a list under the key list, read by BaseListDataObserver.
 */
public class BaseListDataResponse<T> {

    public List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
