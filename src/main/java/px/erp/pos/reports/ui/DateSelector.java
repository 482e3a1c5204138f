/*
 * Shows a dialog pinned to the top of the screen with two date fields, which open a date picker.
 * The fields start from the range held in the activity-scoped VM_Pos. On proceed, the from field
 * becomes a start time through DateSetter.getFirstMillis and the to field an end time through
 * getLastMillis. The pair is written back to the same duration LiveData and the dialog closes.
 * InvoiceList and PartySummary observe that LiveData, so this write is how a new range reaches
 * them.
 */
package px.erp.pos.reports.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import px.erp.R;
import px.erp.pos.db.VM_Pos;
import px.peasx.global.uiutils.SetDate_DatePicker;
import px.peasx.global.utils.DateSetter;

public class DateSelector extends DialogFragment {

    View root;

    VM_Pos posObserver;

    Long[] duration;

    EditText tf_date_from, tf_date_to;
    TextView l_massage;
    Button btn_proceed;

    public DateSelector() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // root survives view recreation, so init runs once per fragment instance and later calls
        // return the same view.
        if (root == null) {
            root = inflater.inflate(R.layout.px_duration_selector, container, false);
            init();
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // The dialog window exists by onStart. Its width fills the screen and its height wraps
            // the layout.
            d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            d.getWindow().setGravity(Gravity.TOP);
            d.setCanceledOnTouchOutside(true);
        }
    }

    private void init() {
        // Scoped to the activity, so this is the same ViewModel instance the report fragments in
        // that activity use.
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        // The duration must already hold an array with at least two entries. Index 0 is read as
        // the start and index 1 as the end.
        duration = posObserver.getDuration().getValue();
        tf_date_from = root.findViewById(R.id.tf_date_from);
        tf_date_to = root.findViewById(R.id.tf_date_to);
        l_massage = root.findViewById(R.id.l_massage);
        btn_proceed = root.findViewById(R.id.btn_proceed);

        SetDate_DatePicker date1 = new SetDate_DatePicker(tf_date_from, getActivity());
        SetDate_DatePicker date2 = new SetDate_DatePicker(tf_date_to, getActivity());
        date1.setDate(duration[0]);
        date2.setDate(duration[1]);

        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String d1 = tf_date_from.getText().toString();
                String d2 = tf_date_to.getText().toString();
                long d1ml = new DateSetter().getFirstMillis(d1);
                long d2ml = new DateSetter().getLastMillis(d2);
                // Kept in {start, end} order, matching the indexes every reader of the duration
                // uses.
                Long[] dates = {d1ml, d2ml};
                posObserver.getDuration().setValue(dates);
                getDialog().dismiss();
            }
        });

    }

}
