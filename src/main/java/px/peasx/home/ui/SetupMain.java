/*
 * Fragment shown on a please-wait layout that prepares the chosen company and then opens the
 * matching home screen. loadCompany looks up the company by the company id of AppStatic's company
 * user. When no local copy is returned, it fetches the company through a callback, and it stores
 * the result in AppStatic before prepareMain runs. prepareMain posts a select-all query on the
 * USERS table of AppStatic's database. Once the reply arrives, it starts the activity for the
 * company's app name and pops this fragment.
 */
package px.peasx.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.peasx.app.droidglobal.http.connect.HttpPost;
import com.peasx.app.droidglobal.http.query.DerbyQuery;

import px.peasx.R;
import px.peasx.global.crm.CRM_CompanyL;
import px.peasx.global.crm.J_CRMs;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;

public class SetupMain extends Fragment {

    View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and loaded only once; if the fragment's view is created again, the
        // kept root is returned and the company is not loaded a second time.
        if (root == null) {
            root = inflater.inflate(R.layout.please_wait, container, false);
            init();
        }
        return root;
    }

    private void init() {
        loadCompany();
    }

    private void loadCompany() {
        CRM_CompanyL crm = new CRM_CompanyL(getActivity());
        AppCompany company = crm.getCompany(AppStatic.getSoftUser().getCompanyId());

        // A null result means there is no local company, so the second getCompany call fetches it
        // and converts the reply with J_CRMs before continuing.
        if(company == null) {
            crm.getCompany(AppStatic.getSoftUser().getCompanyId(),client->{
                AppStatic.setCompany(new J_CRMs().getCompany(client));
                prepareMain();
            });
        }

        else {
            // setCompany must come before prepareMain, whose reply handler reads the app name from
            // AppStatic.getCompany().
            AppStatic.setCompany(company);
            prepareMain();
        }
    }

    private void prepareMain() {
        DerbyQuery q = new DerbyQuery("USERS").setDb(AppStatic.getDbName()).selectAll();
        HttpPost httpPost = new HttpPost(getActivity())
                .setUrl("http://server.example:8080/crm/derby/v01/req/db_close")
                .setParams(q.getParam());
        httpPost.getResponse(response-> {
            // A screen left before the reply has no activity to open the home from.
            if (getActivity() == null) return;
            Log.d(AppStatic.APP_LOG,   AppStatic.getCompany().getAppName().toLowerCase() +" REMOTE DATABASE SHUTDOWN COMPLETE");
            moveToMain(  AppStatic.getCompany().getAppName().toLowerCase());
            getActivity().getSupportFragmentManager().popBackStack();
        });

    }
   private void moveToMain(String appName) {
       // Example: the caller lowercases an app name of "MedX" to "medx", which opens PEASxERP; a
       // name that matches no case shows a centred toast and opens nothing.
       switch (appName) {
           case "rms":
               startActivity(new Intent(getActivity(), PEASxRMS.class));
               break;

           case "beverage":
               startActivity(new Intent(getActivity(), Beverage.class));
               break;

           case "peasx":
               startActivity(new Intent(getActivity(), PEASx.class));
               break;

           case "tipple-lite":
               startActivity(new Intent(getActivity(), TippleLite.class));
               break;

           case "peasxerp":
           case "medx":
           case "fsn-studio":
           case "retail-studio":
               startActivity(new Intent(getActivity(), PEASxERP.class));
               break;


           default:
               Toast msg = Toast.makeText(getActivity(),"No default application found", Toast.LENGTH_LONG);
               msg.setGravity(Gravity.CENTER, 0, 0);
               msg.show();
               break;


       }
   }
}
