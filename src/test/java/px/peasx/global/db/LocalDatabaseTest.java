/*
 * Checks the local database with three stores. A client saved by FSClient_S comes back from
 * FSClient_L, and AppStatic.getClients() then reports it. DBoardManager keeps one value per key,
 * and a later save replaces an earlier one. clearAllTables empties both stores. setUp clears the
 * tables and puts a company with slNo 7 in AppStatic before each test.
 */
package px.peasx.global.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import px.peasx.global.crm.FSClient_L;
import px.peasx.global.crm.FSClient_S;
import px.peasx.global.db.connect.AppDatabase;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.global.models.FS_Clients;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing first means each test starts with no stored client or dashboard rows, whatever
        // an earlier test left behind.
        AppDatabase.getAppDatabase(context).clearAllTables();
        AppCompany company = new AppCompany();
        company.setSlNo(7);
        AppStatic.setCompany(company);
    }

    @Test
    public void storesTheClientAndItsDashboardValuesUntilCleared() {
        FS_Clients client = new FS_Clients();
        client.setId("c1");
        client.setName("Asha Traders");
        client.setPhoneNo("9800000001");
        new FSClient_S(context).save(client);

        FS_Clients stored = new FSClient_L(context).loadMyDetail();
        assertEquals("Asha Traders", stored.getName());
        assertEquals("9800000001", AppStatic.getClients().getPhoneNo());

        DBoardManager dboard = new DBoardManager(context);
        dboard.save(1001, "{\"TOTAL\":5}");
        // A second save under 1001 replaces the first, so the read gives the TOTAL of 6, not 5.
        dboard.save(1001, "{\"TOTAL\":6}");
        assertEquals("{\"TOTAL\":6}", dboard.getDboardData(1001).getData());
        // A key never saved reads as an object whose data is empty, not as null.
        assertTrue(dboard.getDboardData(1002).getData().isEmpty());
        // a value stored empty is replaced, not stored again beside it
        dboard.save(1003, "");
        dboard.save(1003, "12");
        assertEquals("12", dboard.getDboardData(1003).getData());

        AppDatabase.getAppDatabase(context).clearAllTables();
        // After clearing, loadMyDetail returns a client with an empty id rather than null, and key
        // 1001 reads empty again.
        assertTrue(new FSClient_L(context).loadMyDetail().getId().isEmpty());
        assertTrue(dboard.getDboardData(1001).getData().isEmpty());
    }
}
