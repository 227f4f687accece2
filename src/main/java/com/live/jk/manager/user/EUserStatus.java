/*
 * Four presence states coded 0 to 3; getUserStatus finds a code by linear scan and returns
 * USER_STATUS_OFF_LINE for any code it does not know, such as -1 or 4.
 */
package com.live.jk.manager.user;

public enum EUserStatus {
    USER_STATUS_OFF_LINE(0),//离线
    USER_STATUS_ON_LINE(1), //在线
    USER_STATUS_DO_NOT_DISTURB(2), //勿扰
    USER_STATUS_IN_ROOM(3),; //在房间

    public int userStatus;

    EUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getStatusKey() {
        return userStatus;
    }

    public static EUserStatus getUserStatus(int statusKey) {
        for (EUserStatus status : EUserStatus.values()) {
            if (status.getStatusKey() == statusKey) {
                return status;
            }
        }
        return USER_STATUS_OFF_LINE;
    }
}
