package px.peasx.global.models;

/**
 * The older holder of the signed-in user, kept by AppStatic; FS_SoftUser now carries the user.
 */
@Deprecated
public class Users {

    String access = "";

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }
}
