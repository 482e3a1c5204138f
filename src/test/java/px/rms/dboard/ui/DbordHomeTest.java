/*
 * Checks, under Robolectric, that the RMS home opens on the dashboard with the KOT card, logs the
 * signed-in user's access under the RMS tag, and that tapping Create replaces the dashboard with
 * the order screen.
 */
package px.rms.dboard.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.home.ui.PEASxRMS;
import px.rms.R;
import px.rms.RmsScreens;
import px.rms.kot.ui.KotHome;

@RunWith(RobolectricTestRunner.class)
public class DbordHomeTest {

    @Test
    public void theHomeShowsTheKotCardWhoseCreateOpensTheOrderScreen() {
        RmsScreens.company(911, "peasx");
        // Clearing here drops any log written while the company was set up, so get(0) below reads
        // the first RMS entry written once the home opens.
        ShadowLog.clear();
        PEASxRMS home = RmsScreens.home();
        assertTrue(AppLaunch.shown(home) instanceof DbordHome);
        String texts = AppLaunch.texts(home);
        assertTrue(texts, texts.contains("PEASx Home\n") && texts.contains("KOT\nCreate\nView\n"));
        // the access logged is the signed-in company user's, as MyCompanies sets it
        assertTrue(ShadowLog.getLogsForTag("RMS").get(0).msg.endsWith("ADMIN"));

        Screens.tap(home.findViewById(R.id.btn_create));
        assertTrue(AppLaunch.shown(home) instanceof KotHome);
    }
}
