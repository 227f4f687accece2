package com.live.jk.im;

/**
 * The current user's role in a room, from the identity the server gives on entering:
 * "house_admin" is the owner, "admin" a manager, anything else an audience member.
 */
public enum RoomRole {
    ROOM_OWNER(2),
    ROOM_MANAGER(1),
    ROOM_AUDIENCE(0);

    /**
     * Rank among the roles; a higher rank may manage the lower ones.
     */
    public final int rank;

    RoomRole(int rank) {
        this.rank = rank;
    }

    /**
     * Rank of a server identity: "house_admin" 2, "admin" 1, anything else (such as "user") 0.
     */
    public static int rankOf(String identity) {
        if ("house_admin".equals(identity)) {
            return ROOM_OWNER.rank;
        }
        if ("admin".equals(identity)) {
            return ROOM_MANAGER.rank;
        }
        return ROOM_AUDIENCE.rank;
    }

    /**
     * Whether a user with the given role may manage (mute, kick, seat) a user with the given
     * identity: only when the role ranks strictly above it. The owner manages managers and the
     * audience, a manager only the audience, the audience nobody.
     */
    public static boolean compare(String identity, RoomRole role) {
        return role != null && role.rank > rankOf(identity);
    }
}
