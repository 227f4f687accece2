package com.live.jk.net.response;

/**
 * The answer to a login: the session token and the logged-in user.
 */
public class LoginResponse {

    public String token;
    public LoginUser user;

    public String getToken() {
        return token;
    }

    public LoginUser getUser() {
        return user;
    }
}
