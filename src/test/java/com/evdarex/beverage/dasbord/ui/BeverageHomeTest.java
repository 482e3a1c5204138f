package com.evdarex.beverage.dasbord.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.DAY;

import android.app.Activity;
import android.widget.ListView;

import com.evdarex.LiteScreens;
import com.evdarex.beverage.R;
import com.evdarex.beverage.pos.purchase.dboard.PurchaseDboard;
import com.evdarex.beverage.pos.sale.dboard.SaleDboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Duration;
import px.peasx.home.ui.Beverage;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class BeverageHomeTest {

    /**
     * Taken once when the class loads and used as the date of both sales, so they fall within the
     * current day, month and fiscal year.
     */
    private static final long NOW = System.currentTimeMillis();

    @Test
    public void theHomeShowsTheInventoryAndVoucherCardsAndTheirPeriods() {
        String db = LiteScreens.company(8101, "beverage");
        LiteScreens.item(db, 1, "ROYAL STAG", 1, "Whisky", 1, "Premium", 27, 900, 500);
        LiteScreens.item(db, 2, "OLD MONK", 2, "Rum", 2, "Regular", 0, 450, 0);
        DataService.exec(db, "INSERT INTO VIEW_STOCK (ID, INV_ID, MRP_CLOSING_VALUE, CLOSING_VALUE_WITH_TAX)"
                + " VALUES (1, 101, 2100, 1500.5)");
        // One day past the first of last month, so the purchase lies inside last month's range and
        // outside the current month.
        long lastMonth = Duration.getLastMonth()[0] + DAY;
        LiteScreens.invoice(db, 1, "SALE", "S-1", NOW, "WALK IN", 1000, 200);
        LiteScreens.invoice(db, 2, "SALE", "S-2", NOW, "WALK IN", 300, 0);
        LiteScreens.invoice(db, 3, "PURCHASE", "P-1", lastMonth, "DISTILLERS", 5000, 0);

        Activity home = LiteScreens.home(Beverage.class);
        String shown = Screens.screen(home);
        // item count, closing value with tax, MRP value
        assertTrue(shown, shown.contains("Dashboard\n2\n1500.50\n2100.00\n"));
        // The two sales total their grand totals, which invoice makes item total plus tax: (1000 +
        // 200) + (300 + 0) = 1500.
        assertTrue(shown, shown.contains("SALE\n2 Invoice\n1500.00\n"));

        Screens.tap(Screens.view(home, R.id.layout_sale, R.id.btn_menu));
        // Picking 1004 makes the card show last month: its first and last dates as the range, and
        // only the purchase dated there.
        Screens.pick(1004);
        shown = Screens.screen(home);
        long[] range = Duration.getLastMonth();
        assertTrue(shown, shown.contains(new DateSetter().getStringDate(range[0]) + " - "
                + new DateSetter().getStringDate(range[1])));
        assertTrue(shown, shown.contains("PURCHASE\n1 Invoice\n5000.00\n"));
        assertFalse(shown, shown.contains("SALE\n"));

        Screens.tap(Screens.view(home, R.id.layout_sale, R.id.btn_menu));
        // Picking 1001 brings back the period holding the two sales dated now, and leaves out the
        // purchase from last month.
        Screens.pick(1001);
        shown = Screens.screen(home);
        assertTrue(shown, shown.contains("SALE\n2 Invoice\n1500.00\n"));
        assertFalse(shown, shown.contains("PURCHASE\n"));

        // Row 0 of the current list is the SALE row; tapping it opens the sale dashboard, titled
        // Sale.
        Screens.tapRow(home, (ListView) Screens.view(home, R.id.layout_sale, R.id.list_view), 0);
        assertTrue(AppLaunch.shown(home) instanceof SaleDboard);
        assertEquals("Sale", Screens.title(home));
    }

    @Test
    public void withNoVouchersThePlaceholderRowsOpenTheSaleAndPurchaseMenus() {
        LiteScreens.company(8102, "beverage");
        Activity home = LiteScreens.home(Beverage.class);
        String shown = Screens.screen(home);
        // With no invoices each type still gets a row with a zero count and 0.00, in the order
        // sale, purchase, proforma.
        assertTrue(shown, shown.contains("SALE\n0 Invoice\n0.00\nPURCHASE\n0 Invoice\n0.00\nPROFORMA\n0 Invoice\n0.00\n"));

        Screens.tapRow(home, (ListView) Screens.view(home, R.id.layout_sale, R.id.list_view), 0);
        assertTrue(AppLaunch.shown(home) instanceof SaleDboard);
        // Going back returns to the home so that row 1, the purchase row, can be tapped on the
        // same list.
        Screens.back(home);
        Screens.tapRow(home, (ListView) Screens.view(home, R.id.layout_sale, R.id.list_view), 1);
        assertTrue(AppLaunch.shown(home) instanceof PurchaseDboard);
        assertTrue(Screens.screen(home).contains("All Invoices\nView by Date\nMonthly Summary"));
    }
}
