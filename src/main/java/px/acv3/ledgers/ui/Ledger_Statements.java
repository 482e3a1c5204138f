/*
 * Ledger statements fragment. On the ledger home layout it shows the count saved under
 * LEDGER_COUNT and a one-entry list, and passes the tapped position to openFragments. As on the
 * dashboard, the view is inflated once and cached in root, while the title is reset on every
 * onCreateView.
 */
package px.acv3.ledgers.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.acv3.R;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class Ledger_Statements extends Fragment {
    TextView L_total;
    ListView listview;
    View root;
    /**
     * The position of each label here is the value openFragments receives when that row is tapped;
     * only position 0 exists.
     */
    String[] arr={"List Of Ledgers"};

    DBoardManager dataManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are built only on the first call; later calls reuse root with its list and count.
        if (root==null){
            root=inflater.inflate(R.layout.erp_ledger_home,container,false);
            init();
        }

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
        // Shows the count text exactly as DBoardManager returns it.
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
    }



}
