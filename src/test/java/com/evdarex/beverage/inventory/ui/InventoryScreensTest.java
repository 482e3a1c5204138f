package com.evdarex.beverage.inventory.ui;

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
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.LiteScreens;
import com.evdarex.beverage.R;
import com.evdarex.beverage.inventory.dboard.InvDboard;
import com.evdarex.beverage.inventory.detail.Inventory_Detail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.home.ui.Beverage;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class InventoryScreensTest {

    /** Four items of two groups and three categories, ROYAL STAG with its stock. */
    private static String fourItems(long slNo) {
        // Two whiskies and two rums. OLD MONK at 0 bottles and BACARDI at -2 are the ones the
        // negative-and-zero list must show, and only the whiskies carry closing value, 1000 + 500.
        String db = LiteScreens.company(slNo, "beverage");
        LiteScreens.item(db, 1, "ROYAL STAG", 1, "Whisky", 1, "Premium", 27, 900, 1000);
        LiteScreens.item(db, 2, "BLENDERS PRIDE", 1, "Whisky", 2, "Regular", 12, 1200, 500);
        LiteScreens.item(db, 3, "OLD MONK", 2, "Rum", 2, "Regular", 0, 450, 0);
        LiteScreens.item(db, 4, "BACARDI", 2, "Rum", 3, "White", -2, 800, 0);
        return db;
    }

    /**
     * Taps the item card's view-items button and returns the same activity, since the screens open
     * inside it.
     */
    private static Activity items(Activity home) {
        tap(view(home, R.id.layout_item, R.id.btn_view_items));
        return home;
    }

    @Test
    public void theInventoryMenuCountsTheItemsAndOpensItsLists() {
        fourItems(8201);
        Activity home = LiteScreens.home(Beverage.class);
        tap(view(home, R.id.layout_item, R.id.btn_stock_analysis));
        assertTrue(AppLaunch.shown(home) instanceof InvDboard);
        assertEquals("Inventory", title(home));
        // The count of four items, then the menu rows in the order the later taps rely on: 0 all
        // items, 1 negative and zero, 2 groups, 3 categories.
        assertTrue(screen(home).contains("4\nAll items\nNegative and Zero Stock\nGroups\nCategories"));

        tapRow(home, (ListView) view(home, R.id.listview), 1);
        assertTrue(AppLaunch.shown(home) instanceof NegativeStock);
        String shown = screen(home);
        // Negative stock shows as a signed bottle count with no case part, and zero stock as N/A.
        assertTrue(shown, shown.contains("BACARDI\n750 ML\n -2 BTLS\n800.00\nOLD MONK\n750 ML\nN/A\n450.00"));
        assertFalse(shown, shown.contains("STAG"));
        RecyclerView list = view(home, R.id.rlist);
        // The first row, BACARDI at -2 bottles, has its stock drawn in red.
        assertEquals(Color.RED, ((TextView) list.getChildAt(0).findViewById(R.id.L_stock)).getCurrentTextColor());

        // Each pass goes back to the menu, taps one of the other rows, and checks the exact screen
        // class it opens.
        int[] rows = {0, 2, 3};
        Class<?>[] opens = {InventoryList.class, InvGroupList.class, InvCatList.class};
        for (int i = 0; i < rows.length; i++) {
            back(home);
            tapRow(home, (ListView) view(home, R.id.listview), rows[i]);
            assertEquals(opens[i], AppLaunch.shown(home).getClass());
        }
    }

    @Test
    public void allItemsComeTwentyAPageAsTheListScrolls() {
        String db = LiteScreens.company(8202, "beverage");
        // Item i has 24 + i bottles and MRP 100 + i, so BRAND 25 holds 49 bottles and shows
        // 125.00.
        for (int i = 1; i <= 25; i++) {
            LiteScreens.item(db, i, "BRAND " + i, 1, "Whisky", 1, "Premium", 24 + i, 100 + i, 0);
        }
        Activity home = items(LiteScreens.home(Beverage.class));
        assertEquals("List of items", title(home));
        RecyclerView list = view(home, R.id.rlist);
        // Only the first page of twenty rows is loaded before any scroll.
        assertEquals(20, list.getAdapter().getItemCount());
        // BRAND 25's 49 bottles are 4 × 12 + 1, shown as 4 CASE 1 BTLS.
        assertTrue(screen(home).contains("BRAND 25\n750 ML\n4 CASE 1 BTLS\n125.00\nBRAND 24\n"));

        scrollDown(home, list);
        // The first scroll to the end loads the remaining five, 25 in all. The second scroll
        // brings BRAND 1 into view, whose 25 bottles are 2 CASE 1 BTLS.
        assertEquals(25, list.getAdapter().getItemCount());
        scrollDown(home, list);
        assertTrue(screen(home).contains("BRAND 1\n750 ML\n2 CASE 1 BTLS\n101.00"));
    }

    @Test
    public void aGroupShowsItsTotalsThenItsItemsUnderItsName() {
        fourItems(8203);
        Activity home = LiteScreens.home(Beverage.class);
        tap(view(home, R.id.layout_item, R.id.btn_stock_analysis));
        tapRow(home, (ListView) view(home, R.id.listview), 2);
        String shown = screen(home);
        // Each group row counts its items and sums their closing values: Whisky 1000 + 500 =
        // 1,500.00, Rum 0 + 0 = 0.00.
        assertTrue(shown, shown.contains("Whisky\n2 Items | Value: 1,500.00\nRum\n2 Items | Value: 0.00"));

        tapRow(home, (RecyclerView) view(home, R.id.rlist), 0);
        assertTrue(AppLaunch.shown(home) instanceof InvList__ByGroup);
        assertEquals("Whisky", title(home));
        shown = screen(home);
        // BLENDERS PRIDE's 12 bottles make exactly 1 CASE, so no bottle part is shown.
        assertTrue(shown, shown.contains("BLENDERS PRIDE\n750 ML\n1 CASE\n1200.00\nROYAL STAG\n"));
        assertFalse(shown, shown.contains("OLD MONK"));
        // the name stays the title when the list is shown again
        tapRow(home, (RecyclerView) view(home, R.id.rlist), 0);
        back(home);
        assertEquals("Whisky", title(home));
    }

    @Test
    public void aCategoryShowsItsGroupAndTotalsThenItsItemsUnderItsName() {
        fourItems(8204);
        Activity home = LiteScreens.home(Beverage.class);
        tap(view(home, R.id.layout_item, R.id.btn_stock_analysis));
        tapRow(home, (ListView) view(home, R.id.listview), 3);
        String shown = screen(home);
        // Each category row names the group of its items along with the count and value.
        assertTrue(shown, shown.contains("Premium\nWhisky | 1 Items | Value: 1,000.00\n"));
        // Regular's row under Rum counts only OLD MONK, 1 item worth 0.00, and not BLENDERS PRIDE,
        // the whisky of the same category.
        assertTrue(shown, shown.contains("Regular\nRum | 1 Items | Value: 0.00\n"));

        tapRow(home, (RecyclerView) view(home, R.id.rlist), 0);
        assertTrue(AppLaunch.shown(home) instanceof InvList__ByCategory);
        assertEquals("Premium", title(home));
        shown = screen(home);
        // ROYAL STAG's 27 bottles are 2 × 12 + 3, shown as 2 CASE 3 BTLS.
        assertTrue(shown, shown.contains("ROYAL STAG\n750 ML\n2 CASE 3 BTLS\n900.00\n"));
        assertFalse(shown, shown.contains("BLENDERS PRIDE"));
    }

    @Test
    public void theSearchFindsItemsByTheTypedName() {
        fourItems(8205);
        Activity home = items(LiteScreens.home(Beverage.class));
        Screens.menu(home, R.id.menu_btn_search);
        assertTrue(AppLaunch.shown(home) instanceof Inventory_Search);

        Screens.layout(home);
        Toolbar toolbar = home.findViewById(px.peasx.R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_btn_search).getActionView();
        // The lower-case "pride" finds BLENDERS PRIDE, so the match ignores case; false sets the
        // text without submitting it, and settle lets the reply reach the list.
        search.setQuery("pride", false);
        AppLaunch.settle();
        String shown = screen(home);
        assertTrue(shown, shown.contains("BLENDERS PRIDE\n750 ML\n1 CASE\n1200.00\n"));
        assertFalse(shown, shown.contains("ROYAL STAG"));
    }

    @Test
    public void anItemsDetailShowsItsPricesAndTheStockOfItsItemId() {
        String db = fourItems(8206);
        // Sets prices on ROYAL STAG alone, ID 1. The detail shows them in this order: MRP, VAT,
        // levy, fees, price with tax and without tax, cost with tax and without tax.
        DataService.exec(db, "UPDATE VIEW_INVENTORY SET VAT_IN_UNIT = 90, ADV_LEVY_IN_UNIT = 40, FEES_IN_UNIT = 5,"
                + " COST_WITH_TAX = 700, COST_WITHOUT_TAX = 600, PRICE_WITH_TAX = 850, PRICE_WITHOUT_TAX = 720 WHERE ID = 1");
        String stock = "INSERT INTO VIEW_STOCK (ID, INV_ID, SUB_UNIT_VALUE, OPENING_STOCK, OPENING_VALUE, INWARD_STOCK,"
                + " INWARD_VALUE, LOST_STOCK, LOST_VALUE, OUTWARD_STOCK, OUTWARD_VALUE, CLOSING_STOCK, CLOSING_VALUE)"
                + " VALUES (?, ?, 12, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        // ROYAL STAG is ID 1, item 101; the row of item 1 is another item's stock
        DataService.exec(db, stock, 1, 101, 24, 2400.0, 12, 1200.0, 1, 100.0, 8, 800.0, 27, 2700.0);
        // This row has INV_ID 1 and 99 bottles, which would show as 8 CASE 3 BTLS if the detail
        // looked stock up by the view's ID instead of INV_ID.
        DataService.exec(db, stock, 2, 1, 99, 9900.0, 0, 0.0, 0, 0.0, 0, 0.0, 99, 9900.0);

        Activity home = items(LiteScreens.home(Beverage.class));
        // Row 3 of the item list is ROYAL STAG.
        tapRow(home, (RecyclerView) view(home, R.id.rlist), 3);
        assertTrue(AppLaunch.shown(home) instanceof Inventory_Detail);
        assertEquals("Item Detail", title(home));
        String shown = screen(home);
        assertTrue(shown, shown.contains("ROYAL STAG\nPremium [ Whisky ] \nSize: 750 ML | 12 Btls/Case\n900.00\n"
                + "90.00\n40.00\n5.00\n850.00\n720.00\n700.00\n600.00\n"));
        // Opening stock of 24 bottles shows as 2 CASE and inward stock of 12 as 1 CASE. Lost (1)
        // and outward (8) are below a case and show as bottles alone, and closing stock of 27
        // shows as 2 CASE 3 BTLS.
        assertTrue(shown, shown.contains("2 CASE\n2400.00\n1 CASE\n1200.00\n 1 BTLS\n100.00\n 8 BTLS\n800.00\n"
                + "2 CASE 3 BTLS\n2700.00\nStock IO"));
    }

    @Test
    public void theDetailsButtonOpensTheItemsStockMovementsTenAPage() {
        String db = fourItems(8207);
        long now = System.currentTimeMillis();
        String io = "INSERT INTO VIEW_STOCK_IO (ID, ITEM_ID, VCH_TYPE, VCH_NO, INVENTORY_IO, LEDGER_NAME, LONGDATE,"
                + " IO_QNTY_SUB_UNIT, SHIPPED_AMOUNT, ITEM_UNIT, ITEM_SUB_UNIT, UNIT_VALUE)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 'case', 'btls', 12)";
        for (int i = 1; i <= 12; i++) {
            // Twelve sales of item 101, ROYAL STAG, one a day ending today. Sale i moves i bottles
            // worth 75 × i, so S-12 is 12 bottles = 1 CASE worth 900.00.
            DataService.exec(db, io, i, 101, "SALE", "S-" + i, "O", "WALK IN", now - (12 - i) * DAY, i, 75.0 * i);
        }
        // This purchase belongs to item 102, so it must not appear among ROYAL STAG's movements.
        DataService.exec(db, io, 13, 102, "PURCHASE", "P-1", "I", "DISTILLERS", now, 24, 2400.0);

        Activity home = items(LiteScreens.home(Beverage.class));
        tapRow(home, (RecyclerView) view(home, R.id.rlist), 3);
        tap(view(home, R.id.btn_io_detail));
        assertTrue(AppLaunch.shown(home) instanceof Inventory_IO);
        assertEquals("Stock In / Out", title(home));
        RecyclerView list = view(home, R.id.rlist);
        // Ten rows make the first page, with the newest, S-12, first; one scroll loads the last
        // two.
        assertEquals(10, list.getAdapter().getItemCount());
        String shown = screen(home);
        assertTrue(shown, shown.contains("O\n+ 1 CASE\nWALK IN\nSALE\nS-12\n900.00\n"));
        assertFalse(shown, shown.contains("P-1"));

        scrollDown(home, list);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedStockMovementsReplyOffersToTryAgain() {
        String db = fourItems(8208);
        // Renaming the view makes the movements query fail so that the TRY AGAIN row appears.
        // Renaming it back before the retry lets the same screen recover.
        DataService.exec(db, "RENAME TABLE VIEW_STOCK_IO TO STOCK_IO_AWAY");
        Activity home = items(LiteScreens.home(Beverage.class));
        tapRow(home, (RecyclerView) view(home, R.id.rlist), 3);
        tap(view(home, R.id.btn_io_detail));
        assertTrue(screen(home).contains("TRY AGAIN"));

        DataService.exec(db, "RENAME TABLE STOCK_IO_AWAY TO VIEW_STOCK_IO");
        DataService.exec(db, "INSERT INTO VIEW_STOCK_IO (ID, ITEM_ID, VCH_TYPE, VCH_NO, INVENTORY_IO, LONGDATE,"
                + " IO_QNTY_SUB_UNIT, SHIPPED_AMOUNT, ITEM_UNIT, ITEM_SUB_UNIT, UNIT_VALUE)"
                + " VALUES (1, 101, 'PURCHASE', 'P-7', 'I', ?, 30, 3000, 'case', 'btls', 12)", System.currentTimeMillis());
        tap(view(home, R.id.btn_retry));
        String shown = screen(home);
        // After the retry the purchase of 30 bottles shows as 2 CASE 6 BTLS, since 30 = 2 × 12 +
        // 6, and the error row is gone.
        assertTrue(shown, shown.contains("I\n- 2 CASE 6 BTLS\n"));
        assertFalse(shown, shown.contains("TRY AGAIN"));
    }
}
