/*
 * Drives the drawer menu for this variant of the home screen. It opens the same dashboards as the
 * other sidebars, plus a sync screen. The activity creates it with its DrawerLayout and passes the
 * NavigationView to setAction. After that, every tapped item is routed through
 * onNavigationItemSelected, which opens a new fragment via FragmentOpener and closes the drawer.
 */
package px.peasx.home.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.evdarex.peasx.dasbord.ui.DBord_Home;
import com.evdarex.peasx.inventory.dboard.InvDboard;
import com.evdarex.peasx.pos.purchase.dboard.PurchaseDboard;
import com.evdarex.peasx.pos.sale.dboard.SaleDboard;

import px.acv2.ledgers.dboard.LedgerDboard;
import px.peasx.R;
import px.rms.sync.SyncData;

public class RMS_Sidebar implements NavigationView.OnNavigationItemSelectedListener {
    Activity activity;
    Context context;
    DrawerLayout drawerLayout;
    NavigationView navView;

    public RMS_Sidebar(Activity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.context = activity;
        this.drawerLayout = drawerLayout;
    }

    public void setAction(NavigationView navView) {
        navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Account and ledger map to the same LedgerDboard screen. Each case builds a new instance,
        // so reopening a dashboard never shows the state of an earlier one.
        switch (item.getItemId()) {
            case R.id.peasx_nav_account:
                new FragmentOpener(context).Open(new LedgerDboard());
                break;
            case R.id.peasx_nav_home:
                new FragmentOpener(context).Open(new DBord_Home());
                break;
            case R.id.peasx_nav_inventory:
                new FragmentOpener(context).Open(new InvDboard());
                break;
            case R.id.peasx_nav_ledger:
                new FragmentOpener(context).Open(new LedgerDboard());
                break;
            case R.id.peasx_nav_purchase:
                new FragmentOpener(context).Open(new PurchaseDboard());
                break;
            case R.id.peasx_nav_sale:
                new FragmentOpener(context).Open(new SaleDboard());
                break;
            // The sync item hands SyncData to the same opener as the dashboards.
            case R.id.peasx_nav_sync:
                new FragmentOpener(context).Open(new SyncData());
                break;

        }

        // Closing the drawer here covers every branch, including ids with no case. The true result
        // tells NavigationView that the selection was handled.
        drawerLayout.closeDrawer(Gravity.START);

        return true;
    }

}
