/*
 * Main screen that SetupMain opens for the "peasxerp", "medx", "fsn-studio" and "retail-studio"
 * app names. init puts the company name from AppStatic in the toolbar title and the drawer header,
 * and attaches a PEASxERP_SiderBar to the navigation view. onCreate then opens ERP_DBord as the
 * first fragment. Unlike the other home screens, this one starts no update check. A tap on the
 * toolbar's home button either goes back through stacked fragments or opens the drawer.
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

import px.erp.dasbord.ui.ERP_DBord;
import px.peasx.R;
import px.peasx.global.models.AppStatic;
import px.peasx.home.utils.PEASxERP_SiderBar;

public class PEASxERP extends AppCompatActivity {


    FragmentManager fm;
    DrawerLayout drawerLayout;
    Toolbar toolbar;
    ActionBar ab;
    int fragmentCount = 0;
    long user_id = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main__erp);
        init();

        // A recreated activity gets its fragments back from the fragment manager, so the dashboard
        // is placed only on first creation and never replaces the restored one.
        if (savedInstanceState == null) {
            FragmentOpener opener = new FragmentOpener(this);
            opener.Replace(new ERP_DBord());

        }

    }

    private void init() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar() returns the toolbar set just above. The drawer icon replaces the
        // up arrow, and the title comes from the company that AppStatic holds.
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
            PEASxERP_SiderBar sidebar =  new PEASxERP_SiderBar(this, drawerLayout);
            sidebar.setAction(navigationView);
            companyName.setText(AppStatic.getCompany().getCompanyName());
        }

        runOnStart();

    }

    private void runOnStart() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Example: after one fragment has been pushed, a home tap runs onBackPressed; on
                // the dashboard alone, it opens the drawer from the start edge.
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
