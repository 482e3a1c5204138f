/*
 * Carries one stock movement: voucher type and number, master and item ids, a direction flag,
 * batch, shipped count and amount, unit and sub-unit counts, date, ledger, and item, group and
 * category descriptors. Values enter through setters and leave through getters unchanged; nothing
 * is computed or validated, so ioType and the inward/outward split fields are not tied together
 * here. The view name is private and reachable only through the static getViewName.
 */
package com.evdarex.beverage.models.itms;

import com.peasx.app.droidglobal.http.query.Column;

/**
 * One row of VIEW_STOCK_IO: a stock movement of an item. The @Column names on the setters are
 * those of the view; the BL/LPL, inward/outward, shortName, invType and companyId fields have no
 * column there and stay at their defaults when a row is parsed.
 */
public class StockIO {
    /**
     * Private, so callers reach it only through getViewName.
     */
    private static final String VIEW_NAME="VIEW_STOCK_IO";

    private long id=0;
    private String vchType="";
    private String vchNo="";
    private long masterId=0;
    private long itemId=0;
    /**
     * The direction flag defaults to "O", so an object whose INVENTORY_IO value is never set
     * reports "O".
     */
    private String ioType="O";
    /**
     * Default "N/A", matching InvStock's batch default.
     */
    private String batchNo="N/A";
    private String unit="";
    /**
     * The shipped count and the separate unit and sub-unit counts are each stored as given; no
     * method here derives one from the others.
     */
    private int qntyShipped=0;
    private double qntyBL=0;
    private double qntyLPL=0;
    private double shippedAmount=0.00;
    private int qntyUnit=0;
    private int qntySubUnit=0;
    /**
     * Stays 0 until setLongDate runs; nothing in the class converts or formats it.
     */
    private long longDate=0;
    private long ledgerId=0;
    private String ledgerName="";

    private int packing=0;
    private String code="";
    private String itemName="";
    private String shortName="";
    private long groupId=0;
    private long categoryId=0;
    private String invType="";
    private long companyId=0;
    private String groupName="";
    private String categoryName="";

    private String itemUnit="";
    private String itemSubUnit="";
    /**
     * Filled from UNIT_VALUE, whereas InvStock fills its field of the same name from
     * SUB_UNIT_VALUE.
     */
    private int itemUnitValue=0;

    /**
     * The inward and outward quantities are kept apart from qntyShipped, qntyBL and qntyLPL, and
     * nothing here fills them from ioType, so a caller must set them directly.
     */
    private int inwardQntyShipped=0;
    private double inwardQntyBL=0;
    private double inwardQntyLPL=0;
    private int outwardQntyShipped=0;
    private double outwardQntyBL=0;
    private double outwardQntyLPL=0;

    public long getId() {
        return id;
    }
    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }
    public String getVchType() {
        return vchType;
    }
    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }
    public String getVchNo() {
        return vchNo;
    }
    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }
    public long getMasterId() {
        return masterId;
    }
    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }
    public long getItemId() {
        return itemId;
    }
    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
    public String getIoType() {
        return ioType;
    }
    /**
     * The column name is INVENTORY_IO, not a name built from the field, so renaming the field or
     * method leaves this mapping unchanged.
     */
    @Column(name = "INVENTORY_IO")
    public void setIoType(String ioType) {
        this.ioType = ioType;
    }
    public String getBatchNo() {
        return batchNo;
    }
    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
    public String getUnit() {
        return unit;
    }
    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public int getQntyShipped() {
        return qntyShipped;
    }
    @Column(name = "QNTY_SHIPPED")
    public void setQntyShipped(int qntyShipped) {
        this.qntyShipped = qntyShipped;
    }
    public double getQntyBL() {
        return qntyBL;
    }
    public void setQntyBL(double qntyBL) {
        this.qntyBL = qntyBL;
    }
    public double getQntyLPL() {
        return qntyLPL;
    }
    public void setQntyLPL(double qntyLPL) {
        this.qntyLPL = qntyLPL;
    }
    public double getShippedAmount() {
        return shippedAmount;
    }
    @Column(name = "SHIPPED_AMOUNT")
    public void setShippedAmount(double shippedAmount) {
        this.shippedAmount = shippedAmount;
    }
    public int getQntyUnit() {
        return qntyUnit;
    }
    /**
     * The count in whole units comes from IO_QNTY_UNIT; the sub-unit count below comes from its
     * own column, IO_QNTY_SUB_UNIT.
     */
    @Column(name = "IO_QNTY_UNIT")
    public void setQntyUnit(int qntyUnit) {
        this.qntyUnit = qntyUnit;
    }
    public int getQntySubUnit() {
        return qntySubUnit;
    }
    @Column(name = "IO_QNTY_SUB_UNIT")
    public void setQntySubUnit(int qntySubUnit) {
        this.qntySubUnit = qntySubUnit;
    }
    public long getLongDate() {
        return longDate;
    }
    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }
    public long getLedgerId() {
        return ledgerId;
    }
    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }
    public String getLedgerName() {
        return ledgerName;
    }
    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }
    public int getPacking() {
        return packing;
    }
    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }
    public String getCode() {
        return code;
    }
    /**
     * Bound to ITEM_CODE, while InvStock reads its item code from CODE.
     */
    @Column(name = "ITEM_CODE")
    public void setCode(String code) {
        this.code = code;
    }
    public String getItemName() {
        return itemName;
    }
    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    public String getShortName() {
        return shortName;
    }
    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
    public long getGroupId() {
        return groupId;
    }
    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
    public long getCategoryId() {
        return categoryId;
    }
    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
    public String getInvType() {
        return invType;
    }
    public void setInvType(String invType) {
        this.invType = invType;
    }
    public long getCompanyId() {
        return companyId;
    }
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }
    public String getGroupName() {
        return groupName;
    }
    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public String getCategoryName() {
        return categoryName;
    }
    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public String getItemUnit() {
        return itemUnit;
    }
    @Column(name = "ITEM_UNIT")
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }
    public String getItemSubUnit() {
        return itemSubUnit;
    }
    @Column(name = "ITEM_SUB_UNIT")
    public void setItemSubUnit(String itemSubUnit) {
        this.itemSubUnit = itemSubUnit;
    }
    public int getItemUnitValue() {
        return itemUnitValue;
    }
    /**
     * The item unit value is read from UNIT_VALUE.
     */
    @Column(name = "UNIT_VALUE")
    public void setItemUnitValue(int itemUnitValue) {
        this.itemUnitValue = itemUnitValue;
    }
    public int getInwardQntyShipped() {
        return inwardQntyShipped;
    }
    public void setInwardQntyShipped(int inwardQntyShipped) {
        this.inwardQntyShipped = inwardQntyShipped;
    }
    public double getInwardQntyBL() {
        return inwardQntyBL;
    }
    public void setInwardQntyBL(double inwardQntyBL) {
        this.inwardQntyBL = inwardQntyBL;
    }
    public double getInwardQntyLPL() {
        return inwardQntyLPL;
    }
    public void setInwardQntyLPL(double inwardQntyLPL) {
        this.inwardQntyLPL = inwardQntyLPL;
    }
    public int getOutwardQntyShipped() {
        return outwardQntyShipped;
    }
    public void setOutwardQntyShipped(int outwardQntyShipped) {
        this.outwardQntyShipped = outwardQntyShipped;
    }
    public double getOutwardQntyBL() {
        return outwardQntyBL;
    }
    public void setOutwardQntyBL(double outwardQntyBL) {
        this.outwardQntyBL = outwardQntyBL;
    }
    public double getOutwardQntyLPL() {
        return outwardQntyLPL;
    }
    public void setOutwardQntyLPL(double outwardQntyLPL) {
        this.outwardQntyLPL = outwardQntyLPL;
    }

    /**
     * Static, so the view name is available without building a StockIO.
     */
    public static String getViewName() {
        return VIEW_NAME;
    }
}
