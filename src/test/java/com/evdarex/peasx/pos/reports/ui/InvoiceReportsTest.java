/*
 * Tests the PEASx sale and purchase dashboards under Robolectric. They cover all invoices of a
 * period, a monthly summary for the year so far, a party summary, and one invoice's detail with
 * the footer for its type. The invoice helper writes each invoice into its type's own view and
 * into VIEW_INV_VOUCHER_MASTER. Invoices are dated now, a second earlier, lastMonth() or time 0,
 * so each check can tell the current month from the previous one. changeDates sets a new range
 * through the DateSelector dialog, and back() returns step by step to the menu whose row is tapped
 * next.
 */
package com.evdarex.peasx.pos.reports.ui;

import static com.evdarex.peasx.PeasxScreens.lastMonth;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.TALL;
import static px.peasx.Screens.back;
import static px.peasx.Screens.screen;
import static px.peasx.Screens.tap;
import static px.peasx.Screens.tapRow;
import static px.peasx.Screens.view;

import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.evdarex.peasx.PeasxScreens;
import com.evdarex.peasx.R;
import com.evdarex.peasx.pos.detail.ui.Invoice_Detail__Footer__Purchase;
import com.evdarex.peasx.pos.detail.ui.Invoice_Detail__Footer__Sale;
import com.evdarex.peasx.pos.sale.ui.Sale_ByDate;
import com.evdarex.peasx.pos.sale.ui.Sale_ByDate_ByParty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.peasx.AppLaunch;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Duration;
import px.peasx.home.ui.PEASx;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class InvoiceReportsTest {

    /**
     * Column list shared by both inserts of the invoice helper. The 13 values passed must follow
     * it: id, voucher no, type, group, date, ledger id and name, item total, discount, tax, grand
     * total, adjustment and extra charge.
     */
    private static final String MASTER = " (ID, VOUCHER_NO, VCH_TYPE, VCH_GROUP, LONGDATE, LEDGER_ID, LEDGER_NAME,"
            + " ITEM_TOTAL, DISCOUNT_AMOUNT, TAX_AMOUNT, GRAND_TOTAL, ADJUSTMENT, CHARGED_AMOUNT)"
            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Item rows take id, master id, name, quantity, unit, price, tax percentage, item price and
     * total.
     */
    private static final String ITEM = "INSERT INTO VIEW_INV_VOUCHER (ID, MASTER_ID, ITEM_NAME, QNTY_BILLED, UNIT,"
            + " PRICE, TAX_PERCENTAGE, ITEM_PRICE, TOTAL_AMOUNT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";

    @Test
    public void theSaleDashboardShowsInvoicesByPeriodMonthAndPartyAndAnInvoicesDetail() {
        String db = PeasxScreens.company(6631);
        long now = System.currentTimeMillis();
        // Two sales fall in this month, 1121 and 236, and one in last month, 525.
        invoice(db, "VIEW_SALE_MASTER", 1, "S-1", "SALE", "SALE", now, 11, "RAVI STORES", 1000.0, 50.0, 171.0, 1121.0, 0.0, 0.0);
        invoice(db, "VIEW_SALE_MASTER", 2, "S-2", "SALE", "SALE", now - 1000, 12, "NEW MART", 200.0, 0.0, 36.0, 236.0, 0.0, 0.0);
        invoice(db, "VIEW_SALE_MASTER", 3, "S-3", "SALE", "SALE", lastMonth(), 12, "NEW MART", 500.0, 0.0, 25.0, 525.0, 0.0, 0.0);
        // Both items belong to master 1.
        DataService.exec(db, ITEM, 1, 1, "RICE 1", 10, "KG", 60.0, 18.0, 50.85, 708.0);
        DataService.exec(db, ITEM, 2, 1, "OIL", 4, "PCS", 100.0, 5.0, 95.24, 413.0);

        PEASx home = PeasxScreens.home();
        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 0);
        // The sale dashboard counts all three invoices, whatever their month.
        assertTrue(screen(home, TALL).contains("Sale\nTotal\n3\nAll Invoices\nMonthly Summary\nParty Summary\n"));

        // invoices of this month, then of the range picked in the date dialog
        tapRow(home, (ListView) view(home, R.id.listview), 0);
        String shown = screen(home, TALL);
        assertTrue(shown.contains("Invoice No: S-1\nRAVI STORES\n"));
        assertTrue(shown.contains("Invoice No: S-2\nNEW MART\n"));
        assertFalse(shown.contains("S-3"));
        // Last month alone shows only the 525 invoice, with its totals in the header.
        changeDates(home, lastMonth(), lastMonth());
        shown = screen(home, TALL);
        assertTrue(shown.contains("1 Invoice\nFrom " + day(lastMonth()) + " To " + day(lastMonth())
                + "\nItem Total\n500.00\nDiscount\n0.00\nTax\n25.00\nGrand Total\n525.00\n"));
        assertTrue(shown.contains("Invoice No: S-3\nNEW MART\n"));
        assertFalse(shown.contains("S-1"));
        // Back to the current month, so the list holds the sale opened next.
        changeDates(home, Duration.getThisMonth()[0], now);

        tapRow(home, view(home, R.id.rlist), "Invoice No: S-1");
        // The first item reads quantity, unit, x and price, then its item price and tax rate.
        assertTrue(screen(home, TALL).contains("Invoice No: S-1\n" + day(now) + "\nRAVI STORES\nItem Total\n1000.00\n"
                + "Discount\n50.00\nTax\n171.00\nGrand Total\n1121.00\n"
                + "RICE 1\n708.00\n10 KG\n x \n60.00\nITEM PRICE: 50.85\nTAX: 18.00%\nOIL\n413.00\n"));
        // The fragment in layout_inv_footer is the sale footer for a sale.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.layout_inv_footer)
                instanceof Invoice_Detail__Footer__Sale);
        // The two backs go from the detail to the list, then to the dashboard menu.
        back(home);
        back(home);

        // each month of the year so far, in order, labelled with the month it was asked for
        tapRow(home, (ListView) view(home, R.id.listview), 1);
        shown = screen(home, TALL);
        DateSetter ds = new DateSetter();
        // The summary starts at the first month of the year.
        assertTrue(shown.startsWith("Sale Monthly Summary\n" + ds.getMonth(Duration.getFirstMillisOfYear()) + "\n"));
        // It ends at the current month, with 2 invoices totalling 1121 + 236 = 1,357.00.
        assertTrue(shown.endsWith(ds.getMonth(now) + "\n" + ds.getYear(now) + "\n2 Invoices\n₹ 1,357.00\n"));
        // Tapping the current month opens only that month's invoices.
        tapRow(home, view(home, R.id.rlist), ds.getMonth(now));
        assertTrue(AppLaunch.shown(home) instanceof Sale_ByDate);
        shown = screen(home, TALL);
        assertTrue(shown.contains("2 Invoices\n") && shown.contains("S-1") && shown.contains("S-2"));
        assertFalse(shown.contains("S-3"));
        back(home);
        back(home);

        // parties of this month; a new range shows its parties alone, not under the old rows
        tapRow(home, (ListView) view(home, R.id.listview), 2);
        // A party row shows the range, the count of its invoices and their total, here one invoice
        // of 1121.
        assertTrue(screen(home, TALL).contains("RAVI STORES\nfrom " + day(now) + " | to " + day(now) + "\n1 Invoices\n₹ 1121.00\n"));
        changeDates(home, lastMonth(), lastMonth());
        shown = screen(home, TALL);
        assertTrue(shown.contains("NEW MART\nfrom " + day(lastMonth()) + " | to " + day(lastMonth())
                + "\n1 Invoices\n₹ 525.00\n"));
        assertFalse(shown.contains("RAVI STORES"));
        // 236.00 belongs to a row of the earlier range, so its absence shows the old rows were
        // cleared.
        assertFalse(shown.contains("236.00"));
        tapRow(home, view(home, R.id.rlist), "NEW MART");
        // The party's invoices within the picked range: S-3 alone.
        assertTrue(AppLaunch.shown(home) instanceof Sale_ByDate_ByParty);
        shown = screen(home, TALL);
        assertTrue(shown.contains("1 Invoice\n") && shown.contains("Invoice No: S-3\nNEW MART\n"));
    }

    @Test
    public void aPurchaseInvoiceGetsThePurchaseFooterAndThePurchaseReportsReadPurchases() {
        String db = PeasxScreens.company(6632);
        long now = System.currentTimeMillis();
        // A purchase and a sale dated now. The purchase has discount 100, tax 95, grand total
        // 2000, adjustment 5 and extra charge 10.
        invoice(db, "VIEW_PURCHASE_MASTER", 4, "P-1", "PURCHASE", "PURCHASE", now, 21, "KAVERI MILLS", 2000.0, 100.0, 95.0, 2000.0, 5.0, 10.0);
        invoice(db, "VIEW_SALE_MASTER", 5, "S-9", "SALE", "SALE", now, 11, "RAVI STORES", 10.0, 0.0, 0.0, 10.0, 0.0, 0.0);
        DataService.exec(db, ITEM, 3, 4, "WHEAT", 100, "KG", 20.0, 5.0, 19.0, 2000.0);

        PEASx home = PeasxScreens.home();
        // Row 1 of the vouchers card opens the purchase dashboard, which counts only the purchase.
        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 1);
        assertTrue(screen(home, TALL).contains("Purchase\nTotal\n1\n"));
        tapRow(home, (ListView) view(home, R.id.listview), 0);
        // The sale is in VIEW_INV_VOUCHER_MASTER too, yet the purchase list leaves it out.
        assertFalse(screen(home, TALL).contains("S-9"));
        tapRow(home, view(home, R.id.rlist), "Invoice No: P-1");
        // sub total = 2000 + 10 - 100 - 5; billed and grand total add the tax
        assertTrue(screen(home, TALL).contains("WHEAT\n2000.00\n100 KG\n x \n20.00\n"));
        // Total Billed works out as 1905 + 95 tax = 2000.
        assertTrue(screen(home, TALL).contains("Item Total\n2000.00\nDiscount\n100.00\nAdjustment\n5.00\nExtra Charge\n10.00\n"
                + "Sub Total\n1905.00\nTotal Billed\n2000.00\nGrand Total\n2000.00\n"));
        // A purchase gets the purchase footer.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.layout_inv_footer)
                instanceof Invoice_Detail__Footer__Purchase);
        back(home);
        back(home);

        tapRow(home, (ListView) view(home, R.id.listview), 1);
        DateSetter ds = new DateSetter();
        // The current month closes the purchase summary, with one invoice of 2,000.00.
        assertTrue(screen(home, TALL).endsWith(ds.getMonth(now) + "\n" + ds.getYear(now) + "\n1 Invoices\n₹ 2,000.00\n"));
        back(home);

        tapRow(home, (ListView) view(home, R.id.listview), 2);
        // Last month holds no purchase, so the party is absent until the range returns to this
        // month.
        changeDates(home, lastMonth(), lastMonth());
        assertFalse(screen(home, TALL).contains("KAVERI MILLS"));
        changeDates(home, Duration.getThisMonth()[0], now);
        String shown = screen(home, TALL);
        assertTrue(shown.contains("KAVERI MILLS\nfrom " + day(now) + " | to " + day(now) + "\n1 Invoices\n₹ 2000.00\n"));
        // The sale's party never shows in the purchase party summary.
        assertFalse(shown.contains("RAVI STORES"));
    }

    @Test
    public void theInvoicesAndPartiesOfTheDashboardAskOnlyTheRangeTheyShow() {
        String db = PeasxScreens.company(6633);
        invoice(db, "VIEW_PURCHASE_MASTER", 6, "P-2", "PURCHASE", "PURCHASE", System.currentTimeMillis(), 21, "KAVERI MILLS", 100.0, 0.0, 0.0, 100.0, 0.0, 0.0);
        // dated 0: a list that asked for 0..0 before its range would show it
        invoice(db, "VIEW_PURCHASE_MASTER", 7, "P-0", "PURCHASE", "PURCHASE", 0L, 22, "OLD MILLS", 900.0, 0.0, 0.0, 900.0, 0.0, 0.0);

        PEASx home = PeasxScreens.home();
        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 1);
        tapRow(home, (ListView) view(home, R.id.listview), 0);
        String shown = screen(home, TALL);
        // Only P-2 is shown: the invoice at time 0 counts in neither the header nor the list.
        assertTrue(shown, shown.contains("1 Invoice\n") && shown.contains("Grand Total\n100.00\n") && shown.contains("P-2"));
        assertFalse(shown, shown.contains("P-0"));
        back(home);
        tapRow(home, (ListView) view(home, R.id.listview), 2);
        shown = screen(home, TALL);
        // The party summary also leaves out the party of the time-0 invoice.
        assertTrue(shown, shown.contains("1 Invoice\n") && shown.contains("Grand Total\n100.00\n") && shown.contains("KAVERI MILLS"));
        assertFalse(shown, shown.contains("OLD MILLS"));
    }

    @Test
    public void aNewRangeForAllInvoicesAfterThePartySummaryWasLeftReloadsTheList() {
        String db = PeasxScreens.company(6634);
        invoice(db, "VIEW_PURCHASE_MASTER", 8, "P-3", "PURCHASE", "PURCHASE", lastMonth(), 21, "KAVERI MILLS", 100.0, 0.0, 0.0, 100.0, 0.0, 0.0);

        PEASx home = PeasxScreens.home();
        // The party summary is opened and left before the list of all invoices is opened.
        tapRow(home, (ListView) view(home, R.id.layout_pos, R.id.list_view), 1);
        tapRow(home, (ListView) view(home, R.id.listview), 2);
        back(home);
        tapRow(home, (ListView) view(home, R.id.listview), 0);
        // the summary left behind follows the new range too
        changeDates(home, lastMonth(), lastMonth());
        // P-3 is dated only last month, so it shows only if the list reloaded for the picked
        // range.
        assertTrue(screen(home, TALL).contains("Invoice No: P-3\nKAVERI MILLS\n"));
    }

    /**
     * Writes the same row into the type's view and into VIEW_INV_VOUCHER_MASTER, so screens
     * reading either table find it. The values must follow the MASTER columns.
     */
    private static void invoice(String db, String view, Object... values) {
        DataService.exec(db, "INSERT INTO " + view + MASTER, values);
        DataService.exec(db, "INSERT INTO VIEW_INV_VOUCHER_MASTER" + MASTER, values);
    }

    /**
     * Formats with DateSetter's default pattern, the text the screens show and the date dialog is
     * given.
     */
    private static String day(long millis) {
        return new DateSetter().getStringDate(millis);
    }

    /**
     * Opens the dialog with btn_changedate, finds it by its DateSelector tag, types both dates as
     * day() text into its fields and taps proceed.
     */
    private static void changeDates(PEASx home, long from, long to) {
        tap(view(home, R.id.btn_changedate));
        DialogFragment dates = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DateSelector");
        ((EditText) dates.getView().findViewById(R.id.tf_date_from)).setText(day(from));
        ((EditText) dates.getView().findViewById(R.id.tf_date_to)).setText(day(to));
        tap(dates.getView().findViewById(R.id.btn_proceed));
    }
}
