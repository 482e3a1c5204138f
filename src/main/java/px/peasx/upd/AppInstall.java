/*
 * Downloads the update package from the address in AppStatic.APK_URL to the root of external
 * storage, then starts the system package installer on it. init locates the widgets, builds the
 * target path from AppStatic.APK_NAME and removes any earlier copy. The Proceed button then starts
 * the background download. DownloadFileFromURL writes the file off the main thread. Its result
 * decides, back on the main thread, whether to show Proceed again or to launch the installer and
 * finish the activity.
 */
package px.peasx.upd;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import px.peasx.R;
import px.peasx.global.models.AppStatic;
import px.peasx.global.utils.Permission;

/**
 * this class downloads the update apk to the storage path
 * and then opens the installer for it
 */

public class AppInstall extends Fragment {

    View root;
    TextView l_message;
    ProgressBar progress;
    Button btn_proceed;
    String fileDir = "";
    String fileName = "";
    File apkFile;
    boolean fileDownLoaded = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept across view recreation, so init, the delete step and the
        // listener setup run once per fragment instance.
        if (root == null) {
            root = inflater.inflate(R.layout.apk_update, container, false);
            init();
        }
        return root;
    }

    private void init() {
        l_message = root.findViewById(R.id.l_message);
        progress = root.findViewById(R.id.progress);
        btn_proceed = root.findViewById(R.id.btn_proceed);

        fileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The download writes to this path string and the installer reads apkFile; both name the
        // same file.
        fileName = fileDir + "/" + AppStatic.APK_NAME;
        apkFile = new File(fileName);

        // Deleting first means a file from an earlier run is never handed to the installer; the
        // new download recreates it.
        deleteFile();
        setActions();

    }

    private void setActions() {
        btn_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloads only while fileDownLoaded is false. The button is also hidden once a
                // download starts, so a second tap cannot start a parallel one.
                if (!fileDownLoaded) downloadFile();

            }
        });
    }

    private void deleteFile() {
        if (apkFile.exists()) {
            apkFile.delete();
        }
    }

    private void downloadFile() {
        // When the storage check returns false nothing else changes, so the button stays visible
        // for another try.
        if (Permission.storagePermission(getActivity(), Permission.STORAGE_PERMISSION_REQUEST_CODE) == false)
            return;

        // The spinner is shown and the button hidden before the task starts, keeping the button
        // out of reach during the download.
        progress.setVisibility(View.VISIBLE);
        btn_proceed.setVisibility(View.INVISIBLE);

        // No arguments are passed. The task reads its address from AppStatic.APK_URL, which
        // AppUpdate fills from the server response.
        new DownloadFileFromURL().execute();
    }


    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        int count;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... f_url) {
            try {
                URL url = new URL(AppStatic.APK_URL);
                URLConnection conection = url.openConnection();
                conection.connect();
                conection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream());
                FileOutputStream output = new FileOutputStream(fileName);


                byte data[] = new byte[1024];


                // The file is copied in 1 KB chunks. read returns how many bytes it filled, so
                // writing only count bytes keeps a partial last chunk clean. For example, a
                // 2500-byte file is written as 1024, 1024 and 452 bytes.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);


                }

                output.flush();


                output.close();
                input.close();
            } catch (MalformedURLException e) {
                // Every failure path returns null, which onPostExecute treats as a failed
                // download; success returns the file path instead.
                e.printStackTrace();
                return null;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            return fileName;
        }


        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            progress.setVisibility(View.INVISIBLE);
            // A failed download offers Proceed again instead of an installer on a missing or cut
            // file; a screen already left has no activity to open one from.
            if (file_url == null) {
                btn_proceed.setVisibility(View.VISIBLE);
                return;
            }
            if (getActivity() == null) return;

            openInstaller();

        }

        protected void openInstaller() {
            // Installs a default VM policy, replacing whatever StrictMode policy the process had.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent intentNT = new Intent(Intent.ACTION_VIEW);
            // FileProvider builds a content URI under the authority "<package>.provider", which
            // has to match a provider declared by the app. The installer then reads the file
            // through that URI.
            Uri uri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getApplicationContext().getPackageName() + ".provider",
                    apkFile);


            intentNT.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI, and NEW_TASK starts it in
            // its own task.
            intentNT.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentNT.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intentNT);

            // The activity finishes after handing off, so the installer is left in front.
            getActivity().finish();


        }

    }


}
