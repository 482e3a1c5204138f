/*
 * Checks for a network connection at launch and, when there is one, forwards the stored client's
 * id to FullScreen and closes itself. onCreate runs init, which wires the retry button and calls
 * toogleView. toogleView sets canProceed from the network check, updates the screen to match, then
 * calls moveToMain, which navigates only while canProceed is true. Without a network the screen
 * stays open, and its retry button repeats the same check.
 */
package px.peasx.home.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peasx.app.droidglobal.http.connect.Internet;

import px.peasx.R;
import px.peasx.global.crm.FSClient_L;
import px.peasx.global.models.FS_Clients;

public class AppStart extends AppCompatActivity {

    /**
     * Set by each network check and read by moveToMain to decide whether to leave this screen.
     */
    boolean canProceed = true;
    Button btnRetry;
    TextView L_Message;
    ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        init();
    }

    private void init() {
        progress = findViewById(R.id.progress);
        btnRetry = findViewById(R.id.btn_retry);
        L_Message = findViewById(R.id.L_message);
        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canProceed = true;
                toogleView();
            }
        });
        toogleView();
    }

    private void toogleView() {
        canProceed = Internet.hasNetwork(AppStart.this);
        changeView(canProceed);
        // Runs after changeView so the offline message is already shown; while offline, moveToMain
        // does not navigate.
        moveToMain();
    }

    private void changeView(boolean state) {
        if (!state) {
            btnRetry.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            L_Message.setText("No internet connection");
            L_Message.setTextColor(Color.RED);
            Toast.makeText(AppStart.this, "Please check internert connection", Toast.LENGTH_LONG).show();
        } else {
            btnRetry.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
            L_Message.setText("www.app.example");
            L_Message.setTextColor(Color.BLACK);

        }
    }

    private void moveToMain() {
        FSClient_L loader = new FSClient_L(this);
        FS_Clients client = loader.loadMyDetail();

        if (canProceed) {

            String user_id = client.getId();
            Intent i = new Intent(AppStart.this, FullScreen.class);
            i.putExtra("user_id", user_id);
            // finish() removes this screen from the back stack, so pressing back in FullScreen
            // does not return to the connection check.
            startActivity(i);
            finish();

        }
    }
}
