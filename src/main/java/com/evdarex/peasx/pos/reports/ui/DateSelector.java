/*
 * Shows a dialog where the user picks a from and to date, and publishes that range to the duration
 * value held by the activity-scoped VM_Pos. init fills both fields from the range in effect. The
 * proceed button turns the field texts into two millisecond values through DateSetter and writes
 * them as a new two-element array. Every fragment observing that duration, such as InvoiceList and
 * PartySummary, then updates itself.
 */
package com.evdarex.peasx.pos.reports.ui;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.evdarex.peasx.R;
import com.evdarex.peasx.pos.db.VM_Pos;

import px.peasx.global.uiutils.SetDate_DatePicker;
import px.peasx.global.utils.DateSetter;

public class DateSelector extends DialogFragment {


    View root;
    Button btn_proceed;
    TextView l_massage;
    EditText tf_date_from,tf_date_to;

    Long[] duration;
    VM_Pos posObserver;

    public DateSelector() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // root is kept after the first inflate, so init runs once per fragment instance and the
        // same view is returned on later calls.
        if (root == null){
            root = inflater.inflate(R.layout.px_duration_selector, container, false);
            init();
        }
        return root;
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is sized here rather than in onCreateView because the dialog window is
            // set up by the time onStart runs; it spans full width, wraps its height and sits at
            // the top.
            dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.setCanceledOnTouchOutside(true);
        }

    }


    private void init() {

        // Scoped to the activity, so this is the same VM_Pos instance the report fragments use,
        // and writing to it reaches their observers.
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        duration = posObserver.getDuration().getValue();

        tf_date_from = root.findViewById(R.id.tf_date_from);
        tf_date_to = root.findViewById(R.id.tf_date_to);

        l_massage = root.findViewById(R.id.l_massage);
        btn_proceed = root.findViewById(R.id.btn_proceed);

        SetDate_DatePicker date_datePicker = new SetDate_DatePicker(tf_date_from, getActivity());
        SetDate_DatePicker dateDatePicker = new SetDate_DatePicker(tf_date_to, getActivity());

        // Index 0 is the start and index 1 the end of the current range.
        date_datePicker.setDate(duration[0]);
        dateDatePicker.setDate(duration[1]);

        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String date_from = tf_date_from.getText().toString();
                String date_to = tf_date_to.getText().toString();

                long start = new DateSetter().getFirstMillis(date_from);
                long end = new DateSetter().getLastMillis(date_to);

                Long[] duration = new Long[]{start, end};
                // setValue notifies every active observer of the duration before the dialog
                // closes.
                posObserver.getDuration().setValue(duration);
                getDialog().dismiss();
            }
        });


    }
}
