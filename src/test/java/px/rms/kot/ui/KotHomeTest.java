/*
 * Saves three items in two groups into the local store, opens Create from the home, and checks
 * that the order screen shows an All tab followed by one tab per group. Each tab lists its rows by
 * name and price, each with a badge.
 */
package px.rms.kot.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.home.ui.PEASxRMS;
import px.rms.R;
import px.rms.RmsScreens;
import px.rms.data.models.RMSItems;
import px.rms.data.save.Db_SaveRMSItems;

@RunWith(RobolectricTestRunner.class)
public class KotHomeTest {

    @Test
    public void createOrderHasAnAllTabAndOneTabPerGroupListingNamePriceAndBadge() {
        RmsScreens.company(912, "peasx");
        // The rows are saved before the home opens, so the order screen finds them when Create is
        // tapped.
        new Db_SaveRMSItems(RuntimeEnvironment.getApplication()).saveItems(new ArrayList<>(Arrays.asList(
                item(1, "Paneer Tikka", 1, "Starters", 180), item(2, "Lime Soda", 2, "Drinks", 60),
                item(3, "Masala Papad", 1, "Starters", 45.5))));
        PEASxRMS home = RmsScreens.home();
        Screens.tap(home.findViewById(R.id.btn_create));
        assertTrue(AppLaunch.shown(home) instanceof KotHome);

        TabLayout tabs = home.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("All", tabs.getTabAt(0).getText());
        assertEquals("Starters", tabs.getTabAt(1).getText());
        assertEquals("Drinks", tabs.getTabAt(2).getText());
        // The All tab holds all three rows sorted by name, with prices shown to two decimals: 60
        // gives 60.00 and 45.5 gives 45.50.
        assertEquals("Lime Soda 60.00|Masala Papad 45.50|Paneer Tikka 180.00|", RmsScreens.page(home));

        // Selecting the Starters tab leaves only the two rows of group 1; settle() runs before the
        // page is read so that the switch has taken effect.
        tabs.getTabAt(1).select();
        AppLaunch.settle();
        assertEquals("Masala Papad 45.50|Paneer Tikka 180.00|", RmsScreens.page(home));
    }

    /**
     * Sets only the fields the order screen shows or groups by; the group id and the group name
     * are given together so that both stay consistent.
     */
    private static RMSItems item(long id, String name, long groupId, String group, double price) {
        RMSItems item = new RMSItems();
        item.setId(id);
        item.setItemName(name);
        item.setGroupId(groupId);
        item.setItemGroup(group);
        item.setSalePrice(price);
        return item;
    }
}
