/*
 * Data holder for one stock record of an item, batch and godown, with item details joined in. It
 * holds opening, inward, outward, lost and closing quantities with their values, plus unit, group,
 * category and price fields. Each field is filled through a setter that carries a Column name and
 * read back through a plain getter. getStockInString turns a count held in sub-units into main
 * units plus the leftover sub-units when a sub-unit ratio is given.
 */
package px.erp.models.inv;

import com.peasx.app.droidglobal.http.query.Column;

public class InvStock {

    /**
     * Name of the stock table; VIEW_NAME beside it names a view. Neither is read inside this
     * class.
     */
    public final static String TABLE_NAME = "INVENTORY_STOCK";

    public final static String VIEW_NAME = "VIEW_STOCK";

    /**
     * id, pricingId and InvId are separate keys; the stock row's detail button sends InvId, not
     * id.
     */
    private long id = 0;
    private long pricingId = 0;
    private long InvId = 0;
    /**
     * Some defaults differ from zero or empty: the batch starts as N/A, the godown as 1 and
     * isActive as YES. A record whose setters are never called for these carries those values.
     */
    private String BatchNo = "N/A";
    private long godownId = 1;
    private String godownName = "";
    /**
     * Quantities are ints and values are doubles, so stock counts are whole numbers while values
     * may hold fractions.
     */
    private int openingStock = 0;
    private double openingValue = 0;
    private int inwardStock = 0;
    private double inwardValue = 0;
    private int outwardStock = 0;
    private double outwardValue = 0;
    /**
     * Lost stock and lost value have their own columns. Nothing here folds them into the closing
     * figures, which are set directly through their own setters.
     */
    private int lostStock = 0;
    private double lostValue = 0;
    private int closingStock = 0;
    private double closingValue = 0;
    private double productValue = 0;

    /**
     * Both timestamps default to the construction time in milliseconds since the epoch and keep
     * that value unless their setters overwrite it.
     */
    private long createOn = System.currentTimeMillis();
    private String createBy = "";
    private long ModifyOn = System.currentTimeMillis();
    private String MOdifyBy = "";
    private String isActive = "YES";

    private String itemCode = "";
    private String itemName = "";
    /**
     * unit and subUnit are the names getStockInString upper-cases when VHolder_ItemStock passes
     * them in. An empty unit with no ratio yields the number followed by a trailing space.
     */
    private String unit = "";
    private String subUnit = "";
    /**
     * Sub-units per unit. With 0, getStockInString shows the whole count in the main unit.
     */
    private int subUnitValue = 0;
    private long groupId = 0;
    private long categoryId = 0;
    private String groupName = "";
    private String categoryName = "";
    private double MRP = 0;
    private double priceWithTax = 0;
    private String packing = "";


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

    public long getGodownId() {
        return godownId;
    }

    public String getGodownName() {
        return godownName;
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

    public int getOutwardStock() {
        return outwardStock;
    }

    public double getOutwardValue() {
        return outwardValue;
    }

    public int getLostStock() {
        return lostStock;
    }

    public double getLostValue() {
        return lostValue;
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

    public String getMOdifyBy() {
        return MOdifyBy;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUnit() {
        return unit;
    }

    public String getSubUnit() {
        return subUnit;
    }

    public int getSubUnitValue() {
        return subUnitValue;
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

    public double getMRP() {
        return MRP;
    }

    public double getPriceWithTax() {
        return priceWithTax;
    }

    /**
     * Each setter names the column it is tied to, and getters carry no annotation. Several field
     * names differ from their columns, such as itemCode with CODE and itemName with NAME.
     */
    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }

    @Column(name = "PRICING_ID")
    public void setPricingId(long pricingId) {
        this.pricingId = pricingId;
    }

    @Column(name = "INV_ID")
    public void setInvId(long invId) {
        InvId = invId;
    }

    @Column(name = "BATCH_NO")
    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }

    @Column(name = "GODOWN_ID")
    public void setGodownId(long godownId) {
        this.godownId = godownId;
    }

    @Column(name = "GODOWN_NAME")
    public void setGodownName(String godownName) {
        this.godownName = godownName;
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

    @Column(name = "OUTWARD_STOCK")
    public void setOutwardStock(int outwardStock) {
        this.outwardStock = outwardStock;
    }

    @Column(name = "OUTWARD_VALUE")
    public void setOutwardValue(double outwardValue) {
        this.outwardValue = outwardValue;
    }

    @Column(name = "LOST_STOCK")
    public void setLostStock(int lostStock) {
        this.lostStock = lostStock;
    }

    @Column(name = "LOST_VALUE")
    public void setLostValue(double lostValue) {
        this.lostValue = lostValue;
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
    public void setMOdifyBy(String MOdifyBy) {
        this.MOdifyBy = MOdifyBy;
    }

    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    @Column(name = "CODE")
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    @Column(name = "NAME")
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @Column(name = "UNIT")
    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Column(name = "SUB_UNIT")
    public void setSubUnit(String subUnit) {
        this.subUnit = subUnit;
    }

    @Column(name = "SUB_UNIT_VALUE")
    public void setSubUnitValue(int subUnitValue) {
        this.subUnitValue = subUnitValue;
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

    @Column(name = "MRP")
    public void setMRP(double MRP) {
        this.MRP = MRP;
    }

    @Column(name = "PRICE_WITH_TAX")
    public void setPriceWithTax(double priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    public String getPacking() {
        return packing;
    }

    @Column(name = "PACKING")
    public void setPacking(String packing) {
        this.packing = packing;
    }

    public double getProductValue() {
        return productValue;
    }

    @Column(name = "PRODUCT_VALUE")
    public void setProductValue(double productValue) {
        this.productValue = productValue;
    }

    /**
     * Builds the text from the arguments alone, not from this record's fields, so callers pass the
     * unit, sub-unit and sub-units per unit. u must be non-null whenever stock is non-zero, and su
     * whenever the sub-unit remainder is non-zero, because both are upper-cased.
     */
    public String getStockInString(int stock, String u, String su, int suv) {
        // Zero returns N/A before any division, so a suv of 0 never reaches the divide in that
        // case.
        if (stock == 0) return  "N/A";
        // With no sub-unit ratio the whole count prints in the main unit: 25 with u pcs gives 25
        // PCS.
        if (suv == 0) return "" + stock + " " + u.toUpperCase();
        StringBuilder s = new StringBuilder("");

        // The <= 0 && >= 0 test is true only for 0, so a zero part is left out: stock 10, suv 12
        // gives " 10 PC", with a leading space.
        String unit = (stock / suv) <= 0 && (stock / suv) >= 0
                ? ""
                : (stock / suv) + " " + u.toUpperCase();
        // Java division truncates toward zero, so a negative count splits into two negative parts.
        // With u box and su pc and suv 12, -14 gives -1 BOX -2 PC, while 26 gives 2 BOX 2 PC.
        String sunit = (stock % suv) <= 0 && (stock % suv) >= 0
                ? ""
                : " " + (stock % suv) + " " + su.toUpperCase();

        // Stock 24 with suv 12 leaves the remainder part empty and returns 2 BOX with no trailing
        // space.
        s.append(unit).append(sunit);
        return s.toString();

    }
}
