// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.ui.util;

import android.app.Activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Sets the title of the support action bar. Does nothing when the activity is gone, is not an
 * AppCompatActivity or has no action bar.
 */
public class FragmentTitle {

    private FragmentTitle() {
    }

    public static void change(Activity activity, String title) {
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }
        ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
        if (bar != null) {
            bar.setTitle(title);
        }
    }

    /** for root/home screens; only the title is changed, as with change() */
    public static void changeToHome(Activity activity, String title) {
        change(activity, title);
    }
}
