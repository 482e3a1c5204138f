package px.peasx;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "px.peasx";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "21.09.20";
  public static final int VERSION_CODE = 210920;
}
