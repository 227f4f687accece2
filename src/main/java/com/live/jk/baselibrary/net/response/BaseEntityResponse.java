package com.live.jk.baselibrary.net.response;

/**
 * An envelope whose data key holds one object of type T. data may be null on failure.
 */
public class BaseEntityResponse<T> extends BaseResponse {

    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
