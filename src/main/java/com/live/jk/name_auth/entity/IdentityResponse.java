/*
 * Holds the real-name submission that getIdentityResponse returns: the name and ID number given,
 * the review status and its remark.
 */
package com.live.jk.name_auth.entity;

/**
 * The real-name authentication I submitted and its review state.
 */
public class IdentityResponse {

    public String realname;
    public String id_card;
    /**
     * Kept as a plain string; nothing here maps it to states.
     */
    public String status;
    public String remark;

    public String getRealname() {
        return realname;
    }

    public String getId_card() {
        return id_card;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }
}
