/*
 * Checks the update check made when the PEASx home opens. A SOFT_UPDATE row whose version code is
 * above BuildConfig.VERSION_CODE makes the home show AppInstall. Its Proceed asks for storage
 * permission, downloads FILE_LINK into external storage, starts a package-installer view intent
 * and finishes the home. The tests also cover a link that is not served, Back during the download,
 * no row at all, and a row with the app's own version. openPEASx starts the services afresh and
 * opens the home for company 9710. The After method empties SOFT_UPDATE so that no row carries
 * into the next test.
 */
package px.peasx.upd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import px.peasx.AppLaunch;
import px.peasx.BuildConfig;
import px.peasx.R;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.home.ui.PEASx;
import standins.DataService;
import standins.StandIns;
import standins.UpdateService;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * Ends in app_peasx.apk, the name the tests serve bytes under.
     */
    private static final String LINK = "https://updates.example/apk/app_peasx.apk";

    @After
    public void emptySoftUpdate() {
        // Runs after every test, so a row inserted by one test never makes the next test's home
        // show AppInstall.
        UpdateService.exec("DELETE FROM SOFT_UPDATE");
    }

    @Test
    public void aNewerVersionOpensAppInstallAndProceedDownloadsAndOpensTheInstaller() throws Exception {
        byte[] apk = "the new apk".getBytes(StandardCharsets.UTF_8);
        UpdateService.serve("app_peasx.apk", apk);
        // VERSION_CODE + 1 is the smallest code that counts as newer. The last test shows that the
        // same code does not.
        UpdateService.exec("INSERT INTO SOFT_UPDATE (FILE_NAME, VERSION_CODE, FILE_LINK) VALUES (?, ?, ?)",
                "app_peasx.apk", BuildConfig.VERSION_CODE + 1, LINK);
        Activity home = openPEASx();
        assertTrue(AppLaunch.shown(home) instanceof AppInstall);
        assertTrue(AppLaunch.texts(home).contains("A new version of the app is available."));

        // without storage access Proceed asks for it and stays offered (it was left on a spinner)
        home.findViewById(R.id.btn_proceed).performClick();
        AppLaunch.settle();
        // Without the grant, Proceed only requests WRITE_EXTERNAL_STORAGE. The button stays
        // visible and the progress stays invisible, so no download began.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_proceed).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.progress).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.btn_proceed).performClick();
        AppLaunch.settle();
        // The file is expected at the external storage root under app_peasx.apk, holding exactly
        // the served bytes.
        File file = new File(Environment.getExternalStorageDirectory(), "app_peasx.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        Intent installer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The data URI carries the px.peasx.provider authority, with the file name at the end of
        // its path.
        assertEquals("px.peasx.provider", installer.getData().getAuthority());
        assertTrue(installer.getData().getPath().endsWith("/app_peasx.apk"));
        // Starting the installer also finishes the home.
        assertTrue(home.isFinishing());
    }

    @Test
    public void aDownloadThatFailsOrIsLeftOpensNoInstaller() {
        UpdateService.exec("INSERT INTO SOFT_UPDATE (FILE_NAME, VERSION_CODE, FILE_LINK) VALUES (?, ?, ?)",
                "app_peasx.apk", BuildConfig.VERSION_CODE + 1, "https://updates.example/apk/not_served.apk");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity home = openPEASx();
        home.findViewById(R.id.btn_proceed).performClick();
        AppLaunch.settle();
        // A failed download starts no activity and leaves the home open.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btn_proceed).getVisibility()); // it can be tried again

        // Back while the file is still coming: the reply finds the screen gone
        UpdateService.serve("app_peasx.apk", "the new apk".getBytes(StandardCharsets.UTF_8));
        // Points the existing row at the served link. The version code is still newer, so
        // AppInstall is offered again.
        UpdateService.exec("UPDATE SOFT_UPDATE SET FILE_LINK = ?", LINK);
        home = openPEASx();
        assertTrue(AppLaunch.shown(home) instanceof AppInstall);
        home.findViewById(R.id.btn_proceed).performClick();
        // Back comes before settle, so the download's reply is delivered after the screen has been
        // left. No installer starts and the home is not finishing.
        home.onBackPressed();
        AppLaunch.settle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void withNoRowOrTheAppsOwnVersionNothingOpens() {
        // Reset so the check after the first open shows that, with no row, APK_URL stays empty.
        AppStatic.APK_URL = "";
        assertFalse(AppLaunch.shown(openPEASx()) instanceof AppInstall);
        assertEquals("", AppStatic.APK_URL);
        UpdateService.exec("INSERT INTO SOFT_UPDATE (FILE_NAME, VERSION_CODE, FILE_LINK) VALUES (?, ?, ?)",
                "app_peasx.apk", BuildConfig.VERSION_CODE, LINK);
        assertFalse(AppLaunch.shown(openPEASx()) instanceof AppInstall);
        assertEquals(LINK, AppStatic.APK_URL); // the reply was read
    }

    private static Activity openPEASx() {
        // Each open starts the services again. The table rows are kept, since the second test
        // reuses the row it inserted before its second open.
        StandIns.start();
        // The key begins with 9710, the slNo given to the company below.
        DataService.create("9710/2024-25", "peasx");
        AppCompany company = new AppCompany();
        company.setSlNo(9710);
        company.setCompanyName("Asha Traders");
        company.setAppName("peasx");
        return AppLaunch.home(PEASx.class, company);
    }
}
