/*
 * Static string helpers: two mask parts of an ID or name with asterisks, and formatCount shortens
 * large counts with k or w suffixes.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 掩饰敏感数据工具类
 */

public class TextFormatUtils {

    public static String maskId(String id) {
        StringBuilder sb = new StringBuilder(id);
        // A length of 4 or more keeps the first four chars and swaps up to the next ten for ****,
        // e.g. ABCDEFGHIJKLMNOPQR gives ABCD****OPQR; a null id throws.
        if (sb.length() >= 4) {
            sb.replace(4, 14, "****");
            return sb.toString();
        } else {
            return sb.toString();
        }
    }

    public static String maskName(String pName) {
        String name = null;
        char[] namechar = pName.toCharArray();
        if (namechar.length == 1) {
            name = pName;
        }
        if (namechar.length == 2) {
            name = pName.substring(0, 1) + "*";
        }
        // Empty input matches no branch and returns null; ab gives a*, abcd gives a*d.
        if (namechar.length > 2) {
            name = pName.substring(0, 1) + "*" + pName.substring(namechar.length - 1);
        }
        return name;
    }

    /**
     * 数值格式化
     */
    public static String formatCount(int count) {
        String value;
        if (count > 0) {
            // Truncated to one decimal: 12345 gives 12.3k, 123456 gives 12.3w; 1 to 9999, zero and
            // negatives stay plain.
            if (count >= 10000 && count <= 100000) {
                BigDecimal b = new BigDecimal((double) count / 1000);
                double value1 = b.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                value = value1 + "k";
            } else if (count > 100000) {
                BigDecimal b = new BigDecimal((double) count / 10000);
                double value1 = b.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                value = value1 + "w";
            } else {
                value = count + "";
            }
        } else {
            value = count + "";
        }
        return value;
    }
}
