/*
 * Four contact relations coded 0 to 3; getContactType scans values() for the matching code, so 3
 * yields CONTACT_FRIEND_TYPE while an unknown code such as 7 falls back to CONTACT_NULL_TYPE.
 */
package com.live.jk.manager.user;

public enum EContactType {
    CONTACT_NULL_TYPE(0), //无
    CONTACT_ATTENTION_TYPE(1),//关注
    CONTACT_FANS_TYPE(2),//粉丝
    CONTACT_FRIEND_TYPE(3),;//好友
    public int contactType;

    EContactType(int contactType) {
        this.contactType = contactType;
    }

    public int getTypeKey() {
        return contactType;
    }

    public static EContactType getContactType(int typeKey) {
        for (EContactType type : EContactType.values()) {
            if (type.getTypeKey() == typeKey) {
                return type;
            }
        }
        return CONTACT_NULL_TYPE;
    }
}
