/*
 * Carries a tab's id and name through a Parcel: writeToParcel writes id then name, and the Parcel
 * constructor reads them back in that same order, so the two methods must always change together
 * or the fields come back swapped.
 */
package com.live.jk.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A room category tab of the home page: its id and name. Parcelable so that a tab's fragment gets
 * it in its arguments.
 */
public class RoomLableBean implements Parcelable {

    public String id;
    public String name;

    public RoomLableBean() {
    }

    protected RoomLableBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * Parcelable requires this static CREATOR; Android uses it to rebuild single beans and arrays
     * of them when reading from a Parcel or Bundle.
     */
    public static final Creator<RoomLableBean> CREATOR = new Creator<RoomLableBean>() {
        @Override
        public RoomLableBean createFromParcel(Parcel in) {
            return new RoomLableBean(in);
        }

        @Override
        public RoomLableBean[] newArray(int size) {
            return new RoomLableBean[size];
        }
    };
}
