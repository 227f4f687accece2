/*
 * Carries the data for one floating pop-up across an Intent as a Parcelable: sender and receiver
 * names and avatars, gift fields, content and a room id. A Parcel is read by position, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types. CREATOR is what the platform uses to rebuild the bean, for example when
 * PopWindowBroadCast calls getParcelableExtra.
 */
package com.live.jk.broadcaster.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 悬浮窗数据类
 */

public class FloatWindowBean implements Parcelable {
    public int floatType;
    public int num;
    public int giftType;
    public String fromUserAvatarUrl;
    public String fromUserNickName;
    public String toUserNickName;
    public String toUserAvatarUrl;
    public String content;
    public String giftLog;
    public String giftSvg;
    public int typeWindow;

    public String name;

    public String roomId;

    @Override
    public int describeContents() {
        return 0;
    } //没有特殊对象,直接返回0即可

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format, and ints are interleaved with strings. A new field
        // must be written and read at the same position in both methods.
        dest.writeInt(this.floatType);
        dest.writeInt(this.num);
        dest.writeInt(this.giftType);
        dest.writeString(this.fromUserAvatarUrl);
        dest.writeString(this.fromUserNickName);
        dest.writeString(this.toUserNickName);
        dest.writeString(this.toUserAvatarUrl);
        dest.writeString(this.content);
        dest.writeString(this.giftLog);
        dest.writeString(this.giftSvg);
        dest.writeInt(this.typeWindow);
        dest.writeString(this.name);
        dest.writeString(this.roomId);
    }

    public static final Creator<FloatWindowBean> CREATOR = new Creator<FloatWindowBean>() {
        @Override
        public FloatWindowBean createFromParcel(Parcel parcel) {
            return new FloatWindowBean(parcel);
        }

        @Override
        public FloatWindowBean[] newArray(int i) {
            return new FloatWindowBean[i];
        }
    };

    /**
     * Reads the fields in the order writeToParcel wrote them. Any mismatch shifts every later
     * value into the wrong field, or reads an int where a string was written.
     */
    public FloatWindowBean(Parcel parcel) {
        this.floatType = parcel.readInt();
        this.num = parcel.readInt();
        this.giftType = parcel.readInt();
        this.fromUserAvatarUrl = parcel.readString();
        this.fromUserNickName = parcel.readString();
        this.toUserNickName = parcel.readString();
        this.toUserAvatarUrl = parcel.readString();
        this.content = parcel.readString();
        this.giftLog = parcel.readString();
        this.giftSvg = parcel.readString();
        this.typeWindow = parcel.readInt();
        this.name = parcel.readString();
        this.roomId = parcel.readString();
    }

    public FloatWindowBean() {
    }
}
