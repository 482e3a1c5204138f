/*
 * Carries one item row: code, name, unit, group id, group name and price. Each setter's @Column
 * name ties it to a column of an incoming result, and the getters return the stored values. String
 * fields start as "" and numbers as 0, so a column that is never set reads as empty or zero rather
 * than null.
 */
package px.rms.data.models;

import com.peasx.app.droidglobal.http.query.Column;

public class RMSItems {

    private long id = 0;
    private String itemCode = "";
    private String itemName = "";
    private String itemUnit = "";
    private long groupId = 0;
    private String itemGroup = "";
    private double salePrice = 0;

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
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
    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    @Column(name = "GROUP_ID")
    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    @Column(name = "GROUP_NAME")
    public void setItemGroup(String itemGroup) {
        this.itemGroup = itemGroup;
    }

    /**
     * The price is filled from the column PRICE_WITHOUT_TAX, not from one named SALE_PRICE.
     */
    @Column(name = "PRICE_WITHOUT_TAX")
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public long getId() {
        return id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getItemGroup() {
        return itemGroup;
    }

    public double getSalePrice() {
        return salePrice;
    }
}
