/*
 * Date range screen for a ledger statement. It reads the ledger id from its arguments, pre-fills
 * the from and to dates, and attaches a date picker to each field. On Proceed it turns the two
 * texts into millisecond bounds and packs them with the id into a Bundle.
 */
package px.acv3.ledgers.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import px.acv3.R;
import px.peasx.global.uiutils.SetDate_DatePicker;
import px.peasx.global.utils.DateSetter;

public class Statement_DurationSelector extends Fragment {

    View view;
    DateSetter ds = new DateSetter();
    EditText tf_dtFrom,tf_dtTo;
    /**
     * Overwritten in initUI with the "ID" argument.
     */
    long ledger_id = 1;
    Button btnProceed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null) {
            view = inflater.inflate(R.layout.duration_selector, container, false);
            initUI();
        }
        return view;
    }

    private void initUI() {

        Bundle bundle = getArguments();
        // The fragment must be opened with arguments, because getArguments() is null otherwise and
        // this line throws. A missing "ID" key yields 0.
        ledger_id = bundle.getLong("ID");

        btnProceed = view.findViewById(R.id.btn_proceed);

        tf_dtFrom = view.findViewById(R.id.tf_date_from);
        tf_dtTo = view.findViewById(R.id.tf_date_to);

        // The defaults come from DateSetter: the from field gets getFirstMillisOfMonth and the to
        // field gets getLastMillisOfDay, both turned into text by getStringDate.
        tf_dtFrom.setText(ds.getStringDate(ds.getFirstMillisOfMonth()));
        tf_dtTo.setText(ds.getStringDate(ds.getLastMillisOfDay()));

        new SetDate_DatePicker(tf_dtFrom, getActivity());
        new SetDate_DatePicker(tf_dtTo, getActivity());

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DateSetter ds = new DateSetter();
                // Parses the from text with getFirstMillis and the to text with getLastMillis,
                // using the field texts as they stand at click time, including any change made
                // with a picker.
                long dateFrom = ds.getFirstMillis(tf_dtFrom.getText().toString());
                long dateTo = ds.getLastMillis(tf_dtTo.getText().toString());

                Bundle bundle = new Bundle();
                // The keys here are lowercase "id", "date_from" and "date_to", unlike the "ID" key
                // this fragment reads.
                bundle.putLong("id", ledger_id);
                bundle.putLong("date_from", dateFrom);
                bundle.putLong("date_to", dateTo);
            }
        });
    }
}
