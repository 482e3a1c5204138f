/*
 * Collects a phone number and passes it to the verification screen. A tap on the next button puts
 * a non-empty entry into a Bundle under "phone_no" and opens Sign_In_Verify with it.
 */
package px.peasx.users.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import px.peasx.R;

public class Sign_In extends Fragment {
    EditText tf_PhoneNo;
    Button btnSend;
    String phoneNo = "";
    View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is reused, so going back from verification shows the number typed
        // earlier.
        if (root == null) {
            root = inflater.inflate(R.layout.sign_in, container, false);
            init();
        }
        return root;
    }

    private void init() {
        tf_PhoneNo = root.findViewById(R.id.phone);
        btnSend = root.findViewById(R.id.btn_next);

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneNo = tf_PhoneNo.getText().toString();

                // Only an empty field is rejected. Input is not trimmed, so spaces alone pass
                // through.
                if (phoneNo.isEmpty()) return;

                Bundle b = new Bundle();
                // The key "phone_no" has to match the one Sign_In_Verify reads from its arguments.
                b.putString("phone_no", tf_PhoneNo.getText().toString());

                new FragmentOpener(getActivity()).Open(new Sign_In_Verify(), b);

            }
        });

    }


}
