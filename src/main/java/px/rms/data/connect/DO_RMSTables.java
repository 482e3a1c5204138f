package px.rms.data.connect;

import px.rms.data.models.RMSTable;

/**
 * DAO for RMS_TABLES, the restaurant's tables copied from the server.
 */
public interface DO_RMSTables {

    void deleteAll();

    /**
     * A row with the same id is replaced.
     */
    void insert(RMSTable table);

}
