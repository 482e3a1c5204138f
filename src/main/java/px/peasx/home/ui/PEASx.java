/*
 * Main screen that SetupMain opens for the "peasx" app name. init sets the toolbar as the action
 * bar and titles it with the company name from AppStatic. It then connects a PEASx_Sidebar to the
 * navigation drawer, shows the company name in the drawer header and starts an update check
 * through AppUpdate. onCreate then opens DBord_Home as the first fragment. The toolbar's home
 * button either goes back through stacked fragments or opens the drawer.
 */
package px.peasx.home.ui;

import android.os.Bundle;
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
import com.evdarex.peasx.dasbord.ui.DBord_Home;

import px.peasx.R;
import px.peasx.global.models.AppStatic;
import px.peasx.home.utils.PEASx_Sidebar;
import px.peasx.upd.AppUpdate;

public class PEASx extends AppCompatActivity {


    FragmentManager fm;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    ActionBar ab;
    int fragmentCount = 0;
    long user_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__peasx);
        init();

        // A recreated activity gets its fragments back from the fragment manager, so the dashboard
        // is placed only on first creation and never replaces the restored one.
        if (savedInstanceState == null) {
            FragmentOpener opener = new FragmentOpener(this);
            opener.Replace(new DBord_Home());

        }

    }

    private void init() {

        toolbar = findViewById(R.id.toolbar);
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
            // The sidebar receives both this activity and the drawer layout, and setAction
            // attaches it to the navigation view; no field keeps a reference to it.
            PEASx_Sidebar sidebar =  new PEASx_Sidebar(this, drawerLayout);
            sidebar.setAction(navigationView);
            companyName.setText(AppStatic.getCompany().getCompanyName());
        }

        runOnStart();

    }

    private void runOnStart() {
        AppUpdate apkupd = new AppUpdate(this);
        apkupd.check();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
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
