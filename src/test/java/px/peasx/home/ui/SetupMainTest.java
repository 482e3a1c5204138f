/*
 * Checks what happens when a company row is tapped in MyCompanies after a sign-in through
 * ShellSteps. SetupMain resolves the company and opens the home class named by its app name. A
 * company already in the local table with the same id is taken over the CRM's copy, so its own app
 * name and company name decide the home. An unknown app name shows a toast and opens nothing. Back
 * during the look-up leaves MyCompanies showing with nothing started.
 */
package px.peasx.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.R;
import px.peasx.global.db.connect.AppDatabase;
import px.peasx.global.models.AppCompany;
import px.peasx.users.ui.MyCompanies;
import px.peasx.users.ui.ShellSteps;

/** A company row tapped in MyCompanies: SetupMain finds the company and opens its home. */
@RunWith(RobolectricTestRunner.class)
public class SetupMainTest {

    @Test
    public void aCompanyFromTheCrmOpensTheHomeOfItsAppName() {
        ShellSteps.crm("cl-5", "9811100005", "secret5", "rms");
        Activity list = ShellSteps.signIn("9811100005", "secret5");
        tapRow(list, 0);

        Activity home = AppLaunch.follow(list);
        assertTrue(home instanceof PEASxRMS);
        assertEquals("Asha rms", ShellSteps.companyInDrawer(home));
        // Once the home is started, the list activity itself still shows MyCompanies.
        assertTrue(AppLaunch.shown(list) instanceof MyCompanies);
    }

    @Test
    public void aCompanyStoredLocallyIsTakenBeforeTheCrms() {
        ShellSteps.crm("cl-6", "9811100006", "secret6", "peasx");
        AppCompany stored = new AppCompany();
        // Same id as the peasx company that ShellSteps puts in the CRM, but with a different app
        // name and company name, so the home shows which copy was used. The upper-case TIPPLE-LITE
        // still opens TippleLite.
        stored.setId("co-peasx");
        stored.setSlNo(9601);
        stored.setAppName("TIPPLE-LITE");
        stored.setCompanyName("Stored Wines");
        // Inserted after crm(), which clears all tables, so the row is still there at sign-in.
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).getAppCompany().insert(stored);
        Activity list = ShellSteps.signIn("9811100006", "secret6");
        tapRow(list, 0);

        Activity home = AppLaunch.follow(list);
        assertTrue(home instanceof TippleLite);
        assertEquals("Stored Wines", ShellSteps.companyInDrawer(home));
    }

    @Test
    public void anUnknownAppNameOpensNothing() {
        // pos is not matched to any home class.
        ShellSteps.crm("cl-7", "9811100007", "secret7", "pos");
        Activity list = ShellSteps.signIn("9811100007", "secret7");
        tapRow(list, 0);

        assertEquals("No default application found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(AppLaunch.shown(list) instanceof MyCompanies);
    }

    @Test
    public void leavingTheWaitBeforeTheRepliesOpensNothingAndDoesNotCrash() {
        ShellSteps.crm("cl-8", "9811100008", "secret8", "peasx");
        Activity list = ShellSteps.signIn("9811100008", "secret8");
        Screens.layout(list);
        ((RecyclerView) list.findViewById(R.id.rlist)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the main looper is idled here, unlike the settle in tapRow, so SetupMain is showing
        // while the company look-up has not yet answered.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppLaunch.shown(list) instanceof SetupMain);

        list.onBackPressed(); // the company's look-up is still on its way
        AppLaunch.settle();
        // Nothing is started even after settling lets the late reply arrive.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(AppLaunch.shown(list) instanceof MyCompanies);
    }

    private static void tapRow(Activity list, int row) {
        // Laying out first gives the RecyclerView bound view holders. Without it,
        // findViewHolderForAdapterPosition could return null and the click would throw.
        Screens.layout(list);
        ((RecyclerView) list.findViewById(R.id.rlist)).findViewHolderForAdapterPosition(row).itemView.performClick();
        AppLaunch.settle();
    }
}
