/*
 * Carries one table row: name, serial number, type, status, amount and active flag. Each setter's
 * @Column name ties it to a column of an incoming result, and the getters return the stored
 * values. Numeric fields start at 0 and strings at "" (isActive excepted), so unset columns never
 * read as null.
 */
package px.rms.data.models;

import com.peasx.app.droidglobal.http.query.Column;

public class RMSTable {

    private long id = 0;
    private String name = "";
    private int serialNo = 0;
    private String type = "";
    private long status = 0;
    private double amount = 0;
    /**
     * Defaults to "Y", so a row whose source has no IS_ACTIVE column reads as "Y".
     */
    private String isActive = "Y";

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public String getType() {
        return type;
    }

    public long getStatus() {
        return status;
    }

    public double getAmount() {
        return amount;
    }

    public String getIsActive() {
        return isActive;
    }

    @Column(name = "ID")
    public void setId(long id) {
        this.id = id;
    }
    @Column(name = "NAME")
    public void setName(String name) {
        this.name = name;
    }
    @Column(name = "SERIAL_NO")
    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }
    @Column(name = "TYPE")
    public void setType(String type) {
        this.type = type;
    }
    @Column(name = "STATUS")
    public void setStatus(long status) {
        this.status = status;
    }
    @Column(name = "AMOUNT")
    public void setAmount(double amount) {
        this.amount = amount;
    }
    @Column(name = "IS_ACTIVE")
    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
