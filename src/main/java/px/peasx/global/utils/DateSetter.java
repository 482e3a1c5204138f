package px.peasx.global.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Turns epoch millis into date text and date text back into the first or last millisecond of that
 * day. Everything uses the device's default time zone and locale.
 */
public class DateSetter {

    /** The format the date pickers write, e.g. "05-04-2024". */
    public static final String FORMAT_DDMMYYYY = "dd-MM-yyyy";
    /** Short month and year, e.g. "Apr 24". */
    public static final String FORMAT_MMM_YY = "MMM yy";
    /** Day of the month, e.g. "05". */
    public static final String FORMAT_DD = "dd";

    /**
     * Formats as dd-MM-yyyy.
     */
    public String getStringDate(long millis) {
        return getStringDate(millis, FORMAT_DDMMYYYY);
    }

    public String getStringDate(long millis, String format) {
        return new SimpleDateFormat(format).format(new Date(millis));
    }

    /**
     * Start (00:00:00.000) of a dd-MM-yyyy date. Text that does not parse gives 0.
     */
    public long getFirstMillis(String date) {
        return getFirstMillis(date, FORMAT_DDMMYYYY);
    }

    /**
     * Start (00:00:00.000) of the day the text names. Text that does not parse gives 0.
     */
    public long getFirstMillis(String date, String format) {
        Calendar cal = parse(date, format);
        if (cal == null) {
            return 0;
        }
        return startOfDay(cal).getTimeInMillis();
    }

    /**
     * End (23:59:59.999) of a dd-MM-yyyy date. Text that does not parse gives 0.
     */
    public long getLastMillis(String date) {
        return getLastMillis(date, FORMAT_DDMMYYYY);
    }

    /**
     * End (23:59:59.999) of the day the text names. Text that does not parse gives 0.
     */
    public long getLastMillis(String date, String format) {
        Calendar cal = parse(date, format);
        if (cal == null) {
            return 0;
        }
        return endOfDay(cal).getTimeInMillis();
    }

    /**
     * Midnight at the start of the 1st of the current month.
     */
    public long getFirstMillisOfMonth() {
        Calendar cal = startOfDay(Calendar.getInstance());
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTimeInMillis();
    }

    /**
     * The last millisecond of today.
     */
    public long getLastMillisOfDay() {
        return endOfDay(Calendar.getInstance()).getTimeInMillis();
    }

    /**
     * Short month name, e.g. "Apr".
     */
    public String getMonth(long millis) {
        return getStringDate(millis, "MMM");
    }

    /**
     * Four-digit calendar year, e.g. "2024".
     */
    public String getYear(long millis) {
        return getStringDate(millis, "yyyy");
    }

    private Calendar parse(String date, String format) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Strict, so "31-02-2024" is refused instead of rolling into March.
        sdf.setLenient(false);
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf.parse(date.trim()));
            return cal;
        } catch (ParseException e) {
            return null;
        }
    }

    static Calendar startOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    static Calendar endOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal;
    }
}
