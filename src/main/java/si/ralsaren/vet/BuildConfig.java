package si.ralsaren.vet;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "si.ralsaren.vet";
  public static final String BUILD_TYPE = "debug";
  public static final boolean DEVELOPMENT = true;
  public static final boolean PRODUCTION = false;
  public static final boolean PRODUCTION_OBVIMEX = false;
  public static final boolean ENABLE_INVOICE = true;
  public static final int VERSION_CODE = 3008;
  public static final String VERSION_NAME = "10.0.25.00 AT";
  public static final String BASE_URL = "http://192.168.100.57/VetMobile";
}
