package unnamed;

/**
 * <p>The eight data mask patterns; each one decides which bits of a symbol are masked.</p>
 */
public abstract class MaskPattern {
    /**
     * Array index is the mask reference that forReference returns, so the order of entries must
     * not change.
     */
    public static final MaskPattern[] PATTERNS = {
            new SumEvenMask(),
            new RowEvenMask(),
            new ColumnMod3Mask(),
            new SumMod3Mask(),
            new HalfRowMod3Mask(),
            new ProductMod3SumMask(),
            new ProductMod3ParityMask(),
            new MixedParityMod3Mask()
    };


    /**
     * @param i row
     * @param j column
     * @return true if the bit at position (i, j) should be masked
     */
    public abstract boolean isSet(int i, int j);

    /**
     * Flips every masked bit of the dimension x dimension square; the bit image is addressed column first.
     */
    public final void applyTo(com.google.zxing.common.BitMatrix bits, int dimension) {
        for (int i = 0; i < dimension; i++) {
            for (int j = 0; j <dimension; j++) {
                if (isSet(i, j)) {
                    bits.flip(j, i);
                }
            }
        }
    }

    /**
     * @param maskReference int containing three mask bits
     * @return {@link MaskPattern} encapsulating the pattern specified by the reference
     */
    public static MaskPattern forReference(int maskReference) {
        // A reference is three bits, so only 0 to 7 are valid; anything else throws instead of
        // indexing past the array.
        if (maskReference < 0 || maskReference > 7) {
            throw new IllegalArgumentException();
        }
        return PATTERNS[maskReference];
    }


    private static final class ColumnMod3Mask extends MaskPattern {
        @Override
        public boolean isSet(int i, int j) {
            return j % 3 == 0;
        }
    }

    private static final class HalfRowMod3Mask extends MaskPattern {
        @Override
        public boolean isSet(int i, int j) {
            // For non-negative rows i >>> 1 equals i / 2; e.g. i = 5, j = 7 gives 2 + 2 = 4, even,
            // so masked.
            return ((i >>> 1) + j / 3) % 2 == 0;
        }
    }

    private static final class MixedParityMod3Mask extends MaskPattern {
        @Override
        public boolean isSet(int i, int j) {
            return (((i + j) & 0x1) + (i * j) % 3) % 2 == 0;
        }
    }

    private static final class ProductMod3ParityMask extends MaskPattern {
        @Override
        public boolean isSet(int i, int j) {
            int temp = i * j;
            // e.g. i = 1, j = 5: product 5 gives 1 + 2 = 3, odd, so not masked.
            return ((temp & 0x1) + temp % 3) % 2 == 0;
        }
    }

    private static final class ProductMod3SumMask extends MaskPattern {
        @Override
        public boolean isSet(int i, int j) {
            int temp = i * j;
            // Both terms are non-negative, so this holds only when the product is a multiple of 6;
            // e.g. i = 2, j = 3.
            return (temp & 0x1) + temp % 3 == 0;
        }
    }

    private static final class RowEvenMask extends MaskPattern {
        @Override
        public boolean isSet(int i, int j) {
            return (i & 0x1) == 0;
        }
    }

    private static final class SumMod3Mask extends MaskPattern {
        @Override
        public boolean isSet(int i, int j) {
            return (i + j) % 3 == 0;
        }
    }

    private static final class SumEvenMask extends MaskPattern {
        @Override
        public boolean isSet(int i, int j) {
            return ((i + j) & 0x1) == 0;
        }
    }

}
