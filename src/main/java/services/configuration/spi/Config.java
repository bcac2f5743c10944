package services.configuration.spi;

import kotlin.jvm.functions.Function1;
import services.configuration.entities.ConfigEntity;
import services.configuration.entities.Platform;

/**
 * The app's configuration (assets/config.json): the entity, and the values its readers take
 * straight from here.
 */
public interface Config {

    ConfigEntity getConfig();

    /**
     * Wraps a CMS content fragment between the CMS base prefix and suffix.
     */
    String wrapContent(String contentFragment);

    default <T> T get(Function1<? super ConfigEntity, ? extends T> block) {
        return block.invoke(getConfig());
    }

    default ConfigEntity getAppSettings() {
        return getConfig();
    }

    default ConfigEntity getAppInfo() {
        return getConfig();
    }

    default Platform getPlatform() {
        return getConfig().getPlatform();
    }

    default String getUrlWebServices() {
        return getConfig().getAemWebServicesUrlsUrl();
    }

    default String getEnablersUrl() {
        return getConfig().getAemEnablersUrl();
    }

    default String getBaseUrlAuth() {
        return getConfig().getBaseUrlAuth();
    }

    default String getTokenEndPoint() {
        return getConfig().getTokenEndPoint();
    }

    /**
     * Base URL of the payment service.
     */
    default String getBaseUrl() {
        return getConfig().getBaseUrlPlaasma();
    }
}
