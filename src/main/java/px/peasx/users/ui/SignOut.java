/*
 * Signs the user out after a confirmation dialog. On confirm it clears every table of the local
 * app database, replaces the users in AppStatic with an empty Users, and starts the AppStart
 * activity.
 */
package px.peasx.users.ui;

import android.content.Context;
import android.content.Intent;

import com.peasx.app.droidglobal.ui.dialogs.ConfirmDialog;

import px.peasx.global.db.connect.AppDatabase;
import px.peasx.global.models.AppStatic;
import px.peasx.global.models.Users;
import px.peasx.home.ui.AppStart;

public class SignOut {
    Context context;

    public SignOut(Context context) {
        this.context = context;
    }

    private void removeData() {
        // removeData runs only from the dialog's confirm action in out(); cancelling leaves data
        // and state untouched.
        AppDatabase.getAppDatabase(context).clearAllTables();
        AppStatic.setUsers(new Users());
        Intent pushSignIn = new Intent(context, AppStart.class);
        context.startActivity(pushSignIn);
    }

    public void out() {
        new ConfirmDialog(context)
                .setTitle("Sign out")
                .setBody("Do you really want to sign out.")
                .build("SIGN OUT", () -> {
                    removeData();
                })
                .show();
    }
}
