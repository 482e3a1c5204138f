/*
 * Turns the range chosen in the duration picker into date_from and date_to arguments and opens
 * Purchase_ByDate with them, while both setup hooks are left empty.
 */
package com.evdarex.beverage.pos.purchase.ui;

import android.os.Bundle;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import px.peasx.global.uiutils.DurationSelector;

public class Purchase_SelectDuration extends DurationSelector {

    @Override
    public void proceed() {
        Bundle args = new Bundle();
        args.putLong("date_from", getDurationFrom());
        args.putLong("date_to", getDurationTo());
        new FragmentOpener(getActivity()).Open(new Purchase_ByDate(), args);
    }


    @Override
    public void postInit() {

    }

    @Override
    public void setArgs() {

    }
}
