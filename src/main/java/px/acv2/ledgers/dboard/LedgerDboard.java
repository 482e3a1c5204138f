/*
 * Shows the ledgers home screen: a total read from local dashboard data above a fixed list of six
 * ledger reports, where tapping a row opens the matching list fragment. onCreateView inflates and
 * wires the view only the first time, then caches it in root, so later calls just reset the title.
 * The position handed to openFragments indexes arr, so the labels and the switch cases must stay
 * in the same order.
 */
package px.acv2.ledgers.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv2.R;
import px.acv2.ledgers.ui.Creditor_list;
import px.acv2.ledgers.ui.Debtor_list;
import px.acv2.ledgers.ui.DebtorsAndCreditors;
import px.acv2.ledgers.ui.LedgerPayables;
import px.acv2.ledgers.ui.LedgerReceivables;
import px.acv2.ledgers.ui.Ledger_All;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class LedgerDboard extends Fragment {

    View root;
    ListView listview;
    TextView L_total;
    DBoardManager dataManager;

    /**
     * Each index here is a case in openFragments, e.g. index 4 "Payables" opens LedgerPayables, so
     * reordering one without the other sends taps to the wrong screen.
     */
    String arr[] = new String[]{
         "List Of Ledgers","Debtors & Creditors", "Debtors", "Creditors", "Payables", "Receivables"
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing root keeps the list and total from the first inflate whenever onCreateView runs
        // again for this fragment instance.
        if (root == null) {
            root = inflater.inflate(R.layout.ledger_home, container, false);
            init();
        }
        FragmentTitle.change(getActivity(),"Ledgers");
        return root;
    }


    /**
     * The views must be found before setData and setListAction, because both use them.
     */
    private void init() {
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
    }


    private void setData() {
        // The total is read only once, at first inflate, so it does not refresh on later returns
        // to this screen.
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

    private void openFragments(int position) {
        // Positions outside 0 to 5 match no case and open nothing.
        switch (position) {

            case 0: new FragmentOpener(getActivity()).Open(new Ledger_All()); break;
            case 1: new FragmentOpener(getActivity()).Open(new DebtorsAndCreditors()); break;
            case 2: new FragmentOpener(getActivity()).Open(new Debtor_list()); break;
            case 3: new FragmentOpener(getActivity()).Open(new Creditor_list()); break;
            case 4: new FragmentOpener(getActivity()).Open(new LedgerPayables()); break;
            case 5: new FragmentOpener(getActivity()).Open(new LedgerReceivables()); break;

        }
    }


}
