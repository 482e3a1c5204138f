// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.ui.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.peasx.app.droidglobal.R;

/**
 * Swaps fragments through the activity's support FragmentManager. Open replaces the main
 * container (R.id.main_container) and adds to the back stack; Replace does not. Transactions
 * use commit(), so they run after the caller's view is attached.
 */
public class FragmentOpener {

    private final FragmentManager manager;

    public FragmentOpener(Context context) {
        Context c = context;
        while (!(c instanceof FragmentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof FragmentActivity)) {
            throw new IllegalArgumentException("FragmentOpener needs a FragmentActivity context");
        }
        manager = ((FragmentActivity) c).getSupportFragmentManager();
    }

    public void Open(Fragment fragment) {
        manager.beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    public void Open(Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        Open(fragment);
    }

    public void Replace(Fragment fragment) {
        Replace(R.id.main_container, fragment);
    }

    public void Replace(int containerId, Fragment fragment) {
        manager.beginTransaction()
                .replace(containerId, fragment)
                .commit();
    }

    public void OpenDialog(DialogFragment dialog) {
        dialog.show(manager, dialog.getClass().getSimpleName());
    }
}
