// Stand-in for the QQ open SDK (sign-in and share): not served, and sign-in services are not
// rebuilt. A plain stand-in: sign-in asks the QQ app for an answer and hands it to the listener,
// the user info comes from the QQ API address the setting jk.qq.url names, share reports cancel.
package com.tencent.connect.auth;

/**
 * The app id and, after sign-in, the user's open id and access token with its expiry.
 */
public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresAt;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * expiresIn is the token's lifetime in seconds; a value that isn't a number leaves it expired.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException e) {
            seconds = 0;
        }
        expiresAt = System.currentTimeMillis() + seconds * 1000;
    }

    public boolean isSessionValid() {
        return openId != null && accessToken != null && System.currentTimeMillis() < expiresAt;
    }

    public void clear() {
        openId = null;
        accessToken = null;
        expiresAt = 0;
    }
}
