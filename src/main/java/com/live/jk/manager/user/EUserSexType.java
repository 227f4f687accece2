/*
 * Maps exactly "male" and "female" to sex values; any other string, including other casing, gives
 * USER_SEX_UNKNOWN, while null makes the string switch throw NullPointerException.
 */
package com.live.jk.manager.user;

public enum EUserSexType {
    USER_SEX_MALE,//男
    USER_SEX_FEMALE, //女
    USER_SEX_UNKNOWN,; //未知

    public static EUserSexType getUserSex(String sex) {
        switch (sex) {
            case "male":
                return EUserSexType.USER_SEX_MALE;
            case "female":
                return EUserSexType.USER_SEX_FEMALE;
            default:
                return USER_SEX_UNKNOWN;
        }
    }
}
