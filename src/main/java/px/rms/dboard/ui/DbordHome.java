/*
 * Dashboard fragment that inflates its layout once, caching it in root, and places a Dbord_Kot
 * fragment into the layout_kot container. The toolbar title is set to the home title on every view
 * creation, even when the cached view is reused.
 */
package px.rms.dboard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;
import com.peasx.app.droidglobal.ui.util.FragmentTitle;

import px.rms.R;

public class DbordHome extends Fragment {

    View root;

    public DbordHome() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == root) {
            root = inflater.inflate(R.layout.rms_dboard_home, container, false);
            init();
        }

        FragmentTitle.changeToHome(getActivity(),"PEASx Home");
        return root;
    }

    private void init() {
        loadFragments();
    }

    private void loadFragments() {
        new FragmentOpener(getActivity()).Replace(R.id.layout_kot, new Dbord_Kot());
    }

}
