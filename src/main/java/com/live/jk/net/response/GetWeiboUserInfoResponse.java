package com.live.jk.net.response;

/**
 * A Weibo user's profile.
 */
public class GetWeiboUserInfoResponse {
    public String screen_name;
    /** Url of the Weibo avatar. */
    public String profile_image_url;

    public String getScreen_name() {
        return screen_name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }
}
