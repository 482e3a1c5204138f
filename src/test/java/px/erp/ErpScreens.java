package px.erp;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import px.peasx.AppLaunch;
import px.peasx.Screens;
import px.peasx.global.models.AppCompany;
import px.peasx.global.models.AppStatic;
import px.peasx.home.ui.PEASxERP;
import standins.DataService;
import standins.StandIns;

/**
 * An ERP company whose database the data-service stand-in makes fresh from the erp schema, its
 * home activity, and the taps a person makes on the ERP screens.
 */
public final class ErpScreens {

    private ErpScreens() {
    }

    /** Makes company slNo the current one with an empty erp database, and returns the db name. */
    public static String company(long slNo) {
        StandIns.start();
        AppCompany company = new AppCompany();
        company.setSlNo(slNo);
        company.setAppName("peasxerp");
        company.setCompanyName("Asha Medicals");
        AppStatic.setCompany(company);
        DataService.create(AppStatic.getDbName(), "erp");
        return AppStatic.getDbName();
    }

    /** An item of VIEW_INVENTORY (NAME, which the search reads, is its name upper-cased). */
    public static void item(String db, long id, String name, long groupId, String group, long categoryId,
                            String category, int stock, double price) {
        DataService.exec(db, "INSERT INTO VIEW_INVENTORY (ID, INV_ID, ITEM_NAME, NAME, GROUP_ID, GROUP_NAME,"
                        + " CATEGORY_ID, CATEGORY_NAME, UNIT, CLOSING_STOCK, SELLING_PRICE, MRP, PRICE_WITHOUT_TAX)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'PCS', ?, ?, ?, ?)",
                id, id, name, name.toUpperCase(), groupId, group, categoryId, category, stock, price, price, price);
    }

    /**
     * An invoice of VIEW_INV_VOUCHER_MASTER (which the dashboards count) and of view, its type's own
     * view (VIEW_SALE_MASTER, VIEW_PURCHASE_MASTER), unless that is null.
     */
    public static void invoice(String db, String view, long id, long group, String type, String no, long date,
                               long ledgerId, String ledger, double itemTotal, double tax) {
        for (String table : view == null ? new String[]{"VIEW_INV_VOUCHER_MASTER"}
                : new String[]{"VIEW_INV_VOUCHER_MASTER", view}) {
            DataService.exec(db, "INSERT INTO " + table + " (ID, VCH_GROUP, VCH_TYPE, VCH_NO, LONGDATE, LEDGER_ID,"
                            + " LEDGER_NAME, SUM_ITEM_TOTAL, TOTAL_AMOUNT, TOTAL_DISC_AMOUNT, ADJUSTMENT, EXTRA_CHARGE,"
                            + " TAX_AMOUNT, GRAND_TOTAL) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0, 0, ?, ?)",
                    id, group, type, no, date, ledgerId, ledger, itemTotal, itemTotal, tax, itemTotal + tax);
        }
    }

    /** A ledger of VIEW_LEDGER_LIST and VIEW_LEDGER_MASTER with its balance. */
    public static void ledger(String db, long id, String name, long group, String groupName, double debit,
                              double credit) {
        for (String table : new String[]{"VIEW_LEDGER_LIST", "VIEW_LEDGER_MASTER"}) {
            DataService.exec(db, "INSERT INTO " + table + " (ID, LEDGER_NAME, LEDGER_GROUP, GROUP_NAME,"
                            + " PARENT_GROUP_ID, DEBIT, CREDIT, BALANCE, CRDR) VALUES (?, ?, ?, ?, 0, ?, ?, ?, ?)",
                    id, name, group, groupName, debit, credit, Math.abs(debit - credit),
                    debit >= credit ? "Dr" : "Cr");
        }
    }

    /** An account voucher of VIEW_AC_VOUCHER (and of PAYMENT when it is one). */
    public static void acVoucher(String db, long id, String type, String no, long date, String drLedger,
                                 String mode, String note, double amount) {
        for (String table : type.equals("PAYMENT") ? new String[]{"VIEW_AC_VOUCHER", "PAYMENT"}
                : new String[]{"VIEW_AC_VOUCHER"}) {
            DataService.exec(db, "INSERT INTO " + table + " (ID, VCH_TYPE, VCH_NO, LONGDATE, DR_LEDGER_NAME, MODE,"
                            + " PARTICULARS, AMOUNT, TOTAL_AMOUNT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    id, type, no, date, drLedger, mode, note, amount, amount);
        }
    }

    /** Opens the company's home, PEASxERP with its start dashboard. */
    public static PEASxERP home() {
        return AppLaunch.home(PEASxERP.class, AppStatic.getCompany());
    }

    /** Picks dates (dd-MM-yyyy) in the date selector that the shown screen's date button opens. */
    public static void pickDates(Activity a, String from, String to) {
        Screens.tap(Screens.view(a, R.id.btn_changedate));
        View dialog = ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("DateSelector").requireView();
        ((TextView) dialog.findViewById(R.id.tf_date_from)).setText(from);
        ((TextView) dialog.findViewById(R.id.tf_date_to)).setText(to);
        Screens.tap(dialog.findViewById(R.id.btn_proceed));
    }
}
