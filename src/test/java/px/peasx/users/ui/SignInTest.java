/*
 * Drives the two sign-in steps from the start against the CRM documents that ShellSteps.crm puts
 * for client cl-1. A known phone shows the client's name and the password field, and the right
 * password opens MyCompanies. Empty, unknown or wrong input keeps the user on the step with a
 * message. The last test swaps the OkHttpClient held in HttpConnect's static okClient field for
 * one whose DNS lookup fails. It checks that the failure text reaches the screen only through the
 * UI thread.
 */
package px.peasx.users.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.R;
import px.peasx.global.fire.HttpConnect;

/** Sign_In and Sign_In_Verify, from the start, against the CRM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        ShellSteps.crm("cl-1", "9811100001", "secret1", "peasx");
    }

    @Test
    public void theRightPasswordOpensTheCompanyList() {
        Activity a = AppLaunch.start();
        ShellSteps.enterPhone(a, "9811100001");
        assertTrue(AppLaunch.texts(a).contains("Asha Menon"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tf_password).getVisibility());

        Screens.type(a, R.id.tf_password, "secret1");
        Screens.tap(a, R.id.btn_verify);
        assertTrue(AppLaunch.shown(a) instanceof MyCompanies);
    }

    @Test
    public void emptyPhoneUnknownPhoneAndBadPasswordsAreTurnedAway() {
        Activity a = AppLaunch.start();
        // Next with no phone typed stays on Sign_In.
        Screens.tap(a, R.id.btn_next);
        assertTrue(AppLaunch.shown(a) instanceof Sign_In);

        ShellSteps.enterPhone(a, "9899999999");
        assertTrue(AppLaunch.texts(a).contains("No sign in information found"));
        // An unknown phone leaves the password field GONE, so no password can be tried.
        assertEquals(View.GONE, a.findViewById(R.id.tf_password).getVisibility());
        // Back returns to Sign_In for the next phone.
        a.onBackPressed();
        AppLaunch.settle();

        ShellSteps.enterPhone(a, "9811100001");
        Screens.tap(a, R.id.btn_verify);
        // Verify with an empty password gives one toast and a wrong one gives another, and the
        // step stays on Sign_In_Verify.
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        Screens.type(a, R.id.tf_password, "wrong");
        Screens.tap(a, R.id.btn_verify);
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        assertTrue(AppLaunch.shown(a) instanceof Sign_In_Verify);

        // Resend goes back to the phone step.
        Screens.tap(a, R.id.btn_resend);
        assertTrue(AppLaunch.shown(a) instanceof Sign_In);
    }

    @Test
    public void withTheCrmOutOfReachThePhoneStepSaysSoOnTheUiThread() throws Exception {
        Activity a = AppLaunch.start();
        CountDownLatch lookUpSent = new CountDownLatch(1);
        // The DNS function blocks until the test has idled past the look-up's delay, then throws
        // UnknownHostException. The failure therefore comes on OkHttp's thread at a moment the
        // test controls. await gives up after 5 seconds.
        OkHttpClient offline = new OkHttpClient.Builder().dns(host -> {
            try {
                lookUpSent.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            throw new UnknownHostException(host);
        }).build();
        Field okClient = HttpConnect.class.getDeclaredField("okClient");
        okClient.setAccessible(true);
        // get() is called before the field is read, so the client saved is the one in place after
        // get() has run.
        HttpConnect.get();
        Object saved = okClient.get(null);
        okClient.set(null, offline);
        try {
            Screens.type(a, R.id.phone, "9811100001");
            Screens.tap(a, R.id.btn_next);
            // Two seconds of main-looper time lets the delayed look-up be sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            lookUpSent.countDown();
            // Polls the dispatcher until the failed call has finished on its own thread.
            while (offline.dispatcher().runningCallsCount() > 0) {
                Thread.sleep(10);
            }
            // the failed look-up touches the screen only from the UI thread's queue
            assertFalse(AppLaunch.texts(a).contains("No sign in information found"));
            // Settling runs the queued UI work, after which the message is on screen.
            AppLaunch.settle();
        } finally {
            // Restores the original client even if an assertion fails, so later tests reach the
            // CRM again.
            okClient.set(null, saved);
        }
        assertTrue(AppLaunch.texts(a).contains("No sign in information found"));
    }
}
