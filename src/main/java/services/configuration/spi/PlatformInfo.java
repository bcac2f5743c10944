package services.configuration.spi;

/**
 * What the app knows of the device and of its own build.
 */
public interface PlatformInfo {

    String getManufacturer();

    String getModel();

    String getSdkVersion();

    String getAppVersion();

    boolean getDebuggable();

    boolean getInitialized();
}
