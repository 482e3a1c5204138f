/*
 * Plain holder for one DASHBOARD row, where SQLite assigns the id and the data text sits beside
 * the companyId and dataId values.
 */
package px.peasx.global.db.localdata;

/**
 * One cached dashboard value of a company (table DASHBOARD), keyed by companyId and dataId.
 */
public class DBoard {

    int id = 0;
    long companyId = 0;
    int dataId = 0;
    /**
     * Starts as "" though the data column allows null.
     */
    String data = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
