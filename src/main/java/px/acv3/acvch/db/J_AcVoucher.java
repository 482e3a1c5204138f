/*
 * Turns a JSON response string into one AcVoucher or a list of them through JParser. When the
 * success count is not positive, it falls back to the stored defaults.
 */
package px.acv3.acvch.db;

import android.util.Log;

import com.peasx.app.droidglobal.http.query.JParser;

import java.util.ArrayList;

import px.acv3.models.acc.AcVoucher;

public class J_AcVoucher {

    String jsonResp;

    AcVoucher acVoucher = new AcVoucher();
    ArrayList<AcVoucher> acVouchers = new ArrayList<>();

    public J_AcVoucher(String jsonResp) {
        this.jsonResp = jsonResp;
    }

    public AcVoucher getAcVoucher() {
        JParser jParser = new JParser<>(AcVoucher.class).setString(jsonResp);
        if (jParser.getIntSuccess() > 0) {
            acVoucher = (AcVoucher) jParser.getModel();
        }
        // If parsing fails, this is the empty AcVoucher from construction, or the result of an
        // earlier successful call on the same instance.
        return acVoucher;
    }

    public ArrayList<AcVoucher> getAcVouchers(){

        // Writes the whole raw response to logcat under the tag VV.
        Log.d("VV",jsonResp);

        JParser jParser = new JParser<>(AcVoucher.class).setString(jsonResp);

        if (jParser.getIntSuccess() > 0) {
            acVouchers = jParser.getList();
        }

        return acVouchers;
    }
}
