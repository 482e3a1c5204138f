/*
 * One of three constructors decides which view opens the picker: the label itself, a surrounding
 * LinearLayout, or both the label and a separate button. In every case the chosen date is written
 * into the label. cal is set at construction and never moved afterwards, so each dialog opens on
 * that day regardless of earlier picks.
 */
package px.peasx.global.uiutils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/*
 * Shows a DatePickerDialog when the given view is clicked and writes the
 * chosen date as dd-MM-yyyy into l_Date.
 */
public class Utils__SetDatePickerDate implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    TextView l_Date;
    LinearLayout layout;
    Button btnSelect;
    Context ctx;
    private Calendar cal;
    /**
     * Overwritten each time the dialog opens and only passed on to it.
     */
    int year, month, dayOfMonth;


    public Utils__SetDatePickerDate(TextView l_Date, Context ctx) {
        this.l_Date = l_Date;
        this.ctx = ctx;
        l_Date.setOnClickListener(this);
        cal = Calendar.getInstance();
    }

    /**
     * Only the layout receives the listener here; the label gets none.
     */
    public Utils__SetDatePickerDate(LinearLayout layout, TextView l_Date, Context ctx) {
        this.layout = layout;
        this.l_Date = l_Date;
        this.ctx = ctx;
        layout.setOnClickListener(this);
        cal = Calendar.getInstance();
    }

    /**
     * The same listener is registered on both views, so either one opens the dialog.
     */
    public Utils__SetDatePickerDate(Button btnSelect, TextView l_Date, Context ctx) {
        this.btnSelect = btnSelect;
        this.l_Date = l_Date;
        this.ctx = ctx;
        l_Date.setOnClickListener(this);
        this.btnSelect.setOnClickListener(this);
        cal = Calendar.getInstance();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month is zero-based: picking 31 December 2024 arrives as (2024, 11, 31) and is written
        // "31-12-2024".
        String date = String.format("%02d-%02d-%04d", dayOfMonth, (month + 1), year);
        l_Date.setText(date);
    }

    private void LoadTime() {
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        month = cal.get(Calendar.MONTH);
        year = cal.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(ctx, this, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    @Override
    public void onClick(View view) {
        LoadTime();
    }

}
