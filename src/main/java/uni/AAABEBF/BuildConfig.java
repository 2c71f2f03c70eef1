package uni.AAABEBF;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.AAABEBF";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 50012;
  public static final String VERSION_NAME = "5.0.12";
  public static final String OAK = "YOUR_OAK_KEY";
  public static final String UTSVersion = "41414142454246";
}
