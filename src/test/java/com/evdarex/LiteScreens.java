package com.evdarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Calendar;

import px.peasx.AppLaunch;
import px.peasx.R;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.global.utils.DateSetter;
import standins.DataService;
import standins.StandIns;

/**
 * A Beverage or Tipple lite company whose database the data-service stand-in makes fresh, its
 * rows, and the taps a person makes on these flavours' screens.
 */
public final class LiteScreens {

    public static final long DAY = 86_400_000L;

    private LiteScreens() {
    }

    /** Makes company slNo the current one with an empty database, and returns the db name. */
    public static String company(long slNo, String appName) {
        StandIns.start();
        AppCompany company = new AppCompany();
        company.setSlNo(slNo);
        company.setAppName(appName);
        company.setCompanyName("Spirit House");
        AppStatic.setCompany(company);
        DataService.create(AppStatic.getDbName(), "peasx");
        return AppStatic.getDbName();
    }

    /** An item of VIEW_INVENTORY; its INV_ID is id + 100, as the views' ids and item ids differ. */
    public static void item(String db, long id, String name, long groupId, String group, long categoryId,
                            String category, int bottles, double mrp, double closingValue) {
        DataService.exec(db, "INSERT INTO VIEW_INVENTORY (ID, INV_ID, NAME, GROUP_ID, GROUP_NAME, CATEGORY_ID,"
                        + " CATEGORY_NAME, PACKING, SUB_UNIT_VALUE, CLOSING_STOCK, MRP, CLOSING_VALUE)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, '750', 12, ?, ?, ?)",
                id, id + 100, name, groupId, group, categoryId, category, bottles, mrp, closingValue);
    }

    /**
     * An invoice of VIEW_INV_VOUCHER_MASTER and INV_VOUCHER_MASTER (which the dashboards count) and of
     * its type's view (VIEW_SALE_MASTER or VIEW_PURCHASE_MASTER).
     */
    public static void invoice(String db, long id, String type, String no, long date, String party,
                               double itemTotal, double tax) {
        String view = type.equals("SALE") ? "VIEW_SALE_MASTER" : "VIEW_PURCHASE_MASTER";
        for (String table : new String[]{"VIEW_INV_VOUCHER_MASTER", "INV_VOUCHER_MASTER", view}) {
            DataService.exec(db, "INSERT INTO " + table + " (ID, SL_NO, VCH_TYPE, VCH_GROUP, VOUCHER_NO, LONGDATE,"
                            + " LEDGER_NAME, ADDRESS, ITEM_TOTAL, VAT, TOTAL_TAX, GRAND_TOTAL)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?, 'Main Road', ?, ?, ?, ?)",
                    id, (int) id, type, type, no, date, party, itemTotal, tax, tax, itemTotal + tax);
        }
    }

    /** Opens the company's home activity with its start dashboard. */
    public static <T extends Activity> T home(Class<T> activity) {
        return AppLaunch.home(activity, AppStatic.getCompany());
    }

    /** Lays the window out (as a frame drawn on a phone would) and returns its texts. */
    public static String screen(Activity a) {
        layout(a);
        AppLaunch.settle();
        layout(a);
        return AppLaunch.texts(a);
    }

    public static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** A date as the screens show it (dd-MM-yyyy). */
    public static String date(long millis) {
        return new DateSetter().getStringDate(millis);
    }

    public static String title(Activity a) {
        return String.valueOf(((AppCompatActivity) a).getSupportActionBar().getTitle());
    }

    /** The view of id in the shown fragment (or in the fragment placed into container). */
    public static <T extends View> T view(Activity a, int id) {
        return AppLaunch.shown(a).requireView().findViewById(id);
    }

    public static <T extends View> T view(Activity a, int container, int id) {
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(container);
        return f.requireView().findViewById(id);
    }

    /** Taps row i of a ListView. */
    public static void tapRow(Activity a, ListView list, int i) {
        layout(a);
        list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
        AppLaunch.settle();
    }

    /** Taps row i of a RecyclerView. */
    public static void tapRow(Activity a, RecyclerView list, int i) {
        layout(a);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        AppLaunch.settle();
    }

    /** Scrolls a list down to its end, as a swipe would, and lets the next page arrive. */
    public static void scroll(Activity a, RecyclerView list) {
        layout(a);
        list.scrollBy(0, 100_000);
        AppLaunch.settle();
    }

    public static void tap(View v) {
        v.performClick();
        AppLaunch.settle();
    }

    /** Goes back, as the back key does. */
    public static void back(Activity a) {
        a.onBackPressed();
        AppLaunch.settle();
    }

    /** Picks an item of the popup menu the last tap opened. */
    public static void pick(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        AppLaunch.settle();
    }

    /** Taps an item of the toolbar's menu. */
    public static void menu(Activity a, int itemId) {
        layout(a);
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        AppLaunch.settle();
    }

    /** Taps a date label and picks the day of millis in the date picker it opens. */
    public static void pickDate(TextView label, long millis) {
        label.performClick();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLaunch.settle();
    }
}
