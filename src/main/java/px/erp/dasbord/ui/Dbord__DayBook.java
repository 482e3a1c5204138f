/*
 * Lists day book totals for the current year in a RecyclerView, filling it in two steps. loadData
 * clears the rows and requests the POS totals; OnPosLoad appends them and then requests the
 * account totals, and OnAccLoad appends those, so POS rows always come first. RecyclerVisibility
 * switches between loading, loading-more and loaded states along the way. The adapter and view
 * holder read the list field directly.
 */
package px.erp.dasbord.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.util.ArrayList;

import px.erp.R;
import px.erp.dasbord.db.Db_DayBook;
import px.erp.models.pos.DayBook;
import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;

public class Dbord__DayBook extends Fragment {

    View root;
    RecyclerView recycler;
    RecyclerVisibility visibility;
    ProgressBar progressBar;
    Button btn_retry;
    Db_DayBook dbDayBook;
    long dateFrom, dateTo;
    ArrayList<DayBook> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The title is set on every call, while init runs only on the first.
        if (root == null) {

            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();

        }

        FragmentTitle.change(getActivity(), "Day Book");
        return root;
    }

    private void init() {

        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        dbDayBook = new Db_DayBook(getActivity());
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads the list field at bind time, so it can be attached before any data
        // exists.
        recycler.setAdapter(new Adptr());
        recycler.addItemDecoration(new DividerItemDecoration(recycler.getContext(), DividerItemDecoration.VERTICAL));
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        // The range is fixed to the current year; nothing in this fragment changes it.
        long[] duration = Duration.getThisYear();
        dateFrom = duration[0];
        dateTo = duration[1];


        loadData();

    }

    private void loadData() {

        visibility.setVisiblity(RecyclerVisibility.LOADING);
        // A new list replaces the old one instead of clearing it; the adapter still sees it
        // because it reads the field, not a captured reference.
        list = new ArrayList<>();
        dbDayBook.loadPos(dateFrom, dateTo, new OnPosLoad());

    }

    class IView extends RecyclerView.ViewHolder {

        ImageView img_item;
        TextView l_VchType, l_GrandTotal, l_InvCount;
        public IView(@NonNull View itemView) {
            super(itemView);

            img_item = itemView.findViewById(R.id.img_item);
            l_VchType = itemView.findViewById(R.id.L_vch_type);
            l_GrandTotal = itemView.findViewById(R.id.L_grand_total);
            l_InvCount = itemView.findViewById(R.id.L_invoice_count);

        }

        public void setData() {

            // getAdapterPosition picks the row to read, so binding depends on the holder's current
            // position rather than the index passed to onBindViewHolder.
            DayBook book = list.get(getAdapterPosition());
            l_VchType.setText(book.getVchType());
            l_GrandTotal.setText(Decimals.get2(book.getTotalVal()));
            l_InvCount.setText(book.getVchCount() + " Voucher");

            TextDrawables.roundRect().draw(img_item, book.getVchType());

        }
    }

    class Adptr extends RecyclerView.Adapter<IView> {

        @NonNull
        @Override
        public IView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.erp_li_dboard_pos, viewGroup, false);
            return new IView(view);

        }

        @Override
        public void onBindViewHolder(@NonNull IView iView, int i) {

            iView.setData();

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class OnPosLoad implements PostCallback {

        @Override
        public void onSuccess(String response) {
            Log.d("NETWORK", response);
            // LOADED is set to show the POS rows, then LOADING_MORE once the account request is
            // issued; OnAccLoad later sets LOADED again.
            visibility.setVisiblity(RecyclerVisibility.LOADED);
            list.addAll(dbDayBook.getDayBook(response));
            recycler.getAdapter().notifyDataSetChanged();
            // The account request is chained here so its rows are appended after the POS rows.
            dbDayBook.loadAcc(dateFrom, dateTo, new OnAccLoad());
            visibility.setVisiblity(RecyclerVisibility.LOADING_MORE);
        }

    }

    class OnAccLoad implements PostCallback {

        @Override
        public void onSuccess(String response) {
            Log.d("NETWORK", response);
             list.addAll(dbDayBook.getDayBook(response));
             recycler.getAdapter().notifyDataSetChanged();
            visibility.setVisiblity(RecyclerVisibility.LOADED);

        }

    }

}
