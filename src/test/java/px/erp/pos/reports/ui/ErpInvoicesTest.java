/*
 * Drives a seeded company's sale and purchase dashboards through Robolectric and checks their
 * invoice lists, summaries and invoice detail. dashboard writes four sales and one purchase, plus
 * one item line for S-1, and opens the dashboard that the drawer item names. Each test then taps
 * menu rows, picks date ranges and opens rows through the Screens helpers. Two tests add a sale
 * dated 0 after the dashboard is shown, and no list or summary they check may show it. Expected
 * dates and month labels come from the same clock reading the invoices are dated with.
 */
package px.erp.pos.reports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.DAY;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import px.erp.ErpScreens;
import px.erp.R;
import px.erp.pos.detail.ui.Invoice_Detail;
import px.erp.pos.purchase.ui.Purchase_All;
import px.erp.pos.purchase.ui.Purchase_ByDate;
import px.erp.pos.purchase.ui.Purchase_ByDate_ByParty;
import px.erp.pos.sale.dboard.SaleDboard;
import px.erp.pos.sale.ui.Sale_All;
import px.erp.pos.sale.ui.Sale_ByDate;
import px.erp.pos.sale.ui.Sale_ByDate_ByParty;
import px.erp.pos.sale.ui.Sale_MonthSummary;
import px.erp.pos.sale.ui.Sale_PartySummary;
import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.global.models.AppStatic;
import standins.DataService;

/**
 * The sale and purchase dashboards and their invoice screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ErpInvoicesTest {

    /**
     * Read once when the class loads; every seeded date and expected label derives from this
     * reading.
     */
    private static final long NOW = System.currentTimeMillis();
    /**
     * Forty days is longer than any month, so EARLIER always falls in an earlier calendar month
     * than NOW, which the this-month default lists rely on.
     */
    private static final long EARLIER = NOW - 40 * DAY;
    /**
     * Same dd-MM-yyyy pattern the screens print dates in, so these strings can be found in their
     * texts.
     */
    private static final String TODAY = new SimpleDateFormat("dd-MM-yyyy").format(NOW);
    private static final String THEN = new SimpleDateFormat("dd-MM-yyyy").format(EARLIER);

    /**
     * Sales S-1, S-2 (City Clinic) and S-3 (Care Pharmacy) today, S-4 (Care Pharmacy) 40 days ago;
     * purchase P-1 today. Opens the dashboard that the drawer item names.
     */
    private Activity dashboard(long slNo, int drawerItem) {
        // The last two numbers of each invoice are its item total and tax, as the screens show
        // them: S-1 is 250 + 30 = 280, P-1 is 600 + 72 = 672.
        String db = ErpScreens.company(slNo);
        ErpScreens.invoice(db, "VIEW_SALE_MASTER", 1, 1, "SALE", "S-1", NOW, 3, "CITY CLINIC", 250, 30);
        ErpScreens.invoice(db, "VIEW_SALE_MASTER", 2, 1, "SALE", "S-2", NOW, 3, "CITY CLINIC", 100, 0);
        ErpScreens.invoice(db, "VIEW_SALE_MASTER", 3, 1, "SALE", "S-3", NOW, 4, "CARE PHARMACY", 80, 0);
        ErpScreens.invoice(db, "VIEW_SALE_MASTER", 4, 1, "SALE", "S-4", EARLIER, 4, "CARE PHARMACY", 60, 0);
        ErpScreens.invoice(db, "VIEW_PURCHASE_MASTER", 5, 3, "PURCHASE", "P-1", NOW, 5, "MEDI DISTRIBUTORS", 600, 72);
        // The one item line, for invoice id 1 (S-1): 10 strips at 25 is 250, and 12% tax on that
        // gives 280, matching S-1's totals.
        DataService.exec(db, "INSERT INTO VIEW_INV_VOUCHER (ID, MASTER_ID, ITEM_NAME, QNTY_BILLED, UNIT, PRICE,"
                + " TAX_PERCENTAGE, TOTAL_AMOUNT) VALUES (1, 1, 'Paracetamol 500', 10, 'STRIP', 25, 12, 280)");
        Activity a = ErpScreens.home();
        Screens.drawer(a, drawerItem);
        return a;
    }

    private static void tapMenuRow(Activity a, int row) {
        Screens.tapRow(a, (ListView) Screens.view(a, R.id.listview), row);
    }

    /**
     * Looked up afresh on each call, since a tap or back can put a different fragment, with its
     * own list, into the main container.
     */
    private static RecyclerView rows(Activity a) {
        return Screens.view(a, R.id.rlist);
    }

    @Test
    public void salesOfADateRangeOpenAnInvoiceWithItsItemsAndItsSaleFooter() {
        Activity a = dashboard(7301, R.id.peasx_nav_sale);
        assertTrue(AppLaunch.shown(a) instanceof SaleDboard);
        // The dashboard counts 4 sales because S-0 is added only after it is shown.
        assertTrue(Screens.screen(a).contains("Sale\nTotal Invoices\n4\nAll Invoices\nMonthly Summary\nParty Summary"));

        // dated 0: a list that asked for 0..0 before its range would show it
        ErpScreens.invoice(AppStatic.getDbName(), "VIEW_SALE_MASTER", 9, 1, "SALE", "S-0", 0, 4, "CARE PHARMACY", 900, 0);
        tapMenuRow(a, 0);
        assertTrue(AppLaunch.shown(a) instanceof Sale_All);
        // this month's: S-4 is older
        assertEquals(3, rows(a).getAdapter().getItemCount());
        // Item total of S-1 to S-3: 250 + 100 + 80 = 430.
        assertTrue(Screens.screen(a).contains("Sales\n3 Invoices\nItem Total\n430.00\n"));
        // Widening the range to 40 days ago adds S-4's 60 but not S-0: item total 490, tax 30 from
        // S-1 only, grand total 520.
        ErpScreens.pickDates(a, THEN, TODAY);
        String shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Sales\n4 Invoices\nItem Total\n490.00\nDiscount\n0.00\nTax\n30.00\n"
                + "Grand Total\n520.00\nFrom " + THEN + " To " + TODAY + "\n"));
        assertTrue(shown, shown.contains("Invoice No: S-1\nCITY CLINIC\nItem Total: ₹ 250.00 | Tax Total: ₹ 30.00\n₹ 280.00"));
        assertEquals(4, rows(a).getAdapter().getItemCount());

        // Of the four rows, position 2 is expected to be S-1.
        Screens.tapRow(a, rows(a), 2);
        assertTrue(AppLaunch.shown(a) instanceof Invoice_Detail);
        shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Invoice Details\nInvoice No: S-1\n" + TODAY + "\nCITY CLINIC\n"));
        assertTrue(shown, shown.contains("Paracetamol 500\n10 STRIP\nx \n25.00\n280.00\nTAX: 12.00%\nITEM PRICE: 25.00\n"));
        // Grand total is S-1's 250 item total plus its 30 tax.
        assertTrue(shown, shown.contains("Extra Charge\n0.00\nTax\n30.00\nCess\nGrand Total\n280.00"));
    }

    @Test
    public void theMonthlySummaryListsTheYearsMonthsInOrderAndAMonthOpensItsSales() {
        Activity a = dashboard(7302, R.id.peasx_nav_sale);
        tapMenuRow(a, 1);
        assertTrue(AppLaunch.shown(a) instanceof Sale_MonthSummary);

        // one row a month from 1 April to this month, each with its own sales
        StringBuilder months = new StringBuilder("Sale Monthly Summary\n");
        // The summary starts at 1 April of the current financial year: this year's April from
        // April onward, the previous year's from January to March.
        Calendar month = Calendar.getInstance();
        month.set(month.get(Calendar.MONTH) >= Calendar.APRIL ? month.get(Calendar.YEAR) : month.get(Calendar.YEAR) - 1,
                Calendar.APRIL, 1, 0, 0, 0);
        // Calendar.set leaves milliseconds as they were, so they are cleared to put each month
        // start exactly at midnight.
        month.set(Calendar.MILLISECOND, 0);
        int count = 0;
        // One expected row per month up to the month holding NOW, which has S-1 to S-3 at grand
        // totals 280 + 100 + 80 = 460; the month holding EARLIER, when on or after April, adds
        // S-4's 60.
        while (month.getTimeInMillis() < NOW) {
            long from = month.getTimeInMillis();
            String label = new SimpleDateFormat("MMM\nyyyy").format(from);
            month.add(Calendar.MONTH, 1);
            boolean thisMonth = NOW < month.getTimeInMillis();
            boolean earlier = EARLIER >= from && EARLIER < month.getTimeInMillis();
            months.append(label).append('\n')
                    .append((thisMonth ? 3 : 0) + (earlier ? 1 : 0)).append(" Invoices\n₹ ")
                    .append(new DecimalFormat("0.00").format((thisMonth ? 460 : 0) + (earlier ? 60 : 0)))
                    .append('\n');
            count++;
        }
        // A 2000-high window shows every month row at once, and everything before the title is cut
        // so the whole list must match exactly.
        assertEquals(months.toString(), Screens.screen(a, 2000).replaceFirst("(?s)^.*?(?=Sale Monthly Summary)", ""));

        // The last row is the current month, which opens its three sales.
        Screens.tapRow(a, rows(a), count - 1);
        assertTrue(AppLaunch.shown(a) instanceof Sale_ByDate);
        String shown = Screens.screen(a);
        // Grand total 460 is the item totals' 430 plus S-1's 30 tax.
        assertTrue(shown, shown.contains("Sale\n3 Invoices\nItem Total\n430.00\nDiscount\n0.00\nTax\n30.00\nGrand Total\n460.00\n"));
        assertEquals(3, rows(a).getAdapter().getItemCount());
    }

    @Test
    public void thePartySummaryShowsEachPartysDatesReloadsForARangeAndAPartyOpensItsSales() {
        Activity a = dashboard(7303, R.id.peasx_nav_sale);
        // OLD CLINIC's only sale is dated 0, so the party must stay out of the default list.
        ErpScreens.invoice(AppStatic.getDbName(), "VIEW_SALE_MASTER", 9, 1, "SALE", "S-0", 0, 5, "OLD CLINIC", 900, 0);
        tapMenuRow(a, 2);
        assertTrue(AppLaunch.shown(a) instanceof Sale_PartySummary);
        String shown = Screens.screen(a);
        // CITY CLINIC totals S-1 and S-2, 280 + 100; CARE PHARMACY shows only S-3, since S-4 lies
        // outside the default range.
        assertTrue(shown, shown.contains("CITY CLINIC\nfrom " + TODAY + " | to " + TODAY + "\n2 Invoices\n₹ 380.00\n"
                + "CARE PHARMACY\nfrom " + TODAY + " | to " + TODAY + "\n1 Invoices\n₹ 80.00\n"));
        assertTrue(shown, shown.contains("Sale Party Summary\n3 Invoices\n") && !shown.contains("OLD CLINIC"));

        // A range of that one day holds only S-4, so CARE PHARMACY alone remains, with 60.
        ErpScreens.pickDates(a, THEN, THEN);
        shown = Screens.screen(a);
        // The header says 1 Invoice in the singular, while the party row says 1 Invoices.
        assertTrue(shown, shown.contains("Sale Party Summary\n1 Invoice\nItem Total\n60.00\n"));
        assertTrue(shown, shown.contains("CARE PHARMACY\nfrom " + THEN + " | to " + THEN + "\n1 Invoices\n₹ 60.00\n"));
        assertEquals(1, rows(a).getAdapter().getItemCount());

        // The party's sale list keeps the picked day, so it shows S-4 alone.
        Screens.tapRow(a, rows(a), 0);
        assertTrue(AppLaunch.shown(a) instanceof Sale_ByDate_ByParty);
        shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Sale\n1 Invoice\nItem Total\n60.00\n"));
        assertTrue(shown, shown.contains("Invoice No: S-4\nCARE PHARMACY\n"));
        assertEquals(1, rows(a).getAdapter().getItemCount());
    }

    @Test
    public void purchasesOpenThePurchaseFooterAndTheirMonthAndPartyInvoices() {
        Activity a = dashboard(7304, R.id.peasx_nav_purchase);
        // P-1 is the only purchase, so the dashboard counts 1.
        assertTrue(Screens.screen(a).contains("Purchase\nTotal Invoices\n1\nAll Invoices\n"));

        tapMenuRow(a, 0);
        assertTrue(AppLaunch.shown(a) instanceof Purchase_All);
        Screens.tapRow(a, rows(a), 0);
        String shown = Screens.screen(a);
        // the purchase footer works out its sub total and grand total from the parts
        assertTrue(shown, shown.contains("Invoice No: P-1\n" + TODAY + "\nMEDI DISTRIBUTORS\n"));
        // Total Billed 672 is the 600 sub total plus 72 tax, with no extra charge.
        assertTrue(shown, shown.contains("Extra Charge\n0.00\nSub Total\n600.00\nTotal Billed\n672.00\n"
                + "Receivable\nGrand Total\n672.00"));

        // Two backs: from the detail to the list, then to the dashboard.
        Screens.back(a);
        Screens.back(a);
        tapMenuRow(a, 1);
        // The monthly summary's last row is the current month, which holds P-1.
        Screens.tapRow(a, rows(a), rows(a).getAdapter().getItemCount() - 1);
        assertTrue(AppLaunch.shown(a) instanceof Purchase_ByDate);
        assertTrue(Screens.screen(a).contains("Purchase\n1 Invoice\nItem Total\n600.00\n"));

        Screens.back(a);
        Screens.back(a);
        tapMenuRow(a, 2);
        // Row 0 of the party summary is MEDI DISTRIBUTORS, the only purchase party.
        Screens.tapRow(a, rows(a), 0);
        assertTrue(AppLaunch.shown(a) instanceof Purchase_ByDate_ByParty);
        shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Purchase\n1 Invoice\nItem Total\n600.00\n"));
        assertTrue(shown, shown.contains("Invoice No: P-1\nMEDI DISTRIBUTORS\n"));
    }
}
