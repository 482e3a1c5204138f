/*
 * Checks what AppLaunch.start shows under two conditions. With the network up and no stored
 * client, the FullScreen activity holds Sign_In. With no active network, AppStart stays up with a
 * visible retry button and the no-connection text.
 */
package px.peasx.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import px.peasx.AppLaunch;
import px.peasx.R;
import px.peasx.global.db.connect.AppDatabase;
import px.peasx.users.ui.Sign_In;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void withTheNetworkUpAndNoClientStoredTheStartShowsSignIn() {
        // Clearing the tables leaves no stored client for the start to find.
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        Activity shown = AppLaunch.start();
        assertTrue(shown instanceof FullScreen);
        assertTrue(AppLaunch.shown(shown) instanceof Sign_In);
    }

    @Test
    public void withTheNetworkDownTheStartOffersRetry() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric's ConnectivityManager shadow reports no
        // connection. Robolectric resets shadows between tests, so the other test still starts
        // with the network up.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity shown = AppLaunch.start();
        assertTrue(shown instanceof AppStart);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.btn_retry).getVisibility());
        assertTrue(AppLaunch.texts(shown).contains("No internet connection"));
    }
}
