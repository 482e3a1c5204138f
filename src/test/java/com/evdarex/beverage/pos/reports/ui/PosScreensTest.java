/*
 * Drives the beverage app's point-of-sale screens under Robolectric. Each test seeds its own
 * company database through LiteScreens and DataService, then taps from the Beverage home into the
 * voucher card's menus. The tests check paging of the all-sales and all-purchases lists, a
 * purchase range picked with two dates, and a monthly summary that opens one month's invoices.
 * They also check the items and footer arithmetic of a sale's and a purchase's detail. Screen
 * checks match substrings of the text Screens.screen gathers from the activity, so each expected
 * string lists values in on-screen order, separated by newlines.
 */
package com.evdarex.beverage.pos.reports.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.DAY;
import static px.peasx.Screens.back;
import static px.peasx.Screens.screen;
import static px.peasx.Screens.scrollDown;
import static px.peasx.Screens.tap;
import static px.peasx.Screens.tapRow;
import static px.peasx.Screens.title;
import static px.peasx.Screens.view;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.LiteScreens;
import com.evdarex.beverage.R;
import com.evdarex.beverage.pos.detail.ui.Invoice_Detail;
import com.evdarex.beverage.pos.purchase.ui.Purchase_All;
import com.evdarex.beverage.pos.purchase.ui.Purchase_ByDate;
import com.evdarex.beverage.pos.sale.ui.Sale_All;
import com.evdarex.beverage.pos.sale.ui.Sale_ByDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.global.utils.FYMonths;
import px.peasx.home.ui.Beverage;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class PosScreensTest {

    /**
     * Read once when the class loads and shared by every test. Invoices are dated whole days back
     * from it, so the newest seeded invoice carries this time and Screens.date(NOW) is the date
     * its row shows.
     */
    private static final long NOW = System.currentTimeMillis();

    /** Opens the home and taps its voucher card's row of that type (sales first, then purchases). */
    private static Activity menu(int row) {
        Activity home = LiteScreens.home(Beverage.class);
        tapRow(home, (ListView) view(home, R.id.layout_sale, R.id.list_view), row);
        return home;
    }

    @Test
    public void theSaleMenuListsAllSalesTwentyAPage() {
        String db = LiteScreens.company(8301, "beverage");
        for (int i = 1; i <= 25; i++) {
            // Sale i is dated 25 - i days before NOW, with amount 100 * i and tax 10, so S-25 is
            // dated NOW and totals 2500 + 10 = 2510.
            LiteScreens.invoice(db, i, "SALE", "S-" + i, NOW - (25 - i) * DAY, "WALK IN", 100 * i, 10);
        }
        Activity home = menu(0);
        assertEquals("Sale", title(home));
        // Row 0 of the sale menu opens the list of all sales.
        tapRow(home, (ListView) view(home, R.id.listview), 0);
        assertTrue(AppLaunch.shown(home) instanceof Sale_All);
        assertEquals("Sales", title(home));
        RecyclerView list = view(home, R.id.rlist);
        // Only the first 20 of the 25 sales are loaded before scrolling.
        assertEquals(20, list.getAdapter().getItemCount());
        // S-25 leads and S-24 follows it, so the list runs newest first, and its last figure is
        // amount plus tax.
        assertTrue(screen(home).contains("S-25\n" + Screens.date(NOW) + "\nWALK IN\n2500.00\n10.00\n2510.00\nS-24\n"));

        // Scrolling to the end loads the next page with the remaining 5 rows, bringing the adapter
        // to 25.
        scrollDown(home, list);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void thePurchaseMenuListsAllPurchasesAndThoseOfAChosenRange() {
        String db = LiteScreens.company(8302, "beverage");
        for (int i = 1; i <= 12; i++) {
            // P-i is dated 12 - i days before NOW, with amount 1000 and no tax, so P-12 is dated
            // NOW.
            LiteScreens.invoice(db, i, "PURCHASE", "P-" + i, NOW - (12 - i) * DAY, "DISTILLERS", 1000, 0);
        }
        Activity home = menu(0);
        assertEquals("Purchase", title(home));
        tapRow(home, (ListView) view(home, R.id.listview), 0);
        assertTrue(AppLaunch.shown(home) instanceof Purchase_All);
        // The purchase list's first page holds 10 of the 12 purchases, unlike the 20 rows of the
        // sale list.
        assertEquals(10, ((RecyclerView) view(home, R.id.rlist)).getAdapter().getItemCount());

        // Back returns to the purchase menu so that its row 1, the screen with the two date
        // pickers, can be tapped.
        back(home);
        tapRow(home, (ListView) view(home, R.id.listview), 1);
        // From NOW - 4 days to NOW - 2 days covers P-8, P-9 and P-10. P-7 is 5 days back and P-11
        // one day back, so both ends of the range are inclusive and nothing outside it appears.
        Screens.pickDate(view(home, px.peasx.global.R.id.l_dtFrom), NOW - 4 * DAY);
        Screens.pickDate(view(home, px.peasx.global.R.id.l_dtTo), NOW - 2 * DAY);
        tap(view(home, px.peasx.global.R.id.btn_proceed));
        assertTrue(AppLaunch.shown(home) instanceof Purchase_ByDate);
        assertEquals("Purchase", title(home));
        String shown = screen(home);
        assertTrue(shown, shown.contains("P-10\n" + Screens.date(NOW - 2 * DAY) + "\nDISTILLERS\n"));
        assertTrue(shown, shown.contains("P-8\n"));
        assertFalse(shown, shown.contains("P-11\n"));
        assertFalse(shown, shown.contains("P-7\n"));
    }

    @Test
    public void theMonthlySummaryShowsEachMonthAndOpensItsInvoices() {
        String db = LiteScreens.company(8303, "beverage");
        // Months of the financial year from FYMonths. Only the first two are seeded, and Math.min
        // keeps the loops inside a list shorter than that.
        List<FYMonths.FYDates> months = new FYMonths().getMonths();
        int id = 0;
        for (int m = 0; m < Math.min(2, months.size()); m++) {
            for (int n = 0; n <= m; n++) {
                id++;
                // Month m gets m + 1 sales of 100 plus tax 20 and as many purchases of 50, each
                // one millisecond after the month's start. Sale ids run 1, then 2 and 3, and the
                // purchases take 101 to 103, so no two rows share an id.
                LiteScreens.invoice(db, id, "SALE", "S-" + id, months.get(m).getDatFrom() + n, "WALK IN", 100, 20);
                LiteScreens.invoice(db, 100 + id, "PURCHASE", "P-" + id, months.get(m).getDatFrom() + n, "DISTILLERS", 50, 0);
            }
        }
        // In this company, which holds both sales and purchases, row 1 of the voucher card leads
        // to sales, and row 2 of that menu opens the monthly summary.
        Activity home = menu(1);
        tapRow(home, (ListView) view(home, R.id.listview), 2);
        assertEquals("Sales: Monthly Summary", title(home));
        RecyclerView list = view(home, R.id.rlist);
        // One row per financial-year month, empty months included.
        assertEquals(months.size(), list.getAdapter().getItemCount());
        String shown = screen(home);
        // each month is labelled with its own figures: n + 1 invoices of 120 in month n
        for (int m = 0; m < Math.min(2, months.size()); m++) {
            String month = String.format("%s\n%d Invoices\n₹ %.2f\n₹ %.2f\n", months.get(m).getStrMonth(), m + 1,
                    120.0 * (m + 1), 100.0 * (m + 1));
            assertTrue(shown, shown.contains(month));
        }

        // Position of the second seeded month, or of the first if the year has only one month.
        int last = Math.min(2, months.size()) - 1;
        // Forces a layout pass. Without it findViewHolderForAdapterPosition finds no holder for
        // the row, and the tap below has no view.
        Screens.layout(home);
        tap(list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.btn_invoice));
        assertTrue(AppLaunch.shown(home) instanceof Sale_ByDate);
        // The month at position last holds last + 1 sales, here 2, and the newest id, S-3, is
        // among them.
        assertEquals(last + 1, ((RecyclerView) view(home, R.id.rlist)).getAdapter().getItemCount());
        assertTrue(screen(home).contains("S-" + id + "\n"));

        // The three backs leave the by-date list, the summary and the sale menu, ending at the
        // home.
        back(home);
        back(home);
        back(home);
        // Row 0 of the same card now opens the purchase menu.
        tapRow(home, (ListView) view(home, R.id.layout_sale, R.id.list_view), 0);
        tapRow(home, (ListView) view(home, R.id.listview), 2);
        assertEquals("Purchase: Monthly Summary", title(home));
        Screens.layout(home);
        list = view(home, R.id.rlist);
        // Position 0 is the first month, whose only purchase is P-1.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_invoice));
        assertTrue(AppLaunch.shown(home) instanceof Purchase_ByDate);
        assertTrue(screen(home).contains("P-1\n"));
    }

    @Test
    public void aSaleShowsItsItemsItsFooterAndItsRebate() {
        String db = LiteScreens.company(8304, "beverage");
        // Sale 7 has amount 2000 and tax 300. The UPDATE has no WHERE clause, so it sets the
        // footer figures on every row of the view; here that is the one sale.
        LiteScreens.invoice(db, 7, "SALE", "S-7", NOW, "HOTEL RIO", 2000, 300);
        DataService.exec(db, "UPDATE VIEW_SALE_MASTER SET DISCOUNT_AMOUNT = 100, ADJUSTMENT = 10, CHARGED_AMOUNT = 50,"
                + " TCS = 20, ADV_LEVY = 150, FEES = 30, GRAND_TOTAL = 2440");
        // Each item row has packing 750 and 12 bottles to a case. The bound values are id, master
        // id, name, quantity in bottles, MRP, price and total.
        String item = "INSERT INTO VIEW_INV_VOUCHER (ID, MASTER_ID, ITEM_NAME, PACKING, IO_QNTY_SUB_UNIT, ITEM_UNIT,"
                + " ITEM_SUB_UNIT, UNIT_VALUE, MRP, PRICE, TOTAL_AMOUNT) VALUES (?, ?, ?, '750', ?, 'case', 'btls', 12, ?, ?, ?)";
        // 27 bottles at 12 a case shows as 2 CASE 3 BTLS.
        DataService.exec(db, item, 1, 7, "ROYAL STAG", 27, 900.0, 800.0, 1800.0);
        DataService.exec(db, item, 2, 7, "OLD MONK", 1, 450.0, 200.0, 200.0);
        // This row belongs to master 8, so the sale's item list leaves it out and counts 2.
        DataService.exec(db, item, 3, 8, "OTHER BILL", 5, 1.0, 1.0, 5.0);
        // The rebate of 40 for sale 7 is taken off the stored grand total of 2440 to give a
        // receivable of 2400.
        DataService.exec(db, "INSERT INTO INV_VOUCHER_REBATE (ID, MASTER_ID, REBATE_AMOUNT) VALUES (1, 7, 40)");

        Activity home = menu(0);
        tapRow(home, (ListView) view(home, R.id.listview), 0);
        tapRow(home, (RecyclerView) view(home, R.id.rlist), 0);
        assertTrue(AppLaunch.shown(home) instanceof Invoice_Detail);
        String shown = screen(home);
        // The header and first item come first, then the footer below them, in screen order. The
        // footer works out as sub total 1940 = 2000 - 100 - 10 + 50, billed 1960 = 1940 + 20 TCS,
        // and 1960 + 300 VAT + 150 levy + 30 fees = 2440.
        assertTrue(shown, shown.contains("S-7\n" + Screens.date(NOW) + "\nHOTEL RIO\nMain Road\n"
                + "ROYAL STAG\n1800.00\nSIZE: 750\n2 CASE 3 BTLS\nMRP: 900.00\nPRICE: 800.00\n"));
        // item total, discount, adjustment, charge, sub total, tcs, billed, vat, levy, fees, rebate,
        // receivable (the stored grand total less the rebate), grand total
        assertTrue(shown, shown.contains("2000.00\n100.00\n10.00\n50.00\n1940.00\n20.00\n1960.00\n300.00\n150.00\n"
                + "30.00\n40.00\n2400.00\n2440.00"));

        ListView items = view(home, R.id.list_view);
        assertEquals(2, items.getAdapter().getCount());
        // Brings the second item into the list's view before the screen is read again. It has no
        // whole case, so only 1 BTLS shows, after a leading space.
        items.setSelection(1);
        shown = screen(home);
        assertTrue(shown, shown.contains("OLD MONK\n200.00\nSIZE: 750\n 1 BTLS\nMRP: 450.00\nPRICE: 200.00\n"));
    }

    @Test
    public void aPurchasesFooterRoundsTheGrandTotalAndHasNoRebateWithoutOne() {
        String db = LiteScreens.company(8305, "beverage");
        // A purchase with a fractional amount, so the footer has a half to round. No rebate row is
        // inserted.
        LiteScreens.invoice(db, 3, "PURCHASE", "P-3", NOW, "DISTILLERS", 1000.25, 100);
        DataService.exec(db, "UPDATE VIEW_PURCHASE_MASTER SET ADV_LEVY = 50, FEES = 0.25, GRAND_TOTAL = 1150.5");

        Activity home = menu(0);
        tapRow(home, (ListView) view(home, R.id.listview), 0);
        tapRow(home, (RecyclerView) view(home, R.id.rlist), 0);
        // The rebate reads 0.00 because no rebate row exists, so the receivable keeps the stored
        // 1150.50 while the grand total is shown rounded.
        String shown = screen(home);
        // 1000.25 + 100 vat + 50 levy + 0.25 fees = 1150.50, rounded half to even: 1150
        assertTrue(shown, shown.contains("1000.25\n0.00\n0.00\n0.00\n1000.25\n0.00\n1000.25\n100.00\n50.00\n"
                + "0.25\n0.00\n1150.50\n1150.00"));
    }
}
