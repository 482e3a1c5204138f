/*
 * Sets up the toolbar and the navigation drawer for the company held in AppStatic and wires an
 * RMS_Sidebar to the drawer's navigation view. It then starts an update check and logs the company
 * user's access, and on a fresh start shows DbordHome as the first fragment. The toolbar's home
 * button acts as back while fragments are stacked and opens the drawer otherwise. Back presses are
 * routed through the fragmentCount field.
 */
package px.peasx.home.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import px.peasx.R;
import px.peasx.global.models.AppStatic;
import px.peasx.home.utils.RMS_Sidebar;
import px.peasx.upd.AppUpdate;
import px.rms.dboard.ui.DbordHome;

/**
 * Main screen for the "rms" app name. init() reads the company from AppStatic, and runOnStart()
 * reads the company user from it, so both are expected to be set before launch.
 */
public class PEASxRMS extends AppCompatActivity {


    FragmentManager fm;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    ActionBar ab;
    int fragmentCount = 0;
    long user_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__rms);
        init();

        // A recreated activity gets its fragments back from the fragment manager, so the dashboard
        // is placed only on first creation and never replaces the restored one.
        if (savedInstanceState == null) {
            FragmentOpener opener = new FragmentOpener(this);
            opener.Replace(new DbordHome());
        }

    }

    private void init() {

        toolbar = findViewById(R.id.toolbar);
        // Order matters: the toolbar has to be the support action bar before getSupportActionBar()
        // is called, or that call would not return this toolbar's bar.
        setSupportActionBar(toolbar);

        ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.drawable.ic_drawer_menu_white);
        ab.setDisplayHomeAsUpEnabled(true);

        ab.setTitle(AppStatic.getCompany().getCompanyName());

        fm = getSupportFragmentManager();
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        View header = navigationView.getHeaderView(0);
        TextView companyName = header.findViewById(R.id.nav_company_in_drawer);

        if (navigationView != null) {
            // The sidebar is built and attached in one step and is not kept; it receives the
            // drawer layout along with this activity.
            new RMS_Sidebar(this, drawerLayout).setAction(navigationView);
            companyName.setText(AppStatic.getCompany().getCompanyName());
        }

        runOnStart();

    }

    private void runOnStart() {
        AppUpdate apkupd = new AppUpdate(this);
        apkupd.check();
        // This calls getAccess() on AppStatic.getSoftUser(), the company user MyCompanies sets, so
        // it must be present when this activity starts.
        Log.d("RMS", "runOnStart: USER ACCESS: " + " " + AppStatic.getSoftUser().getAccess());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Example: one stacked fragment makes the home tap act as back; with none stacked,
                // the drawer opens from the start edge.
                if (fm.getBackStackEntryCount() > 0) {
                    onBackPressed();
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // fragmentCount routes each back press: above 0 it pops the top fragment here, otherwise
        // the framework's own back handling runs; in both cases the count then drops by one.
        if (fragmentCount > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
        fragmentCount--;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
