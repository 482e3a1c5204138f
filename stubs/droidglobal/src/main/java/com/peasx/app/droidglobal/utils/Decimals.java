// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.utils;

import java.util.Locale;

public class Decimals {

    private Decimals() {
    }

    /** two decimals, no grouping, '.' as separator: 1234.5 gives "1234.50" */
    public static String get2(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
