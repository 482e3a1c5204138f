/*
 * Fragment that lists items from the local RMSDatabase in a RecyclerView, either all items or only
 * the group passed as the groupId argument. init reads the argument, wires the views and adapter,
 * then calls loadItems, which replaces rmsItems and notifies the adapter. The adapter and its view
 * holders read the shared rmsItems field directly, so rmsItems must be reassigned before
 * notifyDataSetChanged. RecyclerVisibility is given the list, progress bar and retry button and is
 * switched by state.
 */
package px.rms.rmsitems.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.util.ArrayList;
import java.util.List;

import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.Decimals;
import px.rms.R;
import px.rms.data.connect.RMSDatabase;
import px.rms.data.models.RMSItems;

public class ListOf_Items extends Fragment {

    RecyclerView rlist;
    ProgressBar progressBar;
    Button btn_retry;

    View root;

    public ListOf_Items() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == root) {
            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();
        }
        FragmentTitle.changeToHome(getActivity(),"Item List");
        return root;
    }

    Adptr adptr;
    LayoutInflater inflater;

    RecyclerVisibility visibility;

    List<RMSItems> rmsItems = new ArrayList<>();
    long groupId = 0;

    private void init() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // Without arguments groupId stays 0, and Bundle.getLong also returns 0 when the key is
            // absent.
            groupId = bundle.getLong("groupId");
        }

        rlist = root.findViewById(R.id.rlist);
        progressBar = root.findViewById(R.id.progressBar);
        btn_retry = root.findViewById(R.id.btn_retry);

        visibility = new RecyclerVisibility(rlist,progressBar,btn_retry);
        // onCreateViewHolder uses this inflater, so it must be set before the adapter is attached
        // and asked for views.
        inflater = LayoutInflater.from(getActivity());
        adptr = new Adptr();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rlist.setLayoutManager(llm);
        rlist.setAdapter(adptr);

        loadItems();
    }

    // groupId 0 means all items
    private void loadItems() {
        // The query runs synchronously, so the loading state lasts only for this call before
        // LOADED is set.
        visibility.setVisiblity(RecyclerVisibility.LOADING_MORE);
        if (groupId==0) {
            rmsItems = RMSDatabase.getAppDatabase(getActivity()).getRmsItems().getItems();
        } else {
            rmsItems = RMSDatabase.getAppDatabase(getActivity()).getRmsItems().getByGroup(groupId);
        }
        adptr.notifyDataSetChanged();
        visibility.setVisiblity(RecyclerVisibility.LOADED);
    }

    class IView extends RecyclerView.ViewHolder {

        TextView l_item_name, l_item_price;
        ImageView img_item;

        public IView(@NonNull View itemView) {
            super(itemView);
            l_item_name = itemView.findViewById(R.id.l_item_name);
            l_item_price = itemView.findViewById(R.id.l_item_price);
            img_item = itemView.findViewById(R.id.img_item);
        }

        public void setData() {
            // The row is taken from getAdapterPosition, not the bind argument, and looked up in
            // whatever list rmsItems currently holds.
            RMSItems r = rmsItems.get(getAdapterPosition());
            l_item_name.setText(r.getItemName());
            // The sale price is formatted by Decimals.get2, and the image is drawn by
            // TextDrawables from the item name.
            l_item_price.setText(Decimals.get2(r.getSalePrice()));
            TextDrawables.roundRect().draw(img_item,r.getItemName());


        }
    }

    class Adptr extends RecyclerView.Adapter<IView> {

        @NonNull
        @Override
        public IView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.rms_li_kot_item, parent,false);
            return new IView(view);
        }

        @Override
        public void onBindViewHolder(@NonNull IView holder, int position) {
            holder.setData();
        }

        @Override
        public int getItemCount() {
            // Counts the current rmsItems, so the size follows whichever list loadItems last
            // assigned.
            return rmsItems.size();
        }
    }

}
