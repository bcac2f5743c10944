package services.webview.spi;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import services.webview.entities.AuthenticatedWebViewCookiesEntity;
import services.webview.entities.WebViewTypeEnum;

/**
 * The cookies that sign the customer in on the web views.
 */
public interface CookiesRepository {
    /** The session cookies of the signed-in customer for a web view type. */
    Flow<List<AuthenticatedWebViewCookiesEntity>> fetchAuthenticatedCookies(WebViewTypeEnum wvte);
}
