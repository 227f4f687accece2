/*
 * Represents a width-to-height ratio, always reduced by the greatest common divisor when built
 * through of, fromSize, parse or inverse. Those factories share one static cache keyed by the
 * reduced "x:y" text, so equal ratios come back as the same instance. Equality compares the
 * reduced numerator and denominator; ordering compares the float value.
 */
package unnamed;

import com.otaliastudios.cameraview.size.Size;
import java.util.HashMap;

public class AspectRatio implements Comparable<AspectRatio> {

    public static final HashMap<String, AspectRatio> CACHE = new HashMap<>(16);

    public final int numerator;
    public final int denominator;

    public static AspectRatio fromSize(Size size) {
        return of(size.getWidth(), size.getHeight());
    }

    /**
     * Reduces both sides before the cache lookup, so of(1920, 1080) finds gcd 120, becomes 16:9
     * under key "16:9", and returns the same object as of(16, 9). of(0, 0) throws
     * ArithmeticException because gcd returns 0 and the division fails.
     */
    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        x /= gcd;
        y /= gcd;
        String key = x + ":" + y;
        AspectRatio ratio = CACHE.get(key);
        if (ratio == null) {
            ratio = new AspectRatio(x, y);
            CACHE.put(key, ratio);
        }
        return ratio;
    }

    /**
     * Input needs exactly one colon, as in "4:3"; "4:3:2" or "43" throws NumberFormatException
     * here, and a non-numeric side throws it from Integer.valueOf.
     */
    public static AspectRatio parse(String s) {
        String[] numbers = s.split(":");
        if (numbers.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        int x = Integer.valueOf(numbers[0]);
        int y = Integer.valueOf(numbers[1]);
        return AspectRatio.of(x, y);
    }

    public AspectRatio(int x, int y) {
        numerator = x;
        denominator = y;
    }

    /**
     * Compares the absolute difference of float ratios, so 16:9 (1.778) matches 1280x720 (1.778)
     * with diff 0 under any tolerance of zero or more.
     */
    public boolean matchesWithTolerance(Size size, float tolerance) {
        float targetRatio = (float) size.getWidth() / size.getHeight();
        float ratio = getValue();
        float diff = Math.abs(ratio - targetRatio);
        return diff <= tolerance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof AspectRatio)) {
            return false;
        }
        AspectRatio a = (AspectRatio) o;
        return numerator == a.numerator && denominator == a.denominator;
    }

    @Override
    public String toString() {
        return numerator + ":" + denominator;
    }

    public float getValue() {
        return (float) numerator / denominator;
    }

    @Override
    public int hashCode() {
        // rotates the numerator by 16 bits before combining
        return denominator ^ ((numerator << 16) | (numerator >>> 16));
    }

    /**
     * Returns 0 only when both parts match; otherwise 1 if this value is larger and -1 if not.
     */
    @Override
    public int compareTo(AspectRatio another) {
        if (equals(another)) {
            return 0;
        } else if (this.getValue() - another.getValue() > 0) {
            return 1;
        }
        return -1;
    }

    public AspectRatio inverse() {
        return AspectRatio.of(denominator, numerator);
    }

    /**
     * Euclid's remainder loop: gcd(1920, 1080) goes through 1080, 840, 240, 120 and returns 120.
     */
    public static int gcd(int a, int b) {
        while (b != 0) {
            int temp = b;
            b = a % b;
            a = temp;
        }
        return a;
    }
}
