/*
 * Declares a Retrofit GET to the users/show endpoint that sends an access token and uid as query
 * parameters and emits the parsed user info response as an Observable.
 */
package com.live.jk.net.service;

import com.live.jk.net.response.GetWeiboUserInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface WeiboApiService {

    /**
     * 获取微博的用户信息
     */
    @GET("2/users/show.json")
    Observable<GetWeiboUserInfoResponse> getUserInfo(@Query("access_token")String access_token,
                                              @Query("uid")String uid);

}
