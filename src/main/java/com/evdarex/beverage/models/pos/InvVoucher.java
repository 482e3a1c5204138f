package com.evdarex.beverage.models.pos;

import com.evdarex.beverage.models.itms.StockFactory;
import com.peasx.app.droidglobal.http.query.Column;

/**
 * One item line of VIEW_INV_VOUCHER, as the Beverage invoice detail shows it: name, bottle size,
 * quantity in cases and bottles, MRP, price and amount. Column names sit on the setters only.
 */
public class InvVoucher {

    private long id = 0;
    private String itemName = "";
    /**
     * Bottle size in ML.
     */
    private int packing = 0;

    /**
     * Quantity in bottles (sub-units), with the item's unit and sub-unit names and the bottles
     * per case that getStrQnty splits it by.
     */
    private int qntySubUnit = 0;
    private String itemUnit = "";
    private String itemSubUnit = "";
    private int unitValue = 0;

    private double mrp = 0;
    private double pricePerUnit = 0;
    private double totalAmount = 0;

    public InvVoucher() {
    }

    public long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public int getPacking() {
        return packing;
    }

    /**
     * The quantity as cases and bottles, e.g. 27 bottles at 12 a case with units "Case" and "Btls"
     * give "2 CASE 3 BTLS"; zero gives "N/A". Without a bottles-per-case value it is the bottle
     * count with the sub-unit name.
     */
    public String getStrQnty() {
        if (unitValue <= 0) {
            return qntySubUnit == 0 ? "N/A" : qntySubUnit + " " + itemSubUnit.toUpperCase();
        }
        return new StockFactory().getStockInString(qntySubUnit, itemUnit, itemSubUnit, unitValue);
    }

    public double getMrp() {
        return mrp;
    }

    public double getPricePerUnit() {
        return pricePerUnit;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "ITEM_NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "PACKING")
    public void setPacking(int packing) {
        this.packing = packing;
    }

    @Column(name = "IO_QNTY_SUB_UNIT")
    public void setQntySubUnit(int qntySubUnit) {
        this.qntySubUnit = qntySubUnit;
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
    public void setUnitValue(int unitValue) {
        this.unitValue = unitValue;
    }

    @Column(name = "MRP")
    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    @Column(name = "PRICE")
    public void setPricePerUnit(double pricePerUnit) {
        this.pricePerUnit = pricePerUnit;
    }

    @Column(name = "TOTAL_AMOUNT")
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
