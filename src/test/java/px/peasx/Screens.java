package px.peasx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Calendar;

import px.peasx.global.utils.DateSetter;

/**
 * The taps a person makes on any flavour's screens, and what the screens then show; the tests of
 * every flavour share them. Each step lets the replies it causes arrive (AppLaunch.settle).
 */
public final class Screens {

    public static final long DAY = 86_400_000L;

    /** The height of a phone's window. */
    public static final int PHONE = 800;

    /** A window tall enough to show every row of a list at once. */
    public static final int TALL = 4000;

    private Screens() {
    }

    /** Lays the window out (as a frame drawn on a phone would) and returns its texts. */
    public static String screen(Activity a) {
        return screen(a, PHONE);
    }

    /** The same on a window of that height, for a list that a phone would show by scrolling. */
    public static String screen(Activity a, int height) {
        layout(a, height);
        AppLaunch.settle();
        layout(a, height);
        return AppLaunch.texts(a);
    }

    /** A layout pass of the window, so that lists bind their rows. */
    public static void layout(Activity a) {
        layout(a, PHONE);
    }

    public static void layout(Activity a, int height) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, height);
    }

    /** A date as the screens show it (dd-MM-yyyy). */
    public static String date(long millis) {
        return new DateSetter().getStringDate(millis);
    }

    public static String title(Activity a) {
        return String.valueOf(((AppCompatActivity) a).getSupportActionBar().getTitle());
    }

    /** The view of id in the shown fragment. */
    public static <T extends View> T view(Activity a, int id) {
        return AppLaunch.shown(a).requireView().findViewById(id);
    }

    /** The view of id in the fragment placed into container (a card of the home). */
    public static <T extends View> T view(Activity a, int container, int id) {
        Fragment f = ((FragmentActivity) a).getSupportFragmentManager().findFragmentById(container);
        return f.requireView().findViewById(id);
    }

    public static void tap(View v) {
        v.performClick();
        AppLaunch.settle();
    }

    /** Taps the view of id in the activity's window. */
    public static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps row i of a ListView (its row as the adapter makes it, so that a row out of sight can be tapped). */
    public static void tapRow(Activity a, ListView list, int i) {
        layout(a);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
        AppLaunch.settle();
    }

    /** Scrolls row i of a RecyclerView into sight and taps it. */
    public static void tapRow(Activity a, RecyclerView list, int i) {
        layout(a);
        list.scrollToPosition(i);
        layout(a);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        AppLaunch.settle();
    }

    /** Taps the row of a list that shows the text. */
    public static void tapRow(Activity a, RecyclerView list, String text) {
        layout(a, TALL);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                list.getChildAt(i).performClick();
                AppLaunch.settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Scrolls a list down to its end, as a swipe would, and lets the next page arrive. */
    public static void scrollDown(Activity a, RecyclerView list) {
        layout(a);
        list.scrollBy(0, 100_000);
        AppLaunch.settle();
    }

    /** Types text into the toolbar's search box. */
    public static void search(Activity a, String text) {
        AppLaunch.settle();
        ((SearchView) toolbar(a).getMenu().findItem(R.id.menu_btn_search).getActionView()).setQuery(text, false);
        AppLaunch.settle();
    }

    /** Picks an item of the popup menu the last tap opened. */
    public static void pick(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        AppLaunch.settle();
    }

    /** Picks an item of the drawer. */
    public static void drawer(Activity a, int itemId) {
        NavigationView nav = a.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        AppLaunch.settle();
    }

    /** Taps an item of the toolbar's menu. */
    public static void menu(Activity a, int itemId) {
        layout(a);
        toolbar(a).getMenu().performIdentifierAction(itemId, 0);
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

    /** Goes back, as the back key does. */
    public static void back(Activity a) {
        a.onBackPressed();
        AppLaunch.settle();
    }

    private static Toolbar toolbar(Activity a) {
        return a.findViewById(R.id.toolbar);
    }
}
