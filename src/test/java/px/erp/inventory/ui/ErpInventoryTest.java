/*
 * Drives a fresh company's inventory screens through Robolectric and checks the texts that Screens
 * lays out and collects. Each test seeds 23 items through inventory, which opens the inventory
 * dashboard from the drawer. Tests then tap menu rows, lists and the search box. The all-items,
 * negative-stock, group and category lists, their drill-downs and the item detail are checked
 * against totals worked out from the seeded stock and price. The search test also writes
 * VIEW_STOCK rows into the database kept in db, so the detail shows opening, inward, outward and
 * closing figures.
 */
package px.erp.inventory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.erp.ErpScreens;
import px.erp.R;
import px.erp.inventory.dboard.InvDboard;
import px.peasx.AppLaunch;
import px.peasx.Screens;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class ErpInventoryTest {

    /**
     * Database name of the company that inventory created; the search test writes VIEW_STOCK rows
     * into it after seeding.
     */
    private String db;

    /**
     * 23 items at price 2: ids 1-15 in group Medicines (1-10 category Tablets, 11-15 Syrups), ids
     * 16-23 in Surgicals (category Dressing); stock 10 each, except item 3 (0) and item 16 (-2).
     * Opens the inventory menu from the drawer.
     */
    private Activity inventory(long slNo) {
        db = ErpScreens.company(slNo);
        // Ids 1 to 23 fix the expected texts: items 3 (stock 0) and 16 (stock -2) are the only
        // zero- and negative-stock items, and every price is 2, so each item holding 10 is worth
        // 20.
        for (long id = 1; id <= 23; id++) {
            // Only items 1 and 2 start with Paracetamol, so the search for para finds exactly
            // those two.
            String name = id == 1 ? "Paracetamol 500" : id == 2 ? "Paracetamol 650" : (id <= 15 ? "Tablet " : "Roll ") + id;
            ErpScreens.item(db, id, name, id <= 15 ? 1 : 2, id <= 15 ? "Medicines" : "Surgicals",
                    id <= 10 ? 1 : id <= 15 ? 2 : 3, id <= 10 ? "Tablets" : id <= 15 ? "Syrups" : "Dressing",
                    id == 3 ? 0 : id == 16 ? -2 : 10, 2);
        }
        Activity home = ErpScreens.home();
        Screens.drawer(home, R.id.peasx_nav_inventory);
        // The drawer item must put the inventory dashboard into the main container before any menu
        // row is tapped.
        assertTrue(AppLaunch.shown(home) instanceof InvDboard);
        return home;
    }

    /**
     * Rows of the dashboard's ListView in the order its text lists them: 0 all items, 1 negative
     * and zero stock, 2 groups, 3 categories.
     */
    private static void tapMenuRow(Activity a, int row) {
        Screens.tapRow(a, (ListView) Screens.view(a, R.id.listview), row);
    }

    @Test
    public void allItemsPageByScrollingUnderTheirTotalsAndNegativeStockListsTheRest() {
        Activity a = inventory(7201);
        assertTrue(Screens.screen(a).contains("Inventory\nTotal Items\n23\nAll items\nNegative and Zero Stock\n"
                + "Groups\nCategories"));

        tapMenuRow(a, 0);
        assertTrue(AppLaunch.shown(a) instanceof Inventory_List);
        String shown = Screens.screen(a);
        // the stock value is stock times price (21 x 10 x 2 - 2 x 2), and there are 2 groups
        assertTrue(shown, shown.contains("23 Items\nStock Value: \n416.00\n2 Groups\nZero Stock: \n1 Items\n"
                + "Negative Stock: \n1 Items\nRoll 23\nDressing | Surgicals\nMRP: 2.00 | Price: 2.00 \n10 PCS\n"));
        RecyclerView list = Screens.view(a, R.id.rlist);
        // The list binds 20 rows first; scrolling past the end and settling loads the remaining 3
        // of 23.
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        AppLaunch.settle();
        assertEquals(23, list.getAdapter().getItemCount());

        // Back returns to the dashboard, so the menu ListView can be tapped again.
        Screens.back(a);
        tapMenuRow(a, 1);
        assertTrue(AppLaunch.shown(a) instanceof NegativeStock);
        shown = Screens.screen(a);
        // Item 16 at -2 is expected before item 3, whose zero stock shows as N/A rather than 0
        // PCS.
        assertTrue(shown, shown.contains("Roll 16\nDressing | Surgicals\nMRP: 2.00 | Price: 2.00 \n-2 PCS\n"
                + "Tablet 3\nTablets | Medicines\nMRP: 2.00 | Price: 2.00 \nN/A"));
        assertEquals(2, ((RecyclerView) Screens.view(a, R.id.rlist)).getAdapter().getItemCount());
    }

    @Test
    public void groupsAndCategoriesShowTheirCountsAndValuesAndOpenTheirItems() {
        Activity a = inventory(7202);
        tapMenuRow(a, 2);
        String shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Group List\n2 Groups\n23 Items\nStock Value: \n416.00\n"
                + "Medicines\n15 Items | Value: 280.00\nSurgicals\n8 Items | Value: 136.00"));
        Screens.tapRow(a, (RecyclerView) Screens.view(a, R.id.rlist), 0);
        // Row 0 is Medicines, the first group the list shows.
        assertTrue(AppLaunch.shown(a) instanceof InvList__ByGroup);
        shown = Screens.screen(a);
        // the group's value, 14 x 10 x 2, not its 140 in stock
        assertTrue(shown, shown.contains("Medicines\nMedicines\n15 Items\nStock Value: \n280.00\nTablet 15\n"));
        // Every Surgicals item is named Roll, so none may appear among Medicines.
        assertFalse(shown, shown.contains("Roll"));

        // Two backs: from the group's items to the group list, then to the dashboard.
        Screens.back(a);
        Screens.back(a);
        tapMenuRow(a, 3);
        shown = Screens.screen(a);
        // Tablets holds 9 stocked items since item 3 has none, 9 x 20 = 180; Dressing is 7 x 20
        // minus item 16's 2 x 2, giving 136.
        assertTrue(shown, shown.contains("Category List\n3 Categories\n23 Items\nStock Value: \n416.00\n"
                + "Tablets\nMedicines | 10 Items | Value: 180.00\nSyrups\nMedicines | 5 Items | Value: 100.00\n"
                + "Dressing\nSurgicals | 8 Items | Value: 136.00"));
        // Row 1 is Syrups, items 11 to 15, each at 10 stock: 5 x 10 x 2 = 100.
        Screens.tapRow(a, (RecyclerView) Screens.view(a, R.id.rlist), 1);
        assertTrue(AppLaunch.shown(a) instanceof InvList__ByCategory);
        shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Syrups\nSyrups\n5 Items\nStock Value: \n100.00\nTablet 15\n"));
        assertEquals(5, ((RecyclerView) Screens.view(a, R.id.rlist)).getAdapter().getItemCount());
    }

    @Test
    public void searchFindsItemsByNameAndARowOpensItsDetailWithStock() {
        Activity a = inventory(7203);
        // Stock counts in this row are in sub-units, ten tabs to a strip, while values are shown
        // as written: opening 100 tabs shows as 10 STRIP, outward 25 as 2 STRIP 5 TAB.
        DataService.exec(db, "INSERT INTO VIEW_STOCK (ID, INV_ID, NAME, UNIT, SUB_UNIT, SUB_UNIT_VALUE,"
                + " OPENING_STOCK, OPENING_VALUE, INWARD_STOCK, INWARD_VALUE, OUTWARD_STOCK, OUTWARD_VALUE,"
                + " CLOSING_STOCK, CLOSING_VALUE) VALUES (1, 1, 'PARACETAMOL 500', 'strip', 'tab', 10,"
                + " 100, 200, 30, 60, 25, 50, 105, 210)");
        Screens.menu(a, R.id.menu_btn_search);
        assertTrue(AppLaunch.shown(a) instanceof Inventory_Search);
        // The lower-case query must match the mixed-case names Paracetamol 500 and 650 and no
        // other item.
        Screens.search(a, "para");
        String shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Paracetamol 500\nTablets | Medicines\nMRP: 2.00 | Price: 2.00 \n10 PCS\n"
                + "Paracetamol 650\n"));
        assertEquals(2, ((RecyclerView) Screens.view(a, R.id.rlist)).getAdapter().getItemCount());

        Screens.tapRow(a, (RecyclerView) Screens.view(a, R.id.rlist), 0);
        assertTrue(AppLaunch.shown(a) instanceof Inventory_Detail);
        shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Item\nParacetamol 500\nGroup\nMedicines\nCategory\nTablets\n"));
        assertTrue(shown, shown.contains("Opening\n10 STRIP\n200.00\nInward\n3 STRIP\n60.00\n"
                + "Outward\n2 STRIP 5 TAB\n50.00\nClosing\n10 STRIP 5 TAB\n210.00"));

        // an item the stock view has no row for
        Screens.back(a);
        // After back the search results are still shown, so row 1 is Paracetamol 650.
        Screens.tapRow(a, (RecyclerView) Screens.view(a, R.id.rlist), 1);
        shown = Screens.screen(a);
        assertTrue(shown, shown.contains("Item\nParacetamol 650\n"));
        // With no VIEW_STOCK row for the item every quantity shows N/A and every value 0.00.
        assertTrue(shown, shown.contains("Opening\nN/A\n0.00\nInward\nN/A\n0.00\nOutward\nN/A\n0.00\nClosing\nN/A\n0.00"));

        // an item with no sub-unit shows its whole count in its unit
        DataService.exec(db, "INSERT INTO VIEW_STOCK (ID, INV_ID, NAME, UNIT, SUB_UNIT, SUB_UNIT_VALUE,"
                + " OPENING_STOCK, OPENING_VALUE, INWARD_STOCK, INWARD_VALUE, OUTWARD_STOCK, OUTWARD_VALUE,"
                + " CLOSING_STOCK, CLOSING_VALUE) VALUES (2, 2, 'PARACETAMOL 650', 'bottle', '', 0,"
                + " 12, 24, 0, 0, 2, 4, 10, 20)");
        // The detail must be reopened for the row just inserted to be read.
        Screens.back(a);
        Screens.tapRow(a, (RecyclerView) Screens.view(a, R.id.rlist), 1);
        shown = Screens.screen(a);
        // A sub-unit value of 0 shows whole counts in the unit, and inward 0 shows as N/A just as
        // a missing row does.
        assertTrue(shown, shown.contains("Opening\n12 BOTTLE\n24.00\nInward\nN/A\n0.00\nOutward\n2 BOTTLE\n4.00\n"
                + "Closing\n10 BOTTLE\n20.00"));
    }
}
