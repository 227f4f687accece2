package com.live.jk.home.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A song file on the device: its name, singer, file path and length (milliseconds). check marks
 * the song being played. Two SongBeans are the same song when their paths are equal, which is how
 * the saved play list finds a song again. Parcelable so that lists of songs travel in bundles.
 */
public class SongBean implements Parcelable {

    public String name;
    public String singer;
    public String path;
    public long duration;
    public boolean check;

    public SongBean(String name, String singer, String path, long duration) {
        this.name = name;
        this.singer = singer;
        this.path = path;
        this.duration = duration;
    }

    protected SongBean(Parcel in) {
        name = in.readString();
        singer = in.readString();
        path = in.readString();
        duration = in.readLong();
        check = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SongBean)) {
            return false;
        }
        return Objects.equals(path, ((SongBean) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(singer);
        dest.writeString(path);
        dest.writeLong(duration);
        dest.writeByte((byte) (check ? 1 : 0));
    }

    public static final Creator<SongBean> CREATOR = new Creator<SongBean>() {
        @Override
        public SongBean createFromParcel(Parcel in) {
            return new SongBean(in);
        }

        @Override
        public SongBean[] newArray(int size) {
            return new SongBean[size];
        }
    };
}
