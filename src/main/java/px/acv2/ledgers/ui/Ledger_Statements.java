/*
 * Shows the ledger count from local dashboard data above a one-entry list, using the same
 * ledger_home layout as the ledgers dashboard. The view is inflated and wired once and cached in
 * root, so later onCreateView calls only set the "Ledgers" title. Row taps are forwarded by
 * position to openFragments.
 */
package px.acv2.ledgers.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv2.R;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class Ledger_Statements extends Fragment {

    View root;
    ListView listview;
    TextView L_total;
    DBoardManager dataManager;

    String arr[] = new String[]{"List Of Ledgers"};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing root means the count is read only once and is not fetched again when
        // onCreateView runs a second time.
        if (root == null) {
            root = inflater.inflate(R.layout.ledger_home, container, false);
            init();
        }
        FragmentTitle.change(getActivity(),"Ledgers");
        return root;
    }


    /**
     * The views are looked up before setData and setListAction, because both of them use these
     * fields.
     */
    private void init() {
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
    }


    private void setData() {
        dataManager = new DBoardManager(getActivity());
        // dashboard entry 3001 holds the ledger total
        String BO = dataManager.getDboardData(DataID_Dashboard.LEDGER_COUNT).getData();
        L_total.setText(BO);
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));
    }

    private void setListAction() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFragments(position);
            }
        });
    }

    private void openFragments(int position) {}


}
