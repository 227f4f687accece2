/*
 * Holds a user's certification profile from the server, from nickname, gender and birthday to
 * photos, video, ID card image and review status. The display getters turn each empty field into a
 * Chinese prompt that marks it as required or optional. For present values they format for
 * showing: gender codes become 男 or 女, weight and height get kg and cm units, and province and
 * city are joined. The plain getters and setters give the raw stored values, so code that needs
 * what the user actually entered must use those instead of the display getters.
 */
package com.live.jk.net.response;

import android.text.TextUtils;

import java.io.Serializable;

public class CertifyResponse implements Serializable {
    public String user_nickname; //昵称
    public String user_gender; //性别
    public String user_birth; //生日
    public String user_constellation;// 星座
    public String user_province;// 城市所在省
    public String user_city;// 城市所在市
    public String user_intro; //个人签名
    public String anchor_label; //个人标签
    public String user_phone; //手机号
    public String user_weight; //体重
    public String user_height; //身高
    public String images;// 形象照片
    public String video; // 展示视频
    public String card; // 身份正面
    public String status;//审核状态

    /**
     * 获取名字，没有名字填写就显示默认
     */
    public String getName() {
        if (TextUtils.isEmpty(user_nickname)) {
            return "请输入昵称（必填）";
        } else {
            return user_nickname;
        }
    }

    /**
     * Only the exact lowercase strings "male" and "female" map to a gender label; null, empty or
     * any other value, such as "Male", gives the required-field prompt.
     */
    public String getGender() {
        if ("male".equals(user_gender)) {
            return "男";
        } else if ("female".equals(user_gender)) {
            return "女";
        } else {
            return "请设置性别（必填）";
        }
    }

    public String getBirthday() {
        if (TextUtils.isEmpty(user_birth)) {
            return "请设置生日（选填）";
        } else {
            return user_birth;
        }
    }


    /**
     * An empty constellation shows a note that it comes from the birthday; this class does not
     * compute it and returns the stored value when there is one.
     */
    public String getConstellation() {
        if (TextUtils.isEmpty(user_constellation)) {
            return "根据生日自动识别";
        } else {
            return user_constellation;
        }
    }

    /**
     * Uses whichever of province and city are non-empty. Both give "province city" joined by one
     * space, for example "Zhejiang Hangzhou"; only one gives that value alone; neither gives the
     * optional-field prompt.
     */
    public String getCity() {
        if (TextUtils.isEmpty(user_city)) {
            if (TextUtils.isEmpty(user_province)) {
                return "请设置城市（选填）";
            } else {
                return user_province;
            }
        } else {
            if (TextUtils.isEmpty(user_province)) {
                return user_city;
            } else {
                return user_province + " " + user_city;
            }
        }
    }

    public String getSign() {
        if (TextUtils.isEmpty(user_intro)) {
            return "请设置个性签名（选填）";
        } else {
            return user_intro;
        }
    }
    /**
     * Phone is marked as required in the prompt, like nickname and gender; the value is returned
     * unchanged and is not checked for format.
     */
    public String getPhone() {
        if (TextUtils.isEmpty(user_phone)) {
            return "请输入手机（必填）";
        } else {
            return user_phone;
        }
    }

    /**
     * Appends the unit to the stored string as it is, so "55" becomes "55kg"; the value is not
     * parsed or checked as a number.
     */
    public String getWeight() {
        if (TextUtils.isEmpty(user_weight)) {
            return "请设置体重（选填）";
        } else {
            return user_weight+"kg";
        }
    }
    /**
     * Same pattern as weight: "170" becomes "170cm", and an empty value gives the optional-field
     * prompt.
     */
    public String getHeight() {
        if (TextUtils.isEmpty(user_height)) {
            return "请设置身高（选填）";
        } else {
            return user_height+"cm";
        }
    }


    /**
     * The raw accessors from here on return the stored value with no prompt or unit, so null or
     * empty fields come back unchanged.
     */
    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public String getUser_birth() {
        return user_birth;
    }

    public void setUser_birth(String user_birth) {
        this.user_birth = user_birth;
    }

    public String getUser_constellation() {
        return user_constellation;
    }

    public void setUser_constellation(String user_constellation) {
        this.user_constellation = user_constellation;
    }

    public String getUser_city() {
        return user_city;
    }

    public void setUser_city(String user_city) {
        this.user_city = user_city;
    }

    public String getUser_intro() {
        return user_intro;
    }

    public void setUser_intro(String user_intro) {
        this.user_intro = user_intro;
    }

    public String getAnchor_label() {
        return anchor_label;
    }

    public void setAnchor_label(String anchor_label) {
        this.anchor_label = anchor_label;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_weight() {
        return user_weight;
    }

    public void setUser_weight(String user_weight) {
        this.user_weight = user_weight;
    }

    public String getUser_height() {
        return user_height;
    }

    public void setUser_height(String user_height) {
        this.user_height = user_height;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_province() {
        return user_province;
    }

    public void setUser_province(String user_province) {
        this.user_province = user_province;
    }
}
