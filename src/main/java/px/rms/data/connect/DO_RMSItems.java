package px.rms.data.connect;

import java.util.List;

import px.rms.data.models.RMSItems;

/**
 * DAO for RMS_ITEMS, the menu items copied from the server.
 */
public interface DO_RMSItems {

    void deleteAll();

    /**
     * A row with the same id is replaced.
     */
    void insert(RMSItems item);

    /**
     * Every item ordered by name; empty, never null, when none are stored.
     */
    List<RMSItems> getItems();

    /**
     * The items of one group ordered by name; empty, never null, when none match.
     */
    List<RMSItems> getByGroup(long groupId);

}
