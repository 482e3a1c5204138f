/*
 * Dialog form of the date-range picker. It starts from the app-wide range held in AppStatic, and
 * on proceed it writes the chosen range back to AppStatic, publishes it on the RxApp duration
 * subject and closes itself. onStart stretches the dialog to full width at the top of the window
 * and lets a touch outside cancel it. Unlike DurationSelector it has no subclass hooks.
 */
package px.peasx.global.uiutils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import px.peasx.global.R;
import px.peasx.global.models.AppStatic;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.RxApp;

public class PeriodSelector extends DialogFragment {

    View view;
    Button btnProceed;
    TextView l_dtFrom, l_dtTo;
    DateSetter ds = new DateSetter();
    long durationFrom, durationTo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view makes re-creation reuse the same layout and listeners instead of
        // inflating again.
        if (view == null) {
            view = inflater.inflate(R.layout.duration_selector, container, false);
            initUI();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is shown as an embedded view rather than as a
        // dialog, so the window settings are skipped in that case.
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.setCanceledOnTouchOutside(true);
        }
    }


    private void initUI() {

        btnProceed = view.findViewById(R.id.btn_proceed);
        l_dtFrom = view.findViewById(R.id.l_dtFrom);
        l_dtTo = view.findViewById(R.id.l_dtTo);

        long[] durations = AppStatic.getAppDuration();

        l_dtFrom.setText(ds.getStringDate(durations[0]));
        l_dtTo.setText(ds.getStringDate(durations[1]));

        new Utils__SetDatePickerDate(l_dtFrom, getActivity());
        new Utils__SetDatePickerDate(l_dtTo, getActivity());

        btnProceed.setOnClickListener(view -> {
            DateSetter ds = new DateSetter();
            durationFrom = ds.getFirstMillis(l_dtFrom.getText().toString(), DateSetter.FORMAT_DDMMYYYY);
            durationTo = ds.getLastMillis(l_dtTo.getText().toString(), DateSetter.FORMAT_DDMMYYYY);

            long[] durations1 = new long[]{durationFrom, durationTo};
            // AppStatic is updated before the event is emitted. PublishSubject delivers the array
            // only to observers that are already subscribed and does not replay it to later ones.
            AppStatic.setAppDuration(durations1);

            RxApp.get().getAppDuration().onNext(durations1);
            // Dismissed only after publishing, so subscribers run while the dialog is still
            // attached.
            getDialog().dismiss();

        });
    }

}
