/*
 * Holds process-wide state in static fields: the current company, soft user and clients, the app
 * name, the financial year and an app duration pair. Every accessor reads or replaces the shared
 * field directly, so all callers see the same values. getDbName combines the company's slNo with
 * fy, so setCompany must run before it.
 */
package px.peasx.global.models;

import android.util.Log;

public class AppStatic {

    public static String API_KEY = "";
    public static String APK_NAME = "app_peasx.apk";
    public static String APK_URL = "";
    public static String APP_LOG = "PEASxLOG";

    public static String appName = "PEASx";
    public static String fy = "2024-25";

    public static FS_SoftUser softUser;
    public static AppCompany company;
    public static String dbName = null;
    public static FS_Clients clients;
    public static long[] appDuration = {0, 0};

    @Deprecated
    public static Users users;


    public static void setClients(FS_Clients clients) {
        AppStatic.clients = clients;
    }

    public static FS_Clients getClients() {
        return clients;
    }

    @Deprecated
    public static Users getUsers() {
        // When no Users is stored, a fresh one is returned but not kept, so each call gets a new
        // object and changes to it are lost.
        if (users == null) {
            return new Users();
        }

        return users;
    }

    @Deprecated
    public static void setUsers(Users users) {
        AppStatic.users = users;
    }

    public static void setCompany(AppCompany company) {
        AppStatic.company = company;
    }

    public static void setSoftUser(FS_SoftUser softUser) {
        AppStatic.softUser = softUser;
    }

    public static FS_SoftUser getSoftUser() {
        return softUser;
    }

    public static AppCompany getCompany() {
        return company;
    }


    public static void setAppName(String appName) {
        AppStatic.appName = appName;
    }

    public static String getAppName() {
        return appName;
    }

    public static void setFy(String fy) {
        AppStatic.fy = fy;
    }

    public static String getFy() {
        return fy;
    }

    /**
     * Recomputes the name on every call instead of reading dbName; it throws NullPointerException
     * if no company has been set.
     */
    public static String getDbName() {
        Log.d(APP_LOG, company.getSlNo() + "/" + fy);
        return company.getSlNo() + "/" + fy;
    }


    public static long[] getAppDuration() {
        return appDuration;
    }

    /**
     * Stores the caller's array reference, so later writes to that array are seen here.
     */
    public static void setAppDuration(long[] appDuration) {
        AppStatic.appDuration = appDuration;
    }
}
