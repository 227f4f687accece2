// Stand-in for the QQ open SDK (sign-in and share): not served, and sign-in services are not
// rebuilt. A plain stand-in: sign-in, user info and share report cancel or failure to the
// listener the app passes.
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
