/*
 * Signs a client in by phone number and password. Two seconds after setup it looks up the client
 * for the number passed under "phone_no". When a client is found, it shows the name and reveals
 * the password field. On Verify the typed password is compared with the one returned; a match
 * stores the client in AppStatic and the local store and replaces this screen with MyCompanies.
 * Resend pops back to the number entry screen.
 */
package px.peasx.users.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import px.peasx.R;
import px.peasx.global.crm.CRM_CLientL;
import px.peasx.global.crm.FSClient_S;
import px.peasx.global.crm.J_CRMs;
import px.peasx.global.models.AppStatic;
import px.peasx.global.models.FS_Clients;

public class Sign_In_Verify extends Fragment {
    View root;
    EditText tf_password;
    Button btn_verify, btn_resend;
    LinearLayout layout_bottom;
    TextView l_name;
    ProgressBar progress;

    String phoneNo,response;

    FS_Clients clients = new FS_Clients();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.sign_in_otp_verify, container, false);
            init();
        }
        return root;
    }

    private void init() {
        // Arguments must hold "phone_no"; Sign_In always supplies it when opening this screen.
        phoneNo = getArguments().getString("phone_no");

        tf_password = root.findViewById(R.id.tf_password);
        l_name = root.findViewById(R.id.l_name);
        layout_bottom = root.findViewById(R.id.layout_bottom);
        btn_resend = root.findViewById(R.id.btn_resend);
        btn_verify = root.findViewById(R.id.btn_verify);
        progress = root.findViewById(R.id.progress);

        loadData();

        setUIActions();

    }

    private void loadData() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                fetchUser();
            }
        };
        // Handler() binds to the looper of the current thread, the main thread here because init
        // runs from onCreateView. fetchUser therefore runs on the UI thread 2 * 1000 = 2000 ms
        // later.
        new Handler().postDelayed(r, 2 * 1000);
    }

    private void fetchUser() {
        progress.setVisibility(View.VISIBLE);

        new CRM_CLientL(getActivity()).loadByPhone(phoneNo, response -> {
            Log.d(AppStatic.APP_LOG, "fetchUser: " + response);

            clients = new J_CRMs().getClient(response);

            // An empty id means no client matched. The password field and bottom layout are made
            // visible only in the other branch.
            if (clients.getId().isEmpty()) {
                progress.setVisibility(View.INVISIBLE);
                l_name.setText("No sign in information found");
            } else {
                l_name.setText(clients.getName());
                progress.setVisibility(View.INVISIBLE);
                tf_password.setVisibility(View.VISIBLE);
                layout_bottom.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setUIActions() {
        btn_verify.setOnClickListener(view -> {
            String pass = tf_password.getText().toString();
            if (pass.isEmpty()) {
                Toast.makeText(getActivity(), "Please enter password", Toast.LENGTH_LONG).show();
                return;
            }
            grantAccess(pass);
        });

        // Popping the back stack returns to the number entry screen so a different number can be
        // tried.
        btn_resend.setOnClickListener(view -> getFragmentManager().popBackStack());
    }

    private void grantAccess(String pass) {
        // clients starts as an empty FS_Clients, so before the lookup returns or after a miss the
        // length check fails and any password is rejected.
        if (clients.getId().length() > 0
                && pass.equals(clients.getPassword())) {

            AppStatic.setClients(clients);
            new FSClient_S(getActivity()).save(clients);
            // The client is stored in AppStatic and saved locally before MyCompanies opens; that
            // screen reads the client id from AppStatic.
            new FragmentOpener(getActivity()).Replace(new MyCompanies());

        } else {

            Toast.makeText(getActivity(), "Incorrect password", Toast.LENGTH_LONG).show();
        }
    }

}
