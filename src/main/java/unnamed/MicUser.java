package unnamed;

/**
 * The user shown on a video mic seat.
 */
public interface MicUser {
    String getAvatar();

    String getUserId();

    String getNickname();
}
