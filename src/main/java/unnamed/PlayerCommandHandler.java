/*
 * Passes playback commands straight to the given player. Each method calls the matching setter or
 * seek with its argument and returns true, so callers treat every command as handled.
 */
package unnamed;

public class PlayerCommandHandler implements PlayerCommandSet {
    public boolean setPlayWhenReady(Player owner, boolean state) {
        owner.setPlayWhenReady(state);
        return true;
    }

    public boolean seekToWindow(Player owner, int index, long position) {
        owner.seekTo(index, position);
        return true;
    }

    public boolean setRepeatMode(Player owner, int mode) {
        owner.setRepeatMode(mode);
        return true;
    }

    public boolean setShuffleMode(Player owner, boolean shuffleMode) {
        owner.setShuffleModeEnabled(shuffleMode);
        return true;
    }
}
