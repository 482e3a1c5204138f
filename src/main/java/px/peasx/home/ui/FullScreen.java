/*
 * Picks the first fragment from the "user_id" extra that AppStart sends. An empty id opens Sign_In
 * and any other id opens MyCompanies, each placed through FragmentOpener into the global_container
 * layout.
 */
package px.peasx.home.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import px.peasx.R;
import px.peasx.users.ui.MyCompanies;
import px.peasx.users.ui.Sign_In;

public class FullScreen extends AppCompatActivity {
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_container);
        init();

    }

    private void init() {
        // The extra is read again on each creation, so a recreated activity makes the same choice.
        userId = getIntent().getStringExtra("user_id");

        if(userId.isEmpty()) {
            FragmentOpener opener = new FragmentOpener(this);
            opener.Replace(new Sign_In());
        } else {
            FragmentOpener opener = new FragmentOpener(this);
            opener.Replace(new MyCompanies());
        }

    }
}
