/*
 * Shows the dashboard home screen: it inflates the layout once, gets an activity-scoped
 * VM__Dboard, and fills three containers with the item, POS and accounts child fragments. When the
 * view is created again, it reuses the cached root and only resets the toolbar title.
 */
package px.erp.dasbord.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.erp.R;
import px.erp.dasbord.db.VM__Dboard;
import px.peasx.global.models.AppStatic;

public class ERP_DBord extends Fragment {

    VM__Dboard dbOberser;

    View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached across onCreateView calls, so the three child fragments are
        // swapped in only on the first inflation.
        if (root == null) {
            root = inflater.inflate(R.layout.erp_dboard_home, container, false);
            init();
        }

        FragmentTitle.changeToHome(getActivity(), "Ledgerly Home");
        return root;
    }

    private void init() {

        Log.d("db_name", AppStatic.getDbName());
        // Scoping to the activity means other fragments of the same activity receive this same
        // VM__Dboard instance.
        dbOberser = ViewModelProviders.of(getActivity()).get(VM__Dboard.class);
        loadFragments();

    }

    private void loadFragments() {
        new FragmentOpener(getActivity()).Replace(R.id.layout_item, new Dbord__Items());
        new FragmentOpener(getActivity()).Replace(R.id.layout_pos, new Dbord__POS());
        new FragmentOpener(getActivity()).Replace(R.id.layout_ledgers, new Dbord__Accounts());
    }
}
