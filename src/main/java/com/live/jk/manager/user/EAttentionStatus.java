/*
 * Two follow states with the int codes 0 and 1; getAttentionStatus maps a code back, and any other
 * code yields USER_NO_ATTENTION_STATUS instead of failing.
 */
package com.live.jk.manager.user;

public enum EAttentionStatus {
    USER_NO_ATTENTION_STATUS(0), //没有关注
    USER_ATTENTION_STATUS(1); //已关注
    public int attentionStatus;

    EAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getStatusKey() {
        return attentionStatus;
    }

    public static EAttentionStatus getAttentionStatus(int statusKey) {
        for (EAttentionStatus status : EAttentionStatus.values()) {
            if (status.getStatusKey() == statusKey) {
                return status;
            }
        }
        return USER_NO_ATTENTION_STATUS;
    }
}
