package px.peasx.global.db.localdata;

/**
 * One stored JSON value (table LOCAL_DATA, column json_data), keyed by a DataID.
 */
public class LocalData {

    int id = 0;
    String jsonData = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
