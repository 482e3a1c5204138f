/*
 * Walks the PEASx stock-analysis screens under Robolectric against 25 seeded items. It covers the
 * list of all items with its header and paging, the negative-and-zero stock list, groups and
 * categories with their own item lists, a search, and one item's stock movement. The figures can
 * be checked by hand: 22 rice items of 5 at 10.00 give 1,100.00, wheat has zero stock, mustard oil
 * has -2, and 14 pieces of sunflower oil at 120.00 give 1,680.00.
 */
package com.evdarex.peasx.inventory.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static px.peasx.Screens.TALL;
import static px.peasx.Screens.back;
import static px.peasx.Screens.menu;
import static px.peasx.Screens.screen;
import static px.peasx.Screens.scrollDown;
import static px.peasx.Screens.search;
import static px.peasx.Screens.tap;
import static px.peasx.Screens.tapRow;
import static px.peasx.Screens.view;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdarex.peasx.PeasxScreens;
import com.evdarex.peasx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.home.ui.PEASx;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class InventoryTest {

    /**
     * The 14 bound values in order: id, inventory id, name, group id and name, category id and
     * name, closing stock, selling price, MRP, price without tax, unit, alt unit and conversion.
     * Stock is counted in the alt unit, with conversion alt units to one unit.
     */
    private static final String ITEM = "INSERT INTO VIEW_INVENTORY (ID, INV_ID, NAME, GROUP_ID, GROUP_NAME,"
            + " CATEGORY_ID, CATEGORY_NAME, CLOSING_STOCK, SELLING_PRICE, MRP, PRICE_WITHOUT_TAX, UNIT, ALT_UNIT,"
            + " UNIT_CONVERSION) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    @Test
    public void theInventoryMenuOpensEveryListOfItemsAndAnItemsStock() {
        String db = PeasxScreens.company(6621);
        for (int i = 1; i <= 22; i++) {
            DataService.exec(db, ITEM, i, i, "RICE " + i, 1, "GRAINS", 1, "BASMATI", 5, 10.0, 12.0, 9.5, "KG", "KG", 1);
        }
        // Zero stock, shown as N/A in the list.
        DataService.exec(db, ITEM, 23, 23, "WHEAT", 1, "GRAINS", 2, "ATTA", 0, 30.0, 35.0, 28.0, "KG", "KG", 1);
        // Stock of -2, shown only in pieces as -2 PCS, with no box count.
        DataService.exec(db, ITEM, 24, 24, "MUSTARD OIL", 2, "OILS", 3, "MUSTARD", -2, 150.0, 160.0, 140.0, "BOX", "PCS", 6);
        // 14 pieces at 6 a box show as 2 BOX 2 PCS. The stock row below feeds this item's detail
        // screen.
        DataService.exec(db, ITEM, 25, 25, "SUNFLOWER OIL", 2, "OILS", 4, "SUNFLOWER", 14, 120.0, 130.0, 110.0, "BOX", "PCS", 6);
        // Opening 10, inward 8 and outward 4 pieces give closing 14. At 6 a box these read 1 BOX 4
        // PCS, 1 BOX 2 PCS, 4 PCS and 2 BOX 2 PCS.
        DataService.exec(db, "INSERT INTO VIEW_STOCK (ID, INV_ID, UNIT, SUB_UNIT, SUB_UNIT_VALUE, OPENING_STOCK,"
                + " OPENING_VALUE, INWARD_STOCK, INWARD_VALUE, OUTWARD_STOCK, OUTWARD_VALUE, CLOSING_STOCK, CLOSING_VALUE)"
                + " VALUES (1, 25, 'BOX', 'PCS', 6, 10, 1100.0, 8, 880.0, 4, 480.0, 14, 1680.0)");

        PEASx home = PeasxScreens.home();
        tap(view(home, R.id.layout_item, R.id.btn_stock_analysis));
        assertTrue(screen(home, TALL).contains("Total\n25\nAll items\nNegative and Zero Stock\nGroups\nCategories\n"));

        // all items, 20 a page, newest first; the header counts groups (2), not one group's items,
        // and shows the closing value (stock x selling price), not the stock (120)
        Screens.tapRow(home, (ListView) view(home, R.id.listview), 0);
        String shown = screen(home, TALL);
        // 2,480.00 = 1,100 + 0 - 300 + 1,680, so the negative item lowers the stock value.
        assertTrue(shown.contains("25 Items\n2 Groups\nStock Value\n2,480.00\nZero Stock\n1 Items\nNegative Stock\n1 Items\n"
                + "SUNFLOWER OIL\nSUNFLOWER | OILS\nMRP: 130.00 | Price: 110.00 \n2 BOX 2 PCS\n"));
        assertTrue(shown.contains("WHEAT\nATTA | GRAINS\nMRP: 35.00 | Price: 28.00 \nN/A\n"));
        RecyclerView items = view(home, R.id.rlist);
        assertEquals(20, items.getAdapter().getItemCount());
        // The second page brings the 5 oldest items, so RICE 1 appears only after scrolling.
        scrollDown(home, items);
        assertEquals(25, items.getAdapter().getItemCount());
        assertTrue(screen(home, TALL).contains("RICE 1\n"));
        back(home);

        Screens.tapRow(home, (ListView) view(home, R.id.listview), 1);
        shown = screen(home, TALL);
        // Only the negative and zero items show, the negative one first.
        assertTrue(shown.contains("MUSTARD OIL\nMUSTARD | OILS\nMRP: 160.00 | Price: 140.00 \n -2 PCS\nWHEAT\n"));
        assertFalse(shown.contains("RICE"));
        back(home);

        Screens.tapRow(home, (ListView) view(home, R.id.listview), 2);
        // GRAINS holds 23 items worth 1,100.00, wheat adding nothing. OILS holds 2 items worth
        // 1,680 - 300 = 1,380.00.
        assertTrue(screen(home, TALL).contains("2 Groups\n25 Items\nStock Value\n2,480.00\n"
                + "GRAINS\n23 Items | Value: 1,100.00\nOILS\n2 Items | Value: 1,380.00\n"));
        tapRow(home, view(home, R.id.rlist), "GRAINS");
        shown = screen(home, TALL);
        assertTrue(shown.contains("GRAINS\n23 Items\nStock Value\n1,100.00\nWHEAT\n"));
        assertFalse(shown.contains("OIL"));
        // The two backs leave the group's items and the group list, returning to the
        // stock-analysis menu.
        back(home);
        back(home);

        Screens.tapRow(home, (ListView) view(home, R.id.listview), 3);
        // Four categories: the 22 rice items share one, and wheat and each oil have their own.
        assertTrue(screen(home, TALL).contains("4 Categories\n25 Items\nStock Value\n2,480.00\n"
                + "BASMATI\nGRAINS | 22 Items | Value: 1,100.00\n"));
        tapRow(home, view(home, R.id.rlist), "SUNFLOWER");
        assertTrue(screen(home, TALL).contains("SUNFLOWER\n1 Items\nStock Value\n1,680.00\nSUNFLOWER OIL\n"));
        back(home);
        back(home);

        // The search starts from the menu of the stock-analysis screen. The lowercase query
        // matches both uppercase oil names.
        menu(home, R.id.menu_btn_search);
        search(home, "oil");
        shown = screen(home, TALL);
        assertTrue(shown.contains("\nMUSTARD OIL\n"));
        assertTrue(shown.contains("\nSUNFLOWER OIL\n"));
        assertFalse(shown.contains("RICE"));

        tapRow(home, view(home, R.id.rlist), "SUNFLOWER OIL");
        assertTrue(AppLaunch.shown(home) instanceof Inventory_Detail);
        // Detail values show without thousands separators, unlike the list figures.
        assertTrue(screen(home, TALL).contains("Opening Stock\n1 BOX 4 PCS\nInward Stock\n1 BOX 2 PCS\nOutward Stock\n 4 PCS\n"
                + "Closing Stock\n2 BOX 2 PCS\nOpening Value\n1100.00\nInward Value\n880.00\nOutward Value\n480.00\n"
                + "Closing Value\n1680.00\n"));
    }
}
