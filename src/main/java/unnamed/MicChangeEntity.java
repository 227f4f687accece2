package unnamed;

import java.io.Serializable;

/**
 * One mic seat of a "microphone_change" message: the seat index and the user on it.
 */
public class MicChangeEntity implements MicUser, Serializable {
    public int index;
    public String user_id;
    public String user_nickname;
    public String user_avatar;

    public int getIndex() {
        return index;
    }

    @Override
    public String getAvatar() {
        return user_avatar;
    }

    @Override
    public String getUserId() {
        return user_id;
    }

    @Override
    public String getNickname() {
        return user_nickname;
    }
}
