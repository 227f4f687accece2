// Stand-in for the QQ open SDK (sign-in and share): not served, and sign-in services are not
// rebuilt. A plain stand-in: sign-in, user info and share report cancel or failure to the
// listener the app passes.
package com.tencent.tauth;

/**
 * Outcome of a QQ sign-in, share or API call.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
