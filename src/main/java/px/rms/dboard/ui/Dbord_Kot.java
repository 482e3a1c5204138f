/*
 * Dashboard card with create and view buttons, where the create button opens a KotHome fragment
 * through FragmentOpener. The layout is inflated and wired once, and later view creations return
 * the cached root.
 */
package px.rms.dboard.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import px.rms.R;
import px.rms.kot.ui.KotHome;

public class Dbord_Kot extends Fragment {

    View root;

    public Dbord_Kot() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == root) {
            root = inflater.inflate(R.layout.rms_dboard_kot, container, false);
            init();
        }
        return root;
    }

    Button btn_create, btn_view;

    private void init() {

        btn_create = root.findViewById(R.id.btn_create);
        btn_view = root.findViewById(R.id.btn_view);

        // A new KotHome is built on each click, so its init runs and the items are read again
        // every time the order screen opens.
        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KotHome kotHome = new KotHome();
                new FragmentOpener(getActivity()).Open(kotHome);
            }
        });
    }
}
