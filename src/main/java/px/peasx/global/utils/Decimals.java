package px.peasx.global.utils;

import java.util.Locale;

/**
 * Amount text for labels.
 */
public class Decimals {

    private Decimals() {
    }

    /**
     * Two decimals, rounded half-up, no grouping and '.' as the separator: 1234.5 gives "1234.50".
     */
    public static String get2(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
