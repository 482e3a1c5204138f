/*
 * Checks that a phone look-up through CRM_CLientL gives a reply that J_CRMs turns into an
 * FS_Clients, for a known phone and for an unknown one. The test puts one client document in
 * CrmService and builds a bare Activity for the loader. lookUp then catches the callback's reply
 * in an AtomicReference.
 */
package px.peasx.global.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import px.peasx.AppLaunch;
import px.peasx.global.models.FS_Clients;
import standins.CrmService;
import standins.StandIns;

/** The client look-up that Sign_In_Verify makes, through the CRM stand-in and J_CRMs. */
@RunWith(RobolectricTestRunner.class)
public class CRM_CLientLTest {

    @Test
    public void aPhoneNumberFindsItsClientAndAnUnknownOneNone() {
        StandIns.start();
        // Emptied first, so the client put below is the only document a phone can match.
        CrmService.clear();
        JsonObject client = new JsonObject();
        client.addProperty("id", "c-77");
        client.addProperty("name", "Ravi Kumar");
        client.addProperty("phoneNo", "9811112222");
        client.addProperty("password", "pass77");
        CrmService.put("CRM_CLIENTS", client);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FS_Clients found = new J_CRMs().getClient(lookUp(activity, "9811112222"));
        assertEquals("c-77", found.getId());
        assertEquals("Ravi Kumar", found.getName());
        assertEquals("pass77", found.getPassword());

        // A phone with no matching document still yields a client object, with an empty id rather
        // than null, so getId() can be called without a null check.
        assertTrue(new J_CRMs().getClient(lookUp(activity, "9800000000")).getId().isEmpty());
    }

    private static String lookUp(Activity activity, String phoneNo) {
        AtomicReference<String> reply = new AtomicReference<>();
        new CRM_CLientL(activity).loadByPhone(phoneNo, reply::set);
        // Settling comes before the read because the callback fills reply only once the look-up
        // answers. Reading earlier could give null.
        AppLaunch.settle();
        return reply.get();
    }
}
