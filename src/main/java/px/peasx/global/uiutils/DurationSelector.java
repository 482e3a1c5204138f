/*
 * Abstract fragment that shows a from/to date pair, starting on the current month, and lets the
 * user change each date through a picker dialog. The proceed button turns both labels into
 * millisecond values before handing control to the subclass. Subclasses hook in at three points:
 * setArgs runs before any view is looked up, postInit runs after the button is wired, and proceed
 * runs once the click has filled durationFrom and durationTo, which the subclass then reads
 * through the getters.
 */
package px.peasx.global.uiutils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import px.peasx.global.R;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Duration;

public abstract class DurationSelector extends Fragment {

    /**
     * Kept across onCreateView calls, so the layout is inflated and initUI runs only once per
     * fragment instance.
     */
    View view;
    Button btnProceed;
    TextView l_dtFrom, l_dtTo;
    DateSetter ds = new DateSetter();
    long durationFrom, durationTo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.duration_selector, container, false);
            initUI();
        }
        return view;
    }

    private void initUI() {
        setArgs();
        btnProceed = view.findViewById(R.id.btn_proceed);
        l_dtFrom = view.findViewById(R.id.l_dtFrom);
        l_dtTo = view.findViewById(R.id.l_dtTo);

        Duration duration = new Duration();
        long[] durations = duration.getThisMonth();

        l_dtFrom.setText(ds.getStringDate(durations[0]));
        l_dtTo.setText(ds.getStringDate(durations[1]));

        new Utils__SetDatePickerDate(l_dtFrom, getActivity());
        new Utils__SetDatePickerDate(l_dtTo, getActivity());

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateSetter ds = new DateSetter();
                // The labels are parsed when the button is clicked, not when a date is picked, so
                // whatever text they show at that moment decides the range.
                durationFrom = ds.getFirstMillis(l_dtFrom.getText().toString(), DateSetter.FORMAT_DDMMYYYY);
                durationTo = ds.getLastMillis(l_dtTo.getText().toString(), DateSetter.FORMAT_DDMMYYYY);
                proceed();
            }
        });
        postInit();
    }


    /**
     * Returns 0 until proceed has been clicked, because the field is only assigned in the click
     * listener.
     */
    public long getDurationFrom() {
        return durationFrom;
    }

    public long getDurationTo() {
        return durationTo;
    }

    public abstract void setArgs();
    public abstract void proceed();

    public abstract void postInit();
}
