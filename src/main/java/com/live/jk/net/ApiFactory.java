/*
 * Wraps the app's HTTP API in one shared object whose methods each start a single request and
 * deliver the result to the caller's RxJava observer instead of returning it. Most methods follow
 * the same path. They copy their arguments into a HashMap, take a time string and a sign string
 * from AppURL, and serialize both with the endpoint path from AppURL.getInstans() into a body
 * string. They then pass the plain arguments plus body, time and sign to the matching ApiService
 * method built by getRetrofit. A smaller group calls ApiService, WxApiService or WeiboApiService
 * directly, with no signed body. Each request is composed with TransformerUtil.applySchedulers(),
 * starts only when subscribe runs, and is decoded by the Gson built in the constructor wherever a
 * converter is registered.
 */
package com.live.jk.net;

import com.google.gson.Gson;
import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseLablebserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.baselibrary.net.rx.TransformerUtil;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.entity.RecommedBean;
import com.live.jk.broadcaster.entity.SkillBean;
import com.live.jk.find.FindVoiceGetOptionBean;
import com.live.jk.find.FindVoiceOptionBean;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.entity.DataRequest;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.PersonRoomRecommendResponse;
import com.live.jk.home.entity.PlatFormUserBean;
import com.live.jk.home.entity.Protocol;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.entity.SecretFriendResponse;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.home.entity.UpdateVersionBean;
import com.live.jk.home.entity.VoiceSignGetOptionBean;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.message.entity.contact.CoinBean;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.entity.contact.RedPacketBean;
import com.live.jk.message.entity.contact.SendCheckBean;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.mine.entity.CommonBean;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.entity.GoodsBuyBean;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.entity.UserCarBean;
import com.live.jk.mine.entity.UserHeadWearBean;
import com.live.jk.mine.entity.WithdrawConfig;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.jk.net.interceptor.HeadInterceptor;
import com.live.jk.net.response.AgreementResponse;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.BagResponse;
import com.live.jk.net.response.BeforeUrlResponse;
import com.live.jk.net.response.BlackResponse;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.jk.net.response.CertifyResponse;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.CloseResponse;
import com.live.jk.net.response.ContactResponse;
import com.live.jk.net.response.CosConfigResponse;
import com.live.jk.net.response.CreateRoomResponse;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.live.jk.net.response.DiamondToMoneyResponse;
import com.live.jk.net.response.EditResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.GetShareBackgroundResponse;
import com.live.jk.net.response.GetWeiboUserInfoResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.InviteDetailResponse;
import com.live.jk.net.response.InviteResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.net.response.MessageNotificationResponse;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.net.response.MyCoinDotResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.PayConfigResponse;
import com.live.jk.net.response.PersonalResponse;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.SearchUserResponse;
import com.live.jk.net.response.TempCredentialsResponse;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.UserStatusResponse;
import com.live.jk.net.response.ValueResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletDetailResponse;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.net.response.ZegoConfigResponse;
import com.live.jk.net.response.ZegoResponse;
import com.live.jk.net.response.ZegoTokenResponse;
import com.live.jk.net.service.ApiService;
import com.live.jk.net.service.AppURL;
import com.live.jk.net.service.WeiboApiService;
import com.live.jk.net.service.WxApiService;
import com.live.jk.platforms.wechat.WxAccessToken;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.jk.room.entity.LableBgBean;
import com.live.jk.room.entity.RoomHeartBean;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.room.entity.RowsBean;
import com.live.jk.room.entity.StepCheckBean;
import com.live.jk.single.entity.ApplyConnect;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.entity.SingleConnect;
import com.live.jk.single.entity.SingleEnterRoomResponse;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.jk.widget.entity.ComboBean;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.blankj.utilcode.util.AppUtils;
import unnamed.CountdownTimerManager;
import unnamed.EventBusHelper;
import unnamed.EventMessage;
import unnamed.GsonBuilderHelper;
import unnamed.InviteCodeManager;
import io.reactivex.Observer;

/**
 * An instance holds only its Gson. OkHttp clients, Retrofit objects and service proxies are
 * rebuilt inside each request method, so no request state carries over from one call to the next.
 */
public class ApiFactory {

    /**
     * Default base for the signed API client and the download client. getRetrofit and
     * getDownloadRetrofit read the jk.api.url system property first and use this value only when
     * the property is unset. Retrofit rejects a base URL whose path does not end in a slash, and
     * this value keeps one.
     */
    public static final String BASE_URL = "http://live-api.example/api/";
    /**
     * Root for pages shown in a web view rather than called through Retrofit. The page constants
     * below are concatenated from it when the class loads, so the jk.api.url property has no
     * effect on them.
     */
    public static final String BASE_URL_WEBVIEW = "http://live-api.example/";
    public static final String testBASE_URL = "http://203.0.113.10:9001/api/";
    /**
     * Base for WxApiService. getWxRetrofit lets the jk.wx.url system property replace it at
     * request time.
     */
    public static final String WX_URL = "https://api.weixin.qq.com/sns/";
    /**
     * Base for WeiboApiService. getWeiboRetrofit lets the jk.weibo.url system property replace it
     * at request time.
     */
    public static final String WEIBO_URL = "https://api.weibo.com/";
    /**
     * Each web page address carries its page title as a query parameter. This one titles the
     * egg-smashing rules page; PROTOCOL and PRIVACY below use the user registration agreement and
     * privacy policy titles.
     */
    public static final String PLAY_INTRODUCTOR = BASE_URL_WEBVIEW + "/index/index/agreement?title=砸蛋玩法";
    public static final String HEARWEAR_URL = BASE_URL_WEBVIEW + "/index/index/nationalday";
    public static final String INTRODUCE = BASE_URL_WEBVIEW + "/index/index/play_introduce";
    public static final String PROTOCOL = BASE_URL_WEBVIEW + "/index/index/agreement?title=用户注册协议";
    public static final String PRIVACY = BASE_URL_WEBVIEW + "/index/index/agreement?title=隐私权政策";

    public static final int PAGE_SIZE = 10;
    public static final int MAX_PAGE_SIZE = 100;

    /**
     * volatile is what makes the double-checked lock in getInstance correct: without it, another
     * thread could see a non-null reference to an ApiFactory whose constructor has not finished.
     * The field is public and non-final, so any code that assigns it replaces the object that
     * getInstance hands out from then on.
     */
    public static volatile ApiFactory instance = null;

    /**
     * Built once per instance by the constructor and handed to the converter of every Gson-backed
     * Retrofit. The download client registers no converter and never touches it.
     */
    public Gson gson;
    /**
     * Applied as connect, read and write timeout only on clients built with the header
     * interceptor. Clients are rebuilt per request, so changing this static value takes effect
     * from the next call. Clients built without the interceptor keep OkHttp's default timeouts.
     */
    public static int TIMEOUT_SECOND = 60;

    /**
     * Double-checked locking. The unsynchronized first test keeps the common path lock-free once
     * the object exists. The second test inside the lock stops two threads that both saw null from
     * creating two objects. Example: threads A and B both pass the first test; A takes the lock
     * and creates the instance; B then takes the lock, sees a non-null field and returns A's
     * object.
     */
    public static ApiFactory getInstance() {
        if (instance == null) {
            synchronized (ApiFactory.class) {
                if (instance == null) {
                    instance = new ApiFactory();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so extra instances with their own Gson can be created beside the
     * shared one. The helper runs registerAdapters and configure before build, and the Gson that
     * build returns is the only one this instance passes to its JSON converters.
     */
    public ApiFactory() {
        final GsonBuilderHelper builderHelper = new GsonBuilderHelper();
        builderHelper.registerAdapters();
        builderHelper.configure();
        gson = builderHelper.build();
    }

    /**
     * Returns a builder, not a client, so each caller finishes it with build(). Passing true adds
     * HeadInterceptor and the TIMEOUT_SECOND timeouts. Passing false gives a bare builder, which
     * the download, WX and Weibo clients use. Debug builds, as reported by AppUtils.isAppDebug,
     * get a body-level logger in both cases.
     */
    private OkHttpClient.Builder getClientBuilder(boolean needHeadInterceptor) {
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (needHeadInterceptor) {
            // HeadInterceptor is added before the logger, and OkHttp runs application interceptors
            // in the order they were added. In debug builds, the logged request therefore already
            // includes whatever HeadInterceptor changed.
            clientBuilder.addInterceptor(new HeadInterceptor());
            //设置超时时间
            clientBuilder.connectTimeout(TIMEOUT_SECOND, TimeUnit.SECONDS);
            clientBuilder.readTimeout(TIMEOUT_SECOND, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(TIMEOUT_SECOND, TimeUnit.SECONDS);
        }
        if (AppUtils.isAppDebug()) {
            // 请求日志拦截器
            final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // At level BODY the logger prints request and response lines, headers and full bodies.
            // To print a response body it buffers it, so in debug builds even a download passes
            // through memory before the observer reads it.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        return clientBuilder;
    }

    /**
     * Builds a fresh client and Retrofit on each call and reads jk.api.url each time, so setting
     * the property at runtime redirects the next request. RxJava2CallAdapterFactory.create()
     * yields observables that run the HTTP call on the subscribing thread. Any thread change comes
     * from the transformer that each request method composes in.
     */
    private ApiService getRetrofit() {
        final Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl(System.getProperty("jk.api.url", BASE_URL))
            .client(getClientBuilder(true).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * No converter factory is registered, so this service can only produce the raw types Retrofit
     * handles on its own, such as the ResponseBody that download hands to its observer. The client
     * also skips HeadInterceptor and the custom timeouts.
     */
    private ApiService getDownloadRetrofit() {
        final Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl(System.getProperty("jk.api.url", BASE_URL))
            .client(getClientBuilder(false).build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Talks to an outside host, so the client skips HeadInterceptor and the app's timeouts. Its
     * JSON replies are still decoded with the shared Gson.
     */
    private WxApiService getWxRetrofit() {
        final Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl(System.getProperty("jk.wx.url", WX_URL))
            .client(getClientBuilder(false).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
        return retrofit.create(WxApiService.class);
    }

    /**
     * Same construction as getWxRetrofit, aimed at the Weibo base, which jk.weibo.url can replace.
     */
    private WeiboApiService getWeiboRetrofit() {
        final Retrofit retrofit = new Retrofit
            .Builder()
            .baseUrl(System.getProperty("jk.weibo.url", WEIBO_URL))
            .client(getClientBuilder(false).build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
        return retrofit.create(WeiboApiService.class);
    }

    /**
     * Unsigned: phone and type go to ApiService as they are, with no body, time or sign.
     * BaseObserver takes no type parameter, so no typed entity is delivered here.
     */
    public void getVerCode(String phone, String type, BaseObserver response) {
        getRetrofit().getVerCode(phone, type).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    public void loginByVerCode(String phone, String vercode, BaseEntityObserver<LoginResponse> responseBaseEntityObserver) {
        // The map holds the same values as the explicit arguments, under DataRequest key names,
        // and exists only to be serialized into body. HashMap iteration order is unspecified, so
        // the order of the put calls has no effect on what getParamsSerializeString receives. A
        // null argument stays in the map as a null value.
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.phone, phone);
        // The verification code is stored in the map under the DataRequest.type key, while
        // ApiService.loginByVerCode receives it as its second argument.
        params.put(DataRequest.type, vercode);
        // The invite code comes from InviteCodeManager, not from a parameter. It is read here for
        // the map and read again when the request arguments are built below.
        params.put(DataRequest.invite_code, InviteCodeManager.getInstance().getAgentCode());
        // time and sign are produced once and used twice: inside the serialized body and as
        // separate request arguments. Within one request the two copies therefore match, and each
        // call to this method produces a new pair.
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        // The first argument is the path of the endpoint being called. A method copied to call a
        // different endpoint must change this getter as well as the ApiService method, or the body
        // is signed for the wrong path.
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveLoginLogin(),sign,time,params);
        // Nothing is returned to the caller. The request is sent when subscribe runs, and the
        // outcome reaches only the observer passed in.
        getRetrofit().loginByVerCode(phone, vercode, InviteCodeManager.getInstance().getAgentCode(),body,time,sign).
            compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * All six login fields, including inviteCode and unid, go into the signed map. They are also
     * passed in the same order to ApiService.autoLogin, which takes body, time and sign after
     * them.
     */
    public void autoLogin(
        String type, String value, String nickname, String avatar,
        String inviteCode, String unid, BaseEntityObserver<LoginResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.type,type);
        params.put(DataRequest.value,value);
        params.put(DataRequest.user_nickname,nickname);
        params.put(DataRequest.user_avatar,avatar);
        params.put(DataRequest.invite_code,inviteCode);
        params.put(DataRequest.unid,unid);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveLoginAutoLogin(),sign,time,params);
        getRetrofit().autoLogin(type, value, nickname, avatar, inviteCode, unid,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(responseBaseEntityObserver);
    }

    /**
     * Only BROADCASTER_NEW selects is_new. Every other value, null included because the test
     * compares references, keeps is_recommend. Example: BROADCASTER_NEW with page 2 and keyword
     * abc sends type is_new, page 2 and value abc.
     */
    public void getBroadcasterList(EBroadcasterType type, int page, String keyword,
                                   BaseEntityListObserver<BroadcasterResponse> response) {
        String typeStr = "is_recommend";
        if (type == EBroadcasterType.BROADCASTER_NEW) {
            typeStr = "is_new";
        }

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        // The search keyword is signed under the generic DataRequest.value key, not a keyword key.
        params.put(DataRequest.value,keyword);
        params.put(DataRequest.type,typeStr);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorAnchorListUrl(),sign,time,params);
        getRetrofit().getBroadcasterList(typeStr, page, keyword,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Fetches one user's profile page. The id is signed under user_id and the reply is decoded
     * into PersonalResponse.
     */
    public void getPersonalData(String id, BaseEntityObserver<PersonalResponse> response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorHomePageUrl(),sign,time,params);
        getRetrofit().getPersonalData(id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Maps the list type to the server's period word: WEEK gives week, TOTAL gives total, CURRENT
     * gives this, MONTH gives month. Any other value, null included, keeps day. Example:
     * CLOSE_LIST_TYPE_MONTH sends type month alongside the user_id.
     */
    public void getCloseList(String id, ECloseListType listType,
                             BaseListObserver<CloseResponse> response) {
        String typeStr = "day";
        if (listType == ECloseListType.CLOSE_LIST_TYPE_WEEK) {
            typeStr = "week";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_TOTAL) {
            typeStr = "total";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_CURRENT) {
            typeStr = "this";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_MONTH) {
            typeStr = "month";
        }

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        params.put(DataRequest.type,typeStr);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorAffinityUrl(),sign,time,params);
        getRetrofit().getCloseList(id, typeStr,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Same period mapping as getCloseList but without a MONTH branch, so CLOSE_LIST_TYPE_MONTH
     * falls through to day here. The list is paged by page number and scoped by room_id.
     */
    public void getContributeList(int page, String roomId, ECloseListType listType,
                                  BaseListObserver<BillBoardBean> response) {
        String typeStr = "day";
        if (listType == ECloseListType.CLOSE_LIST_TYPE_WEEK) {
            typeStr = "week";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_TOTAL) {
            typeStr = "total";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_CURRENT) {
            typeStr = "this";
        }

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.page,page);
        params.put(DataRequest.type,typeStr);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomContributeUrl(),sign,time,params);
        getRetrofit().getContribute(page, roomId, typeStr,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Builds the same room_id, page and type map as getContributeList, but signs it against the
     * contribute-ranking path and calls getContributeRanking.
     */
    public void getContributeRanking(int page, String roomId, ECloseListType listType,
                                     BaseListObserver<BillBoardBean> response) {
        String typeStr = "day";
        if (listType == ECloseListType.CLOSE_LIST_TYPE_WEEK) {
            typeStr = "week";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_TOTAL) {
            typeStr = "total";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_CURRENT) {
            typeStr = "this";
        }

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.page,page);
        params.put(DataRequest.type,typeStr);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomContributeRankingUrl(),sign,time,params);
        getRetrofit().getContributeRanking(page, roomId, typeStr,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Third room ranking request with the same four-way period mapping. It differs only in the
     * rich-ranking path and service method, so a change to the mapping has to be repeated in all
     * three.
     */
    public void getRoomRichRanking(int page, String roomId, ECloseListType listType, BaseListObserver<BillBoardBean> response) {
        String typeStr = "day";
        if (listType == ECloseListType.CLOSE_LIST_TYPE_WEEK) {
            typeStr = "week";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_TOTAL) {
            typeStr = "total";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_CURRENT) {
            typeStr = "this";
        }

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.page,page);
        params.put(DataRequest.type,typeStr);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRichRankingUrl(),sign,time,params);
        getRetrofit().getRoomRichRanking(page, roomId, typeStr,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Shares one endpoint with removeFromBlackList. The fixed type value, add here and del there,
     * selects the operation and is put both in the signed map and in the request arguments.
     */
    public void addToBlackList(String id, BaseObserver response) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        params.put(DataRequest.type,"add");
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserOperateUserBlackUrl(),sign,time,params);
        getRetrofit().blacklist(id, "add",body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Mirror of addToBlackList that sends type del for the same user_id and path.
     */
    public void removeFromBlackList(String id, BaseObserver response) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        params.put(DataRequest.type,"del");
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserOperateUserBlackUrl(),sign,time,params);
        getRetrofit().blacklist(id, "del",body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * The report's type and content are signed together with the reported user's id. The second
     * argument of ApiService.report is passed as null and has no entry in the signed map.
     */
    public void personalReport(String id, String type, String content, BaseObserver response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        params.put(DataRequest.type,type);
        params.put(DataRequest.content,content);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserReportUrl(),sign,time,params);
        getRetrofit().report(id, null, type, content,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * The reason text is signed under content, the contact phone under user_link and the images
     * string under images. The request takes them in the order reason, phone, images.
     */
    public void feedback(String reason, String phone, String images, BaseObserver response) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.content,reason);
        params.put(DataRequest.user_link,phone);
        params.put(DataRequest.images,images);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserFeedBackUrl(),sign,time,params);
        getRetrofit().feedback(reason, phone, images,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Page-numbered message list. The int page is boxed into the map as an Integer.
     */
    public void getMessageList(int page, BaseEntityObserver<MessageResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getMessageUrl(),sign,time,params);
        getRetrofit().getMessageList(page,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }


    /**
     * Fetches one room's message log by room_id alone, with no page parameter.
     */
    public void getLiveRoomMsgLog(String room_id, BaseEntityObserver<LiveRoomMsgLogBean> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomGetMsgLogUrl(),sign,time,params);
        getRetrofit().getLiveRoomMsgLog(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);

    }

    /**
     * Paged gift messages. Only the page number is signed.
     */
    public void getMessageGiftList(int page, BaseEntityListObserver<MessageGiftResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGiftLogUrl(),sign,time,params);
        getRetrofit().getMessageGiftList(page,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);

    }

    /**
     * friend is the default. Only CONTACT_ATTENTION and CONTACT_FANS change it, so null or any
     * other contact type asks for friends. The keyword filters by nickname and is signed under
     * user_nickname.
     */
    public void getContactList(String keyword, EContactType type, int page,
                               BaseEntityListObserver<ContactResponse> responseBaseEntityObserver) {
        String typeStr = "friend";
        if (type == EContactType.CONTACT_ATTENTION) {
            typeStr = "attention";
        } else if (type == EContactType.CONTACT_FANS) {
            typeStr = "fans";
        }
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        params.put(DataRequest.user_nickname,keyword);
        params.put(DataRequest.type,typeStr);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserAddressListUrl(),sign,time,params);
        getRetrofit().getContactList(keyword, typeStr, page,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(responseBaseEntityObserver);
    }

    /**
     * Unsigned overload with no arguments. The overload below adds a type string that is also sent
     * without a body.
     */
    public void getUserInfo(BaseEntityObserver<UserInfoResponse> responseBaseEntityObserver) {
        getRetrofit().getUserInfo().compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    public void getUserInfo(BaseEntityObserver<UserInfoResponse> responseBaseEntityObserver, String type) {
        getRetrofit().getUserInfo(type).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Paged bag listing. Only the page number is signed.
     */
    public void getBagList(int page, BaseEntityListObserver<BagResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetBagUrl(),sign,time,params);
        getRetrofit().getBagList(page,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * The map is empty but is still serialized, so calls without parameters also carry body, time
     * and sign.
     */
    public void getWallet(BaseEntityObserver<WalletResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetBurseUrl(),sign,time,params);
        getRetrofit().getWallet(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }
    /**
     * Parameterless signed call that decodes the payment configuration into PayConfigResponse.
     */
    public void getPayConfig(BaseEntityObserver<PayConfigResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetPayConfigUrl(),sign,time,params);
        getRetrofit().getPayConfig(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }


    /**
     * coin is the default. WALLET_DETAIL_DIAMOND_TYPE gives dot and WALLET_DETAIL_BAG_TYP gives
     * bag, so null or any other type lists coin records. Example: the diamond type with page 1
     * sends type dot and page 1.
     */
    public void getWalletDetail(EWalletDetailType type, int page,
                                BaseEntityListObserver<WalletDetailResponse> responseBaseEntityObserver) {
        String typeStr = "coin";
        if (type == EWalletDetailType.WALLET_DETAIL_DIAMOND_TYPE) {
            typeStr = "dot";
        }else if(type == EWalletDetailType.WALLET_DETAIL_BAG_TYP){
            typeStr = "bag";
        }
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.type,typeStr);
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserDetailUrl(),sign,time,params);
        getRetrofit().getWalletDetailList(typeStr, page,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(responseBaseEntityObserver);
    }

    /**
     * Parameterless signed call whose reply is decoded into InviteResponse.
     */
    public void getInvite(BaseEntityObserver<InviteResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserInviteDotUrl(),sign,time,params);
        getRetrofit().getInvite(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Paged invite detail list. The page is signed and also passed as the first request argument.
     */
    public void getInviteDetail(int page, BaseEntityListObserver<InviteDetailResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserInviteDotDetailUrl(),sign,time,params);
        getRetrofit().getInviteDetailList(page,body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(responseBaseEntityObserver);
    }

    /**
     * Parameterless signed call. ComboListResponse is resolved from this package, since it is not
     * among the imports.
     */
    public void getComboList(BaseEntityObserver<ComboListResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserDotToCoinComboUrl(),sign,time,params);
        getRetrofit().getComboList(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * The chosen package id is signed under the generic id key and passed to diamondToMoney. The
     * reply arrives as a DiamondToMoneyResponse.
     */
    public void diamondToMoney(String id, BaseEntityObserver<DiamondToMoneyResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserDotToCoinUrl(),sign,time,params);
        getRetrofit().diamondToMoney(id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Paged history of conversions. Only the page number is signed.
     */
    public void getDiamondToMoneyRecordList(int page,
                                            BaseEntityListObserver<DiamondToMoneyRecordResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserDotToCoinLogUrl(),sign,time,params);
        getRetrofit().getDiamondToMoneyRecordList(page,body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(responseBaseEntityObserver);
    }
    /**
     * Parameterless signed call delivered to a LabelListObserver of String rather than a Base
     * observer type.
     */
    public void getLabelList(LabelListObserver<String> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorGetAnchorLabelUrl(),sign,time,params);
        getRetrofit().getLabelList(body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(responseBaseEntityObserver);
    }



    /**
     * Parameterless signed call that loads the current profile for editing into EditResponse.
     */
    public void getEdit(BaseEntityObserver<EditResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorGetAnchorInfoUrl(),sign,time,params);
        getRetrofit().getEdit(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Fourteen profile fields are signed. Several map keys differ from the parameter names:
     * birthday goes to user_birth, labels to anchor_label, img to images, sfz to card. The
     * request's argument order (height, weight, phone, sfz, province at the end) differs from the
     * put order. That order matters for the call but not for the map.
     */
    public void certify(String nickname, String gender,
                        String birthday, String constellation,
                        String city, String intro,
                        String labels, String img,
                        String video, String height,
                        String weight, String phone,
                        String sfz, String province,
                        BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_nickname,nickname);
        params.put(DataRequest.user_gender,gender);
        params.put(DataRequest.user_birth,birthday);
        params.put(DataRequest.user_constellation,constellation);
        params.put(DataRequest.user_city,city);
        params.put(DataRequest.user_intro,intro);
        params.put(DataRequest.anchor_label,labels);
        params.put(DataRequest.user_province,province);
        params.put(DataRequest.images,img);
        params.put(DataRequest.video,video);
        params.put(DataRequest.phone,phone);
        params.put(DataRequest.card,sfz);
        params.put(DataRequest.user_weight,weight);
        params.put(DataRequest.user_height,height);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserAddCertifyUrl(),sign,time,params);
        getRetrofit().certify(nickname, gender, birthday, constellation, city, intro, labels, img, video, height, weight, phone,
                sfz, province,body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(baseObserver);
    }

    /**
     * Twelve fields are signed against the anchor update path. Compared with certify, it adds
     * avatar and leaves out images, video and card. The request takes province before phone,
     * weight and height.
     */
    public void edit(String nickname, String avatar, String gender, String birthday, String constellation, String city, String intro, String labels, String province, String phone, String weight, String height, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_nickname,nickname);
        params.put(DataRequest.user_avatar,avatar);
        params.put(DataRequest.user_gender,gender);
        params.put(DataRequest.user_birth,birthday);
        params.put(DataRequest.user_constellation,constellation);
        params.put(DataRequest.user_city,city);
        params.put(DataRequest.user_intro,intro);
        params.put(DataRequest.anchor_label,labels);
        params.put(DataRequest.user_province,province);
        params.put(DataRequest.phone,phone);
        params.put(DataRequest.user_weight,weight);
        params.put(DataRequest.user_height,height);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorUpdateAnchorInfoUrl(),sign,time,params);
        getRetrofit().edit(nickname, avatar, gender, birthday, constellation, city, intro,
            labels, province, phone, weight, height,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Parameterless signed call that reads back the certification data into CertifyResponse.
     */
    public void getCertify(BaseEntityObserver<CertifyResponse> baseResponseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetCertifyInfoUrl(),sign,time,params);
        getRetrofit().getCertify(body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(baseResponseBaseEntityObserver);
    }

    /**
     * The phone and its code are signed under phone and value.
     */
    public void bindingPhone(String phone, String value, BaseObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.phone,phone);
        params.put(DataRequest.value,value);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveLoginBindVerifyUrl(),sign,time,params);
        getRetrofit().bindingPhone(phone, value,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * The file name is signed under file_name. The reply comes back as a BeforeUrlResponse.
     */
    public void getBeforeUrl(String name, BaseEntityObserver<BeforeUrlResponse> beforeUrlResponseBaseEntityObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.file_name,name);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetBeforeUrl(),sign,time,params);
        getRetrofit().getBeforeUrl(name,body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(beforeUrlResponseBaseEntityObserver);
    }

    /**
     * Parameterless signed call whose reply is decoded into TempCredentialsResponse.
     */
    public void getTempCredentials(BaseEntityObserver<TempCredentialsResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetTempCredentialsUrl(),sign,time,params);
        getRetrofit().getTempCredentials(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Parameterless signed call that loads CosConfigResponse.
     */
    public void getCosConfig(BaseEntityObserver<CosConfigResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetCosConfigUrl(),sign,time,params);
        getRetrofit().getCosConfig(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Registers an uploaded media item by url and type. The reply is an UploadVideoImgResponse.
     */
    public void uploadVideoImg(String url, String type, BaseEntityObserver<UploadVideoImgResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.url,url);
        params.put(DataRequest.type,type);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorUploadVideoImgUrl(),sign,time,params);
        getRetrofit().uploadVideoImg(url, type,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseEntityObserver);
    }

    /**
     * Removes a media item by the id signed under the generic id key.
     */
    public void deleteVideoImg(String id, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorDeleteVideoImgUrl(),sign,time,params);
        getRetrofit().deleteVideoImg(id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * The ordering value is signed under the up key, and the same string is the only request
     * argument besides body, time and sign.
     */
    public void rankVideoImg(String value, BaseObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.up,value);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorRankVideoImgUrl(),sign,time,params);
        getRetrofit().rankVideoImg(value,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Paged conversation with one user. The other party's id is signed under user_id together with
     * the page.
     */
    public void getSessionDetail(String id, int page,
                                 BaseEntityListObserver<MessageSessionResponse> messageSessionResponseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserMessageDetailUrl(),sign,time,params);
        getRetrofit().getSessionDetail(id, page,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(messageSessionResponseBaseEntityObserver);
    }

    /**
     * Uses the same clear-unread path as getClearUnread further down, which takes a typed
     * ClearSystemUnreadBean observer instead of a BaseObserver.
     */
    public void clearSessionUnread(String id, BaseObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserClearUnreadUrl(),sign,time,params);
        getRetrofit().clearSessionUnread(id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Paged system notifications. Only the page number is signed.
     */
    public void getNotificationDetail(int page,
                                      BaseEntityListObserver<MessageNotificationResponse> messageNotificationResponseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserSystemMessageDetailUrl(),sign,time,params);
        getRetrofit().getNotificationDetail(page,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(messageNotificationResponseBaseEntityObserver);
    }

    /**
     * Signs an empty map against the clear-system-unread path, which getClearSystemUnread also
     * uses with a typed observer.
     */
    public void clearNotificationUnread(BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserClearSystemUnreadUrl(),sign,time,params);
        getRetrofit().clearNotificationUnread(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Parameterless signed call for the messaging configuration, decoded into ImConfigResponse.
     */
    public void getImConfig(BaseEntityObserver<ImConfigResponse> baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetImConfigUrl(),sign,time,params);
        getRetrofit().getImConfig(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Plain text to a user on the send-msg path. sendOneToOneMsg and sendFileMsg below use other
     * send paths with an added module key.
     */
    public void sendTextMsg(String id, String msg, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        params.put(DataRequest.content,msg);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveSendMsgSendMsgUrl(),sign,time,params);
        getRetrofit().sendTextMsg(id, msg,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Sends a canned message picked by autoId, signed under auto_id with the recipient's user_id.
     */
    public void sendAutoMsg(String id, String autoId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        params.put(DataRequest.auto_id,autoId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveSendMsgSendAutoUrl(),sign,time,params);
        getRetrofit().sendAutoMsg(id, autoId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Goes through the WX client, so no app header interceptor or signing applies. The caller
     * supplies only the code, and the result reaches a plain RxJava Observer of WxAccessToken
     * rather than one of the app's Base observer types.
     */
    public void getWxAccessToken(String code, Observer<WxAccessToken> response) {
        getWxRetrofit().getWxAccessToken("null", "null", code).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Also unsigned and sent through the WX client, using the access token and openid returned by
     * the token call.
     */
    public void getWxUserInfo(String accessToken, String openid, Observer<WxUserInfo> response) {
        getWxRetrofit().getWxUserInfo(accessToken, openid).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }


    /**
     * User-level blacklist paged by page alone. The overload further down with a room_id lists a
     * room's blacklist from a different path.
     */
    public void getBlackList(int page, BaseEntityListObserver<BlackResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserBlackListUrl(),sign,time,params);
        getRetrofit().getBlackList(page,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Follows the user signed under user_id. cancelAttention reverses it through its own path.
     */
    public void attention(String id, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserAttentionUrl(),sign,time,params);
        getRetrofit().attention(id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Unfollows the user signed under user_id, via the cancel-attention path.
     */
    public void cancelAttention(String id, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserCancelAttentionUrl(),sign,time,params);
        getRetrofit().cancelAttention(id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Unsigned call with no arguments that delivers a list of PayComboResponse.
     */
    public void getPayComboList(BaseListObserver<PayComboResponse> payComboResponseBaseEntityObserver) {
        getRetrofit().getPayComboList().compose(TransformerUtil.applySchedulers()).subscribe(payComboResponseBaseEntityObserver);
    }

    /**
     * The chosen combo id is signed under id together with room_id. getWXPayOrder below builds the
     * identical map for its own path.
     */
    public void getAliPayOrder(String comboId, String roomId,
                               BaseEntityObserver<AliPayOrderResponse> aliPayOrderResponseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,comboId);
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserAliPayUrl(),sign,time,params);
        getRetrofit().getAliPayOrder(comboId,roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(aliPayOrderResponseBaseEntityObserver);
    }

    /**
     * Same id and room_id map as getAliPayOrder, signed against the WX pay path and decoded into
     * WXPayOrderResponse.
     */
    public void getWXPayOrder(String comboId, String roomId, BaseEntityObserver<WXPayOrderResponse> wxPayOrderResponseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,comboId);
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserWxPayUrl(),sign,time,params);
        getRetrofit().getWXPayOrder(comboId, roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(wxPayOrderResponseBaseEntityObserver);
    }

    /**
     * Unsigned: the combo id, type and user id go straight to ApiService with no body.
     */
    public void getWebPayOrder(String comboId, String type, String userId, BaseObserver wxPayOrderResponseBaseEntityObserver) {
        getRetrofit().getWebPayOrder(comboId, type, userId).compose(TransformerUtil.applySchedulers()).subscribe(wxPayOrderResponseBaseEntityObserver);
    }

    /**
     * Parameterless signed call for ZegoConfigResponse. getZgConfig further down fetches a
     * ZegoResponse without signing.
     */
    public void getZegoConfig(BaseEntityObserver<ZegoConfigResponse> baseEntityObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getZeGoConfigUrl(),sign,time,params);
        getRetrofit().getZegoConfig(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Parameterless signed call that fetches a ZegoTokenResponse.
     */
    public void getZegoToken(BaseEntityObserver<ZegoTokenResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getZeGoAccessTokenUrl(),sign,time,params);
        getRetrofit().getZegoToken(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The category is an int boxed into the map under category_id and passed unchanged to the
     * request.
     */
    public void getHomeBannerList(int category_id, BaseListObserver<HomeBannerResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.category_id,category_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getIndexSlideShowUrl(),sign,time,params);
        getRetrofit().getHomeBannerList(category_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Shares the room-list path with getHomeRoomList. This one filters by the label id, signed
     * under room_label; the other filters by keyword.
     */
    public void getHomeIndexRoomList(int page, String label_id,
                                     BaseEntityListObserver<HomeRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        params.put(DataRequest.room_label,label_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getIndexRoomListUrl(),sign,time,params);
        getRetrofit().getHomeIndexRoomList(page, label_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * 首页-个人房间推荐位接口
     */
    public void getPersonRoomRecommendList(BaseLablebserver<PersonRoomRecommendResponse> baseEntityObserver) {
        // The reply goes to a BaseLablebserver instead of an entity or list observer. The map is
        // empty.
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getIndexPersonRoomRecommendUrl(),sign,time,params);
        getRetrofit().getPersonRoomRecommendList(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The page number is signed under the short key p, not page.
     */
    public void getSecretFriendList(int page, BaseEntityListObserver<SecretFriendResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.p,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSecretFriendCircleUrl(),sign,time,params);
        getRetrofit().getSecretFriendList(page,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Overload with the same path and an empty map, so no page is sent at all.
     */
    public void getSecretFriendList(BaseEntityListObserver<SecretFriendResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSecretFriendCircleUrl(),sign,time,params);
        getRetrofit().getSecretFriendList(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Keyword search over the room-list path that getHomeIndexRoomList also signs against.
     */
    public void getHomeRoomList(int page, String keyword,
                                BaseEntityListObserver<HomeRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        params.put(DataRequest.keyword,keyword);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getIndexRoomListUrl(),sign,time,params);
        getRetrofit().getHomeRoomList(page, keyword,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The keyword is signed under value, but the request takes page first and keyword second. The
     * overload further down searches with an empty value and a search type instead.
     */
    public void searchUser(String keyword, int page,
                           BaseEntityListObserver<SearchUserResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        params.put(DataRequest.value,keyword);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserUserSearchUrl(),sign,time,params);
        getRetrofit().searchUser(page, keyword,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * The caller's type picks which member list of the room comes back. The request goes to
     * getRoomDetailList with room_id, keyword, type, page in that order.
     */
    public void getRoomManagerList(String roomId, String keyword, String type, int page,
                                   BaseEntityListObserver<SearchUserResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.value,keyword);
        params.put(DataRequest.type,type);
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRoomDetailListUrl(),sign,time,params);
        getRetrofit().getRoomDetailList(roomId, keyword, type, page,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(responseBaseEntityObserver);
    }

    /**
     * Parameterless signed check made before opening a room, decoded into CheckCreateResponse.
     */
    public void checkCreateRoom(BaseEntityObserver<CheckCreateResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomCheckOpenRoomUrl(),sign,time,params);
        getRetrofit().checkCreateRoom(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Eight room fields are signed, several under renamed keys: type to room_label, category to
     * room_category, size to room_type, cover_img to room_background, roomPwd to room_auth_key.
     * Unlike setRoom, no room_auth_flg is derived from the password here.
     */
    public void createRoom(String name, String type, String cover, String category,
                           String notice, String size, String cover_img, String roomPwd,
                           BaseEntityObserver<CreateRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_name,name);
        params.put(DataRequest.room_label,type);
        params.put(DataRequest.room_cover,cover);
        params.put(DataRequest.room_category,category);
        params.put(DataRequest.room_notice_word,notice);
        params.put(DataRequest.room_type,size);
        params.put(DataRequest.room_background,cover_img);
        params.put(DataRequest.room_auth_key,roomPwd);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomCreateRoomUrl(),sign,time,params);
        getRetrofit().createRoom(name, type, cover, category, notice, size, cover_img, roomPwd,body,time,sign).
            compose(TransformerUtil.applySchedulers()).
            subscribe(baseEntityObserver);
    }

    /**
     * Four entry variants share the enter-room path and differ only in extra keys. This one sends
     * room_id alone; the password overload adds room_auth_key; enterRoomIm adds is_send_im;
     * enterRoomJoinChat adds is_send_im and source.
     */
    public void enterRoom(String roomId, BaseEntityObserver<EnterRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomEnterRoomUrl(),sign,time,params);
        getRetrofit().enterRoom(roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The from argument is signed under source, not under a from key.
     */
    public void enterRoomJoinChat(String roomId, String is_send_im, String from,
                                  BaseEntityObserver<EnterRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.is_send_im,is_send_im);
        params.put(DataRequest.source,from);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomEnterRoomUrl(),sign,time,params);
        getRetrofit().enterRoomJoinChat(roomId, is_send_im, from,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Adds is_send_im to the room_id and goes to ApiService.enterRoomIm.
     */
    public void enterRoomIm(
        String roomId, String is_send_im, BaseEntityObserver<EnterRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.is_send_im,is_send_im);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomEnterRoomUrl(),sign,time,params);
        getRetrofit().enterRoomIm(roomId, is_send_im,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Signs against the camera enter path instead of the enter-room path, and decodes into
     * SingleEnterRoomResponse.
     */
    public void enterOneToOneRoom(String room_id, BaseEntityObserver<SingleEnterRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraEnterUrl(),sign,time,params);
        getRetrofit().enterOneToOneRoom(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Password entry. The password is signed under room_auth_key, the same key createRoom and
     * setRoom use for it.
     */
    public void enterRoom(String room_id, String password, BaseEntityObserver<EnterRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.room_auth_key,password);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomEnterRoomUrl(),sign,time,params);
        getRetrofit().enterRoom(room_id, password,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Reads the room's microphone state. BaseObserver receives no typed entity.
     */
    public void getRoomMicDetail(String roomId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRoomMicrophoneUrl(),sign,time,params);
        getRetrofit().getRoomMicDetail(roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Room detail by room_id, decoded into RoomDetailResponse.
     */
    public void getRoomDetail(String room_id, BaseEntityObserver<RoomDetailResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRoomDetailUrl(),sign,time,params);
        getRetrofit().getRoomDetail(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Unsigned call through the Weibo client with the access token and uid, delivered to a plain
     * RxJava Observer.
     */
    public void getWeiboUserInfo(String access_token, String uid, Observer<GetWeiboUserInfoResponse> getWeiboUserInfoCallback) {
        getWeiboRetrofit().getUserInfo(access_token, uid).compose(TransformerUtil.applySchedulers()).subscribe(getWeiboUserInfoCallback);
    }

    /**
     * Parameterless signed call returning a list of GiftResponse. getBagGiftList below returns the
     * same type from the bag gift path.
     */
    public void getGiftList(BaseListObserver<GiftResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomGiftListUrl(),sign,time,params);
        getRetrofit().getGiftList(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Same result type as getGiftList, but signed against the bag gift list path.
     */
    public void getBagGiftList(BaseListObserver<GiftResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomGiftBagListUrl(),sign,time,params);
        getRetrofit().getBagGiftList(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Four gift senders share one shape: gift_id with a single user_id here; gift_id with user_ids
     * in sendBatchGift; bag_id with user_id in sendBagGift; bag_id with user_ids in
     * sendBatchBagGift. The count travels as a string in each. Example: a batch send of gift 7 to
     * two users passes both ids in the one userId string under user_ids.
     */
    public void sendGift(String id, String num, String userId,
                         String roomId, BaseEntityObserver<ValueResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.gift_id,id);
        params.put(DataRequest.num,num);
        params.put(DataRequest.user_id,userId);
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSendGiftUrl(),sign,time,params);
        getRetrofit().sendGift(id, num, userId, roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Same arguments as sendGift, but the recipient string is signed under user_ids and sent to
     * batchSendGift on the batch path.
     */
    public void sendBatchGift(String id, String num, String userId,
                              String roomId, BaseEntityObserver<ValueResponse> response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.gift_id,id);
        params.put(DataRequest.num,num);
        params.put(DataRequest.user_ids,userId);
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomBatchSendGiftUrl(),sign,time,params);
        getRetrofit().batchSendGift(id, num, userId, roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Gives an item from the bag: the id is signed under bag_id instead of gift_id.
     */
    public void sendBagGift(String id, String num, String userId,
                            String roomId, BaseEntityObserver<ValueResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.bag_id,id);
        params.put(DataRequest.num,num);
        params.put(DataRequest.user_id,userId);
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSendBagGiftUrl(),sign,time,params);
        getRetrofit().sendBagGift(id, num, userId, roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Bag item to several recipients. It combines the bag_id key with the user_ids key.
     */
    public void sendBatchBagGift(String id, String num, String userId,
                                 String roomId,
                                 BaseEntityObserver<ValueResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.bag_id,id);
        params.put(DataRequest.num,num);
        params.put(DataRequest.user_ids,userId);
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomBatchSendBagGiftUrl(),sign,time,params);
        getRetrofit().sendBatchBagGift(id, num, userId, roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Parameterless signed call for the user's balances, decoded into MyCoinDotResponse.
     */
    public void getMyCoinDot(BaseEntityObserver<MyCoinDotResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetCoinDotUrl(),sign,time,params);
        getRetrofit().getMyCoinDot(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The chat text is signed under msg together with room_id.
     */
    public void sendRoomMsg(String roomId, String msg, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.msg,msg);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSendMsgUrl(),sign,time,params);
        getRetrofit().sendRoomMsg(roomId, msg,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Parameterless signed call returning the share background in GetShareBackgroundResponse.
     */
    public void getShareBackground(BaseEntityObserver<GetShareBackgroundResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomShareBackGroundUrl(),sign,time,params);
        getRetrofit().getShareBackground(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }


    /**
     * Uses the client with no converter and no header interceptor. The url is passed straight to
     * ApiService.download, and the observer receives the raw ResponseBody, which it has to read
     * and close itself.
     */
    public void download(String url, Observer<ResponseBody> callback) {
        getDownloadRetrofit().download(url).compose(TransformerUtil.applySchedulers()).subscribe(callback);
    }

    /**
     * The msg value is a fixed literal, the same in the map and in the request argument, so the
     * signed body matches what is sent. Callers cannot choose the message.
     */
    public void systemMsg(BaseObserver reponse) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.msg,"123");
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveLoginSendSystemMsgUrl(),sign,time,params);
        getRetrofit().systemMsg("123",body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(reponse);
    }

    /**
     * Parameterless signed call for the room background list. lableBackground further down signs
     * against the same path with a tree key added.
     */
    public void getRoomBackground(BaseEntityObserver<RoomBackgroundResponse> baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRoomBackGroundUrl(),sign,time,params);
        getRetrofit().getRoomBackground(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Requests a microphone in the room named by room_id.
     */
    public void applyMicrophone(String room_id, BaseObserver baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomApplyMicophoneUrl(),sign,time,params);
        getRetrofit().applyMicrophone(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The open or close flag is signed under the type key.
     */
    public void micControl(String room_id, String is_open_microphone, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.type,is_open_microphone);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomUserMicophoneUrl(),sign,time,params);
        getRetrofit().micControl(room_id, is_open_microphone,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Loads the user card for user_id inside room_id, decoded into RoomUserInfoResponse.
     */
    public void getRoomUserInfo(String room_id, String user_id,
                                BaseEntityObserver<RoomUserInfoResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomUserCardUrl(),sign,time,params);
        getRetrofit().getRoomUserInfo(room_id, user_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Like micControl, but it acts on another user. The request takes user_id, room_id and the
     * flag in that order, while the flag is again signed under type.
     */
    public void adminMicControl(String user_id, String room_id, String is_open_microphone,
                                BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        params.put(DataRequest.type,is_open_microphone);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomAdminMicrophoneUrl(),sign,time,params);
        getRetrofit().adminMicControl(user_id, room_id, is_open_microphone,body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(baseObserver);
    }

    /**
     * The consumption argument is signed under type, next to room_id and user_id.
     */
    public void operateRoomBannedMsg(String user_id, String consumption, String room_id,
                                     BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        params.put(DataRequest.type,consumption);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomOperateRoomBannedMsgUrl(),sign,time,params);
        getRetrofit().operateRoomBannedMsg(user_id, consumption, room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(baseObserver);
    }

    /**
     * The action string is signed under the type key.
     */
    public void operateRoomAdmin(String user_id, String room_id, String action, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        params.put(DataRequest.type,action);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomOperateRoomAdminUrl(),sign,time,params);
        getRetrofit().operateRoomAdmin(user_id, room_id, action,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    /**
     * Two kick overloads sign against the same path. This one sends room_id and user_id only; the
     * overload below adds an action key.
     */
    public void kick(String room_id, String user_id, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomKickUrl(),sign,time,params);
        getRetrofit().kick(room_id, user_id,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    /**
     * Adds action to the kick map. The request order is room_id, action, user_id.
     */
    public void kick(String room_id, String action, String user_id, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        params.put(DataRequest.action,action);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomKickUrl(),sign,time,params);
        getRetrofit().kick(room_id, action, user_id,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    /**
     * status true gives is_open_sweet 1 and false gives 0. A non-empty roomPwd gives room_auth_flg
     * Y, an empty one N. roomPwd must not be null, because isEmpty is called on it. Example:
     * status false and an empty password send is_open_sweet 0, room_auth_flg N and an empty
     * room_auth_key.
     */
    public void setRoom(String room_id, String room_name, String coverImg, boolean status,
                        String welcome, String roomPwd, BaseObserver baseEntityObserver) {
        String is_open_sweet = "1";
        if (!status) {
            is_open_sweet = "0";
        }
        String room_auth_flg = "N";
        if (!roomPwd.isEmpty()) {
            room_auth_flg = "Y";
        }
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.room_name,room_name);
        // In this overload the single image is signed as room_background.
        params.put(DataRequest.room_background,coverImg);
        params.put(DataRequest.is_open_sweet,is_open_sweet);
        params.put(DataRequest.room_welcome_word,welcome);
        params.put(DataRequest.room_auth_key,roomPwd);
        params.put(DataRequest.room_auth_flg,room_auth_flg);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSetRoomUrl(),sign,time,params);
        // The derived flag goes before the password in the request, even though both are computed
        // before the map.
        getRetrofit().setRoom(room_id, room_name, coverImg, is_open_sweet, welcome,room_auth_flg,roomPwd,body,time,sign).
            compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Nine-argument form: label goes to room_label, coverImg to room_cover and bg to
     * room_background. The shorter overload instead sends its one image as the background.
     */
    public void setRoom(String room_id, String room_name, String label,
                        String coverImg, String bg, boolean status,
                        String welcome, String roomPwd, BaseObserver baseEntityObserver) {
        String is_open_sweet = "1";
        if (!status) {
            is_open_sweet = "0";
        }
        String room_auth_flg = "N";
        if (!roomPwd.isEmpty()) {
            room_auth_flg = "Y";
        }
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.room_name,room_name);
        params.put(DataRequest.room_label,label);
        params.put(DataRequest.room_cover,coverImg);
        params.put(DataRequest.room_background,bg);
        params.put(DataRequest.is_open_sweet,is_open_sweet);
        params.put(DataRequest.room_welcome_word,welcome);
        params.put(DataRequest.room_auth_key,roomPwd);
        params.put(DataRequest.room_auth_flg,room_auth_flg);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSetRoomUrl(),sign,time,params);
        getRetrofit().setRoom(room_id, room_name, label, coverImg, bg, is_open_sweet, welcome,room_auth_flg,roomPwd,body,time,sign).
            compose(TransformerUtil.applySchedulers()).
            subscribe(baseEntityObserver);
    }

    /**
     * Room-scoped blacklist, paged by page and signed against the room blacklist path. It differs
     * from the user-level getBlackList(int, observer) above.
     */
    public void getBlackList(int page,
                             String room_id,
                             BaseEntityListObserver<SearchUserResponse> responseBaseEntityObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRoomBlackListUrl(),sign,time,params);
        getRetrofit().getBlackList(page,room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Paged room admin list. Its signed map is the same as the room blacklist's.
     */
    public void getAdminList(int page,
                             String room_id,
                             BaseEntityListObserver<SearchUserResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRoomAdminListUrl(),sign,time,params);
        getRetrofit().getAdminList(page,room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * openId is signed under value and unionid under unid, the same keys autoLogin uses for those
     * identifiers.
     */
    public void bindAccount(String type, String openId, String unionid, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.type,type);
        params.put(DataRequest.value,openId);
        params.put(DataRequest.unid,unionid);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserBindAccountUrl(),sign,time,params);
        getRetrofit().bindAccount(type,openId,unionid,body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(baseObserver);
    }

    /**
     * Room-level black operation: type chooses the operation, and userId and roomId pick the
     * target.
     */
    public void blackAccount(String userId, String type, String roomId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.type,type);
        params.put(DataRequest.user_id,userId);
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomOperateRoomBlackUrl(),sign,time,params);
        getRetrofit().blackAccount(userId, type, roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(baseObserver);
    }

    /**
     * Closes the room by room_id. The reply is decoded into CloseRoomResponse.
     */
    public void closeRoom(String room_id, BaseEntityObserver<CloseRoomResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomCloseRoomUrl(),sign,time,params);
        getRetrofit().closeRoom(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * num and mode are ints boxed into the map as Integer objects. The result arrives as a
     * GiftBean.
     */
    public void smashEgg(int num, int mode, BaseEntityObserver<GiftBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.num,num);
        params.put(DataRequest.mode,mode);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomBreakUpEggUrl(),sign,time,params);
        getRetrofit().smashEgg(num, mode,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Buys num items for the given mode inside room_id. The request takes num, room_id, mode in
     * that order.
     */
    public void purchaseHammer(int num, String room_id, int mode, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.num,num);
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.mode,mode);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomBuyEggNumUrl(),sign,time,params);
        getRetrofit().purchaseHammer(num, room_id, mode,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Parameterless signed call whose reply is decoded into EggHomeBean.
     */
    public void eggDetail(BaseEntityObserver<EggHomeBean> baseEntityobServer) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomEggDetailUrl(),sign,time,params);
        getRetrofit().eggDetail(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityobServer);
    }

    /**
     * The int setting is signed under egg_config and sent with configEgg.
     */
    public void eggConfig(int config, BaseObserver response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.egg_config,config);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSetEggConfigUrl(),sign,time,params);
        getRetrofit().configEgg(config,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * The type parameter is signed under the mode key, next to page. The request method is
     * aggRecord.
     */
    public void eggRecord(int page, int type, BaseEntityListObserver<GiftRecordBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        params.put(DataRequest.mode,type);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomEggWinningLogUrl(),sign,time,params);
        getRetrofit().aggRecord(page, type,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The seat number is a string, signed under seat_num with room_id.
     */
    public void seatUp(String roomId, String seatNum, BaseObserver response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.seat_num,seatNum);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomUpSeatUrl(),sign,time,params);
        getRetrofit().upSeat(roomId, seatNum,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Invites another user to a seat. The request takes user_id, room_id, seat_num in that order.
     */
    public void inViteSeatUp(String user_id, String room_id, String seat_num, BaseObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);

        params.put(DataRequest.seat_num,seat_num);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomInviteUpSeatUrl(),sign,time,params);
        getRetrofit().inviteSeatUp(user_id, room_id, seat_num,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Leaves the seat given by seat_num in the room, on the down-seat path.
     */
    public void seatDown(String roomId, String seatNum, BaseObserver response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.seat_num,seatNum);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomDownSeatUrl(),sign,time,params);
        getRetrofit().downSeat(roomId, seatNum,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Takes the host seat in the room. Only room_id is signed.
     */
    public void hostSeatUp(String roomId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomUpHostSeatUrl(),sign,time,params);
        getRetrofit().hostSeat(roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Two overloads share the down-host-seat path. This one names user_id and calls hostSeatDown;
     * the single-id overload sends only room_id and calls hoseSeatDown.
     */
    public void hostSeatDown(String room_id, String user_id, BaseObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomDownHostSeatUrl(),sign,time,params);
        getRetrofit().hostSeatDown(room_id, user_id,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    /**
     * Sends room_id alone to the down-host-seat path through ApiService.hoseSeatDown.
     */
    public void hostSeatDown(String roomId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomDownHostSeatUrl(),sign,time,params);
        getRetrofit().hoseSeatDown(roomId,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    /**
     * Signs only room_id and room_notice_word against the set-room path that setRoom also uses.
     * The request goes through setRoomNotice.
     */
    public void noticeSet(String id, String msg, BaseObserver baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,id);
        params.put(DataRequest.room_notice_word,msg);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSetRoomUrl(),sign,time,params);
        getRetrofit().setRoomNotice(id, msg,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);

    }

    /**
     * Paged list of users online in the room, decoded into OnlineBean items.
     */
    public void getOnline(String id, int page, BaseEntityListObserver<OnlineBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,id);
        params.put(DataRequest.page,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomOnLineUserUrl(),sign,time,params);
        getRetrofit().getOnline(id, page,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Parameterless signed call to the agreement path, decoded into Protocol.
     */
    public void getProtocol(BaseEntityObserver<Protocol> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveLoginAgreementUrl(),sign,time,params);
        getRetrofit().getProtocol(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Unsigned call with no arguments, decoded into ZegoResponse.
     */
    public void getZgConfig(BaseEntityObserver<ZegoResponse> baseEntityObserver) {
        getRetrofit().getZgConfig().compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Unsigned. Callers pass only the observer; the three request arguments are fixed inside this
     * method.
     */
    public void getInteration(BaseEntityObserver<InteractionResponse> baseEntityObserver) {
        getRetrofit().getInteraction(0, 100, "Y").compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * id must not be null, since trim is called on it before it goes into the signed map.
     */
    public void interaction(String id, String roomId, BaseEntityObserver<InteractionBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,id.trim());
        params.put(DataRequest.room_id,roomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomInteractionUrl(),sign,time,params);
        getRetrofit().interaction(id, roomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The room timer is cancelled and restarted with 0 before the request is built, so the reset
     * happens even if the leave request later fails.
     */
    public void leaveRoom(String room_id, BaseObserver baseEntityobServer) {
        CountdownTimerManager.cancelRoomTimer();
        CountdownTimerManager.startRoomTimer("0");
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomLeaveRoomUrl(),sign,time,params);
        getRetrofit().leaveRoom(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityobServer);
    }

    /**
     * The caller's map is passed through unsigned and unchanged, so its keys must already be what
     * ApiService.getAgreement expects.
     */
    public void getAgreement(Map<String, String> map, BaseEntityObserver<AgreementResponse> responseBaseEntityObserver) {
        getRetrofit().getAgreement(map).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Sends to the user named by userId, with only that id signed.
     */
    public void anchorSendMsg(String userId, BaseObserver responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,userId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveSendMsgAnchorSendMsgUrl(),sign,time,params);
        getRetrofit().anchorSendMsg(userId, body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * The seat index is an int signed under seat and actionType under action. The request method
     * is blockSeat.
     */
    public void blockMic(String id, int position, String actionType, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,id);
        params.put(DataRequest.seat,position);
        params.put(DataRequest.action,actionType);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomLockSeatUrl(),sign,time,params);
        getRetrofit().blockSeat(id, position, actionType,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * The time parameter is a value signed under the time key, so the request timestamp is held in
     * times. Passing time instead of times to getParamsSerializeString would sign that value as
     * the timestamp. Example: a time value of 60 for seat 3 signs time 60 and seat 3, plus the
     * current timestamp.
     */
    public void countDown(String time, int index, String roomId, String action, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.time,time);
        params.put(DataRequest.seat,index);
        params.put(DataRequest.action,action);
        params.put(DataRequest.room_id,roomId);
        final String times = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomCountDownUrl(),sign,times,params);
        getRetrofit().countDown(time, index, roomId, action,body,times,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    /**
     * Signs room_id and user_id against the clear-sweet path. The request method is clearLove.
     */
    public void clearSweet(String roomId, String userId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.user_id,userId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomClearSweetUrl(),sign,time,params);
        getRetrofit().clearLove(roomId, userId ,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    public void heartBeat(String roomId, BaseEntityObserver<ComboBean> baseEntityObserver) {
    }

    /**
     * When RoomBaseNew still holds a room id, the caller first leaves that room, and the camera
     * apply request is sent only from the leave request's success callback. With no current room
     * it is sent at once. Both branches build the same to_user_id and room_category map against
     * the camera apply path.
     */
    public void videoToUser(String category, String id, BaseEntityObserver<SingleConnect> connectBaseEntityObserver) {
        if (RoomBaseNew.getInstance().getRoomId() != null) {
            // getInstance() resolves to the shared object, which may not be this one if another
            // ApiFactory was constructed.
            getInstance().leaveRoom(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
                @Override
                public void success() {

                    // Runs only after the server confirmed the leave, on top of the reset
                    // leaveRoom already did before sending.
                    CountdownTimerManager.cancelRoomTimer();
                    CountdownTimerManager.startRoomTimer("0");

                    // Publishing stops before ZGManager logs out of the room. RoomBaseNew's
                    // minimized flag and room id are then updated before other components hear of
                    // the exit through the EventBus message.
                    ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
                    ZGManager.getInstance().loginOutRoom();
                    RoomBaseNew.getInstance().setMinimize(false);
                    RoomBaseNew.getInstance().setRoomId();

                    // Posted before the camera request is built, so listeners react to the room
                    // exit without waiting for the call setup.
                    EventBusHelper.post(new EventMessage(11114));

                    final HashMap<Object, Object> params = new HashMap<>();
                    params.put(DataRequest.to_user_id,id);
                    params.put(DataRequest.room_category,category);
                    final String time = AppURL.getCurrentime();
                    final String sign = AppURL.getRandomParamsBody();
                    final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraApplyUrl(),sign,time,params);
                    getRetrofit().cameraApply(category, id ,body,time,sign).compose(TransformerUtil.applySchedulers())
                        .subscribe(connectBaseEntityObserver);

                }
            });
        } else {
            final HashMap<Object, Object> params = new HashMap<>();
            params.put(DataRequest.to_user_id,id);
            params.put(DataRequest.room_category,category);
            final String time = AppURL.getCurrentime();
            final String sign = AppURL.getRandomParamsBody();
            final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraApplyUrl(),sign,time,params);
            // The request takes category before id, while the map keys them as room_category and
            // to_user_id.
            getRetrofit().cameraApply(category, id,body,time,sign).compose(TransformerUtil.applySchedulers())
                .subscribe(connectBaseEntityObserver);

        }
    }

    /**
     * Declines the call identified by camera_id, on the camera refuse path.
     */
    public void refuse(String mId, BaseObserver response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.camera_id,mId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraRefuseUrl(),sign,time,params);
        getRetrofit().refuseCamera(mId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);

    }

    /**
     * Withdraws a pending call by camera_id. The request method is cancelCall.
     */
    public void cancel(String cameraId, BaseObserver response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.camera_id,cameraId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraCancelUrl(),sign,time,params);
        getRetrofit().cancelCall(cameraId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Accepts a call: it signs against the camera receive path, calls receiveApply and decodes the
     * reply into ApplyConnect.
     */
    public void applyCamera(String id, BaseEntityObserver<ApplyConnect> response) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.camera_id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraReceiveUrl(),sign,time,params);
        getRetrofit().receiveApply(id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * The conversation id is signed under the generic id key and sent with deleteDialog.
     */
    public void deleteMsg(String mId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,mId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveSendMsgDeleteDialogUrl(),sign,time,params);
        getRetrofit().deleteDialog(mId, body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Unsigned call with no arguments that returns a list of PhoneRecordBean.
     */
    public void getPhoneRecordList(BaseEntityListObserver<PhoneRecordBean> baseEntityallObserver) {
        getRetrofit().getPhoneRecordList().compose(TransformerUtil.applySchedulers()).subscribe(baseEntityallObserver);
    }

    /**
     * Removes one call record by id from the camera delete-call path.
     */
    public void deleteCall(String id, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraDelCallUrl(),sign,time,params);
        getRetrofit().deleteCall(id, body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Ends the call named by camera_id.
     */
    public void finishCall(String camera_id, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.camera_id,camera_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraFinishUrl(),sign,time,params);
        getRetrofit().finishCall(camera_id, body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Six identity fields are signed under renamed keys: type to user_type, name to realname,
     * number to id_card, frontFile to top_file, reverseFile to after_file, holdFile to hard_file.
     */
    public void submitIdentity(String type, String name, String number, String frontFile, String reverseFile, String holdFile, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_type,type);
        params.put(DataRequest.realname,name);
        params.put(DataRequest.id_card,number);
        params.put(DataRequest.top_file,frontFile);
        params.put(DataRequest.after_file,reverseFile);
        params.put(DataRequest.hard_file,holdFile);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserSubIdentityUrl(),sign,time,params);
        getRetrofit().submitIdentity(type,name,number,frontFile,reverseFile,holdFile,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    /**
     * Parameterless signed call that reads the submitted identity into IdentityResponse.
     */
    public void getIdentity(BaseEntityObserver<IdentityResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetIdentityUrl(),sign,time,params);
        getRetrofit().getIdentityResponse(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Parameters arrive as msg then userId, but this ApiService sendTextMsg overload takes userId
     * first. module is fixed to camera in both the map and the call, and the body is signed for
     * the send-text path rather than the path sendTextMsg above uses.
     */
    public void sendOneToOneMsg(String msg, String userId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,userId);
        params.put(DataRequest.content,msg);
        params.put(DataRequest.module,"camera");
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveSendMsgSendTextMsgUrl(),sign,time,params);
        getRetrofit().sendTextMsg(userId, msg, "camera",body,time,sign)
            .compose(TransformerUtil.applySchedulers())
            .subscribe(baseObserver);
    }

    /**
     * Sends an empty value and follow 0, with the type under search_type. The same literals appear
     * in the map and in the request so the signed body matches what is sent.
     */
    public void searchUser(int page, String type, BaseEntityListObserver<SearchUserResponse> baseEntityListObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.page,page);
        params.put(DataRequest.value,"");
        params.put(DataRequest.follow,0);
        params.put(DataRequest.search_type,type);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserUserSearchUrl(),sign,time,params);
        getRetrofit().searchUser(page, "", 0, type,body,time,sign)
            .compose(TransformerUtil.applySchedulers())
            .subscribe(baseEntityListObserver);
    }

    /**
     * Asks for a code for the phone. The type tells the server which flow it is for.
     */
    public void reBindPhoneSms(String phone, String type, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.phone,phone);
        params.put(DataRequest.type,type);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserSendSmsUrl(),sign,time,params);
        getRetrofit().sendSmsPhone(phone,type,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * The request takes type, phone, value in that order, while all three are signed under their
     * own keys.
     */
    public void rebindVerify(String type, String phone, String value, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.phone,phone);
        params.put(DataRequest.type,type);
        params.put(DataRequest.value,value);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserSmsVerifyUrl(),sign,time,params);
        getRetrofit().verifySmsPhone(type,phone,value,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * changeConfig and setCoinConfig both sign against the camera save-config path. This one sends
     * the setting under status; setCoinConfig sends an int under coin.
     */
    public void changeConfig(String config, BaseObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.status,config);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraSaveConfigUrl(),sign,time,params);
        getRetrofit().changeConfig(config,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);

    }

    /**
     * The coin amount is an int boxed under coin. The request method is changeCoinConfig.
     */
    public void setCoinConfig(int coinNum, BaseObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.coin,coinNum);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraSaveConfigUrl(),sign,time,params);
        getRetrofit().changeCoinConfig(coinNum,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);

    }

    /**
     * Unsigned read of the configuration the two methods above write, decoded into
     * SetConfigResponse.
     */
    public void getCoinConfig(BaseEntityObserver<SetConfigResponse> responseBaseEntityobserVer) {
        getRetrofit().getConfig().compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityobserVer);
    }

    /**
     * Reports that the call named by camera_id timed out, on the camera timeout path.
     */
    public void timeout(String camera_id, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.camera_id,camera_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraTimeOutUrl(),sign,time,params);
        getRetrofit().timeout(camera_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Parameterless signed logout. Any local session cleanup is left to the observer.
     */
    public void logout(BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserLogoutUrl(),sign,time,params);
        getRetrofit().logout(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);

    }

    /**
     * Camera-side heartbeat for the given room id, sent with heatBeatChat.
     */
    public void heatBeat(String mRoomId, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,mRoomId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getCameraHeartBeatUrl(),sign,time,params);
        getRetrofit().heatBeatChat(mRoomId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Signs against the same room-background path as getRoomBackground, but adds the root id under
     * tree and decodes into LableBgBean.
     */
    public void lableBackground(int rootId, BaseEntityObserver<LableBgBean> observer) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.tree,rootId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRoomBackGroundUrl(),sign,time,params);
        getRetrofit().getLableBackground(rootId,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(observer);
    }

    /**
     * Parameterless signed call decoded into LevelResponse.
     */
    public void getUserLevel(BaseEntityObserver<LevelResponse> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserUserLevelUrl(),sign,time,params);
        getRetrofit().getUserLevel(body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseEntityObserver);
    }


    /**
     * Unsigned: the way string is the only argument.
     */
    public void getPayAccount(String way, BaseEntityObserver<PayAccount> baseEntityObserver) {
        getRetrofit().getAccount(way).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Shares the payout path with applyWithDrawInvite. The two differ only in carrying the amount
     * under liveDot or inviteDot. way is an int, and side_way is signed under type.
     */
    public void applyWithDrawLive(int way, String category, String side_way, String account, String realName, String liveDot, String code_value, BaseObserver baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.way,way);
        params.put(DataRequest.category,category);
        params.put(DataRequest.type,side_way);
        params.put(DataRequest.account,account);
        params.put(DataRequest.realname,realName);
        params.put(DataRequest.liveDot,liveDot);
        params.put(DataRequest.code_value,code_value); //短信验证码
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getWithdrawPayOutUrl(),sign,time,params);
        getRetrofit().applyWithDrawLive(way,category,side_way,account,realName,liveDot,code_value,body,time,sign).
            compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Same nine request arguments as applyWithDrawLive, with the amount under inviteDot.
     */
    public void applyWithDrawInvite(int way, String category, String side_way, String account, String realName, String inviteDot, String code_value, BaseObserver baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.way,way);
        params.put(DataRequest.category,category);
        params.put(DataRequest.type,side_way);
        params.put(DataRequest.account,account);
        params.put(DataRequest.realname,realName);
        params.put(DataRequest.inviteDot,inviteDot);
        params.put(DataRequest.code_value,code_value); //短信验证码
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getWithdrawPayOutUrl(),sign,time,params);
        getRetrofit().applyWithDrawInvite(way,category,side_way,account,realName,inviteDot,code_value,body,time,sign).
            compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Fixed to the withdraw group. getCommonSystemConfig takes the group from the caller instead.
     */
    public void getWithdrawSystemConfig(BaseEntityObserver<WithdrawConfig> baseEntityObserver) {
        getRetrofit().getWithdrawConfig("withdraw").compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Unsigned: the caller's group string picks which configuration comes back.
     */
    public void getCommonSystemConfig(String group, BaseEntityObserver<CommonBean> baseEntityObserver) {
        getRetrofit().getCommonConfig(group).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     *
     * 提现记录
     *
     */
    public void getWithdrawRecord(int page, BaseEntityObserver<WithdrawRecord> baseEntityObserver) {
        // Unsigned and paged by page alone.
        getRetrofit().getWithdraw(page).compose(TransformerUtil.applySchedulers()).
            subscribe(baseEntityObserver);
    }

    /**
     *
     * 房间标签
     *
     */
    public void roomLable(BaseLablebserver<RoomLableBean> baseLablebserver) {
        // Unsigned call with no arguments, delivered to a BaseLablebserver.
        getRetrofit().roomLableResponse().compose(TransformerUtil.applySchedulers()).subscribe(baseLablebserver);
    }

    /**
     * type and module are chosen by the caller, unlike sendOneToOneMsg, which fixes module to
     * camera.
     */
    public void sendFileMsg(String toid, String msg, String type, String module, BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,toid);
        params.put(DataRequest.content,msg);
        params.put(DataRequest.type,type);
        params.put(DataRequest.module,module);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveSendMsgSendFileMsgUrl(),sign,time,params);
        getRetrofit().sendFileMsg(toid, msg, type, module,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Unsigned: the recipient id is the only argument.
     */
    public void getServiceList(String to_userId, BaseLablebserver<ServiceMessage> serviceMessageBaseEntityObserver) {
        getRetrofit().getServiceList(to_userId).compose(TransformerUtil.applySchedulers()).subscribe(serviceMessageBaseEntityObserver);
    }

    /**
     * Unsigned. The caller's string is passed through as the only argument and the reply is
     * decoded into WalletResponse.
     */
    public void getPurse(String duibao,BaseEntityObserver<WalletResponse> serviceMessageBaseEntityObserver) {
        getRetrofit().getPurse(duibao).compose(TransformerUtil.applySchedulers()).subscribe(serviceMessageBaseEntityObserver);
    }

    /**
     * All three strings are signed under action, type and dataid. The request takes them in the
     * order action, type, dataid.
     */
    public void setCollectionRoom(String action, String type, String dataid,BaseObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.action,action);
        params.put(DataRequest.dataid,dataid);
        params.put(DataRequest.type,type);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserCollectionUrl(),sign,time,params);
        getRetrofit().setCollection(action, type, dataid,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Unsigned. The longer overload below adds page and a start and end time, all strings, and
     * passes them in the order page, action, room_id, startTime, endTime.
     */
    public void roomGiftLog(String room_id, String action, BaseEntityObserver<GiftFlowBean> responseBaseEntityObserver) {

        getRetrofit().getRoomGiftFlow(room_id,action).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    public void roomGiftLog(String page, String action, String room_id,
                            String startTime, String endTime,
                            BaseEntityObserver<GiftFlowBean> responseBaseEntityObserver) {

        getRetrofit().getRoomGiftFlow(page, action,room_id,startTime,endTime).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Unsigned call with no arguments, decoded into UserStatusResponse.
     */
    public void getUserStatus(BaseEntityObserver<UserStatusResponse> userStatusResponseBaseEntityObserver) {

        getRetrofit().getUserStatus().compose(TransformerUtil.applySchedulers()).subscribe(userStatusResponseBaseEntityObserver);
    }

    /**
     * The packet id is signed under redbag_id.
     */
    public void getRedPacketInfo(String redpacketId, BaseEntityObserver<RedPacketBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.redbag_id,redpacketId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getRedBagRedBagInfoUrl(),sign,time,params);
        getRetrofit().getRedPacketInfo(redpacketId,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(baseEntityObserver);
    }

    /**
     * The coin amount travels as a string, signed under coin with the recipient's user_id.
     */
    public void sendRedPacket(String userId, String coin, BaseEntityObserver<CoinBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,userId);
        params.put(DataRequest.coin,coin);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getRedBagSendRedBagUrl(),sign,time,params);
        getRetrofit().sendRedPacket(userId, coin, body,time,sign).compose(TransformerUtil.applySchedulers()).
            subscribe(baseEntityObserver);
    }

    /**
     * Unsigned check with no arguments, decoded into SendCheckBean.
     */
    public void sendRedCheck(BaseEntityObserver<SendCheckBean> baseEntityObserver) {

        getRetrofit().redPacketCheck().compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Signs the packet id under redbag_id. The observer is a raw BaseEntityObserver, so the entity
     * type is left to the caller.
     */
    public void receiveRedPecket(String tagId, BaseEntityObserver objectBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.redbag_id,tagId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getRedBagReceiveRedBagUrl(),sign,time,params);
        getRetrofit().receiveRedPecket(tagId,body,time,sign).compose(TransformerUtil.applySchedulers())
            .subscribe(objectBaseEntityObserver);
    }

    /**
     * Skill list for the user signed under user_id.
     */
    public void skillList(String userId, BaseEntityObserver<SkillBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,userId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getAnchorAnchorSkillUrl(),sign,time,params);
        getRetrofit().skillList(userId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Unsigned call with no arguments, decoded into RecommedBean.
     */
    public void roomRecommend(BaseEntityObserver<RecommedBean> baseEntityObserver) {
        getRetrofit().roomRecommend().compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Applies for a seat in room_id. The reply arrives as an ApplyUpSeatBean.
     */
    public void applayUpSeat(String room_id, BaseEntityObserver<ApplyUpSeatBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomVoiceCpApplySeatUpUrl(),sign,time,params);
        getRetrofit().applayUpSeat(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * The page is signed under the short key p. The request method is applaySeatList.
     */
    public void applayUpSeatList(String room_id, int page, BaseEntityObserver<UpSeatListBean> baseEntityObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.p,page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomVoiceCpGetApplyListUrl(),sign,time,params);
        getRetrofit().applaySeatList(room_id,page,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Host-side action on the pull-seat path. It names the user with user_id and calls
     * setHostUpSeat.
     */
    public void hostTakeUpSeat(String room_id, String user_id, BaseObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomVoiceCpPullSeatUrl(),sign,time,params);
        getRetrofit().setHostUpSeat(room_id,user_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Unsigned call with no arguments.
     */
    public void cancelAccount(BaseObserver baseObserver) {
        getRetrofit().cancelAccount().compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * The int state is signed under the step key next to room_id.
     */
    public void roomStepCheckout(int state, String room_id, BaseEntityObserver<StepCheckBean> baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.step,state);
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomVoiceCpStepCheckOutUrl(),sign,time,params);
        getRetrofit().roomStepCheckout(state,room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Withdraws this user's seat application in room_id. The observer is raw.
     */
    public void cancelApply(String room_id, BaseEntityObserver baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomVoiceCpCancelApplyUrl(),sign,time,params);
        getRetrofit().cancelApply(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Picks user_id in room_id on the select path. The request takes user_id before room_id.
     */
    public void voiceCpSelect(String user_id, String room_id, BaseEntityObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        params.put(DataRequest.user_id,user_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomVoiceCpSelectUrl(),sign,time,params);
        getRetrofit().voiceCpSelect(user_id,room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Signs against the reconnect path but decodes into the same EnterRoomResponse as the
     * enter-room calls.
     */
    public void reconnect(String room_id, BaseEntityObserver<EnterRoomResponse> baseObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRecounnectUrl(),sign,time,params);
        getRetrofit().reconnect(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    /**
     * Only room_id is signed. The observer is raw.
     */
    public void roomKickHost(String room_id, BaseEntityObserver baseObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomRoomUserKickHostUrl(),sign,time,params);
        getRetrofit().roomKickHost(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseObserver);
    }

    public void musicList(String type, Observer<MusicBean> beanRxObserver) {
    }


    /**
     * Room-independent ranking with the same five-way period mapping as getCloseList. Only type is
     * signed; there is no room or user id.
     */
    public void rankContributionList(ECloseListType listType, BaseListObserver<CloseResponse> response) {
        String typeStr = "day";
        if (listType == ECloseListType.CLOSE_LIST_TYPE_WEEK) {
            typeStr = "week";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_TOTAL) {
            typeStr = "total";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_CURRENT) {
            typeStr = "this";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_MONTH) {
            typeStr = "month";
        }

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.type,typeStr);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveListRichListUrl(),sign,time,params);
        getRetrofit().rankContributionList(typeStr,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);

    }

    /**
     * Same mapping and map as rankContributionList, signed against a different path and sent with
     * rankRichList.
     */
    public void rankRichList(ECloseListType listType, BaseListObserver<CloseResponse> response) {

        String typeStr = "day";
        if (listType == ECloseListType.CLOSE_LIST_TYPE_WEEK) {
            typeStr = "week";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_TOTAL) {
            typeStr = "total";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_CURRENT) {
            typeStr = "this";
        } else if (listType == ECloseListType.CLOSE_LIST_TYPE_MONTH) {
            typeStr = "month";
        }

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.type,typeStr);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveListContributionListUrl(),sign,time,params);
        getRetrofit().rankRichList(typeStr,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(response);
    }

    /**
     * Per-seat gift records for room_id, delivered to a BaseLablebserver.
     */
    public void roomSeatGiftList(String room_id, BaseLablebserver<RoomHeartBean> listBaseLablebserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomGetRoomSeatGiftLogUrl(),sign,time,params);
        getRetrofit().roomSeatGiftList(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(listBaseLablebserver);
    }

    /**
     * Unsigned call with no arguments, decoded into RowsBean.
     */
    public void roomLatestWinning(BaseEntityObserver<RowsBean> rowsBeanBaseLablebserver) {
        getRetrofit().roomLatestWinning().compose(TransformerUtil.applySchedulers()).subscribe(rowsBeanBaseLablebserver);
    }

    /**
     * Only room_id is signed, and the reply reaches a BaseLablebserver.
     */
    public void getRoomUserLabel(String room_id, BaseLablebserver<RoomUserLabelBean> listBaseLablebserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,room_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomGetRoomUserLabelUrl(),sign,time,params);
        getRetrofit().getRoomUserLabel(room_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(listBaseLablebserver);
    }

    /**
     * Signs only room_id and user_id. No gift id or count is chosen by the caller.
     */
    public void getSendAllBagGift(String roomId, String userId, BaseEntityObserver<ValueResponse> responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.room_id,roomId);
        params.put(DataRequest.user_id,userId);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveRoomSendAllBagGiftUrl(),sign,time,params);
        getRetrofit().getSendAllBagGift(roomId,userId,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Parameterless signed call decoded into UpdateVersionBean.
     */
    public void getUpdateVersion(BaseEntityObserver<UpdateVersionBean> updateVersionBeanBaseEntityObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getIndexVersionUrl(),sign,time,params);
        getRetrofit().getUpdateVersion(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(updateVersionBeanBaseEntityObserver);
    }


    /**
     * Signs against the same voice-sign get-option path as getVoiceSignOption, but calls
     * getFindVoiceGetOption and decodes into FindVoiceGetOptionBean.
     */
    public void getFindVoiceGetOption(BaseLablebserver<FindVoiceGetOptionBean> beanRxObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getVoiceSignGetOptionUrl(),sign,time,params);
        getRetrofit().getFindVoiceGetOption(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(beanRxObserver);
    }

    /**
     * The int limit is boxed under the limit key and is the only signed value.
     */
    public void getFindVoice(int limit, BaseLablebserver<FindVoiceOptionBean> beanRxObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.limit,limit);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getVoiceSignFoundUrl(),sign,time,params);
        getRetrofit().getFindVoice(limit,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(beanRxObserver);

    }
    /**
     * The target user id is an int signed under to_user_id, and the caller's type chooses the
     * action. The observer is raw.
     */
    public void getVoiceSignLike(int to_user_id, String type, BaseEntityObserver responseBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.to_user_id,to_user_id);
        params.put(DataRequest.type,type);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getVoiceSignLikeUrl(),sign,time,params);
        getRetrofit().getVoiceSignLike(to_user_id,type,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseBaseEntityObserver);
    }

    /**
     * Empty map signed against the voice-sign get-option path and delivered to a BaseLablebserver.
     */
    public void getVoiceSignOption(BaseLablebserver<VoiceSignGetOptionBean> voiceSignGetOptionBeanRxObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getVoiceSignGetOptionUrl(),sign,time,params);
        getRetrofit().getVoiceSignOption(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(voiceSignGetOptionBeanRxObserver);

    }

    /**
     * duration and sign_id are ints boxed into the map. sign_id is a separate value from the local
     * sign string that is signed with the body.
     */
    public void getVoiceSignPublish(String url, int duration, int sign_id,
                                    BaseEntityObserver voiceSignGetOptionBeanRxObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.url,url);
        params.put(DataRequest.duration,duration);
        params.put(DataRequest.sign_id,sign_id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getVoiceSignPublishUrl(),sign,time,params);
        getRetrofit().getVoiceSignPublish(url,duration,sign_id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(voiceSignGetOptionBeanRxObserver);

    }

    /**
     * page is signed under p and per_page under num, while the request takes type, page, per_page
     * in that order.
     */
    public void getPlatFormUser(String type, int page, int per_page,
                                BaseEntityListObserver<PlatFormUserBean> responseRxObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.type,type);
        params.put(DataRequest.p,page);
        params.put(DataRequest.num,per_page);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString( AppURL.getInstans().getLiveUserGetPlatformUserUrl(),sign,time,params);
        getRetrofit().getPlatFormUser(type,page,per_page,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(responseRxObserver);
    }

    /**
     * Parameterless signed call decoded into MorePartyJoinBean.
     */
    public void getLiveRoomJoinChat(BaseEntityObserver<MorePartyJoinBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString(AppURL.getInstans().getLiveRoomJoinChatUrl(),sign,time,params);
        getRetrofit().getLiveRoomJoinChat(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Same path as clearNotificationUnread, but the reply is typed as ClearSystemUnreadBean.
     */
    public void getClearSystemUnread(
        BaseEntityObserver<ClearSystemUnreadBean> baseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString(AppURL.getInstans().getLiveUserClearSystemUnreadUrl(),sign,time,params);
        getRetrofit().getClearSystemUnread(body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(baseEntityObserver);
    }

    /**
     * Same path and user_id key as clearSessionUnread, with a typed ClearSystemUnreadBean
     * observer.
     */
    public void getClearUnread(String id, BaseEntityObserver<ClearSystemUnreadBean> clearSystemUnreadBeanBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.user_id,id);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString(AppURL.getInstans().getLiveUserClearUnreadUrl(),sign,time,params);
        getRetrofit().getClearUnread(id,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(clearSystemUnreadBeanBaseEntityObserver);

    }


    /**
     * type and category are both signed and passed in that order.
     */
    public void getGoodGetGoods(String type, String category,
                                BaseEntityObserver<GoodGetGoodsBean> goodGetGoodsBeanBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.type,type);
        params.put(DataRequest.category,category);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString(AppURL.getInstans().getGoodsGetGoodsUrl(),sign,time,params);
        getRetrofit().getGoodsGetGoods(type,category,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(goodGetGoodsBeanBaseEntityObserver);
    }

    /**
     * getGoodsBuyHeadWear and getGoodsBuyCar build the same id, num and priceid map. Only the
     * signed path and the service method differ.
     */
    public void getGoodsBuyHeadWear(String id, String num, String priceid,
                                    BaseEntityObserver<GoodsBuyBean> headWearBeanBaseEntityObserver) {

        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,id);
        params.put(DataRequest.num,num);
        params.put(DataRequest.priceid,priceid);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString(AppURL.getInstans().getGoodsBuyHeadWearUrl(),sign,time,params);
        getRetrofit().getGoodsBuyHeadWear(id,num,priceid,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(headWearBeanBaseEntityObserver);
    }

    /**
     * Car purchase with the same three strings as the head-wear purchase, signed against the car
     * path.
     */
    public void getGoodsBuyCar(String id, String num, String priceid,
                               BaseEntityObserver<GoodsBuyBean> carBeanBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,id);
        params.put(DataRequest.num,num);
        params.put(DataRequest.priceid,priceid);
        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString(AppURL.getInstans().getGoodsBuyCarUrl(),sign,time,params);
        getRetrofit().getGoodsBuyCar(id,num,priceid,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(carBeanBaseEntityObserver);

    }

    /**
     * Unsigned call with no arguments, decoded into UserHeadWearBean.
     */
    public void getLiveUSerGetHeadWear(
        BaseEntityObserver<UserHeadWearBean> carBeanBaseEntityObserver) {
        getRetrofit().getLiveUSerGetHeadWear().compose(TransformerUtil.applySchedulers()).subscribe(carBeanBaseEntityObserver);
    }

    /**
     * Unsigned call with no arguments, decoded into UserCarBean.
     */
    public void getLiveUSerGetCar(
        BaseEntityObserver<UserCarBean> carBeanBaseEntityObserver) {
        getRetrofit().getLiveUSerGetCar().compose(TransformerUtil.applySchedulers()).subscribe(carBeanBaseEntityObserver);
    }

    /**
     * id names the owned item, type is its kind and action the operation to apply, all signed
     * under their own keys. The observer is raw.
     */
    public void getLiveUserUseGoods(String id,String type, String action,
                                    BaseEntityObserver carBeanBaseEntityObserver) {
        final HashMap<Object, Object> params = new HashMap<>();
        params.put(DataRequest.id,id);
        params.put(DataRequest.type,type);
        params.put(DataRequest.action,action);

        final String time = AppURL.getCurrentime();
        final String sign = AppURL.getRandomParamsBody();
        final String body = AppURL.getParamsSerializeString(AppURL.getInstans().getLiveUserUseGoodsUrl(),sign,time,params);
        getRetrofit().getLiveUserUseGoods(id,type,action,body,time,sign).compose(TransformerUtil.applySchedulers()).subscribe(carBeanBaseEntityObserver);
    }
}
