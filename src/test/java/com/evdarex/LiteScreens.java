package com.evdarex;

import android.app.Activity;

import px.peasx.AppLaunch;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import standins.DataService;
import standins.StandIns;

/**
 * A Beverage or Tipple lite company whose database the data-service stand-in makes fresh, its
 * rows, and the taps a person makes on these flavours' screens.
 */
public final class LiteScreens {

    private LiteScreens() {
    }

    /** Makes company slNo the current one with an empty database, and returns the db name. */
    public static String company(long slNo, String appName) {
        StandIns.start();
        AppCompany company = new AppCompany();
        company.setSlNo(slNo);
        company.setAppName(appName);
        company.setCompanyName("Spirit House");
        AppStatic.setCompany(company);
        DataService.create(AppStatic.getDbName(), "peasx");
        return AppStatic.getDbName();
    }

    /** An item of VIEW_INVENTORY; its INV_ID is id + 100, as the views' ids and item ids differ. */
    public static void item(String db, long id, String name, long groupId, String group, long categoryId,
                            String category, int bottles, double mrp, double closingValue) {
        DataService.exec(db, "INSERT INTO VIEW_INVENTORY (ID, INV_ID, NAME, GROUP_ID, GROUP_NAME, CATEGORY_ID,"
                        + " CATEGORY_NAME, PACKING, SUB_UNIT_VALUE, CLOSING_STOCK, MRP, CLOSING_VALUE)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, '750', 12, ?, ?, ?)",
                id, id + 100, name, groupId, group, categoryId, category, bottles, mrp, closingValue);
    }

    /**
     * An invoice of VIEW_INV_VOUCHER_MASTER and INV_VOUCHER_MASTER (which the dashboards count) and of
     * its type's view (VIEW_SALE_MASTER or VIEW_PURCHASE_MASTER).
     */
    public static void invoice(String db, long id, String type, String no, long date, String party,
                               double itemTotal, double tax) {
        String view = type.equals("SALE") ? "VIEW_SALE_MASTER" : "VIEW_PURCHASE_MASTER";
        for (String table : new String[]{"VIEW_INV_VOUCHER_MASTER", "INV_VOUCHER_MASTER", view}) {
            DataService.exec(db, "INSERT INTO " + table + " (ID, SL_NO, VCH_TYPE, VCH_GROUP, VOUCHER_NO, LONGDATE,"
                            + " LEDGER_NAME, ADDRESS, ITEM_TOTAL, VAT, TOTAL_TAX, GRAND_TOTAL)"
                            + " VALUES (?, ?, ?, ?, ?, ?, ?, 'Main Road', ?, ?, ?, ?)",
                    id, (int) id, type, type, no, date, party, itemTotal, tax, tax, itemTotal + tax);
        }
    }

    /** Opens the company's home activity with its start dashboard. */
    public static <T extends Activity> T home(Class<T> activity) {
        return AppLaunch.home(activity, AppStatic.getCompany());
    }

}
