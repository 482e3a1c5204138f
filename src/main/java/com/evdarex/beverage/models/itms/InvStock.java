/*
 * Holds one stock record of an item in a batch and godown: identifiers, opening, inward, lost,
 * outward and closing figures as integer counts with double values, matching BL and LPL doubles,
 * audit fields, and item, group and category descriptors. Most setters carry a @Column name, and
 * the getters hand fields back unchanged, so the object only carries values a caller fills in.
 * Nothing here checks or reconciles the figures against each other. The two getStockInString
 * overloads hold the only logic: they split a count into whole cases and a leftover, using either
 * a passed divisor and labels or the object's own itemUnitValue.
 */
package com.evdarex.beverage.models.itms;

import com.peasx.app.droidglobal.http.query.Column;

public class InvStock {
    /**
     * Two names for the same kind of row, a table and a view; neither constant is read anywhere
     * inside this class, so the caller chooses which one to query.
     */
    public static final String TABLE_NAME = "INVENTORY_STOCK";
    public static final String VIEW_NAME = "VIEW_STOCK";

    private long id=0;
    private long pricingId=0;
    /**
     * Capitalised field name, filled by setInvId from INV_ID.
     */
    private long InvId=0;
    /**
     * A batch starts as the literal "N/A" rather than an empty string, the same default StockIO
     * uses.
     */
    private String BatchNo="N/A";
    /**
     * Godown id defaults to 1, not 0, so an object that is never filled reports godown 1 while
     * godownName stays empty.
     */
    private long goDownId=1;
    private String godownName="";

    /**
     * Each stage keeps an int count and a double value; all start at zero and each changes only
     * through its own setter, so closing figures are whatever was stored, not a sum of the others.
     */
    private int openingStock=0;
    private double openingValue=0.00;
    private int inwardStock=0;
    private double inwardValue=0.00;
    private int lostStock=0;
    private double lostValue=0.00;
    private int outwardStock=0;
    private double outwardValue=0.00;
    private int closingStock=0;
    private double closingValue=0.00;

    /**
     * Both timestamps default to the construction time in epoch milliseconds, so a fresh object
     * carries a time even if setCreateOn or setModifyOn is never called.
     */
    private long createOn=System.currentTimeMillis();
    private String createBy="";
    private long ModifyOn=System.currentTimeMillis();
    private String ModifyBy="";
    /**
     * Active flag is a string with default "YES", not a boolean.
     */
    private String isActive="YES";
    private String itemCode="";
    private String itemName="";
    private String itemUnit="";
    private String itemSubUnit="";
    /**
     * Divisor for getStockInString(int); it starts at 0, so unless setItemUnitValue has run, any
     * nonzero count makes that method throw ArithmeticException from integer division by zero.
     */
    private int itemUnitValue=0;
    private int packing=0;
    private long itemGroupId=0;
    private String itemGroupName="";
    private long itemCategoryId=0;
    private String itemCategoryName="";
    private double itemValue=0;

    public long getId() {
        return id;
    }
    public long getPricingId() {
        return pricingId;
    }
    public long getInvId() {
        return InvId;
    }
    public String getBatchNo() {
        return BatchNo;
    }
    public long getGoDownId() {
        return goDownId;
    }
    public int getOpeningStock() {
        return openingStock;
    }
    public double getOpeningValue() {
        return openingValue;
    }
    public int getInwardStock() {
        return inwardStock;
    }
    public double getInwardValue() {
        return inwardValue;
    }
    public int getLostStock() {
        return lostStock;
    }
    public double getLostValue() {
        return lostValue;
    }
    public int getOutwardStock() {
        return outwardStock;
    }
    public double getOutwardValue() {
        return outwardValue;
    }
    public int getClosingStock() {
        return closingStock;
    }
    public double getClosingValue() {
        return closingValue;
    }
    public long getCreateOn() {
        return createOn;
    }
    public String getCreateBy() {
        return createBy;
    }
    public long getModifyOn() {
        return ModifyOn;
    }
    public String getModifyBy() {
        return ModifyBy;
    }
    public String getIsActive() {
        return isActive;
    }
    public String getItemName() {
        return itemName;
    }
    public String getItemUnit() {
        return itemUnit;
    }
    public String getItemSubUnit() {
        return itemSubUnit;
    }
    public int getItemUnitValue() {
        return itemUnitValue;
    }
    public int getPacking() {
        return packing;
    }
    public long getItemGroupId() {
        return itemGroupId;
    }
    public String getItemGroupName() {
        return itemGroupName;
    }
    public long getItemCategoryId() {
        return itemCategoryId;
    }
    public String getItemCategoryName() {
        return itemCategoryName;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }
    @Column(name = "PRICING_ID")
    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }
    /**
     * The parameter invId differs from the field InvId only in case, which is why the bare
     * assignment works; renaming either to match would need this. in front.
     */
    @Column(name = "INV_ID")
    public void setInvId(long invId) {
        InvId = invId;
    }
    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }
    @Column(name = "GODOWN_ID")
    public void setGoDownId(long goDownId) {
        this.goDownId = goDownId;
    }
    @Column(name = "OPENING_STOCK")
    public void setOpeningStock(int openingStock) {
        this.openingStock = openingStock;
    }
    @Column(name = "OPENING_VALUE")
    public void setOpeningValue(double openingValue) {
        this.openingValue = openingValue;
    }
    @Column(name = "INWARD_STOCK")
    public void setInwardStock(int inwardStock) {
        this.inwardStock = inwardStock;
    }
    @Column(name = "INWARD_VALUE")
    public void setInwardValue(double inwardValue) {
        this.inwardValue = inwardValue;
    }
    @Column(name = "LOST_STOCK")
    public void setLostStock(int lostStock) {
        this.lostStock = lostStock;
    }
    @Column(name = "LOST_VALUE")
    public void setLostValue(double lostValue) {
        this.lostValue = lostValue;
    }
    @Column(name = "OUTWARD_STOCK")
    public void setOutwardStock(int outwardStock) {
        this.outwardStock = outwardStock;
    }
    @Column(name = "OUTWARD_VALUE")
    public void setOutwardValue(double outwardValue) {
        this.outwardValue = outwardValue;
    }
    @Column(name = "CLOSING_STOCK")
    public void setClosingStock(int closingStock) {
        this.closingStock = closingStock;
    }
    @Column(name = "CLOSING_VALUE")
    public void setClosingValue(double closingValue) {
        this.closingValue = closingValue;
    }
    @Column(name = "CREATE_ON")
    public void setCreateOn(long createOn) {
        this.createOn = createOn;
    }
    @Column(name = "CREATE_BY")
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }
    @Column(name = "MODIFY_ON")
    public void setModifyOn(long modifyOn) {
        ModifyOn = modifyOn;
    }
    @Column(name = "MODIFY_BY")
    public void setModifyBy(String modifyBy) {
        ModifyBy = modifyBy;
    }
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * These item setters use bare column names such as NAME, UNIT and CODE, while StockIO maps its
     * similar fields to ITEM_NAME, ITEM_UNIT and ITEM_CODE.
     */
    @Column(name = "NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    @Column(name = "UNIT")
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
    @Column(name = "SUB_UNIT")
    public void setItemSubUnit(String itemSubUnit) {
        this.itemSubUnit = itemSubUnit;
    }
    /**
     * The column SUB_UNIT_VALUE lands in itemUnitValue, the divisor for getStockInString(int).
     */
    @Column(name = "SUB_UNIT_VALUE")
    public void setItemUnitValue(int itemUnitValue) {
        this.itemUnitValue = itemUnitValue;
    }
    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }
    @Column(name = "GROUP_ID")
    public void setItemGroupId(long itemGroupId) {
        this.itemGroupId = itemGroupId;
    }
    @Column(name = "GROUP_NAME")
    public void setItemGroupName(String itemGroupName) {
        this.itemGroupName = itemGroupName;
    }
    @Column(name = "CATEGORY_ID")
    public void setItemCategoryId(long itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }
    @Column(name = "CATEGORY_NAME")
    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
    }

    public String getGodownName() {
        return godownName;
    }
    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
    }

    public String getItemCode() {
        return itemCode;
    }
    @Column(name = "CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public double getItemValue() {
        return itemValue;
    }
    @Column(name = "ITEM_VALUE")
    public void setItemValue(double itemValue) {
        this.itemValue = itemValue;
    }

    /**
     * Splits qnty into whole groups of subUnit plus a remainder and labels each part in upper
     * case; qnty 30, subUnit 12, nit_case "case", unit_btl "btl" gives mul 2, mod 6 and "2 CASE 6
     * BTL".
     */
    public String getStockInString(int qnty,int subUnit,String nit_case,String unit_btl){
        // Zero returns before any division, so it works even when subUnit is 0; this label is used
        // as passed, not upper-cased.
        if(qnty==0){
            return "0 "+nit_case;
        }
        StringBuilder sb = new StringBuilder("");
        // Java int division truncates toward zero and % keeps the sign of qnty, so qnty -14 with
        // subUnit 12 gives mul -1 and mod -2, printed as "-1 CASE -2 BTL" with those labels.
        int mul = ( qnty/subUnit);
        int mod = ( qnty % subUnit) ;

        // Each part is printed only when nonzero; the remainder part starts with a space, so qnty
        // 5 with subUnit 12 gives " 5 BTL" and qnty 24 gives just "2 CASE".
        sb.append(mul>0 || mul < 0 ? ""+mul+" "+nit_case.toUpperCase() : "");
        sb.append(mod>0 || mod < 0 ? " "+mod + " " + unit_btl.toUpperCase()  : "");
        return sb.toString();
    }


    /**
     * Same split, but the divisor is the object's itemUnitValue and the labels are fixed as CASE
     * and BTLS; only the zero case uses itemUnit, so 0 prints "0 " plus itemUnit while 26 with
     * itemUnitValue 12 prints "2 CASE 2 BTLS".
     */
    public String getStockInString(int qnty){
        if(qnty==0){
            return "0 "+itemUnit;
        }
        StringBuilder sb = new StringBuilder("");
        int mul = ( qnty/itemUnitValue);
        int mod = ( qnty % itemUnitValue) ;

        sb.append(mul>0 || mul < 0 ? ""+mul+" CASE" : "");
        sb.append(mod>0 || mod < 0 ? " "+mod + " BTLS"  : "");
        return sb.toString();
    }

    /**
     * BL and LPL figures per unit, per sub-unit and for each of the five stock stages; all are
     * doubles starting at 0, and nothing in the class derives one from another.
     */
    private double BLInUnit=0, LPLInUnit =0, BLInSubUnit=0, LPLInSubUnit =0,
                    openingBL=0,openingLPL=0, inwardBL=0,inwardLPL=0, lostBL=0,lostLPL=0,
                    outwardBL=0,outwardLPL=0, closingBL=0,closingLPL=0;

    public double getBLInUnit() {
        return BLInUnit;
    }

    public double getLPLInUnit() {
        return LPLInUnit;
    }

    public void setBLInUnit(double BLInUnit) {
        this.BLInUnit = BLInUnit;
    }

    public void setLPLInUnit(double LPLInUnit) {
        this.LPLInUnit = LPLInUnit;
    }

    public double getBLInSubUnit() {
        return BLInSubUnit;
    }

    public double getLPLInSubUnit() {
        return LPLInSubUnit;
    }

    public double getOpeningBL() {
        return openingBL;
    }

    public double getOpeningLPL() {
        return openingLPL;
    }

    public double getInwardBL() {
        return inwardBL;
    }

    public double getInwardLPL() {
        return inwardLPL;
    }

    public double getLostBL() {
        return lostBL;
    }

    public double getLostLPL() {
        return lostLPL;
    }

    public double getOutwardBL() {
        return outwardBL;
    }

    public double getOutwardLPL() {
        return outwardLPL;
    }

    public double getClosingBL() {
        return closingBL;
    }

    public double getClosingLPL() {
        return closingLPL;
    }


    @Column(name = "BL_IN_SUB_UNIT")
    public void setBLInSubUnit(double BLInSubUnit) {
        this.BLInSubUnit = BLInSubUnit;
    }

    @Column(name = "LPL_IN_SUB_UNIT")
    public void setLPLInSubUnit(double LPLInSubUnit) {
        this.LPLInSubUnit = LPLInSubUnit;
    }

    @Column(name = "OPENING_BL")
    public void setOpeningBL(double openingBL) {
        this.openingBL = openingBL;
    }
    @Column(name = "OPENING_LPL")
    public void setOpeningLPL(double openingLPL) {
        this.openingLPL = openingLPL;
    }
    @Column(name = "INWARD_BL")
    public void setInwardBL(double inwardBL) {
        this.inwardBL = inwardBL;
    }
    @Column(name = "INWARD_LPL")
    public void setInwardLPL(double inwardLPL) {
        this.inwardLPL = inwardLPL;
    }
    @Column(name = "LOST_BL")
    public void setLostBL(double lostBL) {
        this.lostBL = lostBL;
    }
    @Column(name = "LOST_LPL")
    public void setLostLPL(double lostLPL) {
        this.lostLPL = lostLPL;
    }
    @Column(name = "OUTWARD_BL")
    public void setOutwardBL(double outwardBL) {
        this.outwardBL = outwardBL;
    }
    @Column(name = "OUTWARD_LPL")
    public void setOutwardLPL(double outwardLPL) {
        this.outwardLPL = outwardLPL;
    }
    @Column(name = "CLOSING_BL")
    public void setClosingBL(double closingBL) {
        this.closingBL = closingBL;
    }
    @Column(name = "CLOSING_LPL")
    public void setClosingLPL(double closingLPL) {
        this.closingLPL = closingLPL;
    }
}
