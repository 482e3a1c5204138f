/*
 * Checks MyCompanies after a full sign-in through ShellSteps. The list comes from the client's
 * soft-user documents in the CRM, each row with a TextDrawable badge. The list is kept locally, so
 * a later start with the CRM emptied shows the same companies. A client with no company gets a
 * list with the progress hidden, and a soft user put afterwards never appears. Signing out from
 * the more menu asks for confirmation, then clears the store and shows Sign_In.
 */
package px.peasx.users.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.R;
import px.peasx.home.ui.FullScreen;
import standins.CrmService;

/** MyCompanies: the client's companies from the CRM, then from the local store; signing out. */
@RunWith(RobolectricTestRunner.class)
public class MyCompaniesTest {

    @Test
    public void theClientsCompaniesShowWithBadgesAndStayStoredForTheNextStart() {
        ShellSteps.crm("cl-2", "9811100002", "secret2", "peasx", "rms");
        Activity a = ShellSteps.signIn("9811100002", "secret2");
        Screens.layout(a);
        // Both companies show, in the order ShellSteps put them: peasx first, then rms.
        assertTrue(AppLaunch.texts(a).contains("Asha peasx\nAsha rms\n"));
        RecyclerView list = a.findViewById(R.id.rlist);
        ImageView badge = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        assertTrue(badge.getDrawable() instanceof TextDrawable);

        // With the CRM emptied, the second start can get the companies only from the local store.
        CrmService.clear();
        Activity again = AppLaunch.start();
        assertTrue(AppLaunch.shown(again) instanceof MyCompanies);
        Screens.layout(again);
        assertTrue(AppLaunch.texts(again).contains("Asha peasx\nAsha rms\n"));
    }

    @Test
    public void aClientWithNoCompanyIsAskedForOnce() {
        ShellSteps.crm("cl-3", "9811100003", "secret3");
        Activity a = ShellSteps.signIn("9811100003", "secret3");
        assertTrue(AppLaunch.shown(a) instanceof MyCompanies);
        // An empty reply still ends the wait, so the progress is hidden.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.progress).getVisibility());

        JsonObject later = new JsonObject();
        later.addProperty("contactId", "cl-3");
        later.addProperty("companyName", "Added Later");
        CrmService.put("CRM_SOFT_USER", later);
        // Settling gives any later delivery the chance to add the new company before the check
        // that it is absent.
        AppLaunch.settle();
        Screens.layout(a);
        assertFalse(AppLaunch.texts(a).contains("Added Later"));
    }

    @Test
    public void signingOutAsksThenClearsTheStoreAndShowsSignIn() {
        ShellSteps.crm("cl-4", "9811100004", "secret4", "peasx");
        Activity a = ShellSteps.signIn("9811100004", "secret4");
        Screens.tap(a, R.id.btn_more);
        // Item id 1 of the popup is the sign-out entry, as the dialog text checked next confirms.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you really want to sign out.",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // Confirming clears the store, so this flow and the fresh start below both land on
        // Sign_In.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Activity shown = AppLaunch.follow(a);
        assertTrue(shown instanceof FullScreen);
        assertTrue(AppLaunch.shown(shown) instanceof Sign_In);
        assertTrue(AppLaunch.shown(AppLaunch.start()) instanceof Sign_In);
    }
}
