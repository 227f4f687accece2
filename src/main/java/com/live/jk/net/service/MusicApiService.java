/*
 * Declares a Retrofit GET that fetches the live music list for a given type as an RxJava
 * Observable of MusicBean.
 */
package com.live.jk.net.service;

import com.live.jk.home.entity.MusicBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface MusicApiService {

    /**
     * 音乐列表
     */
    @GET("api/live_music/get_list")
    Observable<MusicBean> musicList(@Query("type") String type);

}
