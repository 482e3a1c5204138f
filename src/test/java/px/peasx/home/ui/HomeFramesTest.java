/*
 * Checks the five home activities, opening each under a company whose app name selects it. frame
 * builds one home in stages. Right after create it checks the action bar title and the drawer
 * header, then after the home is shown it checks which dashboard fragment appears. drawer taps
 * every item of the NavigationView menu and checks the fragment each one shows. The last test
 * checks the two homes whose menus are empty. company makes a fresh AppCompany with a new serial
 * number on each call and creates its data in DataService under that number.
 */
package px.peasx.home.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import px.peasx.AppLaunch;
import px.peasx.R;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.global.models.FS_SoftUser;
import px.peasx.users.ui.ShellSteps;
import standins.DataService;
import standins.StandIns;

/** The frame of the five home activities: title, drawer header, first dashboard, drawer items. */
@RunWith(RobolectricTestRunner.class)
public class HomeFramesTest {

    @Before
    public void setUp() {
        StandIns.start();
        AppStatic.setSoftUser(new FS_SoftUser()); // as MyCompanies sets it before any home opens
    }

    @Test
    public void eachHomeNamesTheCompanyAndOpensItsFirstDashboard() {
        // Full class names are needed because three homes have dashboards with the same simple
        // name, DBord_Home, in different packages.
        frame(PEASx.class, "peasx", com.evdarex.peasx.dasbord.ui.DBord_Home.class);
        frame(PEASxERP.class, "peasxerp", px.erp.dasbord.ui.ERP_DBord.class);
        frame(PEASxRMS.class, "rms", px.rms.dboard.ui.DbordHome.class);
        frame(Beverage.class, "beverage", com.evdarex.beverage.dasbord.ui.DBord_Home.class);
        frame(TippleLite.class, "tipple-lite", com.evdarex.tipple.dasbord.ui.DBord_Home.class);
    }

    @Test
    public void theDrawerItemsOpenTheFragmentsTheirSidebarNames() {
        // Arguments alternate a menu item id and the fragment class that item should show. The
        // PEASxERP list has no home item, and the PEASxRMS list adds a sync item, so the menu
        // sizes are six, five and seven.
        drawer(PEASx.class, "peasx",
                R.id.peasx_nav_home, com.evdarex.peasx.dasbord.ui.DBord_Home.class,
                R.id.peasx_nav_sale, com.evdarex.peasx.pos.sale.dboard.SaleDboard.class,
                R.id.peasx_nav_purchase, com.evdarex.peasx.pos.purchase.dboard.PurchaseDboard.class,
                R.id.peasx_nav_inventory, com.evdarex.peasx.inventory.dboard.InvDboard.class,
                R.id.peasx_nav_ledger, px.acv2.ledgers.dboard.LedgerDboard.class,
                R.id.peasx_nav_account, px.acv2.ledgers.dboard.LedgerDboard.class);
        drawer(PEASxERP.class, "peasxerp",
                R.id.peasx_nav_sale, px.erp.pos.sale.dboard.SaleDboard.class,
                R.id.peasx_nav_purchase, px.erp.pos.purchase.dboard.PurchaseDboard.class,
                R.id.peasx_nav_inventory, px.erp.inventory.dboard.InvDboard.class,
                R.id.peasx_nav_ledger, px.acv3.ledgers.dboard.LedgerDboard.class,
                R.id.peasx_nav_account, px.acv3.ledgers.dboard.LedgerDboard.class);
        drawer(PEASxRMS.class, "rms",
                R.id.peasx_nav_home, com.evdarex.peasx.dasbord.ui.DBord_Home.class,
                R.id.peasx_nav_sale, com.evdarex.peasx.pos.sale.dboard.SaleDboard.class,
                R.id.peasx_nav_purchase, com.evdarex.peasx.pos.purchase.dboard.PurchaseDboard.class,
                R.id.peasx_nav_inventory, com.evdarex.peasx.inventory.dboard.InvDboard.class,
                R.id.peasx_nav_ledger, px.acv2.ledgers.dboard.LedgerDboard.class,
                R.id.peasx_nav_account, px.acv2.ledgers.dboard.LedgerDboard.class,
                R.id.peasx_nav_sync, px.rms.sync.SyncData.class);
    }

    @Test
    public void beverageAndTippleLiteDrawersHoldOnlyTheHeader() {
        assertEquals(0, menu(AppLaunch.home(Beverage.class, company("beverage"))).size());
        assertEquals(0, menu(AppLaunch.home(TippleLite.class, company("tipple-lite"))).size());
    }

    /** The title the frame gives itself before the dashboard retitles it, the header, the dashboard. */
    private static void frame(Class<? extends Activity> home, String appName, Class<?> dashboard) {
        AppStatic.setCompany(company(appName));
        // Only create runs here, so the title and header can be checked before start and resume
        // bring in the dashboard.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(home).create();
        Activity a = controller.get();
        assertEquals("Home " + appName, ((AppCompatActivity) a).getSupportActionBar().getTitle());
        assertEquals("Home " + appName, ShellSteps.companyInDrawer(a));
        controller.start().resume().visible();
        AppLaunch.settle();
        // The class must match exactly, so a subclass of the expected dashboard would fail.
        assertEquals(dashboard, AppLaunch.shown(a).getClass());
        // After the dashboard is in place only the header is checked again; the title is left
        // alone.
        assertEquals("Home " + appName, ShellSteps.companyInDrawer(a));
    }

    private static void drawer(Class<? extends Activity> home, String appName, Object... itemsAndFragments) {
        Activity a = AppLaunch.home(home, company(appName));
        Map<Integer, Object> named = new HashMap<>();
        // Arguments are read two at a time. An odd-length list throws at i + 1. A repeated item id
        // keeps only its last fragment and shrinks named, which then fails the size check below.
        for (int i = 0; i < itemsAndFragments.length; i += 2) {
            named.put((Integer) itemsAndFragments[i], itemsAndFragments[i + 1]);
        }
        Menu menu = menu(a);
        // Equal sizes, together with the lookup for each item, mean the menu holds exactly the
        // listed items. An unlisted item gets null from named.get and fails.
        assertEquals(named.size(), menu.size());
        for (int i = 0; i < menu.size(); i++) {
            int item = menu.getItem(i).getItemId();
            // performIdentifierAction runs the item as if it were tapped, with no flags.
            menu.performIdentifierAction(item, 0);
            AppLaunch.settle();
            // The item's title is the failure message, so a mismatch names the drawer entry at
            // fault.
            assertEquals(menu.getItem(i).getTitle().toString(), named.get(item), AppLaunch.shown(a).getClass());
        }
    }

    /**
     * Shared by every company call and pre-incremented, so the first company gets 9701 and each
     * later one the next number. Each home's data therefore sits under its own key.
     */
    private static int slNo = 9700;

    private static AppCompany company(String appName) {
        AppCompany c = new AppCompany();
        c.setSlNo(++slNo);
        c.setAppName(appName);
        c.setCompanyName("Home " + appName);
        // The key is the serial number, a slash, then AppStatic.getFy(), so a company with slNo
        // 9701 is created under 9701 followed by the year.
        DataService.create(c.getSlNo() + "/" + AppStatic.getFy(), appName);
        return c;
    }

    private static Menu menu(Activity a) {
        // The menu comes from the nav_view view cast to NavigationView, so a home without that
        // view throws here.
        return ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
    }
}
