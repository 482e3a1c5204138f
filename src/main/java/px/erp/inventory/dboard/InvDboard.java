/*
 * Shows the inventory home screen: a total item count read from the local dashboard store, and a
 * four-entry menu. Tapping an entry opens, by its position, the item list, the negative and zero
 * stock list, the group list or the category list. The view is inflated and filled once and kept
 * in root, so coming back to this fragment reuses it without rereading the count. The title is set
 * again on every onCreateView. A search button in the options menu opens the inventory search
 * screen.
 */
package px.erp.inventory.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.R;
import px.erp.inventory.ui.InvCatList;
import px.erp.inventory.ui.InvGroupList;
import px.erp.inventory.ui.Inventory_List;
import px.erp.inventory.ui.Inventory_Search;
import px.erp.inventory.ui.NegativeStock;
import px.peasx.global.db.localdata.DataID_Dashboard;
import px.peasx.global.db.localdata.DBoardManager;
import px.peasx.global.uiutils.Arr_SimpleAdptor;

public class InvDboard extends Fragment{

    View root;
    TextView L_total;
    ListView listview;
    DBoardManager dataManager;

    /**
     * Menu labels in display order. A tap is routed only by its position, so this order must match
     * the case numbers in openFragments.
     */
    String [] arr = {"All items", "Negative and Zero Stock", "Groups", "Categories"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called and the search button does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(root == null){
            root = inflater.inflate(R.layout.erp_inventory_home, container,false);
            // init runs only after root is assigned, because each view lookup reads from root.
            init();
        }
        // Outside the null check, so the title is restored each time this fragment's view is
        // requested again, for example after returning from a screen it opened.
        FragmentTitle.change(getActivity(), "Inventory");
        return root;
    }
    private void init(){
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
    }
    private void setData(){
        dataManager = new DBoardManager(getActivity());
        // dashboard key 1001: total item count
        String total = dataManager.getDboardData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        L_total.setText(total);
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));
    }

    private void setListAction(){
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                openFragments(position);
            }
        });
    }
    /**
     * A position outside 0 to 3 matches no case and opens nothing.
     */
    private void openFragments(int pos){
        switch (pos){
            case 0:
                new FragmentOpener(getActivity()).Open(new Inventory_List());
                break;
            case 1:
                new FragmentOpener(getActivity()).Open(new NegativeStock());
                break;
            case 2:
                new FragmentOpener(getActivity()).Open(new InvGroupList());
                break;
            case 3:
                new FragmentOpener(getActivity()).Open(new InvCatList());
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_btn_search) {
          new FragmentOpener(getActivity()).Open(new Inventory_Search());
        }
        // Returns the superclass result even after opening search, so the item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }
}
