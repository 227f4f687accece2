/*
 * Declares two Retrofit calls for an OAuth2 login. The first exchanges an authorization code,
 * together with the app id and secret, for an access token. The second fetches the user's profile
 * with that token and an openid.
 */
package com.live.jk.net.service;

import com.live.jk.platforms.wechat.WxAccessToken;
import com.live.jk.platforms.wechat.WxUserInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface WxApiService {

    /**
     * 获取微信的accessToken
     */
    @GET("oauth2/access_token?grant_type=authorization_code")
    Observable<WxAccessToken> getWxAccessToken(@Query("appid")String appid,
                                        @Query("secret")String secret,
                                        @Query("code")String code);

    /**
     * 获取微信的用户信息
     */
    @GET("userinfo?")
    Observable<WxUserInfo> getWxUserInfo(@Query("access_token")String access_token,
                                  @Query("openid")String openid);

}
