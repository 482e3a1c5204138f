/*
 * Lists the months of the year that starts at Duration.getFirstMillisOfYear(), up to the current
 * month. Each month is an FYDates holding its first and last millisecond and a "MMM yyyy" label.
 * getMonths walks twelve month offsets from that start and keeps only the months that have already
 * begun.
 */
package px.peasx.global.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FYMonths {

    SimpleDateFormat dtFormatter;
    /**
     * Filled by getMonths and never cleared, so calling getMonths again on the same instance
     * appends the months a second time.
     */
    List<FYDates> fyDate = new ArrayList<>();

    public List<FYDates> getMonths() {

        try {
            long firstMonth = Duration.getFirstMillisOfYear();

            dtFormatter = new SimpleDateFormat("MMM yyyy");

            for (int cntMth = 0; cntMth < 12; cntMth++) {

                Calendar cd = Calendar.getInstance();

                cd.setTimeInMillis(firstMonth);
                // Both calendars start from firstMonth, add whole months and then snap to the 1st
                // at midnight. A start that is not on the 1st therefore still yields clean month
                // boundaries.
                cd.add(Calendar.MONTH, cntMth);

                cd.set(Calendar.DATE, 1);
                cd.set(Calendar.HOUR_OF_DAY, 0);
                cd.set(Calendar.MINUTE, 0);
                cd.set(Calendar.SECOND, 0);
                cd.set(Calendar.MILLISECOND, 0);

                long datFrom = cd.getTimeInMillis();

                Calendar cal = Calendar.getInstance();

                cal.setTimeInMillis(firstMonth);
                cal.add(Calendar.MONTH, cntMth + 1);
                cal.set(Calendar.DATE, 1);
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);

                // One millisecond before the next month's start is the last instant of this month.
                // For offset 0 and a start of 1 April, datFrom is 1 April 00:00:00.000 and datTo
                // is 30 April 23:59:59.999, in the device time zone.
                long datTo = cal.getTimeInMillis() - 1;

                String strMonth = dtFormatter.format(cd.getTimeInMillis());

                FYDates fd = new FYDates();
                fd.setDatFrom(datFrom);
                fd.setDatTo(datTo);
                fd.setStrMonth(strMonth);

                // Months that start in the future are dropped, so the list holds fewer than twelve
                // entries until the last month has begun. The current month is kept because its
                // start is already past.
                if (datFrom < System.currentTimeMillis()) {
                    fyDate.add(fd);
                }

            }

        } catch (Exception e) {
            // Any exception is printed, and the months gathered before it are still returned.
            System.err.println("Eror: " + e.toString());
        }

        return fyDate;
    }

    private int getMonthVal(int intYear, int cntMth) {
        if (cntMth == 0 || cntMth == 2 || cntMth == 4 ||
                cntMth == 6 || cntMth == 7 || cntMth == 9 || cntMth == 11) {

            return 31;

        } else if (cntMth == 1) {
            if (intYear % 4 == 0 || intYear % 400 == 0) {
                return 29;
            } else {
                return 28;
            }

        } else {
            return 30;
        }
    }


    private void prepareDates() {
    }


    /**
     * Plain holder whose defaults of 0 and "" remain if a setter is skipped. It is a non-static
     * inner class, so each instance belongs to an FYMonths.
     */
    public class FYDates {

        private long datFrom = 0;
        private long datTo = 0;
        private String strMonth = "";

        public long getDatFrom() {
            return datFrom;
        }

        public long getDatTo() {
            return datTo;
        }

        public String getStrMonth() {
            return strMonth;
        }

        public void setDatFrom(long datFrom) {
            this.datFrom = datFrom;
        }

        public void setDatTo(long datTo) {
            this.datTo = datTo;
        }

        public void setStrMonth(String strMonth) {
            this.strMonth = strMonth;
        }
    }

}
