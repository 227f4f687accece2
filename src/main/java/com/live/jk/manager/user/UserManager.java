/*
 * Keeps the logged-in user's session in one shared instance backed by SPUtils: saveUser checks a
 * login response and stores token, ids and profile under fixed keys, while the other save methods
 * add IM credentials, anchor flag, level, phone, message user id and config. Getters return the
 * in-memory field and reread storage only while it is empty, or zero for the IM app id, so values
 * survive a process restart. Several save methods write storage alone and leave a field already
 * cached by its getter unchanged. clean tears down the room service and Zego session before wiping
 * the login keys and fields.
 */
package com.live.jk.manager.user;

import android.text.TextUtils;

import com.fm.openinstall.OpenInstall;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.room.RoomServiceManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.mine.entity.WithdrawConfig;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.net.response.LoginUser;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.ActivityStack;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import unnamed.PreferenceHelper;
import unnamed.ToastUtils;

/**
 * Process-wide holder of the logged-in user. Each getter fills its field lazily from SPUtils
 * under a fixed key, and the setters write both field and storage.
 */
public class UserManager {
    /**
     * Double-checked locking in getInstance relies on this being volatile so no thread sees a
     * half-built instance.
     */
    public static volatile UserManager instance = null;
    public String token;
    public String userId;
    public String userNum;
    public String nickName;
    public String avatar;
    public String loginType;
    public String UniqueId;
    public String imSig;
    public String userPhone;
    public String roomId;
    public String msgUserId;
    public int imAppId;
    /**
     * Toast text shown on each failed check in saveUser.
     */
    public final String loginDataError = "\u767b\u5f55\u51fa\u73b0\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
    public String scaleDot;

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    public UserManager() {

    }

    /**
     * A null callback throws IllegalArgumentException before anything is read. Failures show the
     * toast and call saveUserFailed then saveCompleted; success calls saveUserSuccess then
     * saveCompleted, so saveCompleted runs on every return path.
     */
    public void saveUser(LoginResponse loginResponse, String UniqueId, String loginType, ISaveUserCallback callback) {
        if (callback != null) {
            LogUtils.d("errCode===>" + loginResponse + "=loginResponse");
            LoginUser user = loginResponse.getUser();
            String token = loginResponse.getToken();
            LogUtils.d("errCode===>" + user + "=loginUser");
            // An empty token or missing user fails before anything is stored, so the previous
            // session stays untouched.
            if (TextUtils.isEmpty(loginResponse.getToken()) || user == null) {
                ToastUtils.show(loginDataError);
                callback.saveUserFailed();
                callback.saveCompleted();
                return;
            }
            LogUtils.d("errCode===>" + user.getUser_id() + "=loginUser.getUser_id()");
            // Checked only once user is known non-null; an empty user_id also fails without
            // storing.
            if (TextUtils.isEmpty(user.getUser_id())) {
                ToastUtils.show(loginDataError);
                callback.saveUserFailed();
                callback.saveCompleted();
                return;
            }
            // Reached only after both checks pass, so registration is reported once per successful
            // save.
            OpenInstall.reportRegister();
            this.token = token;
            this.userNum = user.getUser_number();
            this.nickName = user.getUser_nickname();
            this.avatar = user.getUser_avatar();
            this.UniqueId = UniqueId;
            this.loginType = loginType;
            SPUtils.getInstance().put("0x00005", token);
            // The field is set before the branch, so getUserId returns this id in the current
            // process whichever store receives it.
            this.userId = user.getUser_id();
            // loginType must not be null here or equals throws. For wx or qq with a nonzero
            // unbind_phone_code, the id goes to PreferenceHelper instead, so after a restart
            // getUserId cannot reload it from SPUtils.
            if (loginType.equals("wx") || loginType.equals("qq")) {//如果是第三方登录
                if (PreferenceHelper.getInstance().getInt("unbind_phone_code", 0) == 0) {
                    SPUtils.getInstance().put("0x00001", userId);
                } else {
                    PreferenceHelper.getInstance().put("user_id", userId);
                }
            } else {
                SPUtils.getInstance().put("0x00001", userId);
            }
            // The rooms tell their own seat changes and invites by the id under "user_id".
            PreferenceHelper.getInstance().put("user_id", userId);
            SPUtils.getInstance().put("0x00002", userNum);
            SPUtils.getInstance().put("0x00003", nickName);
            SPUtils.getInstance().put("0x00004", avatar);
            SPUtils.getInstance().put("0x00006", this.UniqueId);
            SPUtils.getInstance().put("0x00007", this.loginType);
            callback.saveUserSuccess();
            callback.saveCompleted();
        } else {
            throw new IllegalArgumentException("\u7f3a\u5c11\u6301\u4e45\u5316\u56de\u8c03\u53c2\u6570ISaveUserCallback");
        }
    }

    public void saveImConfig(ImConfigResponse configResponse) {
        this.imSig = configResponse.getUser_sig();
        this.imAppId = configResponse.getApp_id();
        SPUtils.getInstance().put("0x00008", configResponse.getUser_sig());
        SPUtils.getInstance().put("0x00009", configResponse.getApp_id());
    }

    public void saveUserInfo(UserInfoResponse userInfo) {
        // The flag must be non-null since equals is called on it; only exactly "Y" gives true, so
        // "y" or "N" store false, and the raw flag is kept under its own key.
        boolean isAnchor = userInfo.getAnchor_certification_flg().equals("Y") ? true : false;
        String level = String.valueOf(userInfo.getLevel());
        SPUtils.getInstance().put("0x000010", isAnchor);
        SPUtils.getInstance().put("0x000013", userInfo.getAnchor_certification_flg());
        SPUtils.getInstance().put("0x000011", level);
        // Only storage is written; a userPhone field already cached by getUserPhone keeps its
        // earlier value until clean nulls it.
        SPUtils.getInstance().put("0x000012", userInfo.getUser_phone());
    }

    /**
     * Like saveUserInfo, updates storage but not the userPhone field.
     */
    public void savePhone(String phone) {
        SPUtils.getInstance().put("0x000012", phone);
    }

    /**
     * Writes storage only; getMsgUserId reads it while its field is empty, and clean neither
     * removes this key nor nulls the field.
     */
    public void saveMsgUserId(String msgUserId) {
        SPUtils.getInstance().put("0x000015", msgUserId);
    }

    /**
     * Stored for getScaleDot; a scaleDot already cached stays unchanged.
     */
    public void saveConfig(WithdrawConfig withdrawConfig) {
        SPUtils.getInstance().put("0x000014", withdrawConfig.getMoney_scale_dot());
    }

    public String getScaleDot() {
        if (TextUtils.isEmpty(scaleDot)) {
            scaleDot = SPUtils.getInstance().getString("0x000014");
        }
        return scaleDot;
    }

    /**
     * Read from storage on each call with no cached field; false once clean removes the key.
     */
    public boolean isAnchor() {
        return SPUtils.getInstance().getBoolean("0x000010");
    }

    public String getToken() {
        // A null or empty field triggers a reread, so a missing key is looked up again on every
        // call; the other string getters work the same way.
        if (TextUtils.isEmpty(token)) {
            token = SPUtils.getInstance().getString("0x00005");
        }
        return token;
    }

    public String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = SPUtils.getInstance().getString("0x00001");
        }
        return userId;
    }

    public String getUserNum() {
        if (TextUtils.isEmpty(userNum)) {
            userNum = SPUtils.getInstance().getString("0x00002");
        }
        return userNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        SPUtils.getInstance().put("0x00003", nickName);
    }

    public String getNickName() {
        if (TextUtils.isEmpty(nickName)) {
            nickName = SPUtils.getInstance().getString("0x00003");
        }
        return nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        SPUtils.getInstance().put("0x00004", avatar);
    }

    public String getAvatar() {
        if (TextUtils.isEmpty(avatar)) {
            avatar = SPUtils.getInstance().getString("0x00004");
        }
        return avatar;
    }

    public String getLoginType() {
        if (TextUtils.isEmpty(loginType)) {
            loginType = SPUtils.getInstance().getString("0x00007");
        }
        return loginType;
    }

    public String getUniqueId() {
        if (TextUtils.isEmpty(UniqueId)) {
            UniqueId = SPUtils.getInstance().getString("0x00006");
        }
        return UniqueId;
    }

    public String getImSig() {
        if (TextUtils.isEmpty(imSig)) {
            imSig = SPUtils.getInstance().getString("0x00008");
        }
        return imSig;
    }

    public String getUserPhone() {
        if (TextUtils.isEmpty(userPhone)) {
            userPhone = SPUtils.getInstance().getString("0x000012");
        }
        return userPhone;
    }

    public String getMsgUserId() {
        if (TextUtils.isEmpty(msgUserId)) {
            msgUserId = SPUtils.getInstance().getString("0x000015");
        }
        return msgUserId;
    }

    public int getImAppId() {
        // Zero means not loaded, so a stored app id of 0 is reread on every call.
        if (this.imAppId == 0) {
            this.imAppId = SPUtils.getInstance().getInt("0x00009");
        }
        return this.imAppId;
    }

    /**
     * Room service is unbound and Zego publishing and room login stopped first; then login keys
     * are removed, with true committing each removal synchronously, fields are nulled, and
     * LoginActivity is finished and dropped from ActivityStack.
     */
    public void clean() {
        RoomServiceManager.getInstance().unBinderService();
        ZGManager.getInstance().getZegoLiveRoom().stopPublishing();
        ZGManager.getInstance().loginOutRoom();
        RoomBaseNew.getInstance().setRoomId();
        // The IM sig and app id keys stay, so getImSig and getImAppId reload the previous values
        // after their fields are cleared; level, flag text, scale dot, message user id and room id
        // keys, and the msgUserId, roomId and scaleDot fields, also survive.
        SPUtils.getInstance().remove("0x00003", true);
        SPUtils.getInstance().remove("0x00005", true);
        SPUtils.getInstance().remove("0x00001", true);
        SPUtils.getInstance().remove("0x00002", true);
        SPUtils.getInstance().remove("0x00004", true);
        SPUtils.getInstance().remove("0x00006", true);
        SPUtils.getInstance().remove("0x00007", true);
        SPUtils.getInstance().remove("0x000012", true);
        SPUtils.getInstance().remove("0x000010", true);
        this.token = null;
        this.userId = null;
        this.userNum = null;
        this.nickName = null;
        this.avatar = null;
        this.loginType = null;
        this.UniqueId = null;
        this.imSig = null;
        this.imAppId = 0;
        this.userPhone = null;
        ActivityStack.finishActivity(LoginActivity.class);
        ActivityStack.removeActivity(LoginActivity.class);
    }

    /**
     * Writes storage only; a roomId already cached by getRoomId is not updated.
     */
    public void saveRoomId(String roomId) {
        SPUtils.getInstance().put("room_id", roomId);
    }

    /**
     * Removes the stored id but not a cached roomId field, so getRoomId can keep returning it.
     */
    public void removeRoomId() {
        SPUtils.getInstance().remove("room_id", true);
    }

    public String getRoomId() {
        if (TextUtils.isEmpty(roomId)) {
            roomId = SPUtils.getInstance().getString("room_id");
        }
        return roomId;
    }
}
