/*
 * Names the voucher groups as string constants for other code to compare against or store.
 */
package com.evdarex.peasx.models.pos;

@SuppressWarnings({"SpellCheckingInspection"})
public interface VchGroups {
    String PURCHASE = "PURCHASE";
    // Several values contain a space, as here, or a hyphen, so they must be matched exactly as
    // written.
    String PURCHASE_ORDER = "PURCHASE ORDER";
    String PURCHASE_RETURN = "PURCHASE RETURN";
    String SALE = "SALE";
    String SALE_ORDER = "SALE ORDER";
    String SALE_RETURN = "SALE RETURN";
    String PROFORMA = "PROFORMA";
    String CONSUMPTION = "CONSUMPTION";
    String PRODUCTION = "PRODUCTION";
    String STOCK_JOURNAL = "STOCK-JOURNAL";
    String CHALLAN = "CHALLAN";
    String DRNOTE = "DRNOTE";
    String CRNOTE = "CRNOTE";
    String GRN = "GRN";
}
