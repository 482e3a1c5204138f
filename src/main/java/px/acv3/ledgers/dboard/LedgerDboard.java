/*
 * Ledger dashboard fragment. It shows the saved ledger count and a fixed menu of six ledger views,
 * and opens the matching list fragment when an entry is tapped. The view is built once and kept in
 * root, so returning to the fragment reuses the same list and count without building them again.
 * The index of each label in arr is its case number in openFragments, so the two must stay in the
 * same order.
 */
package px.acv3.ledgers.dboard;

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

import px.acv3.R;
import px.acv3.ledgers.ui.Creditor_list;
import px.acv3.ledgers.ui.Debtor_list;
import px.acv3.ledgers.ui.DebtorsAndCreditors;
import px.acv3.ledgers.ui.LedgerPayables;
import px.acv3.ledgers.ui.LedgerReceivables;
import px.acv3.ledgers.ui.Ledger_All;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class LedgerDboard extends Fragment {
    TextView L_total;
    ListView listview;
    View root;
    /**
     * The position in this array is the switch case in openFragments, so "Payables" at index 4
     * opens LedgerPayables. Adding or reordering labels without changing the switch sends taps to
     * the wrong screen.
     */
    String[] arr={"List Of Ledgers","Debtors & Creditors","Debtors","Creditors","Payables","Receivables"};

    DBoardManager dataManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are inflated and wired only on the first call; later calls return the cached root
        // as it is.
        if (root==null){
            root=inflater.inflate(R.layout.erp_ledger_home,container,false);
            init();
        }

        // The title is set on every call, not only on the first inflate, so it comes back when the
        // fragment is shown again.
        FragmentTitle.change(getActivity(), "Ledgers");
        return root;
    }

    private void init() {
        L_total=root.findViewById(R.id.L_total);
        listview=root.findViewById(R.id.listview);

        setData();
        setListAction();

    }

    private void setData() {
        dataManager = new DBoardManager(getActivity());
        // Reads the count that DBoardManager holds under LEDGER_COUNT and shows its text
        // unchanged.
        String value=dataManager.getDboardData(DataID_Dashboard.LEDGER_COUNT).getData();
        L_total.setText(value);

        Arr_SimpleAdptor arslAd=new Arr_SimpleAdptor(getActivity(),arr);
        listview.setAdapter(arslAd);
    }

    private void setListAction() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFragments(position);
            }
        });
    }

    private void openFragments(int pos) {
        // A position outside 0 to 5 matches no case and does nothing. Each tap builds a new
        // fragment instance.
        switch (pos) {

            case 0:
                new FragmentOpener(getActivity()).Open(new Ledger_All());
                break;

            case 1:
                new FragmentOpener(getActivity()).Open(new DebtorsAndCreditors());
                break;

            case 2:
                new FragmentOpener(getActivity()).Open(new Debtor_list());
                break;

            case 3:
                new FragmentOpener(getActivity()).Open(new Creditor_list());
                break;

            case 4:
                new FragmentOpener(getActivity()).Open(new LedgerPayables());
                break;

            case 5:
                new FragmentOpener(getActivity()).Open(new LedgerReceivables());
                break;
        }
    }



}
