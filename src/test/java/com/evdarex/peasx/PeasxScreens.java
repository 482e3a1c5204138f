package com.evdarex.peasx;

import java.util.Calendar;

import px.peasx.AppLaunch;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.home.ui.PEASx;
import standins.DataService;
import standins.StandIns;

/** The PEASx tests' shared steps: a company with a fresh database, its home, and a person's taps. */
public final class PeasxScreens {

    private PeasxScreens() {
    }

    /** Starts the stand-ins, makes a PEASx company current and gives it an empty database. */
    public static String company(long slNo) {
        StandIns.start();
        AppCompany company = new AppCompany();
        company.setSlNo(slNo);
        company.setCompanyName("Asha Traders");
        company.setAppName("peasx");
        AppStatic.setCompany(company);
        DataService.create(AppStatic.getDbName(), "peasx");
        return AppStatic.getDbName();
    }

    /** The PEASx home activity, opened as SetupMain opens it, with its first replies in. */
    public static PEASx home() {
        return AppLaunch.home(PEASx.class, AppStatic.getCompany());
    }

    /** The 10th of last month at noon. */
    public static long lastMonth() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        c.set(Calendar.DAY_OF_MONTH, 10);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }

}
