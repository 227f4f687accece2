// Stand-in for the QQ open SDK (sign-in and share): not served, and sign-in services are not
// rebuilt. A plain stand-in: sign-in asks the QQ app for an answer and hands it to the listener,
// the user info comes from the QQ API address the setting jk.qq.url names, share reports cancel.
package com.tencent.tauth;

/**
 * Outcome of a QQ sign-in, share or API call.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
