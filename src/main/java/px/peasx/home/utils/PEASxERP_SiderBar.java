/*
 * Routes taps in the navigation drawer to dashboard screens. The owning activity builds this
 * object with its drawer and calls setAction to register it as the NavigationView's item listener.
 * Each selection then opens a new dashboard fragment through FragmentOpener and closes the drawer.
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

import px.acv3.ledgers.dboard.LedgerDboard;
import px.erp.inventory.dboard.InvDboard;
import px.erp.pos.purchase.dboard.PurchaseDboard;
import px.erp.pos.sale.dboard.SaleDboard;
import px.peasx.R;

public class PEASxERP_SiderBar implements NavigationView.OnNavigationItemSelectedListener {
    Activity activity;
    Context context;
    DrawerLayout drawerLayout;
    NavigationView navView;

    public PEASxERP_SiderBar(Activity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        // The activity is also the Context handed to FragmentOpener for every screen switch.
        this.context = activity;
        this.drawerLayout = drawerLayout;
    }

    public void setAction(NavigationView navView) {
        navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // The account and ledger items both open a new LedgerDboard. An id with no matching case
        // opens nothing but still reaches the drawer close below.
        switch (item.getItemId()) {
            case R.id.peasx_nav_account:
                new FragmentOpener(context).Open(new LedgerDboard());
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

        }

        // The start-edge drawer closes after every selection, matched or not. Returning true marks
        // the item as handled, so the view shows it as selected.
        drawerLayout.closeDrawer(Gravity.START);

        return true;
    }
}
