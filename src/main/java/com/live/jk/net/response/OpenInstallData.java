package com.live.jk.net.response;

/**
 * The install parameters OpenInstall hands over: the inviter's code and the channel.
 */
public class OpenInstallData {

    public String invite_code;
    public String from;

    public String getInvite_code() {
        return invite_code;
    }

    public String getFrom() {
        return from;
    }
}
