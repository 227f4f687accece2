package unnamed;

/**
 * Kind of a live room, from its room_type ("solo" or "multi") and room_category ("video", "audio"
 * or "audio_cp"). getType is the home list's row type: 0 multi-player video, 1 single-player video,
 * 2 the audio rooms, which share the audio row.
 */
public enum RoomType {
    ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO(0),
    ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO(1),
    ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE(2),
    ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE(2);

    public final int type;

    RoomType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * A video room is single-player only with type "solo". An unknown category gives null.
     */
    public static RoomType of(String type, String category) {
        if ("video".equals(category)) {
            return "solo".equals(type) ? ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO : ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO;
        }
        if ("audio_cp".equals(category)) {
            return ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE;
        }
        if ("audio".equals(category)) {
            return ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE;
        }
        return null;
    }
}
