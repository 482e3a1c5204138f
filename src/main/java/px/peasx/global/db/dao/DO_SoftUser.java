/*
 * Contract for adding, changing and listing FS_SoftUser rows, fulfilled by DO_SoftUser_Impl.
 */
package px.peasx.global.db.dao;

import java.util.List;

import px.peasx.global.models.FS_SoftUser;

public interface DO_SoftUser {

    public void insert(FS_SoftUser softUser);

    public void update(FS_SoftUser softUser);

    public List<FS_SoftUser> getSoftUsers();

}
