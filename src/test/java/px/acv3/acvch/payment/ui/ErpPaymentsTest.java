/*
 * Robolectric test that the first row of the ERP home's accounts card opens PaymentAll. The screen
 * must list only payment vouchers, each with its date split into day and month-year lines, then
 * its number, ledger, mode, note and amount.
 */
package px.acv3.acvch.payment.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import px.acv3.R;
import px.erp.ErpScreens;
import px.peasx.AppLaunch;
import px.peasx.Screens;

@RunWith(RobolectricTestRunner.class)
public class ErpPaymentsTest {

    @Test
    public void thePaymentRowOfTheAccountsCardOpensThePaymentsWithTheirDatesAndAmounts() {
        String db = ErpScreens.company(7501);
        long now = System.currentTimeMillis();
        ErpScreens.acVoucher(db, 1, "PAYMENT", "PY-1", now, "MEDI DISTRIBUTORS", "CASH", "part payment", 750);
        // ErpScreens.acVoucher writes a receipt only to VIEW_AC_VOUCHER and not to PAYMENT, so
        // RC-1 must not appear in the list.
        ErpScreens.acVoucher(db, 2, "RECEIPT", "RC-1", now, "CITY CLINIC", "CASH", "", 300);
        Activity a = ErpScreens.home();

        Screens.tapRow(a, (ListView) Screens.view(a, R.id.layout_ledgers, R.id.list_view), 0);
        assertTrue(AppLaunch.shown(a) instanceof PaymentAll);
        String shown = Screens.screen(a);
        assertTrue(shown, shown.contains(new SimpleDateFormat("dd\nMMM yy").format(now)
                + "\nPY-1\nMEDI DISTRIBUTORS\nCASH\npart payment\n750.00"));
        // Passing the screen text as the first argument prints it if the check fails.
        assertTrue(shown, !shown.contains("RC-1"));
    }
}
