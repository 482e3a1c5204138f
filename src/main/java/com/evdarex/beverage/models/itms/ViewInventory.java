/*
 * Holds one VIEW_INVENTORY row, filled by the parser through its @Column setters and read back
 * through plain getters. Every field starts at 0 or "", so a column the row lacks leaves that
 * default in place. getStrStock is the only derived value: it turns the closing stock and the
 * bottles per case into display text.
 */
package com.evdarex.beverage.models.itms;

import com.peasx.app.droidglobal.http.query.Column;

/**
 * One row of VIEW_INVENTORY for the Beverage screens: an item, or a group/category total
 * (ITEM_COUNT, CLOSING_VALUE) from InvGroupLoader. Column names sit on the setters only.
 */
public class ViewInventory {

    /**
     * The row's ID column, kept apart from itemId, which comes from INV_ID.
     */
    private long id = 0;
    /**
     * The item id (INV_ID); Inventory_IO filters VIEW_STOCK_IO by it.
     */
    private long itemId = 0;
    private String itemName = "";
    private long groupId = 0;
    private String groupName = "";
    private long categoryId = 0;
    private String categoryName = "";

    /**
     * Bottle size in ML, and bottles per case.
     */
    private int packing = 0;
    private int subUnitValue = 0;

    /**
     * Prices and costs are stored as the view gives them; nothing here adds or removes tax.
     */
    private double MRP = 0;
    private double costWithTax = 0;
    private double costWithoutTax = 0;
    private double priceWithTax = 0;
    private double priceWithoutTax = 0;

    /**
     * Duties per unit shown on Inventory_Detail.
     */
    private double vatInUnit = 0;
    private double advLavyInUnit = 0;
    private double feesInUnit = 0;

    /**
     * Closing stock in bottles.
     */
    private int currentStock = 0;
    /**
     * closingValue and itemCount carry the totals of group and category rows; on an item row they
     * stay 0 unless the view supplies those columns.
     */
    private double closingValue = 0;
    private int itemCount = 0;

    public long getId() {
        return id;
    }

    public long getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getPacking() {
        return packing;
    }

    public int getSubUnitValue() {
        return subUnitValue;
    }

    public double getMRP() {
        return MRP;
    }

    public double getCostWithTax() {
        return costWithTax;
    }

    public double getCostWithoutTax() {
        return costWithoutTax;
    }

    public double getPriceWithTax() {
        return priceWithTax;
    }

    public double getPriceWithoutTax() {
        return priceWithoutTax;
    }

    public double getVatInUnit() {
        return vatInUnit;
    }

    public double getAdvLavyInUnit() {
        return advLavyInUnit;
    }

    public double getFeesInUnit() {
        return feesInUnit;
    }

    public int getCurrentStock() {
        return currentStock;
    }

    public double getClosingValue() {
        return closingValue;
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * The closing stock split into cases and bottles, e.g. 27 bottles at 12 a case give
     * "2 CASE 3 BTLS"; zero stock gives "N/A". Without a bottles-per-case value it is the
     * bottle count alone, e.g. "27 BTLS".
     */
    public String getStrStock() {
        // A case size of 0 or below never reaches StockFactory: zero stock gives "N/A" and any
        // other count the bottles alone, so a stock of -4 prints "-4 BTLS".
        if (subUnitValue <= 0) {
            return currentStock == 0 ? "N/A" : currentStock + " BTLS";
        }
        // The unit labels are fixed here as CASE and BTLS rather than taken from the row.
        return new StockFactory().getStockInString(currentStock, "CASE", "BTLS", subUnitValue);
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "INV_ID")
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * The column is NAME, as in the queries' filter and order.
     */
    @Column(name = "NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Column(name = "GROUP_NAME")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Column(name = "CATEGORY_ID")
    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    @Column(name = "CATEGORY_NAME")
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }

    @Column(name = "SUB_UNIT_VALUE")
    public void setSubUnitValue(int subUnitValue) {
        // SUB_UNIT_VALUE sets the bottles per case that getStrStock splits by; left unset, the
        // stock reads as bottles only.
        this.subUnitValue = subUnitValue;
    }

    @Column(name = "MRP")
    public void setMRP(double MRP) {
        this.MRP = MRP;
    }

    @Column(name = "COST_WITH_TAX")
    public void setCostWithTax(double costWithTax) {
        this.costWithTax = costWithTax;
    }

    @Column(name = "COST_WITHOUT_TAX")
    public void setCostWithoutTax(double costWithoutTax) {
        this.costWithoutTax = costWithoutTax;
    }

    @Column(name = "PRICE_WITH_TAX")
    public void setPriceWithTax(double priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    @Column(name = "PRICE_WITHOUT_TAX")
    public void setPriceWithoutTax(double priceWithoutTax) {
        this.priceWithoutTax = priceWithoutTax;
    }

    @Column(name = "VAT_IN_UNIT")
    public void setVatInUnit(double vatInUnit) {
        this.vatInUnit = vatInUnit;
    }

    /**
     * The column is spelled LEVY while the field and its accessors spell Lavy, so a search for the
     * column name finds only this annotation.
     */
    @Column(name = "ADV_LEVY_IN_UNIT")
    public void setAdvLavyInUnit(double advLavyInUnit) {
        this.advLavyInUnit = advLavyInUnit;
    }

    @Column(name = "FEES_IN_UNIT")
    public void setFeesInUnit(double feesInUnit) {
        this.feesInUnit = feesInUnit;
    }

    /**
     * CLOSING_STOCK fills currentStock, the bottle count getStrStock formats.
     */
    @Column(name = "CLOSING_STOCK")
    public void setCurrentStock(int currentStock) {
        this.currentStock = currentStock;
    }

    @Column(name = "CLOSING_VALUE")
    public void setClosingValue(double closingValue) {
        this.closingValue = closingValue;
    }

    @Column(name = "ITEM_COUNT")
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
