package services.webview.spi;

import services.utils.AppViewType;

/**
 * Adds the app's tracking parameter to a web page address.
 */
public interface AddAppTrackParameterToUrl {
    /** The URL with the app's tracking parameter for the given way of opening it. */
    String addAppTrackParameter(String url, AppViewType appViewType);
}
