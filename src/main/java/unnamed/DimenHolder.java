package unnamed;

import me.yuqirong.cardswipelayout.CardConfig;

public class DimenHolder {
    /**
     * Stays 0 until assigned; anything multiplied by it before then becomes 0.
     */
    public static float density;
    /** How much smaller each card of an overlaid deck is than the one in front of it. */
    public static final float SCALE_GAP = CardConfig.DEFAULT_SCALE;
}
