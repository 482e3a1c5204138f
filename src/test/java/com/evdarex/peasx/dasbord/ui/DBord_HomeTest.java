package com.evdarex.peasx.dasbord.ui;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import px.peasx.AppLaunch;
import px.peasx.global.models.AppCompany;
import px.peasx.home.ui.PEASx;
import standins.DataService;
import standins.StandIns;

@RunWith(RobolectricTestRunner.class)
public class DBord_HomeTest {

    @Test
    public void smoke() {
        StandIns.start();
        AppCompany c = new AppCompany();
        c.setSlNo(9601);
        c.setCompanyName("Asha Traders");
        c.setAppName("peasx");
        DataService.create("9601/2024-25", "peasx");
        Activity a = AppLaunch.home(PEASx.class, c);
        System.out.println("TEXTS:\n" + AppLaunch.texts(a));
    }
}
