/*
 * Checks that each of the six PEASxRMS drawer items shows the matching PEASx screen and closes the
 * drawer. The items and screens arrays are paired by index, so the ledger and account items both
 * expect LedgerDboard. The drawer is opened before each tap, so the closed check after the tap
 * shows that the tap closed it.
 */
package px.peasx.home.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evdarex.peasx.dasbord.ui.DBord_Home;
import com.evdarex.peasx.inventory.dboard.InvDboard;
import com.evdarex.peasx.pos.purchase.dboard.PurchaseDboard;
import com.evdarex.peasx.pos.sale.dboard.SaleDboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.acv2.ledgers.dboard.LedgerDboard;
import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.R;
import px.peasx.home.ui.PEASxRMS;
import px.rms.RmsScreens;

@RunWith(RobolectricTestRunner.class)
public class RMS_SidebarTest {

    @Test
    public void theRmsDrawerItemsOpenThePeasxScreensTheSidebarNames() {
        // The company gets slNo 915 and app name peasx before RmsScreens.home opens PEASxRMS.
        RmsScreens.company(915, "peasx");
        PEASxRMS home = RmsScreens.home();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        int[] items = {R.id.peasx_nav_home, R.id.peasx_nav_sale, R.id.peasx_nav_purchase,
                R.id.peasx_nav_inventory, R.id.peasx_nav_ledger, R.id.peasx_nav_account};
        // Must keep the same length and order as items. An extra item would index past the end of
        // screens.
        Class<?>[] screens = {DBord_Home.class, SaleDboard.class, PurchaseDboard.class,
                InvDboard.class, LedgerDboard.class, LedgerDboard.class};
        for (int i = 0; i < items.length; i++) {
            drawer.openDrawer(Gravity.START);
            Screens.drawer(home, items[i]);
            assertEquals(screens[i], AppLaunch.shown(home).getClass());
            assertFalse(drawer.isDrawerOpen(Gravity.START));
        }
    }
}
