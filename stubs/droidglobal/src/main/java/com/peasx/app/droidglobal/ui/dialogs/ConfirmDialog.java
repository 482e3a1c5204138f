// Small replacement written for this project from its callers (not the original library).
package com.peasx.app.droidglobal.ui.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A yes/cancel AlertDialog: title, body, a positive button that runs the action, and Cancel.
 */
public class ConfirmDialog {

    private final AlertDialog.Builder builder;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ConfirmDialog setBody(String body) {
        builder.setMessage(body);
        return this;
    }

    public AlertDialog build(String positiveLabel, Runnable onConfirm) {
        builder.setPositiveButton(positiveLabel, (dialog, which) -> {
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        return builder.create();
    }
}
