package px.peasx.global.utils;

import java.util.Calendar;

/**
 * Common date ranges as {fromMillis, toMillis}, both ends inclusive, in the device's time zone.
 * Ranges that include today end at the last millisecond of today.
 */
public class Duration {

    public static long[] getToday() {
        Calendar from = DateSetter.startOfDay(Calendar.getInstance());
        Calendar to = DateSetter.endOfDay(Calendar.getInstance());
        return new long[]{from.getTimeInMillis(), to.getTimeInMillis()};
    }

    public static long[] getYesterday() {
        Calendar from = DateSetter.startOfDay(Calendar.getInstance());
        from.add(Calendar.DATE, -1);
        Calendar to = DateSetter.endOfDay(Calendar.getInstance());
        to.add(Calendar.DATE, -1);
        return new long[]{from.getTimeInMillis(), to.getTimeInMillis()};
    }

    /**
     * From the 1st of the current month to the end of today.
     */
    public static long[] getThisMonth() {
        Calendar from = DateSetter.startOfDay(Calendar.getInstance());
        from.set(Calendar.DAY_OF_MONTH, 1);
        Calendar to = DateSetter.endOfDay(Calendar.getInstance());
        return new long[]{from.getTimeInMillis(), to.getTimeInMillis()};
    }

    /**
     * From the 1st of the previous month to the end of its last day.
     */
    public static long[] getLastMonth() {
        Calendar from = DateSetter.startOfDay(Calendar.getInstance());
        from.set(Calendar.DAY_OF_MONTH, 1);
        from.add(Calendar.MONTH, -1);
        Calendar to = DateSetter.endOfDay(Calendar.getInstance());
        to.set(Calendar.DAY_OF_MONTH, 1);
        to.add(Calendar.DATE, -1);
        return new long[]{from.getTimeInMillis(), to.getTimeInMillis()};
    }

    /**
     * From the start of the fiscal year (1 April) to the end of today.
     */
    public static long[] getThisYear() {
        Calendar to = DateSetter.endOfDay(Calendar.getInstance());
        return new long[]{getFirstMillisOfYear(), to.getTimeInMillis()};
    }

    /**
     * Midnight on 1 April that starts the current fiscal year: 1 April of last year from January
     * to March, 1 April of this year otherwise.
     */
    public static long getFirstMillisOfYear() {
        Calendar cal = DateSetter.startOfDay(Calendar.getInstance());
        if (cal.get(Calendar.MONTH) < Calendar.APRIL) {
            cal.add(Calendar.YEAR, -1);
        }
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, Calendar.APRIL);
        return cal.getTimeInMillis();
    }
}
