package com.evdarex.peasx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Calendar;

import px.peasx.AppLaunch;
import px.peasx.R;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.home.ui.PEASx;
import standins.DataService;
import standins.StandIns;

/** The PEASx tests' shared steps: a company with a fresh database, its home, and a person's taps. */
public final class PeasxScreens {

    private PeasxScreens() {
    }

    /** Starts the stand-ins, makes a PEASx company current and gives it an empty database. */
    public static String company(long slNo) {
        StandIns.start();
        AppCompany company = new AppCompany();
        company.setSlNo(slNo);
        company.setCompanyName("Asha Traders");
        company.setAppName("peasx");
        AppStatic.setCompany(company);
        DataService.create(AppStatic.getDbName(), "peasx");
        return AppStatic.getDbName();
    }

    /** The PEASx home activity, opened as SetupMain opens it, with its first replies in. */
    public static PEASx home() {
        return AppLaunch.home(PEASx.class, AppStatic.getCompany());
    }

    /** The 10th of last month at noon. */
    public static long lastMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 10);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }

    /** The texts of the window after a layout pass, so lists show the rows they hold. */
    public static String screen(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return AppLaunch.texts(activity);
    }

    /** A view of the fragment in the given container (the main one, or a dashboard card's). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(Activity activity, int container, int id) {
        return (T) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(container).getView().findViewById(id);
    }

    public static <T extends View> T view(Activity activity, int id) {
        return view(activity, R.id.main_container, id);
    }

    public static void tap(View view) {
        view.performClick();
        AppLaunch.settle();
    }

    public static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
        AppLaunch.settle();
    }

    public static void tapRow(Activity activity, RecyclerView list, int position) {
        screen(activity);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppLaunch.settle();
    }

    /** Taps the row of a list that shows the text. */
    public static void tapRow(Activity activity, RecyclerView list, String text) {
        screen(activity);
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

    /** Scrolls a list on a phone-sized screen as far down as it goes. */
    public static void scrollDown(Activity activity, RecyclerView list) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        list.scrollBy(0, 100_000);
        AppLaunch.settle();
    }

    /** Types into the toolbar's search box. */
    public static void search(Activity activity, int itemId, String text) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(itemId).getActionView()).setQuery(text, false);
        AppLaunch.settle();
    }

    /** Picks an item of the popup menu shown last. */
    public static void pick(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        AppLaunch.settle();
    }

    /** Picks an item of the drawer. */
    public static void drawer(Activity activity, int itemId) {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(itemId, 0);
        AppLaunch.settle();
    }

    /** Taps a toolbar menu item. */
    public static void menu(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        AppLaunch.settle();
    }

    public static void back(Activity activity) {
        activity.onBackPressed();
        AppLaunch.settle();
    }
}
