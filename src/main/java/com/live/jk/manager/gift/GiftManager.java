/*
 * Caches the gift catalogue, the user's backpack gifts and the balances in one shared instance.
 * initGiftList starts three independent network requests, and each field is filled only when its
 * response arrives. Getters therefore return null until then, and a null list response keeps the
 * previous list. The overloads that take an observer fetch fresh data for the caller without
 * touching the cache.
 */
package com.live.jk.manager.gift;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.net.response.MyCoinDotResponse;

import java.util.List;

public class GiftManager {

    public  List<GiftResponse> giftList;//普通礼物列表

    public List<GiftResponse> bagGiftList;//背包礼物列表

    public volatile static GiftManager instance=null;

    /**
     * Balances are kept as the strings the server returns and are replaced together by getCoinDot.
     */
    public String coin;//我的金币
    public String live_dot;//我的直播点
    public String invite_dot;//我的邀新点

    public static GiftManager getInstance() {
        if (instance==null){
            synchronized (GiftManager.class){
                if (instance==null){
                    instance=new GiftManager();
                }
            }
        }
        return instance;
    }


    /**
     * The three requests finish in no set order; nothing here waits for them.
     */
    public void initGiftList(){
        getGiftListApi();
        getBagGiftListApi();
        getCoinDot();
    }
    /**
     * 获取普通礼物列表
     */
    public void getGiftListApi(){
        ApiFactory.getInstance().getGiftList(new BaseListObserver<GiftResponse>() {
            @Override
            public void success(List<GiftResponse> results) {
                if (results!=null){
                    GiftManager.this.giftList = results;
                }
            }
        });
    }

    /**
     * 获取背包礼物列表
     */
    public void getBagGiftListApi(){
        ApiFactory.getInstance().getBagGiftList(new BaseListObserver<GiftResponse>() {
            @Override
            public void success(List<GiftResponse> result) {
                if (result!=null){
                    GiftManager.this.bagGiftList = result;
                }
            }
        });
    }
    public List<GiftResponse> getGiftList() {
        return giftList;
    }

    public List<GiftResponse> getBagGiftList() {
        return bagGiftList;
    }


    /**
     * Hands the caller's observer straight to the request, so the result does not update
     * bagGiftList.
     */
    public void getNetBagGiftList(BaseListObserver<GiftResponse> responseBaseEntityObserver){
        ApiFactory.getInstance().getBagGiftList(responseBaseEntityObserver);
    }

    /**
     * 获取我的金币
     */
    public void getCoinDot(){
        ApiFactory.getInstance().getMyCoinDot(new BaseEntityObserver<MyCoinDotResponse>() {
            @Override
            public void success(MyCoinDotResponse myCoinDotResponse) {
                GiftManager.this.coin = myCoinDotResponse.getCoin();
                GiftManager.this.live_dot = myCoinDotResponse.getLive_dot();
                GiftManager.this.invite_dot = myCoinDotResponse.getInvite_dot();
            }
        });
    }

    /**
     * Results go only to the given observer; the cached balances stay as they are.
     */
    public void getCoinDot(BaseEntityObserver<MyCoinDotResponse> responseBaseEntityObserver){
        ApiFactory.getInstance().getMyCoinDot(responseBaseEntityObserver);
    }
    /**
     * Changes only the cached coin value; live_dot and invite_dot stay unchanged until the next
     * getCoinDot.
     */
    public void setCoin(String coin) {
        this.coin = coin;
    }
    public String getCoin() {
        return coin;
    }

    public String getLive_dot() {
        return live_dot;
    }

    public String getInvite_dot() {
        return invite_dot;
    }
}
