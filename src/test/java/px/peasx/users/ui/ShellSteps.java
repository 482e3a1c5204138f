package px.peasx.users.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.R;
import px.peasx.global.db.connect.AppDatabase;
import standins.CrmService;
import standins.StandIns;

/** The shell tests' shared steps: CRM documents, signing in from the start as a person does, a home's drawer header. */
public class ShellSteps {

    /** Empties the CRM and the local tables, and puts a client with one soft user and company per app name. */
    public static void crm(String clientId, String phone, String password, String... appNames) {
        StandIns.start();
        CrmService.clear();
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        JsonObject client = new JsonObject();
        client.addProperty("id", clientId);
        client.addProperty("name", "Asha Menon");
        client.addProperty("phoneNo", phone);
        client.addProperty("password", password);
        CrmService.put("CRM_CLIENTS", client);
        int slNo = 9500;
        for (String appName : appNames) {
            slNo++;
            JsonObject company = new JsonObject();
            company.addProperty("id", "co-" + appName);
            company.addProperty("slNo", slNo);
            company.addProperty("appName", appName);
            company.addProperty("companyName", "Asha " + appName);
            CrmService.put("CRM_COMPANY", company);
            JsonObject softUser = new JsonObject();
            softUser.addProperty("id", "su-" + appName);
            softUser.addProperty("companyId", "co-" + appName);
            softUser.addProperty("contactId", clientId);
            softUser.addProperty("companyName", "Asha " + appName);
            softUser.addProperty("appName", appName);
            CrmService.put("CRM_SOFT_USER", softUser);
        }
    }

    /** From the start: types the phone, waits for the look-up, types the password and verifies. */
    public static Activity signIn(String phone, String password) {
        Activity a = AppLaunch.start();
        enterPhone(a, phone);
        Screens.type(a, R.id.tf_password, password);
        Screens.tap(a, R.id.btn_verify);
        return a;
    }

    /** Types the phone on Sign_In, taps Next and lets Sign_In_Verify's delayed look-up answer. */
    public static void enterPhone(Activity a, String phone) {
        Screens.type(a, R.id.phone, phone);
        Screens.tap(a, R.id.btn_next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppLaunch.settle();
    }

    /** The company name in a home activity's drawer header. */
    public static String companyInDrawer(Activity home) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        return ((TextView) nav.getHeaderView(0).findViewById(R.id.nav_company_in_drawer)).getText().toString();
    }
}
