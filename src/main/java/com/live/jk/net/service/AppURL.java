/*
 * Supplies the relative API paths the client calls and computes an MD5 request signature over a
 * sorted set of parameters. The path getters are instance methods reached through the single
 * instance returned by getInstans, and each returns a fixed string with no host part. The static
 * signing helpers fill a TreeMap with r, t, the current user token from UserManager and api_url,
 * plus page, room_label or whitelisted request fields, then pass it to signForInspiry.
 * signForInspiry joins the non-empty pairs in key order as k=v&, appends the sign_key pair, hashes
 * the text with MD5 and upper-cases the hex. The signing methods do not create the time and random
 * strings themselves; getCurrentime and getRandomParamsBody are separate helpers for that, and the
 * caller passes the values in.
 */
package com.live.jk.net.service;

import com.live.jk.home.entity.DataRequest;
import com.live.jk.manager.user.UserManager;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import unnamed.AppUtils;

/**
 * Holds no fields of its own; every path getter returns a string literal, so the shared instance
 * carries no state and gives the same answer from any thread.
 */
public class AppURL {

    /**
     * The instance lives in AppURLFactory. The JVM creates it once, when that nested class is
     * first initialized, which happens on the first read of INSTANS here. The one-time creation
     * therefore needs no explicit locking.
     */
    public static AppURL getInstans() {
        return AppURL.AppURLFactory.INSTANS;
    }

    //获取验证码
    public String getVerCodeUrl() {
        // Every getter returns a path beginning with /api/ and no scheme or host. Keep new entries
        // in that form so they match the rest, and keep the exact spelling and case, because each
        // string is returned as written.
        return "/api/live_login/send_msg";
    }
    //消息列表
    public String getMessageUrl() {
        return "/api/live_user/message_list";
    }
    //分类房间列表
    public String getIndexRoomListUrl() {
        return "/api/index/room_list";
    }
    //其他平台帐号是否绑定
    public String getLiveUserGetPlatformUserUrl() {
        return "/api/live_user/get_platform_user";
    }
    //登录
    public String getLiveLoginLogin() {
        return "/api/live_login/login";
    }
    //自动登录
    public String getLiveLoginAutoLogin() {
        return "/api/live_login/auto_login";
    }
    //推荐主播列表接口
    public String getAnchorAnchorListUrl() {
        return "/api/anchor/anchorList";
    }
    //主播主页
    public String getAnchorHomePageUrl() {
        return "/api/anchor/homepage";
    }
    //设置好感值
    public String getAnchorAffinityUrl() {
        return "/api/anchor/affinity";
    }
    //拉黑操作
    public String getLiveUserOperateUserBlackUrl() {
        return "/api/live_user/operate_user_black";
    }
    //举报
    public String getLiveUserReportUrl() {
        return "/api/live_user/report";
    }
    //反馈
    public String getLiveUserFeedBackUrl() {
        return "/api/live_user/feedback";
    }
    //聊天显示
    public String getLiveRoomGetMsgLogUrl() {
        return "/api/live_room/getMsgLog";
    }
    //礼物日志
    public String getLiveUserGiftLogUrl() {
        return "/api/live_user/gift_log";
    }
    //提现地址日志
    public String getLiveUserAddressListUrl() {
        return "/api/live_user/address_list";
    }
    //背包
    public String getLiveUserGetBagUrl() {
        return "/api/live_user/get_bag";
    }
    //钱包
    public String getLiveUserGetBurseUrl() {
        return "/api/live_user/get_burse";
    }
    //充值选项
    public String getLiveUserGetPayConfigUrl() {
        return "/api/live_user/get_pay_config";
    }
    //个人页面接口
    public String getLiveUserDetailUrl() {
        return "/api/live_user/detail";
    }
    //我的推荐人
    public String getLiveUserInviteDotUrl() {
        return "/api/live_user/invite_dot";
    }
    //我的推荐人列表
    public String getLiveUserInviteDotDetailUrl() {
        return "/api/live_user/invite_dot_detail";
    }
    //博点兑换金币可选项
    public String getLiveUserDotToCoinComboUrl() {
        return "/api/live_user/dot_to_coin_combo";
    }
    //博点兑换金币
    public String getLiveUserDotToCoinUrl() {
        return "/api/live_user/dot_to_coin";
    }
    //博点兑换金币log
    public String getLiveUserDotToCoinLogUrl() {
        return "/api/live_user/dot_to_coin_log";
    }
    //获取标签接口
    public String getAnchorGetAnchorLabelUrl() {
        return "/api/anchor/get_anchor_label";
    }
    //我播-主播信息页
    public String getAnchorGetAnchorInfoUrl() {
        return "/api/anchor/get_anchor_info";
    }
    //我播--主播信息页面保存
    public String getAnchorUpdateAnchorInfoUrl() {
        return "/api/anchor/update_anchor_info";
    }
    //获取认证信息接口
    public String getLiveUserGetCertifyInfoUrl() {
        return "/api/live_user/get_certify_info";
    }
    //提交认证接口
    public String getLiveUserAddCertifyUrl() {
        return "/api/live_user/add_certify";
    }
    //绑定手机短信校验接口
    public String getLiveLoginBindVerifyUrl() {
        return "/api/live_login/bind_verify";
    }
    //绑定手机短信发送接口
    public String getLiveUserSendSmsUrl() {
        return "/api/live_user/send_sms";
    }
    //绑定手机短信确认接口
    public String getLiveUserSmsVerifyUrl() {
        return "/api/live_user/sms_verify";
    }

    /**
     * Unlike most segments here, this one is camelCase (getBeforeUrl). It is returned exactly as
     * written, so the case must be kept when editing.
     */
    public String getLiveUserGetBeforeUrl() {
        return "/api/live_user/getBeforeUrl";
    }
    //获取临时秘钥接口
    public String getLiveUserGetTempCredentialsUrl() {
        // Also camelCase (getTempCredentials), like getLiveUserGetBeforeUrl above, while the
        // neighbouring COS path uses underscores.
        return "/api/live_user/getTempCredentials";
    }
    //获取COS配置
    public String getLiveUserGetCosConfigUrl() {
        return "/api/live_user/get_cos_config";
    }
    //上传视频或者图片
    public String getAnchorUploadVideoImgUrl() {
        return "/api/anchor/upload_video_img";
    }
    //移除视频或者图片
    public String getAnchorDeleteVideoImgUrl() {
        return "/api/anchor/delete_video_img";
    }
    //单个图片单个视频 排序
    public String getAnchorRankVideoImgUrl() {
        return "/api/anchor/rank_video_img";
    }
    //获取对方聊天消息日志
    public String getLiveUserMessageDetailUrl() {
        return "/api/live_user/message_detail";
    }
    //清除未读消息
    public String getLiveUserClearUnreadUrl() {
        return "/api/live_user/clear_unread";
    }
    //获取系统消息
    public String getLiveUserSystemMessageDetailUrl() {
        return "/api/live_user/system_message_detail";
    }
    //清除系统未读
    public String getLiveUserClearSystemUnreadUrl() {
        return "/api/live_user/clear_system_unread";
    }
    //获取IM配置
    public String getLiveUserGetImConfigUrl() {
        return "/api/live_user/get_im_config";
    }
    //发送消息
    public String getLiveSendMsgSendMsgUrl() {
        return "/api/live_send_msg/send_msg";
    }

    /**
     * getLiveSendMsgSendAutoUrl, getLiveSendMsgSendFileMsgUrl and getLiveSendMsgSendTextMsgUrl all
     * return the same send_msg path as getLiveSendMsgSendMsgUrl. Changing only one of the four
     * would split callers that today reach one endpoint.
     */
    public String getLiveSendMsgSendAutoUrl() {
        return "/api/live_send_msg/send_msg";
    }

    public String getLiveSendMsgSendFileMsgUrl() {
        return "/api/live_send_msg/send_msg";
    }

    public String getLiveSendMsgSendTextMsgUrl() {
        return "/api/live_send_msg/send_msg";
    }
    //黑名单列表
    public String getLiveUserBlackListUrl() {
        return "/api/live_user/black_list";
    }
    //关注
    public String getLiveUserAttentionUrl() {
        return "/api/live_user/attention";
    }
    //取消关注
    public String getLiveUserCancelAttentionUrl() {
        return "/api/live_user/cancel_attention";
    }
    //支付宝充值
    public String getLiveUserAliPayUrl() {
        return "/api/live_user/ali_pay";
    }
    //微信充值
    public String getLiveUserWxPayUrl() {
        return "/api/live_user/wx_pay";
    }
    //即构初始化
    public String getZeGoConfigUrl() {
        return "/api/ze_go/config";
    }
    //获取token
    public String getZeGoAccessTokenUrl() {
        return "/api/ze_go/access_token";
    }
    //轮播图
    public String getIndexSlideShowUrl() {
        return "/api/index/slide_show";
    }
    //1v1
    public String getIndexPersonRoomRecommendUrl() {
        return "/api/index/person_room_recommend";
    }
    //房间朋友圈
    public String getLiveRoomSecretFriendCircleUrl() {
        return "/api/live_room/secret_friend_circle";
    }
    //查找好友
    public String getLiveUserUserSearchUrl() {
        return "/api/live_user/user_search";
    }
    //验证开播
    public String getLiveRoomCheckOpenRoomUrl() {
        return "/api/live_room/check_open_room";
    }
    //创建房间
    public String getLiveRoomCreateRoomUrl() {
        return "/api/live_room/create_room";
    }
    //进入房间
    public String getLiveRoomEnterRoomUrl() {
        return "/api/live_room/enter_room";
    }

    /**
     * This is the first of the /api/camera/ paths. The others (apply, receive, refuse, del_call,
     * finish, save_config, timeout, cancel, heartbeat) appear further down rather than next to it.
     */
    public String getCameraEnterUrl() {
        return "/api/camera/enter";
    }
    //上麦的麦序
    public String getLiveRoomRoomMicrophoneUrl() {
        return "/api/live_room/room_microphone";
    }
    //进场信息
    public String getLiveRoomRoomDetailUrl() {
        return "/api/live_room/room_detail";
    }
    //获取房间礼物
    public String getLiveRoomGiftListUrl() {
        return "/api/live_room/gift_list";
    }
    //获取背包礼物
    public String getLiveRoomGiftBagListUrl() {
        return "/api/live_room/gift_bag_list";
    }
    //送礼物
    public String getLiveRoomSendGiftUrl() {
        return "/api/live_room/send_gift";
    }
    //背包送礼物
    public String getLiveRoomSendBagGiftUrl() {
        return "/api/live_room/send_bag_gift";
    }
    //背包批量送礼物
    public String getLiveRoomBatchSendBagGiftUrl() {
        return "/api/live_room/batch_send_bag_gift";
    }
    //兑换博点
    public String getLiveUserGetCoinDotUrl() {
        return "/api/live_user/get_coin_dot";
    }
    //发送聊天
    public String getLiveRoomSendMsgUrl() {
        // This is not the same path as getLiveSendMsgSendMsgUrl. This one is under
        // /api/live_room/, the other under /api/live_send_msg/, although both end in send_msg.
        return "/api/live_room/send_msg";
    }
    //分享背景
    public String getLiveRoomShareBackGroundUrl() {
        return "/api/live_room/share_background";
    }
    //发送系统消息
    public String getLiveLoginSendSystemMsgUrl() {
        return "/api/live_login/send_system_msg";
    }
    //房间背景
    public String getLiveRoomRoomBackGroundUrl() {
        return "/api/live_room/room_background";
    }
    //申请上麦
    public String getLiveRoomApplyMicophoneUrl() {
        return "/api/live_room/apply_microphone";
    }
    //用户申请的列表
    public String getLiveRoomUserMicophoneUrl() {
        return "/api/live_room/user_microphone";
    }
    //用户名片
    public String getLiveRoomUserCardUrl() {
        return "/api/live_room/user_card";
    }
    //房间管理的麦序
    public String getLiveRoomAdminMicrophoneUrl() {
        return "/api/live_room/admin_microphone";
    }
    //聊天管理
    public String getLiveRoomOperateRoomBannedMsgUrl() {
        return "/api/live_room/operate_room_banned_msg";
    }
    //操作房间管理员
    public String getLiveRoomOperateRoomAdminUrl() {
        return "/api/live_room/operate_room_admin";
    }
    //踢出房间
    public String getLiveRoomKickUrl() {
        return "/api/live_room/kick";
    }
    //设置房间
    public String getLiveRoomSetRoomUrl() {
        return "/api/live_room/set_room";
    }
    //房间黑名单
    public String getLiveRoomRoomBlackListUrl() {
        return "/api/live_room/room_black_list";
    }
    //房管理员列表
    public String getLiveRoomRoomAdminListUrl() {
        return "/api/live_room/room_admin_list";
    }

    public String getLiveUserBindAccountUrl() {
        return "/api/live_user/bind_account";
    }

    public String getLiveRoomOperateRoomBlackUrl() {
        return "/api/live_room/operate_room_black";
    }

    public String getLiveRoomCloseRoomUrl() {
        return "/api/live_room/close_room";
    }

    public String getLiveRoomBreakUpEggUrl() {
        return "/api/live_room/break_up_egg";
    }

    public String getLiveRoomEggWinningLogUrl() {
        return "/api/live_room/egg_winning_log";
    }

    public String getLiveRoomEggDetailUrl() {
        return "/api/live_room/egg_detail";
    }

    public String getLiveRoomBuyEggNumUrl() {
        return "/api/live_room/buy_egg_num";
    }

    public String getLiveRoomSetEggConfigUrl() {
        return "/api/live_room/set_egg_config";
    }

    public String getLiveRoomUpSeatUrl() {
        return "/api/live_room/up_seat";
    }

    public String getLiveRoomDownSeatUrl() {
        return "/api/live_room/down_seat";
    }

    public String getLiveRoomInviteUpSeatUrl() {
        return "/api/live_room/invite_up_seat";
    }

    public String getLiveRoomUpHostSeatUrl() {
        return "/api/live_room/up_host_seat";
    }

    public String getLiveRoomDownHostSeatUrl() {
        return "/api/live_room/down_host_seat";
    }

    public String getLiveRoomOnLineUserUrl() {
        return "/api/live_room/on_line_user";
    }

    public String getLiveRoomContributeUrl() {
        return "/api/live_room/contribute";
    }

    public String getLiveRoomContributeRankingUrl() {
        // contributionRanking and richRanking keep camelCase segments. The similar live_list paths
        // further down (contribution_list, rich_list) are different strings and are returned by
        // different getters.
        return "/api/live_room/contributionRanking";
    }

    public String getLiveRoomRichRankingUrl() {
        return "/api/live_room/richRanking";
    }

    public String getLiveLoginAgreementUrl() {
        return "/api/live_login/agreement";
    }

    public String getLiveRoomInteractionUrl() {
        return "/api/live_room/interaction";
    }

    public String getLiveRoomLeaveRoomUrl() {
        return "/api/live_room/leave_room";
    }

    public String getLiveRoomBatchSendGiftUrl() {
        return "/api/live_room/batch_send_gift";
    }

    public String getLiveRoomRoomDetailListUrl() {
        return "/api/live_room/room_detail_list";
    }

    public String getLiveSendMsgAnchorSendMsgUrl() {
        return "/api/live_send_msg/anchor_send_msg";
    }

    public String getLiveRoomLockSeatUrl() {
        return "/api/live_room/lock_seat";
    }

    public String getLiveRoomCountDownUrl() {
        // countDown and clearSweet below are also camelCase, unlike the underscore style of most
        // live_room paths.
        return "/api/live_room/countDown";
    }

    public String getLiveRoomClearSweetUrl(){
        return "/api/live_room/clearSweet";
    }

    public String getLiveUserHeartBeatUrl(){
        // There are two heartbeat paths: this one under live_user, and getCameraHeartBeatUrl under
        // camera. They are distinct strings.
        return "/api/live_user/heartbeat";
    }

    public String getCameraApplyUrl(){
       return "/api/camera/apply";
    }
    public String getCameraReceiveUrl(){
        return "/api/camera/receive";
    }
    public String getCameraRefuseUrl(){
        return "/api/camera/refuse";
    }
    public String getLiveSendMsgDeleteDialogUrl(){
        return "/api/live_send_msg/delete_dialog";
    }


    public String getCameraDelCallUrl() {
        return "/api/camera/del_call";
    }

    public String getCameraFinishUrl() {
        return "/api/camera/finish";
    }

    public String getLiveUserSubIdentityUrl() {
        return "/api/live_user/sub_identity";
    }

    public String getLiveUserGetIdentityUrl() {
        return "/api/live_user/get_identity";
    }

    public String getCameraSaveConfigUrl() {
        return "/api/camera/save_config";
    }

    public String getCameraTimeOutUrl() {
        return "/api/camera/timeout";
    }

    public String getLiveUserLogoutUrl(){
        return "/api/live_user/logout";
    }

    public String getCameraCancelUrl() {
        return "/api/camera/cancel";
    }

    public String getCameraHeartBeatUrl() {
        return "/api/camera/heartbeat";
    }

    public String getLiveUserUserLevelUrl(){
        return "/api/live_user/user_level";
    }

    public String getWithdrawPayOutUrl(){
        // The Withdraw segment starts with a capital letter, unlike the first segment of every
        // other path here, and payOut is camelCase. Return it unchanged.
        return "/api/Withdraw/payOut";
    }

    public String getLiveUserCollectionUrl(){
        return "/api/live_user/collection";
    }

    public String getRedBagRedBagInfoUrl(){
        return "/api/red_bag/redBagInfo";
    }

    public String getRedBagSendRedBagUrl(){
        return "/api/red_bag/send_redbag";
    }

    public String getRedBagReceiveRedBagUrl(){
        return "/api/red_bag/receive_redbag";
    }

    public String getAnchorAnchorSkillUrl(){
        return "/api/anchor/anchor_skill";
    }

    public String getLiveRoomVoiceCpApplySeatUpUrl(){
        // The voice_cp getters share the /api/live_room_voice_cp/ prefix rather than
        // /api/live_room/. Moving one of them to the shorter prefix would change the path it
        // returns.
        return "/api/live_room_voice_cp/apply_seat_up";
    }

    public String getLiveRoomVoiceCpGetApplyListUrl(){
        return "/api/live_room_voice_cp/get_apply_list";
    }

    public String getLiveRoomVoiceCpPullSeatUrl(){
        return "/api/live_room_voice_cp/pull_seat";
    }

    public String getLiveRoomVoiceCpStepCheckOutUrl(){
        return "/api/live_room_voice_cp/step_checkout";
    }

    public String getLiveRoomVoiceCpCancelApplyUrl(){
        return "/api/live_room_voice_cp/cancel_apply";
    }

    public String getLiveRoomVoiceCpSelectUrl(){
        return "/api/live_room_voice_cp/select";
    }

    public String getLiveRoomRecounnectUrl(){
        return "/api/live_room/reconnect";
    }

    public String getLiveRoomRoomUserKickHostUrl(){
        return "/api/live_room/room_user_kick_host";
    }

    public String getLiveListRichListUrl(){
        return "/api/live_list/rich_list";
    }

    public String getLiveListContributionListUrl(){
        return "/api/live_list/contribution_list";
    }

    public String getLiveRoomGetRoomSeatGiftLogUrl(){
        return "/api/live_room/get_room_seat_gift_log";
    }

    public String getLiveRoomGetRoomUserLabelUrl(){
        return "/api/live_room/get_room_user_label";
    }

    public String getLiveRoomSendAllBagGiftUrl(){
        return "/api/live_room/send_all_bag_gift";
    }

    public String getIndexVersionUrl(){
        return "/api/index/version";
    }

    public String getVoiceSignGetOptionUrl(){
        return "/api/voice_sign/get_option";
    }

    public String getVoiceSignFoundUrl(){
        return "/api/voice_sign/found";
    }

    public String getVoiceSignLikeUrl(){
        return "/api/voice_sign/like";
    }

    public String getVoiceSignPublishUrl(){
        return "/api/voice_sign/publish";
    }

    public String getLiveRoomJoinChatUrl(){
        return "/api/live_room/joinchat";
    }

    public String getGoodsGetGoodsUrl(){
        // The goods paths use camelCase segments (getGoods, buyHeadwear, buyCar). The related use
        // path sits under live_user instead of goods.
        return "/api/goods/getGoods";
    }

    public String getGoodsBuyHeadWearUrl(){
        return "/api/goods/buyHeadwear";
    }

    public String getGoodsBuyCarUrl(){
        return "/api/goods/buyCar";
    }

    public String getLiveUserUseGoodsUrl(){
        return "/api/live_user/useGodos";
    }

    public static String getRandomParamsBody() {
        // Passes 32 to AppUtils.randomString and returns its result unchanged. Nothing in this
        // class stores the value, so each call is independent.
        return AppUtils.randomString(32);
    }

    public static String getCurrentime() {
        // Returns Unix time in whole seconds as decimal text. currentTimeMillis is divided by 1000
        // with long integer division, so 12999 ms gives "12", and two calls within the same second
        // return the same string.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
    //获取签名
    //r,t,token,api_url
    public static String getParamsSerializeString(String url,String currenTime,String random) {
        // The TreeMap keeps keys in natural String order, and signForInspiry reads them in that
        // order. With these four keys the signed text lists api_url, r, t, token: "t" sorts before
        // "token" because it is a prefix of it.
        SortedMap<Object, Object> params = new TreeMap<Object, Object>();
        params.put("r", random);
        params.put("t", currenTime);
        // The token is read from UserManager at call time, not cached. If it is null or empty,
        // signForInspiry leaves the token pair out of the signed text rather than failing.
        params.put("token", UserManager.getInstance().getToken());
        params.put("api_url", url);
        signForInspiry(params);
        // The result is 32 upper-case hex characters: MD5 over the sorted pairs followed by the
        // sign_key pair.
        return signForInspiry(params);

    }



    //r,t,token,api_url
    public static String getParamsSerializeString(String url,String random,String time,HashMap<Object,Object> object) {
        // The argument order differs from the three-argument overload: here random comes before
        // time. Passing arguments in the other overload's order would sign r and t with each
        // other's values without any error.
        SortedMap<Object, Object> params = new TreeMap<Object, Object>();
        // An empty map skips the copy, and a null map throws NullPointerException at size().
        // setRequest returns the same TreeMap it receives, so this reassignment keeps params as
        // the same object.
        if (object.size() > 0){
            params = setRequest(params,object);
        }
        // The four fixed pairs are put after the copied fields. If a copied key were equal to r,
        // t, token or api_url, these values would replace it, so the fixed pairs always win.
        params.put("r", random);
        params.put("t", time);
        params.put("token", UserManager.getInstance().getToken());
        params.put("api_url", url);
        signForInspiry(params);
        return signForInspiry(params);

    }

    //获取消息
    public static String getParamsSMesaage(int page,String url,String currenTime,String random) {
        SortedMap<Object, Object> params = new TreeMap<Object, Object>();
        params.put("r", random);
        params.put("t", currenTime);
        params.put("token", UserManager.getInstance().getToken());
        params.put("api_url", url);
        // page is stored as an Integer, and signForInspiry's string concatenation turns it into
        // decimal text. For example, page 3 becomes page=3&, placed after api_url and before r in
        // the sorted text.
        params.put("page", page);
        signForInspiry(params);
        return signForInspiry(params);

    }

    public static String getParamsRoomList(int page,String room_label, String url, String currenTime, String random) {
        SortedMap<Object, Object> params = new TreeMap<Object, Object>();
        params.put("r", random);
        params.put("t", currenTime);
        params.put("token", UserManager.getInstance().getToken());
        params.put("api_url", url);
        params.put("page", page);
        // The sorted order of the six keys is api_url, page, r, room_label, t, token ("r" sorts
        // first as a prefix of "room_label"). A null or empty room_label is dropped from the
        // signed text. The signature then equals that of getParamsSMesaage with the same page,
        // url, time and random.
        params.put("room_label", room_label);
        signForInspiry(params);
        return signForInspiry(params);
    }



    /**
     * Accepts any Map but relies on its iteration order for the signature, and every caller here
     * passes a TreeMap. Each key is cast to String, so a non-String key throws ClassCastException.
     * Values go through string concatenation, so any type is accepted and signed as its toString
     * text.
     */
    public static String signForInspiry(Map params) {
        StringBuffer sbkey = new StringBuffer();
        Set es = params.entrySet();//所有参与传参的参数按照accsii排序（升序）
        Iterator it = es.iterator();
        while(it.hasNext()) {

            Map.Entry entry = (Map.Entry)it.next();
            String k = (String)entry.getKey();

            Object v = entry.getValue();

            // Only null and values equal to the empty String are skipped; an Integer 0 or a single
            // space is still signed. For example, {api_url=/a, r=x, t=5, token=null} builds
            // api_url=/a&r=x&t=5& before the sign_key pair is appended. That pair is always added,
            // even when every value was skipped.
            if(null != v &&!"".equals(v))

                sbkey.append(k+"="+v+"&");

        }
        //这里signkey为签名密钥
        String sign = MD5(sbkey.append("sign_key=YOUR_SIGN_KEY").toString()).toUpperCase();
        // Upper-casing is applied after MD5's lower-case hex. The result therefore holds only
        // digits and A–F and is always 32 characters long.
        return sign;

    }

    /**
     * Hex-encodes the MD5 digest of the UTF-8 bytes of input, in lower case. The Java platform
     * requires MD5 and UTF-8 support, so the two catch blocks only rewrap the checked exceptions
     * as unchecked RuntimeException.
     */
    public static String MD5(String input)
    {
        byte[] hash;
        try
        {
            // input must not be null, because getBytes would then throw NullPointerException
            // before any hashing starts.
            hash = MessageDigest.getInstance("MD5").digest(input.getBytes("UTF-8"));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }

        // An MD5 digest is 16 bytes and each byte becomes two hex characters, so the builder
        // starts with room for 32.
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash)
        {
            // Integer.toHexString drops leading zeros, so a byte below 0x10 gets an explicit 0
            // first. A byte of 0x0A yields 0a rather than a, which keeps every byte at exactly two
            // characters. The & 0xFF maps negative bytes into 128..255, so -1 gives ff instead of
            // ffffffff.
            if ((b & 0xFF) < 0x10) hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }

        return hex.toString();
    }
    /**
     * Holder for the single instance. INSTANS is assigned during this class's static
     * initialization, which the JVM runs once under its own lock, so the instance is created
     * lazily on first use of getInstans.
     */
    public static class AppURLFactory
    {
        public static AppURL INSTANS = new AppURL();
    }


    /**
     * Copies from object into params only the entries whose key equals one of the DataRequest
     * constants checked below, then returns the same params it was given. Any other key is left
     * out and never reaches the signature. A null key throws NullPointerException at equals. A
     * null value is copied, but signForInspiry later skips it.
     */
    public static SortedMap<Object,Object> setRequest(SortedMap<Object,Object> params,HashMap<Object,Object> object){

        // The iteration order of the HashMap does not affect the result, because params is a
        // TreeMap that places each key in sorted position as it is put.
        for (HashMap.Entry<Object,Object> entries : object.entrySet()) {

            // Each block copies one allowed key and then continues to the next entry. The blocks
            // differ only in the constant they test, so the order of the checks does not change
            // the outcome. Signing a new field means adding one more block of the same shape.
            if (entries.getKey().equals(DataRequest.page)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_label)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.category_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.p)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.type)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.num)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.invite_code)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.phone)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.keyword)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            // nickName here and user_nickname below are tested as separate constants, as are
            // avatar and user_avatar. Whichever of them the map holds is copied under its own key.
            if (entries.getKey().equals(DataRequest.nickName)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.avatar)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_nickname)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_avatar)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.unid)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.value)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            // user_id, to_user_id and user_ids are three separate constants, each tested in its
            // own block. A map holding more than one of them has every matching pair copied.
            if (entries.getKey().equals(DataRequest.user_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.content)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_link)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.images)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_gender)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_birth)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_constellation)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_city)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_intro)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.anchor_label)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_province)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_weight)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_height)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            // card and id_card are likewise separate checks. Each entry is compared against every
            // test in turn until one matches.
            if (entries.getKey().equals(DataRequest.card)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.video)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.file_name)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.url)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.up)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.auto_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.follow)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.search_type)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_name)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_cover)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_category)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_notice_word)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_type)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_background)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_auth_key)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.is_send_im)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.source)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.bag_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            // bag_id above and gift_id here are separate allowed keys. When both are present, both
            // pairs are copied and signed.
            if (entries.getKey().equals(DataRequest.gift_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.msg)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.action)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_auth_flg)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.room_welcome_word)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.is_open_sweet)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.mode)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.module)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.egg_config)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.seat_num)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_ids)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.seat)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.time)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.to_user_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.camera_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.user_type)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.realname)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.id_card)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.after_file)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.top_file)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.hard_file)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.status)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.coin)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.tree)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.way)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.category)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.account)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.liveDot)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.code_value)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.inviteDot)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.dataid)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.redbag_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.step)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.limit)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.duration)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            if (entries.getKey().equals(DataRequest.sign_id)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }
            // This is the last allowed key. An entry that matches none of the constants reaches
            // the end of the loop body without being copied.
            if (entries.getKey().equals(DataRequest.priceid)){

                params.put(entries.getKey(),entries.getValue());
                continue;
            }

        }
        // params is mutated in place and returned. The value the caller gets back is the same
        // TreeMap it passed in, now holding the allowed entries.
        return params;
    }

}
