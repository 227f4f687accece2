package com.live.jk.message.entity.contact;

/**
 * The contact list tabs: friends, the users I follow, and my fans.
 */
public enum EContactType {
    CONTACT_FRIEND,
    CONTACT_ATTENTION,
    CONTACT_FANS
}
