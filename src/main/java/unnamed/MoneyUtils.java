package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money conversions of the withdraw screen.
 */
public class MoneyUtils {

    /**
     * The diamonds that pay out the given yuan, where money_scale_dot / 100 yuan is one diamond:
     * 57 yuan at a scale of 10 are 570 diamonds. Worked in decimal, two places, rounded half up.
     */
    public static BigDecimal calculate(float money, float moneyScaleDot) {
        return new BigDecimal(Float.toString(money))
                .multiply(BigDecimal.valueOf(100))
                .divide(new BigDecimal(Float.toString(moneyScaleDot)), 2, RoundingMode.HALF_UP);
    }
}
