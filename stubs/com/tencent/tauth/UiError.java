// Stand-in for the QQ open SDK (sign-in and share): not served, and sign-in services are not
// rebuilt. A plain stand-in: sign-in asks the QQ app for an answer and hands it to the listener,
// the user info comes from the QQ API address the setting jk.qq.url names, share reports cancel.
package com.tencent.tauth;

/**
 * Why a QQ call failed.
 */
public class UiError {
    public int errorCode;
    public String errorMessage;

    public UiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
