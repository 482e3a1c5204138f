/*
 * Lists day-book totals per voucher type for the current year, filled in two steps. First the POS
 * totals load. When their response arrives, the account voucher totals are requested and added
 * after them. dbDayBook parses both responses into the shared list that the adapter reads.
 * RecyclerVisibility moves through LOADING, LOADED, LOADING_MORE and back to LOADED as each step
 * runs.
 */
package com.evdarex.peasx.dasbord.ui;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.http.connect.PostCallback;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;
import com.evdarex.peasx.R;
import com.evdarex.peasx.dasbord.db.Db_DayBook;
import com.evdarex.peasx.models.pos.DayBook;

import java.util.ArrayList;

import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;

public class Dbord__DayBook extends Fragment {

    View root;
    RecyclerView recycler;
    Button btn_retry;
    ProgressBar progressBar;
    /**
     * Set once in init from Duration.getThisYear, and used by both the POS load and the account
     * load.
     */
    long dateFrom=0,dateTo=0;

    RecyclerVisibility visibility;

    Db_DayBook dbDayBook;
    ArrayList<DayBook> list=new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(root==null)
        {
            root=inflater.inflate(R.layout.list_recycler,container,false);
            init();
        }

        FragmentTitle.change(getActivity(),"Day Book");

        return root;
    }

    private void init() {

        progressBar=root.findViewById(R.id.progressBar);
        recycler=root.findViewById(R.id.rlist);
        btn_retry=root.findViewById(R.id.btn_retry);

        visibility=new RecyclerVisibility(recycler,progressBar,btn_retry);

        dbDayBook=new Db_DayBook(getActivity());

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(new Adptr());
        recycler.addItemDecoration(new DividerItemDecoration(recycler.getContext(),
                DividerItemDecoration.VERTICAL));

        // loadData switches this to LOADING right away, so LOADED here lasts only until the first
        // request starts.
        visibility.setVisiblity(RecyclerVisibility.LOADED);

        long[] duration= Duration.getThisYear();
        dateFrom=duration[0];
        dateTo=duration[1];

        loadData();

    }

    private void loadData() {

        visibility.setVisiblity(RecyclerVisibility.LOADING);

        // A fresh list on each load keeps a repeated load from duplicating rows. The adapter reads
        // the field, so it sees the new list.
        list=new ArrayList<>();

        // Starts the chain. OnPosLoad then requests the account totals.
        dbDayBook.loadPos(dateFrom,dateTo,new OnPosLoad());

    }

    class Adptr extends RecyclerView.Adapter<IView> {

        @NonNull
        @Override
        public IView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            View view=
                    LayoutInflater
                            .from(getActivity())
                            .inflate(R.layout.px_li_dboard_pos,viewGroup,false);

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

    class IView extends RecyclerView.ViewHolder {

        ImageView img_item;
        TextView l_VchType;
        TextView l_GrandTotal;
        TextView l_InvCount;

        public IView(@NonNull View itemView) {
            super(itemView);

            img_item=itemView.findViewById(R.id.img_item);
            l_VchType=itemView.findViewById(R.id.L_vch_type);
            l_GrandTotal=itemView.findViewById(R.id.L_grand_total);
            l_InvCount=itemView.findViewById(R.id.L_invoice_count);

        }

        public void setData(){

            // The position is looked up in the current list when the row is bound, so it reflects
            // rows appended by either callback.
            DayBook dayBook=list.get(getAdapterPosition());

            l_VchType.setText(dayBook.getVchType());
            l_GrandTotal.setText(Decimals.get2(dayBook.getTotalVal()));

            l_InvCount.setText(dayBook.getVchCount()+" Voucher");

            TextDrawables.roundRect().draw(img_item,dayBook.getVchType());

        }

    }

    class OnPosLoad implements PostCallback {

        @Override
        public void onSuccess(String response) {

            Log.d("NETWORK",response);

            visibility.setVisiblity(RecyclerVisibility.LOADED);

            // POS rows are added before the account request starts, so they always come first in
            // the list.
            list.addAll(dbDayBook.getDayBook(response));
            recycler.getAdapter().notifyDataSetChanged();

            dbDayBook.loadAcc(dateFrom,dateTo,new OnAccLoad());

            // Shows that more rows are still coming until OnAccLoad sets LOADED.
            visibility.setVisiblity(RecyclerVisibility.LOADING_MORE);


        }
    }

    class OnAccLoad implements PostCallback {

        @Override
        public void onSuccess(String response) {

            Log.d("NETWORK",response);

            // Account rows are appended after the POS rows already in the list.
            list.addAll(dbDayBook.getDayBook(response));
            recycler.getAdapter().notifyDataSetChanged();

            visibility.setVisiblity(RecyclerVisibility.LOADED);

        }
    }


}
