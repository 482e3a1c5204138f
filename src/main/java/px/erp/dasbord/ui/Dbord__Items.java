/*
 * Shows the inventory item count and closing stock value from the local dashboard cache, with
 * buttons that open the item list and the stock analysis screens. init reads the cache first,
 * registers the inventory observer, then starts a refresh with the activity-scoped view model.
 * Each observed change rereads the cache.
 */
package px.erp.dasbord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;

import px.erp.R;
import px.erp.dasbord.db.DBord_Items;
import px.erp.dasbord.db.VM__Dboard;
import px.erp.inventory.dboard.InvDboard;
import px.erp.inventory.ui.Inventory_List;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.db.localdata.DataID_Dashboard;

public class Dbord__Items extends Fragment implements DataID_Dashboard {

    View root;
    TextView l_total_item, l_closing_value;
    Button btn_view_items, btn_stock_analysis;
    DBoardManager dataManager;
    VM__Dboard observer;
    DecimalFormat df2 = new DecimalFormat("0.00");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated and initialised once per fragment instance, so the observer is registered a
        // single time.
        if (root == null) {

            root = inflater.inflate(R.layout.erp_dboard_inventory, container, false);
            init();

        }


        return root;
    }

    private void init() {

        observer = ViewModelProviders.of(getActivity()).get(VM__Dboard.class);
        l_total_item = root.findViewById(R.id.l_total_item);
        l_closing_value = root.findViewById(R.id.l_closing_value);
        btn_view_items = root.findViewById(R.id.btn_view_items);
        btn_stock_analysis = root.findViewById(R.id.btn_stock_analysis);

        setData();
        setActions();
        pullData();

    }

    private void setData() {

        // A new manager is created on every call, including each observer callback.
        dataManager = new DBoardManager(getActivity());
        // The count string is shown exactly as cached, with no default for an empty value.
        l_total_item.setText(dataManager.getDboardData(ITEM_TOTAL_COUNT).getData());

        String closinValue = dataManager.getDboardData(ITEM_CLOSING_VALUE).getData();
        // Empty becomes 0.00; otherwise the text is parsed and formatted to two decimals, e.g.
        // "1234.5" shows as 1234.50. Text that is not a number makes parseDouble throw.
        double clv = closinValue.isEmpty() ? 0.00 : Double.parseDouble(closinValue);
        l_closing_value.setText(df2.format(clv));

    }

    private void setActions() {

        btn_view_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new FragmentOpener(getActivity()).Open(new Inventory_List());

            }
        });

        btn_stock_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new FragmentOpener(getActivity()).Open(new InvDboard());

            }
        });

        // Observed with the fragment as owner. Every change reloads both labels from the cache.
        observer.getInvObserver().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                setData();

            }
        });

    }

    private void pullData() {

        // Runs after setActions, so the inventory observer is already registered when the refresh
        // begins.
        new DBord_Items(getActivity(), observer).loadData();

    }
}
