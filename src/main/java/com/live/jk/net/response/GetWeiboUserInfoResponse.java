package com.live.jk.net.response;

/**
 * A Weibo user's profile.
 */
public class GetWeiboUserInfoResponse {
}
