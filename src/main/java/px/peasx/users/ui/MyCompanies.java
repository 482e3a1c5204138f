/*
 * Lists the companies linked to the signed-in client and opens the setup screen for the one
 * tapped. The list comes from a local store when it has entries. Otherwise it is fetched from the
 * CRM service for the client id in AppStatic, saved locally and shown. The RecyclerView adapter
 * reads the shared softUsers field directly, so replacing that field and calling
 * notifyDataSetChanged is how new data reaches the screen. The overflow button opens a small menu
 * whose Sign out item starts the sign-out flow.
 */
package px.peasx.users.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import java.util.ArrayList;

import px.peasx.R;
import px.peasx.global.crm.CRM_SoftUserL;
import px.peasx.global.crm.FS_SoftUserL;
import px.peasx.global.crm.J_CRMs;
import px.peasx.global.models.AppStatic;
import px.peasx.global.models.FS_SoftUser;
import px.peasx.global.uiutils.TextDrawables;
import px.peasx.global.utils.DetectFiscalYear;
import px.peasx.home.ui.SetupMain;

public class MyCompanies extends Fragment {
    View root;
    RecyclerView listView;

    LayoutInflater inflater;
    ProgressBar progress;

    ImageButton btn_more;

    ArrayList<FS_SoftUser> softUsers = new ArrayList<>();

    TextDrawable.IBuilder drawableBuilder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing root means init, and with it the list load and the fiscal-year setup, runs once
        // per fragment instance.
        if (root == null) {
            root = inflater.inflate(R.layout.company_list, container, false);
            init();
        }
        return root;
    }

    private void init() {
        btn_more = root.findViewById(R.id.btn_more);
        listView = root.findViewById(R.id.rlist);
        progress = root.findViewById(R.id.progress);

        inflater = LayoutInflater.from(getActivity());
        drawableBuilder = TextDrawable.builder()
                .beginConfig()
                .withBorder(0)
                .endConfig()
                .round();

        loadList();
        setAction();
    }

    private void setAction() {
        // The fiscal year is stored in AppStatic during setup, before any company can be picked.
        AppStatic.setFy(new DetectFiscalYear().getFiscalYear());

        btn_more.setOnClickListener(view -> {
            Menuu menu = new Menuu(getActivity(), btn_more);
            menu.show();
        });
    }

    private void moveToMain(int pos) {
        // The chosen entry is stored in AppStatic before SetupMain opens; pos is the adapter
        // position of the tapped row.
        AppStatic.setSoftUser(softUsers.get(pos));
        new FragmentOpener(getActivity()).Open(new SetupMain());
    }

    private void loadList() {

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is attached before any data arrive. getItemCount reads softUsers.size(), so
        // rows appear only after the field is filled and notifyDataSetChanged is called.
        listView.setAdapter(new ListAdptr());

        FS_SoftUserL sl = new FS_SoftUserL(getActivity());
        softUsers = sl.getList();
        if (!softUsers.isEmpty()) {
            progress.setVisibility(View.INVISIBLE);
            listView.getAdapter().notifyDataSetChanged();
        } else {

            // This precondition relies on AppStatic already holding the signed-in client;
            // Sign_In_Verify sets it before opening this screen.
            String id = AppStatic.getClients().getId();

            new CRM_SoftUserL(getActivity()).getMyCompanies(id, response -> {
                Log.d(AppStatic.APP_LOG, response);
                progress.setVisibility(View.INVISIBLE);
                // The fetched list is saved, so a later visit finds a non-empty local store and
                // skips the network call.
                softUsers = new J_CRMs().getSoftUsers(response);
                sl.saveAll(softUsers);
                listView.getAdapter().notifyDataSetChanged();

            });
        }
    }

    class ListAdptr extends RecyclerView.Adapter<ItemViews> {

        @Override
        public ItemViews onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.li__company_list, parent, false);
            return new ItemViews(view);
        }

        @Override
        public void onBindViewHolder(ItemViews holder, int position) {
            // The position argument is not passed on; setData looks up the entry from the holder's
            // own adapter position.
            holder.setData();
        }

        @Override
        public int getItemCount() {
            return softUsers.size();
        }
    }

    class ItemViews extends RecyclerView.ViewHolder {
        View itemView;
        ImageView image;
        TextView l_company_name;

        public ItemViews(View itemView) {
            super(itemView);
            this.itemView = itemView;

            image = itemView.findViewById(R.id.image);
            l_company_name = itemView.findViewById(R.id.l_company_name);
        }

        public void setData() {
            // During binding the holder's adapter position equals the position being bound, so
            // this picks the matching company.
            FS_SoftUser e = softUsers.get(getAdapterPosition());

            TextDrawables.roundRect().draw(image, e.getCompanyName());

            l_company_name.setText(e.getCompanyName());

            setClick();

        }


        /**
         * The listener is set again on every bind and reads the position only at tap time, so a
         * recycled row opens the company it currently shows.
         */
        public void setClick() {
            itemView.setOnClickListener(view -> {
                moveToMain(getAdapterPosition());
            });
        }
    }

    class Menuu extends PopupMenu {
        public Menuu(@NonNull Context context, @NonNull View anchor) {
            super(context, anchor);
            init();
        }

        private void init() {
            // Ids 0 and 1 identify the two entries. Only id 1, Sign out, has an action; returning
            // true marks any click as handled.
            this.getMenu().add(0, 0, 0, "Default FY");
            this.getMenu().add(1, 1, 1, "Sign out");

            this.setOnMenuItemClickListener(item2 -> {
                if (item2.getItemId() == 1) {
                    // The activity is the context SignOut uses both for its dialog and for
                    // starting AppStart.
                    new SignOut(getActivity()).out();
                }
                return true;
            });
        }

    }
}
