package com.live.jk.baselibrary.net.response;

import java.util.List;

/**
 * An envelope whose data key holds a plain JSON array of T.
 */
public class BaseLableponse<T> extends BaseResponse {

    public List<T> data;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
