package com.live.jk.baselibrary.net.response;

/**
 * The envelope every server answer shares: a result code and a message. Gson fills it from the
 * JSON keys code and msg; the code is read as a string, whatever the JSON type.
 */
public class BaseResponse {

    /**
     * The code the server sends when a request succeeded. Every other code is an error that the
     * observers route by value.
     */
    public static final String SUCCESS_CODE = "200";

    public String code;
    public String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * True only for SUCCESS_CODE; a missing code counts as a failure.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
