/*
 * Screen that pulls tables and then items from the server and stores them locally. A click on
 * btn_sync disables the button and starts Db_Tables.loadTables. OnTableSync parses and saves the
 * tables, then starts Db_Items.loadItems with OnItemSync. OnItemSync saves the items, hides the
 * progress bar and re-enables the button.
 */
package px.rms.sync;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.PostCallback;

import java.util.ArrayList;

import px.rms.R;
import px.rms.data.models.RMSItems;
import px.rms.data.models.RMSTable;
import px.rms.data.save.Db_SaveRMSItems;
import px.rms.data.save.Db_SaveRMSTables;
import px.rms.rmsitems.db.Db_Items;
import px.rms.rmsitems.db.J_RmsItems;
import px.rms.rmstables.db.Db_Tables;
import px.rms.rmstables.db.J_RmsTables;

public class SyncData extends Fragment {

    View root;
    Button btn_sync;
    ProgressBar progress;
    TextView l_massage;

    public SyncData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == root) {
            root = inflater.inflate(R.layout.rms_sync_data, container, false);
            init();
        }
        return root;
    }

    private void init() {
        progress = root.findViewById(R.id.progress);
        l_massage = root.findViewById(R.id.l_massage);
        btn_sync = root.findViewById(R.id.btn_sync);
        btn_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                syncData();
            }
        });
    }

    // Tables are synced first; items follow once the tables are saved
    private void syncData() {
        // Disabling the button stops a second sync from starting while one is in progress;
        // OnItemSync re-enables it when the chain finishes.
        btn_sync.setEnabled(false);
        progress.setVisibility(View.VISIBLE);
        l_massage.setText("Please wait while synhronizing...");
        Db_Tables db_tables = new Db_Tables(getActivity());
        db_tables.loadTables(new OnTableSync());
    }

    class OnTableSync implements PostCallback {

        @Override
        public void onSuccess(String s) {
            // The raw table response is logged under the RMS_TABLES tag before it is parsed.
            Log.d("RMS_TABLES", "onSuccess: " + s);
            J_RmsTables j_rmsTables = new J_RmsTables();
            // A response whose success count is not positive yields an empty list from this fresh
            // J_RmsTables, and that empty list is still passed to saveTables.
            ArrayList<RMSTable> tableList = j_rmsTables.getTableList(s);
            Db_SaveRMSTables db_saveRMSTables = new Db_SaveRMSTables(getActivity());
            db_saveRMSTables.saveTables(tableList);
            l_massage.setText("Synchronising items");

            Db_Items db_items = new Db_Items(getActivity());
            // The item request is sent only from here, after saveTables has returned.
            db_items.loadItems(new OnItemSync());

        }
    }

    class OnItemSync implements PostCallback {

        @Override
        public void onSuccess(String s) {
            J_RmsItems j_rmsItems = new J_RmsItems();
            // Items are parsed the same way as tables, so an unsuccessful response yields an empty
            // list that is still passed to saveItems.
            ArrayList<RMSItems> itemList = j_rmsItems.getItemList(s);
            Db_SaveRMSItems db_saveRMSItems = new Db_SaveRMSItems(getActivity());
            db_saveRMSItems.saveItems(itemList);
            progress.setVisibility(View.INVISIBLE);
            l_massage.setText("Synchronisation complete");
            btn_sync.setEnabled(true);

        }
    }
}
