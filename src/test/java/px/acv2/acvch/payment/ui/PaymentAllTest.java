/*
 * Robolectric test of the payments list opened from the first row of the home's ledgers card. It
 * seeds twenty-five payments dated this month and one dated last month. It checks the count and
 * total for this month and the layout of the first row. It also checks that twenty rows load per
 * page until a scroll loads the rest, and that the older payment never appears.
 */
package px.acv2.acvch.payment.ui;

import static com.evdarex.peasx.PeasxScreens.lastMonth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.TALL;
import static px.peasx.Screens.screen;
import static px.peasx.Screens.scrollDown;
import static px.peasx.Screens.tapRow;
import static px.peasx.Screens.view;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.peasx.PeasxScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.acv2.R;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Duration;
import px.peasx.home.ui.PEASx;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class PaymentAllTest {

    @Test
    public void thePaymentsOfThisMonthComeTwentyAPageUnderTheirTotals() {
        String db = PeasxScreens.company(6651);
        long now = System.currentTimeMillis();
        String payment = "INSERT INTO PAYMENT (ID, VCH_NO, LONGDATE, DR_LEDGER_NAME, MODE, PARTICULARS, TOTAL_AMOUNT)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)";
        for (int i = 1; i <= 25; i++) {
            // Payment i is dated 26 - i seconds before now, so PY-25 is the newest at one second
            // back and PY-1 the oldest at 25 seconds.
            DataService.exec(db, payment, i, "PY-" + i, now - (26 - i) * 1000L, "KAVERI MILLS", "CASH", "Rent", 100.0);
        }
        // Dated last month, this payment must stay out of both the total and the list.
        DataService.exec(db, payment, 26, "PY-OLD", lastMonth(), "KAVERI MILLS", "BANK", "Rent", 999.0);

        PEASx home = PeasxScreens.home();
        tapRow(home, (ListView) view(home, com.evdarex.peasx.R.id.layout_ledgers, R.id.list_view), 0);
        assertEquals("Payments", home.getSupportActionBar().getTitle());
        DateSetter ds = new DateSetter();
        String shown = screen(home, TALL);
        // 25 payments of 100 each give 2500.00; the 999 payment lies outside this month's range.
        assertTrue(shown.contains("PAYMENT\n25 Vouchers\n" + ds.getStringDate(Duration.getThisMonth()[0]) + " - "
                + ds.getStringDate(Duration.getThisMonth()[1]) + "\nTotal Amount\n2500.00\n"));
        // The newest, PY-25, is shown with its day and month-year on two separate lines.
        assertTrue(shown.contains(ds.getStringDate(now, "dd") + "\n" + ds.getStringDate(now, "MMM yy")
                + "\nPY-25\nKAVERI MILLS\nCASH\nRent\n100.00\n"));

        RecyclerView payments = view(home, R.id.rlist);
        // The first page stops at twenty of the twenty-five payments.
        assertEquals(20, payments.getAdapter().getItemCount());
        scrollDown(home, payments);
        // The scroll loads the five that are left, 20 + 5, and PY-1 is among them.
        assertEquals(25, payments.getAdapter().getItemCount());
        assertTrue(screen(home, TALL).contains("\nPY-1\n"));
        assertFalse(screen(home, TALL).contains("PY-OLD"));
    }
}
