/*
 * Switches a list, its progress bar and a retry/load-more button together for one of four load
 * states, passed in as the int constants.
 */
package px.peasx.global.uiutils;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerVisibility {

    RecyclerView recycler;
    ProgressBar progressBar;
    Button btn_retry;

    public static final int LOADING = 0;
    public static final int LOADED = 1;
    public static final int LOADING_MORE = 2;
    public static final int ERROR = 3;

    public RecyclerVisibility(RecyclerView recycler, ProgressBar progressBar, Button btn_retry) {
        this.recycler = recycler;
        this.progressBar = progressBar;
        this.btn_retry = btn_retry;
    }

    /**
     * Each state sets only the views it names. ERROR and LOADING_MORE leave the RecyclerView as it
     * was, LOADING keeps the button's previous text, and any other int changes nothing.
     */
    public void setVisiblity(int state) {
        switch (state) {
            case ERROR:
                progressBar.setVisibility(View.GONE);
                btn_retry.setVisibility(View.VISIBLE);
                btn_retry.setText("TRY AGAIN");
                break;

            case LOADING_MORE:
                progressBar.setVisibility(View.VISIBLE);
                btn_retry.setVisibility(View.GONE);
                btn_retry.setText("LOADING");
                break;

            case LOADED:
                recycler.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                btn_retry.setVisibility(View.GONE);
                btn_retry.setText("LOAD MORE");
                break;

            // Hides the list and shows only the progress bar.
            case LOADING:
                recycler.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                btn_retry.setVisibility(View.GONE);
                break;
        }
    }

}
