/*
 * Contract for adding, changing and fetching one FS_Clients row, fulfilled by DO_Clients_Impl.
 */
package px.peasx.global.db.dao;

import px.peasx.global.models.FS_Clients;

public interface DO_Clients {

    public void insert(FS_Clients clients);

    public void update(FS_Clients clients);

    public FS_Clients getClient();

}
