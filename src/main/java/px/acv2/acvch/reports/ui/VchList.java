/*
 * Base fragment for a paged voucher report: a subclass supplies arguments, title, data and totals
 * through the abstract hooks, and this class builds the list screen, wires endless scrolling and
 * the date button, and takes results back. Results come in through setVchList, setTotals and
 * onDataLoaded. Subclasses read the shared page and duration state through getPage and getDuration
 * when building requests. VM_Voucher comes from the activity scope, so the adapter and the date
 * picker share one instance.
 */
package px.acv2.acvch.reports.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peasx.app.droidglobal.ui.util.EndlessRecycler;

import java.util.ArrayList;

import px.acv2.R;
import px.acv2.acvch.db.VM_Voucher;
import px.acv2.acvch.reports.utils.Adpt__AcVch;
import px.acv2.models.acc.AcVoucher;
import px.peasx.global.models.AppStatic;
import px.peasx.global.uiutils.RecyclerVisibility;
import px.peasx.global.utils.DateSetter;
import px.peasx.global.utils.Decimals;
import px.peasx.global.utils.Duration;

    public abstract class VchList extends Fragment {
        View root;
        RecyclerView recycler;
        VM_Voucher observer;
        Adpt__AcVch adptr;
        /**
         * One-based number of the batch being loaded. Page 1 replaces the list contents; any
         * higher page appends to them.
         */
        int page = 1;
        ProgressBar progressBar;
        RecyclerVisibility visibility;
        ImageButton btn_changedate;
        TextView l_daterange,l_headline,l_vch_count,l_total_amount;
        ProgressBar dateProgess;
        /**
         * Start and end of the report range. A zero in either slot means no range is chosen yet,
         * and getDuration then uses the current month.
         */
        long[] duration = {0, 0};
        Button btn_retry;

        public VchList() {
        }

        /**
         * Runs first in init, before any view lookup, so subclasses can read their arguments
         * before loadData and setTitle run.
         */
        public abstract void initArgs();

        public abstract void setTitle();

        public abstract void onDurationChange() ;

        public abstract void loadData();

        public abstract void loadTotals();

        public abstract void postInit();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The inflated root is kept when the view is re-created, so returning here reuses it
            // without running init again, reloading data or adding a second scroll listener.
            if (root == null) {
                root = inflater.inflate(R.layout.acc_voucher_list_with_head, container, false);
                init();
            }
            return root;
        }

        private void init() {
            initArgs();

            observer = ViewModelProviders.of(getActivity()).get(VM_Voucher.class);
            progressBar = root.findViewById(R.id.progressBar);
            recycler = root.findViewById(R.id.rlist);
            btn_retry = root.findViewById(R.id.btn_retry);

            l_headline=root.findViewById(R.id.l_headline);
            l_vch_count=root.findViewById(R.id.l_voucher_count);
            l_total_amount=root.findViewById(R.id.l_total_amount);

            l_daterange = root.findViewById(R.id.l_daterange);
            dateProgess = root.findViewById(R.id.dateProgess);
            btn_changedate = root.findViewById(R.id.btn_changedate);

            visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);

            adptr = new Adpt__AcVch(getActivity(), observer);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            recycler.setLayoutManager(mLayoutManager);
            recycler.setAdapter(adptr);
            // When the end of the list is reached, page moves forward before loadData, so a
            // subclass reading getPage asks for the next batch and setVchList appends it.
            recycler.addOnScrollListener(new EndlessRecycler(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                    page++;
                    loadData();
                }
            });
            setActions();
            loadData();
            loadTotals();
            postInit();
            setTitle();

        }

        public void setActions() {
            btn_changedate.setOnClickListener(v -> startDurationObserver());
        }

        /**
         * Starts listening for range changes only after the date button is tapped. Each emitted
         * pair overwrites both ends, and then the subclass reloads through onDurationChange.
         */
        private void startDurationObserver() {
            observer.getDuration().observe(this, aLong -> {
                duration[0] = aLong[0];
                duration[1] = aLong[1];
                Log.d(AppStatic.APP_LOG, "setActions: Date Range Changed : " + aLong[0] + " - " + aLong[1]);
                onDurationChange();
            });
        }


        public void setVchList(ArrayList<AcVoucher> list){
            // The choice between replacing and appending depends on page when the result arrives,
            // so page must still match the request at that point.
            if (page == 1) {
                adptr.setList(list);
            } else {
                adptr.addItem(list);
            }
        }

        public void resetList(){
            // Going back to page 1 makes the next setVchList replace the list instead of appending
            // to it.
            this.page=1;
            adptr.resetList();
            adptr.notifyDataSetChanged();
        }

        public long[] getDuration() {
            // If either end is zero, both ends are filled from the current month and stored. Later
            // calls and the range label then use the same values.
            if (duration[0] == 0 || duration[1] == 0) {
                duration = Duration.getThisMonth();
            }
            return duration;
        }

        public void onDataLoaded() {
            visibility.setVisiblity(RecyclerVisibility.LOADED);
            dateProgess.setVisibility(View.INVISIBLE);
            l_daterange.setText(new DateSetter().getStringDate(duration[0]) + " - " + new DateSetter().getStringDate(duration[1]));
            observer.getDuration().removeObservers(getActivity());
        }

        public RecyclerVisibility getVisibility() {
            return visibility;
        }

        public int getPage() {
            return page;
        }

        public void setTotals(String title,int vch_count,double total){
            l_headline.setText(title);
            l_vch_count.setText(vch_count+" Vouchers");
            l_total_amount.setText(Decimals.get2(total));
        }
    }
