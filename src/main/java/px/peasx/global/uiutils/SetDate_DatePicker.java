/*
 * Makes an EditText open a DatePickerDialog on click and fill itself with the picked day as
 * dd-MM-yyyy. setDate lets the caller preset both the text and the date the dialog opens on.
 */
package px.peasx.global.uiutils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SetDate_DatePicker implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    EditText editText;
    Context ctx;
    private Calendar cal;
    /**
     * Read from cal each time the dialog opens and used only to seed it.
     */
    int year, month, dayOfMonth;

    public SetDate_DatePicker(EditText editText, Context ctx) {
        this.editText = editText;
        this.ctx = ctx;
        editText.setOnClickListener(this);
        setCurrentDate();
    }

    private void setCurrentDate(){
        cal = Calendar.getInstance();
    }

    public void setDate(long dateF){
        // Moves cal as well as setting the text, so the next dialog opens on this date.
        cal.setTimeInMillis(dateF);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formatStartDate = df.format(cal.getTimeInMillis());
        editText.setText(formatStartDate);
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence month + 1: picking 5 March 2024 arrives as
        // (2024, 2, 5) and is written "05-03-2024". The pick is not copied into cal, so reopening
        // still starts at cal's date.
        String date = String.format("%02d-%02d-%04d", dayOfMonth, (month + 1), year);
        editText.setText(date);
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
