/*
 * Integer codes for voucher groups, with a label array that is looked up by code.
 */
package px.erp.models.pos;

public interface VchGroups {

    int SALE = 1;
    int SALE_RETURN = 2;
    int PURCHASE = 3;
    int PURCHASE_RETURN = 5;
    int PURCHASE_ESTIMATE = 6;
    int CHALLAN = 7;
    int PROFORMA = 8;
    int SALE_ORDER = 9;
    int GRN = 4;
    int PURCHASE_ORDER = 10;
    int PRODUCTION = 11;
    int CONSUMPTION = 12;

    int STOCK_OUT = 13;
    int STOCK_IN = 14;
    int LOST = 15;
    int ADJUSTMENT_IN = 16;
    int ADJUSTMENT_OUT = 17;

    int QUOTATION = 25;

    /**
     * Index 0 is blank, and indexes 1 to 17 hold the label for the code of the same number, so
     * GroupsName[GRN] with GRN = 4 gives "GRN". The array follows numeric order, not the order in
     * which the constants are declared above.
     */
    String[] GroupsName = new String[]{
            "", "SALE", "SALE RETURN", "PURCHASE", "GRN", "PURCHASE RETURN", "PURCHASE ESTIMATE", "CHALLAN"
            , "PROFORMA", "SALE ORDER", "PURCHASE ORDER", "PRODUCTION", "CONSUMPTION", "STOCK OUT", "STOCK IN", "LOST",
            "ADJUSTMENT IN", "ADJUSTMENT OUT", "QUOTATION"
    };


}
