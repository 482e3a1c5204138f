package px.rms.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.home.ui.PEASxRMS;
import px.rms.R;
import px.rms.RmsScreens;
import px.rms.data.connect.RMSDatabase;
import px.rms.data.models.RMSItems;
import px.rms.data.save.Db_SaveRMSItems;
import px.rms.kot.ui.KotHome;
import standins.DataService;

@RunWith(RobolectricTestRunner.class)
public class SyncDataTest {

    @Test
    public void syncStoresTheTablesAndGoodsThatCreateOrderThenShows() {
        String db = RmsScreens.company(913, "peasx");
        // These rows go into the company database that the sync reads from, not into the local
        // store. This table row is the one read back from RMS_TABLES later.
        DataService.exec(db, "INSERT INTO VIEW_RMS_TABLE (ID, NAME, SERIAL_NO, TYPE, STATUS, AMOUNT, IS_ACTIVE)"
                + " VALUES (?,?,?,?,?,?,?)", 1, "Table 1", 1, "DINE-IN", 0, 0.0, "Y");
        String item = "INSERT INTO VIEW_INVENTORY (ID, CODE, NAME, UNIT, GROUP_ID, GROUP_NAME,"
                + " PRICE_WITHOUT_TAX, ITEM_TYPE) VALUES (?,?,?,?,?,?,?,?)";
        DataService.exec(db, item, 5, "B1", "Butter Naan", "PCS", 3, "Breads", 40.0, "GOODS");
        // A SERVICE item in a group of its own: after the sync, its name must not appear anywhere
        // on the order screen.
        DataService.exec(db, item, 6, "S1", "Cover Charge", "NOS", 4, "Charges", 20.0, "SERVICE");
        PEASxRMS home = RmsScreens.home();
        Screens.tap(home.findViewById(R.id.btn_create));
        home.onBackPressed();
        AppLaunch.settle();

        // The drawer item's id lives in px.peasx.R rather than px.rms.R.
        Screens.drawer(home, px.peasx.R.id.peasx_nav_sync);
        assertTrue(AppLaunch.shown(home) instanceof SyncData);
        Screens.tap(home.findViewById(R.id.btn_sync));
        assertTrue(AppLaunch.texts(home).contains("Synchronisation complete"));
        assertTrue(home.findViewById(R.id.btn_sync).isEnabled()); // a later sync can be run
        // Reads the local database directly to see what the sync stored; try-with-resources closes
        // the cursor.
        try (Cursor c = RMSDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).query(
                "SELECT NAME FROM RMS_TABLES", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Table 1", c.getString(0));
        }

        home.onBackPressed();
        AppLaunch.settle();
        Screens.tap(home.findViewById(R.id.btn_create));
        assertTrue(AppLaunch.shown(home) instanceof KotHome);
        String texts = AppLaunch.texts(home);
        // The tab strip reading All then Breads, with no Cover Charge anywhere, shows that the
        // SERVICE row was left out.
        assertTrue(texts, texts.contains("All\nBreads\n") && !texts.contains("Cover Charge"));
        assertEquals("Butter Naan 40.00|", RmsScreens.page(home));
    }

    @Test
    public void aSyncWhoseFetchesFailEndsWithoutACrashAndEmptiesTheLocalItems() {
        RmsScreens.company(914, "erp"); // its schema has no VIEW_RMS_TABLE nor ITEM_TYPE: both fetches fail
        RMSItems kept = new RMSItems();
        kept.setItemName("Lime Soda");
        // A local row saved before the sync, so an empty page at the end shows that the sync
        // cleared the table rather than that it was never filled.
        new Db_SaveRMSItems(RuntimeEnvironment.getApplication()).saveItems(new ArrayList<>(List.of(kept)));
        PEASxRMS home = RmsScreens.home();
        Screens.drawer(home, px.peasx.R.id.peasx_nav_sync);
        Screens.tap(home.findViewById(R.id.btn_sync));
        assertTrue(AppLaunch.texts(home).contains("Synchronisation complete"));
        assertTrue(home.findViewById(R.id.btn_sync).isEnabled());

        // as the code stands, a failed reply parses as no rows and the save clears the table first
        home.onBackPressed();
        AppLaunch.settle();
        Screens.tap(home.findViewById(R.id.btn_create));
        // An empty string means the All tab has no rows at all.
        assertEquals("", RmsScreens.page(home));
    }
}
