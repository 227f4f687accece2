package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Works out the western zodiac sign of a birthday; only month and day count.
 */
public class ConstellationUtils {

    /** First day of the sign that starts in each month, January to December. */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /** The sign that starts in each month, January to December. */
    private static final String[] SIGNS = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
            "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * For example 5 March gives "双鱼座" and 21 March gives "白羊座".
     */
    public static String getConstellation(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Before the start day the date still belongs to the previous month's sign.
        int index = day < START_DAYS[month] ? (month + 11) % 12 : month;
        return SIGNS[index];
    }
}
