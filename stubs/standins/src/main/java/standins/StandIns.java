// Starts the stand-ins for the ERP data service and the CRM service, for this project's tests and
// start (not the real services), and loads their sample data.
package standins;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Map;

/**
 * start() runs both services once per JVM: the ERP data service (DataService, port 8080) and the
 * CRM (CrmService, HTTPS port 443). Robolectric may load these classes into more than one
 * sandbox class loader; every call is therefore handed to the copy in the system class loader,
 * so one server, one Derby engine and one document store serve them all. Files are read from
 * stubs/standins/ under the working directory (the project folder when Maven runs the tests).
 */
public final class StandIns {

    static final File DIR = new File("stubs/standins");
    /**
     * The fiscal year of the sample databases: today's April-to-March year, as MyCompanies sets
     * AppStatic.fy (e.g. "2026-27"); a company's db is slNo + "/" + FY.
     */
    static final String FY = fiscalYear(Calendar.getInstance());
    private static boolean started;

    private StandIns() {
    }

    private static String fiscalYear(Calendar today) {
        int start = today.get(Calendar.YEAR) - (today.get(Calendar.MONTH) < Calendar.APRIL ? 1 : 0);
        return start + "-" + String.valueOf(start + 1).substring(2);
    }

    /** Starts both services if this JVM has not yet; then returns. */
    public static void start() {
        call("start");
    }

    /**
     * Puts the CRM documents of sample/crm.json, and makes each CRM_COMPANY's database afresh
     * (slNo + "/" + FY, the schema of its appName) with the rows of sample/peasx.sql or
     * sample/erp.sql, then those of sample/&lt;appName&gt;.sql if there is one (rms.sql).
     */
    public static void loadSample() {
        call("sample");
    }

    /** Hands a call to the system class loader's copy of this class. */
    static Object call(Object... args) {
        try {
            Class<?> shared = Class.forName(StandIns.class.getName(), true, ClassLoader.getSystemClassLoader());
            return shared.getMethod("dispatch", Object[].class).invoke(null, (Object) args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause().toString(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Internal: runs a call in this (the system class loader's) copy; arguments are JDK types. */
    public static synchronized Object dispatch(Object[] args) throws Exception {
        if (!started) {
            try {
                DataService.start();
                CrmService.start();
            } catch (java.net.BindException e) {
                throw new IllegalStateException("A stand-in's port (8080 or 443) is taken: " + e.getMessage(), e);
            }
            started = true;
        }
        switch ((String) args[0]) {
            case "create":
                DataService.doCreate((String) args[1], (String) args[2]);
                return null;
            case "exec":
                return DataService.doExec((String) args[1], (String) args[2], (Object[]) args[3]);
            case "put":
                CrmService.store((String) args[1], JsonParser.parseString((String) args[2]).getAsJsonObject());
                return null;
            case "clear":
                CrmService.doClear();
                return null;
            case "update-exec":
                return UpdateService.doExec((String) args[1], (Object[]) args[2]);
            case "update-serve":
                UpdateService.doServe((String) args[1], (byte[]) args[2]);
                return null;
            case "sample":
                sample();
                return null;
            default:
                return null;
        }
    }

    private static void sample() throws Exception {
        File dir = new File(DIR, "sample");
        JsonObject crm = JsonParser.parseString(new String(Files.readAllBytes(
                new File(dir, "crm.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : crm.entrySet()) {
            if (!table.getValue().isJsonArray()) {
                continue; // "about"
            }
            for (JsonElement doc : table.getValue().getAsJsonArray()) {
                CrmService.store(table.getKey(), doc.getAsJsonObject().deepCopy());
            }
        }
        for (JsonElement company : crm.getAsJsonArray("CRM_COMPANY")) {
            String appName = company.getAsJsonObject().get("appName").getAsString();
            String db = company.getAsJsonObject().get("slNo").getAsString() + "/" + FY;
            DataService.doCreate(db, appName);
            DataService.run(db, new File(dir, DataService.flavour(appName) + ".sql"));
            File more = new File(dir, appName + ".sql");
            if (!appName.equals(DataService.flavour(appName)) && more.isFile()) {
                DataService.run(db, more);
            }
        }
    }

    static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "standins");
        t.setDaemon(true);
        return t;
    }
}
