/*
 * Duration picker for sales. proceed packs the chosen from and to values under the keys
 * Sale_ByDate reads and opens that list; setArgs and postInit do nothing.
 */
package com.evdarex.beverage.pos.sale.ui;

import android.os.Bundle;

import com.peasx.app.droidglobal.ui.util.FragmentOpener;

import px.peasx.global.uiutils.DurationSelector;

public class Sale_SelectDuration extends DurationSelector {


    @Override
    public void setArgs() {
    }

    @Override
    public void proceed() {

        Bundle args = new Bundle();
        args.putLong("date_from", getDurationFrom());
        args.putLong("date_to", getDurationTo());
        new FragmentOpener(getActivity()).Open(new Sale_ByDate(), args);

    }

    @Override
    public void postInit() {

    }
}
