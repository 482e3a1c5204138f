/*
 * Order-creation screen that reads all items from the local RMSDatabase and derives one entry per
 * distinct group. It shows them as tabs in a ViewPager: an All tab first, then one ListOf_Items
 * per group. init must run loadItem before loadFragments, because loadFragments builds its tabs
 * from itemGroup. The view is inflated and populated once; later view creations reuse root and
 * only reset the title.
 */
package px.rms.kot.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import px.peasx.global.uiutils.ViewPagerAdapter;
import px.rms.R;
import px.rms.data.connect.RMSDatabase;
import px.rms.data.models.RMSItems;
import px.rms.rmsitems.ui.ListOf_Items;

public class KotHome extends Fragment {

    View root;

    LinearLayout layout_progress;
    ViewPager pager;
    TabLayout tab_layout;

    public KotHome() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == root) {
            root = inflater.inflate(R.layout.rms_kot_item_holder, container, false);
            init();
        }

        FragmentTitle.changeToHome(getActivity(),"Create Order");
        return root;
    }

    private void init() {

        layout_progress = root.findViewById(R.id.layout_progress);
        pager = root.findViewById(R.id.pager);
        tab_layout = root.findViewById(R.id.tab_layout);
        // The progress layout is shown while items load, but loadItem reads the database
        // synchronously, so loadFragments hides it again within the same init call.
        pager.setVisibility(View.GONE);
        layout_progress.setVisibility(View.VISIBLE);
        loadItem();
        loadFragments();
    }

    List<RMSItems> itemList = new ArrayList<>();
    List<RMSItems> itemGroup = new ArrayList<>();

    // Builds one entry per distinct item group, named after the group of its items
    private void loadItem() {
        itemList = RMSDatabase.getAppDatabase(getActivity()).getRmsItems().getItems();
        itemGroup = new ArrayList<>();

        List<Long> temp = new ArrayList<>();
        for (RMSItems r:itemList) {
            temp.add(r.getGroupId());
        }
        // The HashSet drops duplicate group ids, and its iteration order is unspecified, so the
        // tab order after All does not follow item order; items in groups 3, 3 and 5 yield two
        // entries.
        HashSet<Long> hashSet = new HashSet<>(temp);
        List<Long> ngList = new ArrayList<>(hashSet);

        for (Long l:ngList) {
            long grpId = l;
            // When several items share a group id, the group name of the last matching item in
            // itemList is used.
            String grpName = "N/A";
            for (RMSItems r:itemList) {
                if (r.getGroupId() == l) {
                    grpName = r.getItemGroup();
                }
            }
            RMSItems rms = new RMSItems();
            rms.setGroupId(grpId);
            rms.setItemGroup(grpName);
            itemGroup.add(rms);
        }
    }

    private void loadFragments() {
        layout_progress.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The All tab gets no arguments, so its ListOf_Items keeps groupId 0 and lists every item.
        viewPagerAdapter.AddFragments(new ListOf_Items(),"All");
        for (RMSItems rms:itemGroup){

            Fragment f = new ListOf_Items();
            Bundle bundle = new Bundle();
            bundle.putLong("groupId",rms.getGroupId());
            f.setArguments(bundle);
            viewPagerAdapter.AddFragments(f,rms.getItemGroup());
        }
        pager.setAdapter(viewPagerAdapter);
        tab_layout.setupWithViewPager(pager);
        tab_layout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


}
