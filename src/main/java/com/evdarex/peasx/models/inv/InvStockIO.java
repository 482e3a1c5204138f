/*
 * Holds one row of stock movement as read from a database view: the voucher fields, the item moved
 * with its quantities and amount, the ledger it was posted against, and the item's code, name,
 * group, category and units joined alongside. Every field starts at an empty string or zero. Each
 * setter carries a @Column name, so the object is filled one setter per result column and read
 * back through plain getters. No method computes or checks anything; whatever a setter receives,
 * including null, is stored as is.
 */
package com.evdarex.peasx.models.inv;

import com.peasx.app.droidglobal.http.query.Column;

public class InvStockIO {

    /**
     * Both view names are public and static, so a query can be built against either view without
     * an instance; the class itself never refers to them.
     */
    public static final String VIEW_NAME = "VIEW_STOCK_IO";

    public static final String VIEW_NAME_ALL = "VIEW_STOCK_IO_ALL";

    /**
     * Defaults of zero and empty string mean a column missing from the result leaves a usable
     * value rather than null, but an id of 0 cannot then be told apart from a row whose ID column
     * was never set.
     */
    private long id = 0;
    private String vchGroup = "";
    private String vchType = "";
    private String vchNo = "";
    private long masterId = 0;
    private long itemId = 0;
    private String batchNo = "";
    private String unit = "";
    /**
     * qntyShipped and the two IO quantities are int, so a fractional quantity cannot be held here;
     * shippedAmount is the only amount field and is a double.
     */
    private int qntyShipped = 0;
    private double shippedAmount = 0.00;
    private String inventoryIO = "";
    private int IO_QntyUnit = 0;
    private int IO_QntySubUnit = 0;
    private long longDate = 0;
    private long ledgerId = 0;
    private String ledgerName = "";
    private String packing = "";


    /**
     * Fields from here on describe the item itself rather than the movement; their setters map to
     * ITEM_CODE, ITEM_NAME and the group, category and unit columns.
     */
    private String code = "";
    private String itemName = "";
    private long groupId = 0;
    private long categoryId = 0;
    private String groupName = "";
    private String categoryName = "";
    private String itemUnit = "";
    private String itemSubUnit = "";
    private int UnitValue = 0;

    public long getId() {
        return id;
    }

    public String getVchType() {
        return vchType;
    }

    public String getVchNo() {
        return vchNo;
    }

    public long getMasterId() {
        return masterId;
    }

    public long getItemId() {
        return itemId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getUnit() {
        return unit;
    }

    public int getQntyShipped() {
        return qntyShipped;
    }

    public double getShippedAmount() {
        return shippedAmount;
    }

    public String getInventoryIO() {
        return inventoryIO;
    }

    public int getIO_QntyUnit() {
        return IO_QntyUnit;
    }

    public int getIO_QntySubUnit() {
        return IO_QntySubUnit;
    }

    public long getLongDate() {
        return longDate;
    }

    public long getLedgerId() {
        return ledgerId;
    }

    public String getLedgerName() {
        return ledgerName;
    }

    public String getPacking() {
        return packing;
    }

    public String getCode() {
        return code;
    }

    public String getItemName() {
        return itemName;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public String getItemSubUnit() {
        return itemSubUnit;
    }

    public int getUnitValue() {
        return UnitValue;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "VCH_TYPE")
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    @Column(name = "VCH_NO")
    public void setVchNo(String vchNo) {
        this.vchNo = vchNo;
    }

    @Column(name = "MASTER_ID")
    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    @Column(name = "ITEM_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "QNTY_SHIPPED")
    public void setQntyShipped(int qntyShipped) {
        this.qntyShipped = qntyShipped;
    }

    @Column(name = "SHIPPED_AMOUNT")
    public void setShippedAmount(double shippedAmount) {
        this.shippedAmount = shippedAmount;
    }

    @Column(name = "INVENTORY_IO")
    public void setInventoryIO(String inventoryIO) {
        this.inventoryIO = inventoryIO;
    }

    @Column(name = "IO_QNTY_UNIT")
    public void setIO_QntyUnit(int IO_QntyUnit) {
        this.IO_QntyUnit = IO_QntyUnit;
    }

    @Column(name = "IO_QNTY_SUB_UNIT")
    public void setIO_QntySubUnit(int IO_QntySubUnit) {
        this.IO_QntySubUnit = IO_QntySubUnit;
    }

    @Column(name = "LONGDATE")
    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    @Column(name = "LEDGER_ID")
    public void setLedgerId(long ledgerId) {
        this.ledgerId = ledgerId;
    }

    @Column(name = "LEDGER_NAME")
    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    @Column(name = "PACKING")
    public void setPacking(String packing) {
        this.packing = packing;
    }

    /**
     * The field is named code but is filled from ITEM_CODE, and its getter is getCode.
     */
    @Column(name = "ITEM_CODE")
    public void setCode(String code) {
        this.code = code;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Column(name = "ITEM_UNIT")
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    @Column(name = "ITEM_SUB_UNIT")
    public void setItemSubUnit(String itemSubUnit) {
        this.itemSubUnit = itemSubUnit;
    }

    @Column(name = "UNIT_VALUE")
    public void setUnitValue(int UnitValue) {
        this.UnitValue = UnitValue;
    }

    /**
     * vchGroup's accessor pair sits apart from the others but is mapped the same way, to
     * VCH_GROUP.
     */
    public String getVchGroup() {
        return vchGroup;
    }

    @Column(name = "VCH_GROUP")
    public void setVchGroup(String vchGroup) {
        this.vchGroup = vchGroup;
    }
}
