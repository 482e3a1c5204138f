/*
 * Lets the user pick a from date and a to date for one ledger's statement. The ledger id arrives
 * in the "ID" argument, the two fields are prefilled from DateSetter's getFirstMillisOfMonth and
 * getLastMillisOfDay, and each field gets a date picker. Proceed turns both texts into
 * milliseconds and packs them with the id under "id", "date_from" and "date_to".
 */
package px.acv2.ledgers.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import px.acv2.R;
import px.peasx.global.uiutils.SetDate_DatePicker;
import px.peasx.global.utils.DateSetter;

public class Statement_DurationSelector extends Fragment{

    View view;

    /**
     * This default holds only until initUI replaces it with the "ID" argument; Bundle.getLong
     * yields 0 if that key is absent.
     */
    long ledger_id = 1;

    DateSetter ds = new DateSetter();

    EditText tf_dtFrom, tf_dtTo;
    Button btnProceed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(view == null){
            view = inflater.inflate(R.layout.duration_selector,container,false);
            initUI();
        }
        return view;
    }

    private void initUI() {

        // getArguments() must be non-null, so this fragment has to be opened with a Bundle, as
        // VHolder__LedgerSummary does.
        ledger_id = getArguments().getLong("ID");
        btnProceed = view.findViewById(R.id.btn_proceed);
        tf_dtFrom = view.findViewById(R.id.tf_date_from);
        tf_dtTo = view.findViewById(R.id.tf_date_to);

        tf_dtFrom.setText(ds.getStringDate(ds.getFirstMillisOfMonth()));
        tf_dtTo.setText(ds.getStringDate(ds.getLastMillisOfDay()));

        new SetDate_DatePicker(tf_dtFrom,getActivity());
        new SetDate_DatePicker(tf_dtTo,getActivity());

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DateSetter ds = new DateSetter();
                long fromTime = ds.getFirstMillis(tf_dtFrom.getText().toString());
                long toTime = ds.getLastMillis(tf_dtTo.getText().toString());
                Bundle b = new Bundle();
                b.putLong("id", ledger_id);
                b.putLong("date_from", fromTime);
                b.putLong("date_to", toTime);
            }
        });

    }

}
