package unnamed;

public class DimenHolder {
    /**
     * Stays 0 until assigned; anything multiplied by it before then becomes 0.
     */
    public static float density;
}
