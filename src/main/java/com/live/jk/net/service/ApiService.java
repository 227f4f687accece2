package com.live.jk.net.service;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseLableponse;
import com.live.jk.baselibrary.net.response.BaseListResponse;
import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.broadcaster.entity.RecommedBean;
import com.live.jk.broadcaster.entity.SkillBean;
import com.live.jk.find.FindVoiceGetOptionBean;
import com.live.jk.find.FindVoiceOptionBean;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.home.entity.ClearSystemUnreadBean;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.entity.GoodGetGoodsBean;
import com.live.jk.home.entity.LiveRoomMsgLogBean;
import com.live.jk.home.entity.MorePartyJoinBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.PersonRoomRecommendResponse;
import com.live.jk.home.entity.PlatFormUserBean;
import com.live.jk.home.entity.Protocol;
import com.live.jk.home.entity.RoomUserLabelBean;
import com.live.jk.home.entity.SecretFriendResponse;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.home.entity.UpdateVersionBean;
import com.live.jk.home.entity.VoiceSignGetOptionBean;
import com.live.jk.message.entity.contact.CoinBean;
import com.live.jk.message.entity.contact.RedPacketBean;
import com.live.jk.message.entity.contact.SendCheckBean;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.mine.entity.CommonBean;
import com.live.jk.mine.entity.GoodsBuyBean;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.entity.UserCarBean;
import com.live.jk.mine.entity.UserHeadWearBean;
import com.live.jk.mine.entity.WithdrawConfig;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.jk.net.ComboListResponse;
import com.live.jk.net.LabelListResponse;
import com.live.jk.net.MessageResponse;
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

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The app's own backend. Paths are absolute, so they resolve against the host of
 * ApiFactory.BASE_URL. A signed call uses the path AppURL gives for it (the api_url its signature
 * covers) and posts its parameters as a form together with three fields: sign (AppURL's MD5
 * signature over the parameters, r, t, token and api_url), t (the time in seconds) and r (the
 * random string); the token itself travels in HeadInterceptor's header. The calls ApiFactory makes
 * unsigned have no AppURL entry; their paths follow the same /api/module/action scheme, and they
 * are GET requests with query parameters, except getVerCode and cancelAccount, which post.
 */
public interface ApiService {

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/api/live_login/send_msg")
    Observable<BaseResponse> getVerCode(@Field("phone") String phone, @Field("type") String type);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/live_login/login")
    Observable<BaseEntityResponse<LoginResponse>> loginByVerCode(
        @Field("phone") String phone,
        @Field("type") String type,
        @Field("invite_code") String invite_code,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 自动登录
     */
    @FormUrlEncoded
    @POST("/api/live_login/auto_login")
    Observable<BaseEntityResponse<LoginResponse>> autoLogin(
        @Field("type") String type,
        @Field("value") String value,
        @Field("user_nickname") String user_nickname,
        @Field("user_avatar") String user_avatar,
        @Field("invite_code") String invite_code,
        @Field("unid") String unid,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 推荐主播列表接口
     */
    @FormUrlEncoded
    @POST("/api/anchor/anchorList")
    Observable<BaseEntityResponse<BaseEntityListResponse<BroadcasterResponse>>> getBroadcasterList(
        @Field("type") String type,
        @Field("page") int page,
        @Field("value") String value,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 主播主页
     */
    @FormUrlEncoded
    @POST("/api/anchor/homepage")
    Observable<BaseEntityResponse<PersonalResponse>> getPersonalData(
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 设置好感值
     */
    @FormUrlEncoded
    @POST("/api/anchor/affinity")
    Observable<BaseEntityResponse<BaseListResponse<CloseResponse>>> getCloseList(
        @Field("user_id") String user_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间贡献榜
     */
    @FormUrlEncoded
    @POST("/api/live_room/contribute")
    Observable<BaseEntityResponse<BaseListResponse<BillBoardBean>>> getContribute(
        @Field("page") int page,
        @Field("room_id") String room_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间贡献排行
     */
    @FormUrlEncoded
    @POST("/api/live_room/contributionRanking")
    Observable<BaseEntityResponse<BaseListResponse<BillBoardBean>>> getContributeRanking(
        @Field("page") int page,
        @Field("room_id") String room_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间财富排行
     */
    @FormUrlEncoded
    @POST("/api/live_room/richRanking")
    Observable<BaseEntityResponse<BaseListResponse<BillBoardBean>>> getRoomRichRanking(
        @Field("page") int page,
        @Field("room_id") String room_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 拉黑操作
     */
    @FormUrlEncoded
    @POST("/api/live_user/operate_user_black")
    Observable<BaseResponse> blacklist(
        @Field("user_id") String user_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 举报
     */
    @FormUrlEncoded
    @POST("/api/live_user/report")
    Observable<BaseResponse> report(
        @Field("user_id") String user_id,
        @Field("room_id") String room_id,
        @Field("type") String type,
        @Field("content") String content,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("/api/live_user/feedback")
    Observable<BaseResponse> feedback(
        @Field("content") String content,
        @Field("user_link") String user_link,
        @Field("images") String images,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/api/live_user/message_list")
    Observable<BaseEntityResponse<MessageResponse>> getMessageList(
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 聊天显示
     */
    @FormUrlEncoded
    @POST("/api/live_room/getMsgLog")
    Observable<BaseEntityResponse<LiveRoomMsgLogBean>> getLiveRoomMsgLog(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 礼物日志
     */
    @FormUrlEncoded
    @POST("/api/live_user/gift_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageGiftResponse>>> getMessageGiftList(
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 提现地址日志
     */
    @FormUrlEncoded
    @POST("/api/live_user/address_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<ContactResponse>>> getContactList(
        @Field("user_nickname") String user_nickname,
        @Field("type") String type,
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 当前用户信息
     */
    @GET("/api/live_user/get_user_info")
    Observable<BaseEntityResponse<UserInfoResponse>> getUserInfo();

    /**
     * 当前用户信息
     */
    @GET("/api/live_user/get_user_info")
    Observable<BaseEntityResponse<UserInfoResponse>> getUserInfo(@Query("type") String type);

    /**
     * 背包
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_bag")
    Observable<BaseEntityResponse<BaseEntityListResponse<BagResponse>>> getBagList(
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 钱包
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_burse")
    Observable<BaseEntityResponse<WalletResponse>> getWallet(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 充值选项
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_pay_config")
    Observable<BaseEntityResponse<PayConfigResponse>> getPayConfig(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 个人页面接口
     */
    @FormUrlEncoded
    @POST("/api/live_user/detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<WalletDetailResponse>>> getWalletDetailList(
        @Field("type") String type,
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 我的推荐人
     */
    @FormUrlEncoded
    @POST("/api/live_user/invite_dot")
    Observable<BaseEntityResponse<InviteResponse>> getInvite(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 我的推荐人列表
     */
    @FormUrlEncoded
    @POST("/api/live_user/invite_dot_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<InviteDetailResponse>>> getInviteDetailList(
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 博点兑换金币可选项
     */
    @FormUrlEncoded
    @POST("/api/live_user/dot_to_coin_combo")
    Observable<BaseEntityResponse<ComboListResponse>> getComboList(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 博点兑换金币
     */
    @FormUrlEncoded
    @POST("/api/live_user/dot_to_coin")
    Observable<BaseEntityResponse<DiamondToMoneyResponse>> diamondToMoney(
        @Field("id") String id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 博点兑换金币log
     */
    @FormUrlEncoded
    @POST("/api/live_user/dot_to_coin_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<DiamondToMoneyRecordResponse>>> getDiamondToMoneyRecordList(
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取标签接口
     */
    @FormUrlEncoded
    @POST("/api/anchor/get_anchor_label")
    Observable<BaseEntityResponse<LabelListResponse<String>>> getLabelList(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 我播-主播信息页
     */
    @FormUrlEncoded
    @POST("/api/anchor/get_anchor_info")
    Observable<BaseEntityResponse<EditResponse>> getEdit(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 提交认证接口
     */
    @FormUrlEncoded
    @POST("/api/live_user/add_certify")
    Observable<BaseResponse> certify(
        @Field("user_nickname") String user_nickname,
        @Field("user_gender") String user_gender,
        @Field("user_birth") String user_birth,
        @Field("user_constellation") String user_constellation,
        @Field("user_city") String user_city,
        @Field("user_intro") String user_intro,
        @Field("anchor_label") String anchor_label,
        @Field("images") String images,
        @Field("video") String video,
        @Field("user_height") String user_height,
        @Field("user_weight") String user_weight,
        @Field("phone") String phone,
        @Field("card") String card,
        @Field("user_province") String user_province,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 我播--主播信息页面保存
     */
    @FormUrlEncoded
    @POST("/api/anchor/update_anchor_info")
    Observable<BaseResponse> edit(
        @Field("user_nickname") String user_nickname,
        @Field("user_avatar") String user_avatar,
        @Field("user_gender") String user_gender,
        @Field("user_birth") String user_birth,
        @Field("user_constellation") String user_constellation,
        @Field("user_city") String user_city,
        @Field("user_intro") String user_intro,
        @Field("anchor_label") String anchor_label,
        @Field("user_province") String user_province,
        @Field("phone") String phone,
        @Field("user_weight") String user_weight,
        @Field("user_height") String user_height,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取认证信息接口
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_certify_info")
    Observable<BaseEntityResponse<CertifyResponse>> getCertify(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 绑定手机短信校验接口
     */
    @FormUrlEncoded
    @POST("/api/live_login/bind_verify")
    Observable<BaseResponse> bindingPhone(
        @Field("phone") String phone,
        @Field("value") String value,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 上传文件的地址
     */
    @FormUrlEncoded
    @POST("/api/live_user/getBeforeUrl")
    Observable<BaseEntityResponse<BeforeUrlResponse>> getBeforeUrl(
        @Field("file_name") String file_name,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取临时秘钥接口
     */
    @FormUrlEncoded
    @POST("/api/live_user/getTempCredentials")
    Observable<BaseEntityResponse<TempCredentialsResponse>> getTempCredentials(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取COS配置
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_cos_config")
    Observable<BaseEntityResponse<CosConfigResponse>> getCosConfig(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 上传视频或者图片
     */
    @FormUrlEncoded
    @POST("/api/anchor/upload_video_img")
    Observable<BaseEntityResponse<UploadVideoImgResponse>> uploadVideoImg(
        @Field("url") String url,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 移除视频或者图片
     */
    @FormUrlEncoded
    @POST("/api/anchor/delete_video_img")
    Observable<BaseResponse> deleteVideoImg(
        @Field("id") String id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 单个图片单个视频 排序
     */
    @FormUrlEncoded
    @POST("/api/anchor/rank_video_img")
    Observable<BaseResponse> rankVideoImg(
        @Field("up") String up,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取对方聊天消息日志
     */
    @FormUrlEncoded
    @POST("/api/live_user/message_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageSessionResponse>>> getSessionDetail(
        @Field("user_id") String user_id,
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 清除未读消息
     */
    @FormUrlEncoded
    @POST("/api/live_user/clear_unread")
    Observable<BaseResponse> clearSessionUnread(
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取系统消息
     */
    @FormUrlEncoded
    @POST("/api/live_user/system_message_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageNotificationResponse>>> getNotificationDetail(
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 清除系统未读
     */
    @FormUrlEncoded
    @POST("/api/live_user/clear_system_unread")
    Observable<BaseResponse> clearNotificationUnread(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取IM配置
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_im_config")
    Observable<BaseEntityResponse<ImConfigResponse>> getImConfig(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("/api/live_send_msg/send_msg")
    Observable<BaseResponse> sendTextMsg(
        @Field("user_id") String user_id,
        @Field("content") String content,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发送自动消息
     */
    @FormUrlEncoded
    @POST("/api/live_send_msg/send_msg")
    Observable<BaseResponse> sendAutoMsg(
        @Field("user_id") String user_id,
        @Field("auto_id") String auto_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 黑名单列表
     */
    @FormUrlEncoded
    @POST("/api/live_user/black_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<BlackResponse>>> getBlackList(
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("/api/live_user/attention")
    Observable<BaseResponse> attention(
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("/api/live_user/cancel_attention")
    Observable<BaseResponse> cancelAttention(
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 充值套餐
     */
    @GET("/api/live_user/get_pay_combo")
    Observable<BaseEntityResponse<BaseListResponse<PayComboResponse>>> getPayComboList();

    /**
     * 支付宝充值
     */
    @FormUrlEncoded
    @POST("/api/live_user/ali_pay")
    Observable<BaseEntityResponse<AliPayOrderResponse>> getAliPayOrder(
        @Field("id") String id,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 微信充值
     */
    @FormUrlEncoded
    @POST("/api/live_user/wx_pay")
    Observable<BaseEntityResponse<WXPayOrderResponse>> getWXPayOrder(
        @Field("id") String id,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 网页充值下单
     */
    @GET("/api/live_user/web_pay")
    Observable<BaseResponse> getWebPayOrder(
        @Query("id") String id,
        @Query("type") String type,
        @Query("user_id") String user_id);

    /**
     * 即构初始化
     */
    @FormUrlEncoded
    @POST("/api/ze_go/config")
    Observable<BaseEntityResponse<ZegoConfigResponse>> getZegoConfig(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取token
     */
    @FormUrlEncoded
    @POST("/api/ze_go/access_token")
    Observable<BaseEntityResponse<ZegoTokenResponse>> getZegoToken(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 轮播图
     */
    @FormUrlEncoded
    @POST("/api/index/slide_show")
    Observable<BaseEntityResponse<BaseListResponse<HomeBannerResponse>>> getHomeBannerList(
        @Field("category_id") int category_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 分类房间列表
     */
    @FormUrlEncoded
    @POST("/api/index/room_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> getHomeIndexRoomList(
        @Field("page") int page,
        @Field("room_label") String room_label,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 1v1
     */
    @FormUrlEncoded
    @POST("/api/index/person_room_recommend")
    Observable<BaseLableponse<PersonRoomRecommendResponse>> getPersonRoomRecommendList(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间朋友圈
     */
    @FormUrlEncoded
    @POST("/api/live_room/secret_friend_circle")
    Observable<BaseEntityResponse<BaseEntityListResponse<SecretFriendResponse>>> getSecretFriendList(
        @Field("p") int p,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间朋友圈
     */
    @FormUrlEncoded
    @POST("/api/live_room/secret_friend_circle")
    Observable<BaseEntityResponse<BaseEntityListResponse<SecretFriendResponse>>> getSecretFriendList(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 分类房间列表
     */
    @FormUrlEncoded
    @POST("/api/index/room_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> getHomeRoomList(
        @Field("page") int page,
        @Field("keyword") String keyword,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 查找好友
     */
    @FormUrlEncoded
    @POST("/api/live_user/user_search")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> searchUser(
        @Field("page") int page,
        @Field("value") String value,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间用户列表
     */
    @FormUrlEncoded
    @POST("/api/live_room/room_detail_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getRoomDetailList(
        @Field("room_id") String room_id,
        @Field("value") String value,
        @Field("type") String type,
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 验证开播
     */
    @FormUrlEncoded
    @POST("/api/live_room/check_open_room")
    Observable<BaseEntityResponse<CheckCreateResponse>> checkCreateRoom(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 创建房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/create_room")
    Observable<BaseEntityResponse<CreateRoomResponse>> createRoom(
        @Field("room_name") String room_name,
        @Field("room_label") String room_label,
        @Field("room_cover") String room_cover,
        @Field("room_category") String room_category,
        @Field("room_notice_word") String room_notice_word,
        @Field("room_type") String room_type,
        @Field("room_background") String room_background,
        @Field("room_auth_key") String room_auth_key,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/enter_room")
    Observable<BaseEntityResponse<EnterRoomResponse>> enterRoom(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/enter_room")
    Observable<BaseEntityResponse<EnterRoomResponse>> enterRoomJoinChat(
        @Field("room_id") String room_id,
        @Field("is_send_im") String is_send_im,
        @Field("source") String source,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/enter_room")
    Observable<BaseEntityResponse<EnterRoomResponse>> enterRoomIm(
        @Field("room_id") String room_id,
        @Field("is_send_im") String is_send_im,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 进入一对一通话房间
     */
    @FormUrlEncoded
    @POST("/api/camera/enter")
    Observable<BaseEntityResponse<SingleEnterRoomResponse>> enterOneToOneRoom(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 进入房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/enter_room")
    Observable<BaseEntityResponse<EnterRoomResponse>> enterRoom(
        @Field("room_id") String room_id,
        @Field("room_auth_key") String room_auth_key,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 上麦的麦序
     */
    @FormUrlEncoded
    @POST("/api/live_room/room_microphone")
    Observable<BaseResponse> getRoomMicDetail(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 进场信息
     */
    @FormUrlEncoded
    @POST("/api/live_room/room_detail")
    Observable<BaseEntityResponse<RoomDetailResponse>> getRoomDetail(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取房间礼物
     */
    @FormUrlEncoded
    @POST("/api/live_room/gift_list")
    Observable<BaseEntityResponse<BaseListResponse<GiftResponse>>> getGiftList(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 获取背包礼物
     */
    @FormUrlEncoded
    @POST("/api/live_room/gift_bag_list")
    Observable<BaseEntityResponse<BaseListResponse<GiftResponse>>> getBagGiftList(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 送礼物
     */
    @FormUrlEncoded
    @POST("/api/live_room/send_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendGift(
        @Field("gift_id") String gift_id,
        @Field("num") String num,
        @Field("user_id") String user_id,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 批量送礼物
     */
    @FormUrlEncoded
    @POST("/api/live_room/batch_send_gift")
    Observable<BaseEntityResponse<ValueResponse>> batchSendGift(
        @Field("gift_id") String gift_id,
        @Field("num") String num,
        @Field("user_ids") String user_ids,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 背包送礼物
     */
    @FormUrlEncoded
    @POST("/api/live_room/send_bag_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendBagGift(
        @Field("bag_id") String bag_id,
        @Field("num") String num,
        @Field("user_id") String user_id,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 背包批量送礼物
     */
    @FormUrlEncoded
    @POST("/api/live_room/batch_send_bag_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendBatchBagGift(
        @Field("bag_id") String bag_id,
        @Field("num") String num,
        @Field("user_ids") String user_ids,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 兑换博点
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_coin_dot")
    Observable<BaseEntityResponse<MyCoinDotResponse>> getMyCoinDot(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发送聊天
     */
    @FormUrlEncoded
    @POST("/api/live_room/send_msg")
    Observable<BaseResponse> sendRoomMsg(
        @Field("room_id") String room_id,
        @Field("msg") String msg,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 分享背景
     */
    @FormUrlEncoded
    @POST("/api/live_room/share_background")
    Observable<BaseEntityResponse<GetShareBackgroundResponse>> getShareBackground(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    /**
     * 发送系统消息
     */
    @FormUrlEncoded
    @POST("/api/live_login/send_system_msg")
    Observable<BaseResponse> systemMsg(
        @Field("msg") String msg,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间背景
     */
    @FormUrlEncoded
    @POST("/api/live_room/room_background")
    Observable<BaseEntityResponse<RoomBackgroundResponse>> getRoomBackground(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 申请上麦
     */
    @FormUrlEncoded
    @POST("/api/live_room/apply_microphone")
    Observable<BaseResponse> applyMicrophone(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 用户申请的列表
     */
    @FormUrlEncoded
    @POST("/api/live_room/user_microphone")
    Observable<BaseResponse> micControl(
        @Field("room_id") String room_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 用户名片
     */
    @FormUrlEncoded
    @POST("/api/live_room/user_card")
    Observable<BaseEntityResponse<RoomUserInfoResponse>> getRoomUserInfo(
        @Field("room_id") String room_id,
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间管理的麦序
     */
    @FormUrlEncoded
    @POST("/api/live_room/admin_microphone")
    Observable<BaseResponse> adminMicControl(
        @Field("user_id") String user_id,
        @Field("room_id") String room_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 聊天管理
     */
    @FormUrlEncoded
    @POST("/api/live_room/operate_room_banned_msg")
    Observable<BaseResponse> operateRoomBannedMsg(
        @Field("user_id") String user_id,
        @Field("type") String type,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 操作房间管理员
     */
    @FormUrlEncoded
    @POST("/api/live_room/operate_room_admin")
    Observable<BaseResponse> operateRoomAdmin(
        @Field("user_id") String user_id,
        @Field("room_id") String room_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 踢出房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/kick")
    Observable<BaseResponse> kick(
        @Field("room_id") String room_id,
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 踢出房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/kick")
    Observable<BaseResponse> kick(
        @Field("room_id") String room_id,
        @Field("action") String action,
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 设置房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/set_room")
    Observable<BaseResponse> setRoom(
        @Field("room_id") String room_id,
        @Field("room_name") String room_name,
        @Field("room_background") String room_background,
        @Field("is_open_sweet") String is_open_sweet,
        @Field("room_welcome_word") String room_welcome_word,
        @Field("room_auth_flg") String room_auth_flg,
        @Field("room_auth_key") String room_auth_key,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 设置房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/set_room")
    Observable<BaseResponse> setRoom(
        @Field("room_id") String room_id,
        @Field("room_name") String room_name,
        @Field("room_label") String room_label,
        @Field("room_cover") String room_cover,
        @Field("room_background") String room_background,
        @Field("is_open_sweet") String is_open_sweet,
        @Field("room_welcome_word") String room_welcome_word,
        @Field("room_auth_flg") String room_auth_flg,
        @Field("room_auth_key") String room_auth_key,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间黑名单
     */
    @FormUrlEncoded
    @POST("/api/live_room/room_black_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getBlackList(
        @Field("page") int page,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房管理员列表
     */
    @FormUrlEncoded
    @POST("/api/live_room/room_admin_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getAdminList(
        @Field("page") int page,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 绑定第三方帐号
     */
    @FormUrlEncoded
    @POST("/api/live_user/bind_account")
    Observable<BaseResponse> bindAccount(
        @Field("type") String type,
        @Field("value") String value,
        @Field("unid") String unid,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间拉黑操作
     */
    @FormUrlEncoded
    @POST("/api/live_room/operate_room_black")
    Observable<BaseResponse> blackAccount(
        @Field("user_id") String user_id,
        @Field("type") String type,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 关闭房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/close_room")
    Observable<BaseEntityResponse<CloseRoomResponse>> closeRoom(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 砸蛋
     */
    @FormUrlEncoded
    @POST("/api/live_room/break_up_egg")
    Observable<BaseEntityResponse<GiftBean>> smashEgg(
        @Field("num") int num,
        @Field("mode") int mode,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 购买锤子
     */
    @FormUrlEncoded
    @POST("/api/live_room/buy_egg_num")
    Observable<BaseResponse> purchaseHammer(
        @Field("num") int num,
        @Field("room_id") String room_id,
        @Field("mode") int mode,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 砸蛋详情
     */
    @FormUrlEncoded
    @POST("/api/live_room/egg_detail")
    Observable<BaseEntityResponse<EggHomeBean>> eggDetail(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 砸蛋设置
     */
    @FormUrlEncoded
    @POST("/api/live_room/set_egg_config")
    Observable<BaseResponse> configEgg(
        @Field("egg_config") int egg_config,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 砸蛋中奖记录
     */
    @FormUrlEncoded
    @POST("/api/live_room/egg_winning_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<GiftRecordBean>>> aggRecord(
        @Field("page") int page,
        @Field("mode") int mode,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 上座
     */
    @FormUrlEncoded
    @POST("/api/live_room/up_seat")
    Observable<BaseResponse> upSeat(
        @Field("room_id") String room_id,
        @Field("seat_num") String seat_num,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 邀请上座
     */
    @FormUrlEncoded
    @POST("/api/live_room/invite_up_seat")
    Observable<BaseResponse> inviteSeatUp(
        @Field("user_id") String user_id,
        @Field("room_id") String room_id,
        @Field("seat_num") String seat_num,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 下座
     */
    @FormUrlEncoded
    @POST("/api/live_room/down_seat")
    Observable<BaseResponse> downSeat(
        @Field("room_id") String room_id,
        @Field("seat_num") String seat_num,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 上主持座
     */
    @FormUrlEncoded
    @POST("/api/live_room/up_host_seat")
    Observable<BaseResponse> hostSeat(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 下主持座
     */
    @FormUrlEncoded
    @POST("/api/live_room/down_host_seat")
    Observable<BaseResponse> hostSeatDown(
        @Field("room_id") String room_id,
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 下主持座
     */
    @FormUrlEncoded
    @POST("/api/live_room/down_host_seat")
    Observable<BaseResponse> hoseSeatDown(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 设置房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/set_room")
    Observable<BaseResponse> setRoomNotice(
        @Field("room_id") String room_id,
        @Field("room_notice_word") String room_notice_word,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间在线用户
     */
    @FormUrlEncoded
    @POST("/api/live_room/on_line_user")
    Observable<BaseEntityResponse<BaseEntityListResponse<OnlineBean>>> getOnline(
        @Field("room_id") String room_id,
        @Field("page") int page,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 协议
     */
    @FormUrlEncoded
    @POST("/api/live_login/agreement")
    Observable<BaseEntityResponse<Protocol>> getProtocol(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 即构配置
     */
    @GET("/api/ze_go/get_config")
    Observable<BaseEntityResponse<ZegoResponse>> getZgConfig();

    /**
     * 互动表情列表
     */
    @GET("/api/live_room/interaction_list")
    Observable<BaseEntityResponse<InteractionResponse>> getInteraction(
        @Query("page") int page,
        @Query("num") int num,
        @Query("status") String status);

    /**
     * 发送互动表情
     */
    @FormUrlEncoded
    @POST("/api/live_room/interaction")
    Observable<BaseEntityResponse<InteractionBean>> interaction(
        @Field("id") String id,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 离开房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/leave_room")
    Observable<BaseResponse> leaveRoom(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 协议内容
     */
    @GET("/api/index/agreement")
    Observable<BaseEntityResponse<AgreementResponse>> getAgreement(
        @QueryMap Map<String, String> map);

    /**
     * 主播打招呼
     */
    @FormUrlEncoded
    @POST("/api/live_send_msg/anchor_send_msg")
    Observable<BaseResponse> anchorSendMsg(
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 锁麦位
     */
    @FormUrlEncoded
    @POST("/api/live_room/lock_seat")
    Observable<BaseResponse> blockSeat(
        @Field("room_id") String room_id,
        @Field("seat") int seat,
        @Field("action") String action,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 麦位倒计时
     */
    @FormUrlEncoded
    @POST("/api/live_room/countDown")
    Observable<BaseResponse> countDown(
        @Field("time") String time,
        @Field("seat") int seat,
        @Field("room_id") String room_id,
        @Field("action") String action,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 清空心动值
     */
    @FormUrlEncoded
    @POST("/api/live_room/clearSweet")
    Observable<BaseResponse> clearLove(
        @Field("room_id") String room_id,
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发起一对一通话
     */
    @FormUrlEncoded
    @POST("/api/camera/apply")
    Observable<BaseEntityResponse<SingleConnect>> cameraApply(
        @Field("room_category") String room_category,
        @Field("to_user_id") String to_user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 拒绝通话
     */
    @FormUrlEncoded
    @POST("/api/camera/refuse")
    Observable<BaseResponse> refuseCamera(
        @Field("camera_id") String camera_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 取消通话
     */
    @FormUrlEncoded
    @POST("/api/camera/cancel")
    Observable<BaseResponse> cancelCall(
        @Field("camera_id") String camera_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 接听通话
     */
    @FormUrlEncoded
    @POST("/api/camera/receive")
    Observable<BaseEntityResponse<ApplyConnect>> receiveApply(
        @Field("camera_id") String camera_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 删除会话
     */
    @FormUrlEncoded
    @POST("/api/live_send_msg/delete_dialog")
    Observable<BaseResponse> deleteDialog(
        @Field("id") String id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 通话记录
     */
    @GET("/api/camera/call_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<PhoneRecordBean>>> getPhoneRecordList();

    /**
     * 删除通话记录
     */
    @FormUrlEncoded
    @POST("/api/camera/del_call")
    Observable<BaseResponse> deleteCall(
        @Field("id") String id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 结束通话
     */
    @FormUrlEncoded
    @POST("/api/camera/finish")
    Observable<BaseResponse> finishCall(
        @Field("camera_id") String camera_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 提交实名认证
     */
    @FormUrlEncoded
    @POST("/api/live_user/sub_identity")
    Observable<BaseResponse> submitIdentity(
        @Field("user_type") String user_type,
        @Field("realname") String realname,
        @Field("id_card") String id_card,
        @Field("top_file") String top_file,
        @Field("after_file") String after_file,
        @Field("hard_file") String hard_file,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 实名认证信息
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_identity")
    Observable<BaseEntityResponse<IdentityResponse>> getIdentityResponse(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("/api/live_send_msg/send_msg")
    Observable<BaseResponse> sendTextMsg(
        @Field("user_id") String user_id,
        @Field("content") String content,
        @Field("module") String module,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 查找好友
     */
    @FormUrlEncoded
    @POST("/api/live_user/user_search")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> searchUser(
        @Field("page") int page,
        @Field("value") String value,
        @Field("follow") int follow,
        @Field("search_type") String search_type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 绑定手机短信发送接口
     */
    @FormUrlEncoded
    @POST("/api/live_user/send_sms")
    Observable<BaseResponse> sendSmsPhone(
        @Field("phone") String phone,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 绑定手机短信确认接口
     */
    @FormUrlEncoded
    @POST("/api/live_user/sms_verify")
    Observable<BaseResponse> verifySmsPhone(
        @Field("type") String type,
        @Field("phone") String phone,
        @Field("value") String value,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 通话设置
     */
    @FormUrlEncoded
    @POST("/api/camera/save_config")
    Observable<BaseResponse> changeConfig(
        @Field("status") String status,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 通话价格设置
     */
    @FormUrlEncoded
    @POST("/api/camera/save_config")
    Observable<BaseResponse> changeCoinConfig(
        @Field("coin") int coin,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 通话价格设置
     */
    @GET("/api/camera/get_config")
    Observable<BaseEntityResponse<SetConfigResponse>> getConfig();

    /**
     * 通话超时
     */
    @FormUrlEncoded
    @POST("/api/camera/timeout")
    Observable<BaseResponse> timeout(
        @Field("camera_id") String camera_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("/api/live_user/logout")
    Observable<BaseResponse> logout(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 通话心跳
     */
    @FormUrlEncoded
    @POST("/api/camera/heartbeat")
    Observable<BaseResponse> heatBeatChat(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间背景
     */
    @FormUrlEncoded
    @POST("/api/live_room/room_background")
    Observable<BaseEntityResponse<LableBgBean>> getLableBackground(
        @Field("tree") int tree,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 用户等级
     */
    @FormUrlEncoded
    @POST("/api/live_user/user_level")
    Observable<BaseEntityResponse<LevelResponse>> getUserLevel(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 提现账户
     */
    @GET("/api/Withdraw/getAccount")
    Observable<BaseEntityResponse<PayAccount>> getAccount(@Query("way") String way);

    /**
     * 直播钻石提现
     */
    @FormUrlEncoded
    @POST("/api/Withdraw/payOut")
    Observable<BaseResponse> applyWithDrawLive(
        @Field("way") int way,
        @Field("category") String category,
        @Field("type") String type,
        @Field("account") String account,
        @Field("realname") String realname,
        @Field("liveDot") String liveDot,
        @Field("code_value") String code_value,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 邀请钻石提现
     */
    @FormUrlEncoded
    @POST("/api/Withdraw/payOut")
    Observable<BaseResponse> applyWithDrawInvite(
        @Field("way") int way,
        @Field("category") String category,
        @Field("type") String type,
        @Field("account") String account,
        @Field("realname") String realname,
        @Field("inviteDot") String inviteDot,
        @Field("code_value") String code_value,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 系统配置(提现)
     */
    @GET("/api/index/get_config")
    Observable<BaseEntityResponse<WithdrawConfig>> getWithdrawConfig(@Query("group") String group);

    /**
     * 系统配置
     */
    @GET("/api/index/get_config")
    Observable<BaseEntityResponse<CommonBean>> getCommonConfig(@Query("group") String group);

    /**
     * 提现记录
     */
    @GET("/api/Withdraw/payOutLog")
    Observable<BaseEntityResponse<WithdrawRecord>> getWithdraw(@Query("page") int page);

    /**
     * 房间标签
     */
    @GET("/api/index/room_label")
    Observable<BaseLableponse<RoomLableBean>> roomLableResponse();

    /**
     * 发送文件消息
     */
    @FormUrlEncoded
    @POST("/api/live_send_msg/send_msg")
    Observable<BaseResponse> sendFileMsg(
        @Field("user_id") String user_id,
        @Field("content") String content,
        @Field("type") String type,
        @Field("module") String module,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 客服消息列表
     */
    @GET("/api/live_send_msg/service_list")
    Observable<BaseLableponse<ServiceMessage>> getServiceList(
        @Query("to_user_id") String to_user_id);

    /**
     * 钱包(按币种)
     */
    @GET("/api/live_user/get_burse")
    Observable<BaseEntityResponse<WalletResponse>> getPurse(@Query("type") String type);

    /**
     * 收藏操作
     */
    @FormUrlEncoded
    @POST("/api/live_user/collection")
    Observable<BaseResponse> setCollection(
        @Field("action") String action,
        @Field("type") String type,
        @Field("dataid") String dataid,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 房间礼物流水
     */
    @GET("/api/live_room/gift_flow")
    Observable<BaseEntityResponse<GiftFlowBean>> getRoomGiftFlow(
        @Query("room_id") String room_id,
        @Query("action") String action);

    /**
     * 房间礼物流水
     */
    @GET("/api/live_room/gift_flow")
    Observable<BaseEntityResponse<GiftFlowBean>> getRoomGiftFlow(
        @Query("page") String page,
        @Query("action") String action,
        @Query("room_id") String room_id,
        @Query("start_time") String start_time,
        @Query("end_time") String end_time);

    /**
     * 用户状态
     */
    @GET("/api/live_user/user_status")
    Observable<BaseEntityResponse<UserStatusResponse>> getUserStatus();

    /**
     * 红包详情
     */
    @FormUrlEncoded
    @POST("/api/red_bag/redBagInfo")
    Observable<BaseEntityResponse<RedPacketBean>> getRedPacketInfo(
        @Field("redbag_id") String redbag_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发红包
     */
    @FormUrlEncoded
    @POST("/api/red_bag/send_redbag")
    Observable<BaseEntityResponse<CoinBean>> sendRedPacket(
        @Field("user_id") String user_id,
        @Field("coin") String coin,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发红包前检查
     */
    @GET("/api/red_bag/send_check")
    Observable<BaseEntityResponse<SendCheckBean>> redPacketCheck();

    /**
     * 领红包
     */
    @FormUrlEncoded
    @POST("/api/red_bag/receive_redbag")
    Observable<BaseEntityResponse<Object>> receiveRedPecket(
        @Field("redbag_id") String redbag_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 主播技能
     */
    @FormUrlEncoded
    @POST("/api/anchor/anchor_skill")
    Observable<BaseEntityResponse<SkillBean>> skillList(
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 推荐房间
     */
    @GET("/api/index/room_recommend")
    Observable<BaseEntityResponse<RecommedBean>> roomRecommend();

    /**
     * 申请上麦(速配)
     */
    @FormUrlEncoded
    @POST("/api/live_room_voice_cp/apply_seat_up")
    Observable<BaseEntityResponse<ApplyUpSeatBean>> applayUpSeat(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 上麦申请列表(速配)
     */
    @FormUrlEncoded
    @POST("/api/live_room_voice_cp/get_apply_list")
    Observable<BaseEntityResponse<UpSeatListBean>> applaySeatList(
        @Field("room_id") String room_id,
        @Field("p") int p,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 抱上麦(速配)
     */
    @FormUrlEncoded
    @POST("/api/live_room_voice_cp/pull_seat")
    Observable<BaseResponse> setHostUpSeat(
        @Field("room_id") String room_id,
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 注销账号
     */
    @POST("/api/live_user/cancel_account")
    Observable<BaseResponse> cancelAccount();

    /**
     * 切换环节(速配)
     */
    @FormUrlEncoded
    @POST("/api/live_room_voice_cp/step_checkout")
    Observable<BaseEntityResponse<StepCheckBean>> roomStepCheckout(
        @Field("step") int step,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 取消申请(速配)
     */
    @FormUrlEncoded
    @POST("/api/live_room_voice_cp/cancel_apply")
    Observable<BaseEntityResponse<Object>> cancelApply(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 选择心动对象(速配)
     */
    @FormUrlEncoded
    @POST("/api/live_room_voice_cp/select")
    Observable<BaseEntityResponse<Object>> voiceCpSelect(
        @Field("user_id") String user_id,
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 重连房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/reconnect")
    Observable<BaseEntityResponse<EnterRoomResponse>> reconnect(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 踢下主持
     */
    @FormUrlEncoded
    @POST("/api/live_room/room_user_kick_host")
    Observable<BaseEntityResponse<Object>> roomKickHost(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 财富榜
     */
    @FormUrlEncoded
    @POST("/api/live_list/rich_list")
    Observable<BaseEntityResponse<BaseListResponse<CloseResponse>>> rankContributionList(
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 贡献榜
     */
    @FormUrlEncoded
    @POST("/api/live_list/contribution_list")
    Observable<BaseEntityResponse<BaseListResponse<CloseResponse>>> rankRichList(
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 麦位礼物记录
     */
    @FormUrlEncoded
    @POST("/api/live_room/get_room_seat_gift_log")
    Observable<BaseLableponse<RoomHeartBean>> roomSeatGiftList(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 最新中奖
     */
    @GET("/api/live_room/latest_winning")
    Observable<BaseEntityResponse<RowsBean>> roomLatestWinning();

    /**
     * 房间用户标签
     */
    @FormUrlEncoded
    @POST("/api/live_room/get_room_user_label")
    Observable<BaseLableponse<RoomUserLabelBean>> getRoomUserLabel(
        @Field("room_id") String room_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 背包礼物全部送出
     */
    @FormUrlEncoded
    @POST("/api/live_room/send_all_bag_gift")
    Observable<BaseEntityResponse<ValueResponse>> getSendAllBagGift(
        @Field("room_id") String room_id,
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 版本更新
     */
    @FormUrlEncoded
    @POST("/api/index/version")
    Observable<BaseEntityResponse<UpdateVersionBean>> getUpdateVersion(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 声音签名分类
     */
    @FormUrlEncoded
    @POST("/api/voice_sign/get_option")
    Observable<BaseLableponse<FindVoiceGetOptionBean>> getFindVoiceGetOption(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发现页声音卡片
     */
    @FormUrlEncoded
    @POST("/api/voice_sign/found")
    Observable<BaseLableponse<FindVoiceOptionBean>> getFindVoice(
        @Field("limit") int limit,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 声音卡片喜欢
     */
    @FormUrlEncoded
    @POST("/api/voice_sign/like")
    Observable<BaseEntityResponse<Object>> getVoiceSignLike(
        @Field("to_user_id") int to_user_id,
        @Field("type") String type,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 声音签名分类
     */
    @FormUrlEncoded
    @POST("/api/voice_sign/get_option")
    Observable<BaseLableponse<VoiceSignGetOptionBean>> getVoiceSignOption(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 发布声音签名
     */
    @FormUrlEncoded
    @POST("/api/voice_sign/publish")
    Observable<BaseEntityResponse<Object>> getVoiceSignPublish(
        @Field("url") String url,
        @Field("duration") int duration,
        @Field("sign_id") int sign_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 其他平台帐号是否绑定
     */
    @FormUrlEncoded
    @POST("/api/live_user/get_platform_user")
    Observable<BaseEntityResponse<BaseEntityListResponse<PlatFormUserBean>>> getPlatFormUser(
        @Field("type") String type,
        @Field("p") int p,
        @Field("num") int num,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 一起聊房间
     */
    @FormUrlEncoded
    @POST("/api/live_room/joinchat")
    Observable<BaseEntityResponse<MorePartyJoinBean>> getLiveRoomJoinChat(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 清除系统未读
     */
    @FormUrlEncoded
    @POST("/api/live_user/clear_system_unread")
    Observable<BaseEntityResponse<ClearSystemUnreadBean>> getClearSystemUnread(
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 清除未读消息
     */
    @FormUrlEncoded
    @POST("/api/live_user/clear_unread")
    Observable<BaseEntityResponse<ClearSystemUnreadBean>> getClearUnread(
        @Field("user_id") String user_id,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 商城商品
     */
    @FormUrlEncoded
    @POST("/api/goods/getGoods")
    Observable<BaseEntityResponse<GoodGetGoodsBean>> getGoodsGetGoods(
        @Field("type") String type,
        @Field("category") String category,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 购买头饰
     */
    @FormUrlEncoded
    @POST("/api/goods/buyHeadwear")
    Observable<BaseEntityResponse<GoodsBuyBean>> getGoodsBuyHeadWear(
        @Field("id") String id,
        @Field("num") String num,
        @Field("priceid") String priceid,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 购买座驾
     */
    @FormUrlEncoded
    @POST("/api/goods/buyCar")
    Observable<BaseEntityResponse<GoodsBuyBean>> getGoodsBuyCar(
        @Field("id") String id,
        @Field("num") String num,
        @Field("priceid") String priceid,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);

    /**
     * 我的头饰
     */
    @GET("/api/live_user/getHeadwear")
    Observable<BaseEntityResponse<UserHeadWearBean>> getLiveUSerGetHeadWear();

    /**
     * 我的座驾
     */
    @GET("/api/live_user/getCar")
    Observable<BaseEntityResponse<UserCarBean>> getLiveUSerGetCar();

    /**
     * 使用装扮
     */
    @FormUrlEncoded
    @POST("/api/live_user/useGodos")
    Observable<BaseEntityResponse<Object>> getLiveUserUseGoods(
        @Field("id") String id,
        @Field("type") String type,
        @Field("action") String action,
        @Field("sign") String sign,
        @Field("t") String t,
        @Field("r") String r);
}
