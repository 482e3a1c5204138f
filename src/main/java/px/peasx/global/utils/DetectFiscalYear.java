/*
 * Works out the April-to-March fiscal year that contains today, using the device clock.
 * getFiscalYear returns a label such as "2023-24", and getYear returns the calendar year in which
 * that fiscal year starts. Both read the month and year by formatting the date as MM-yyyy and
 * splitting on the dash.
 */
package px.peasx.global.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DetectFiscalYear {

    SimpleDateFormat sdf = new SimpleDateFormat("MM-yyyy");

    public String getFiscalYear() {
        long millis = System.currentTimeMillis();
        Calendar cal  = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        String today  = sdf.format(cal.getTime());
        String[] istoday = today.split("-");
        String strMonth = istoday[0];
        String strYear = istoday[1];
        int intMonth = Integer.valueOf(strMonth);
        int intYear = Integer.valueOf(strYear);


        String fy = "";

        // January to March belong to the year that began the previous April: in February 2024 fy
        // becomes "2023", its last two digits "23" plus 1 give 24, and the result is "2023-24".
        if (intMonth < 4) {
            fy = ""+(intYear - 1);
            intYear = Integer.parseInt(fy.substring(2)) + 1;
            fy += "-";
            fy += ""+intYear;

            return fy;

        } else {
            // From April on, the fiscal year starts in the current year: July 2024 gives
            // "2024-25".
            fy = ""+intYear;
            intYear = Integer.parseInt(fy.substring(2)) + 1;
            fy += "-";
            fy += ""+intYear;

            return fy;
        }
    }

    public int getYear() {
        long millis = System.currentTimeMillis();
        Calendar cal  = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        String today  = sdf.format(cal.getTime());
        String[] istoday = today.split("-");
        String strMonth = istoday[0];
        String strYear = istoday[1];
        int intMonth = Integer.valueOf(strMonth);
        int intYear = Integer.valueOf(strYear);

        String fy = "";

        // Uses the same split: February 2024 returns 2023, and July 2024 returns 2024.
        if (intMonth < 4) {
            fy = ""+(intYear - 1);
            return Integer.parseInt(fy);
        } else {
            return intYear;
        }
    }
}
