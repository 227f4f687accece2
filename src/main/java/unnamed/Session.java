package unnamed;

import java.io.IOException;
import java.util.Map;

/**
 * A session that is acquired before use and released afterwards.
 *
 * @param <T> The media crypto associated with the session
 */

public interface Session<T extends com.google.android.exoplayer2.drm.ExoMediaCrypto> {
    /**
     * Gets the media crypto of the session.
     *
     * @return The media crypto.
     */
    T getConfig();

    /**
     * Get error state on session.
     *
     * @return the error associated with the session.
     */
    SessionException getError();

    /**
     * Gets the state of this session.
     *
     * @return the state.
     */
    int getState();

    /**
     * Acquires the session.
     */
    void acquire();

    /**
     * Whether the session is ready.
     *
     * @return true if so, false otherwise.
     */
    boolean isReady();

    /**
     * Releases the session.
     */
    void release();

    /**
     * Headers of this session.
     *
     * @return session specific headers to use.
     */
    Map<String, String> getHeaders();


    /**
     * This checked IOException wraps the underlying failure as its cause. It is returned by
     * getError rather than thrown by the interface methods shown.
     */
    class SessionException extends IOException {
        public SessionException(Throwable cause) {
            super(cause);
        }

    }

}
