package viewmodels.suiviconso

import services.tracking.CommonTrackingUtils
import services.tracking.CommonTrackingUtilsImpl
import java.util.HashMap

/**
 * The tracking values of the consumption-tracking screen under the names SuiviConsoTrackingValues
 * calls: a page (screen) and an event whose category, button and name are the product, the
 * environment and the transaction. Both go through CommonTrackingUtils' default helpers.
 */
@Suppress("UNCHECKED_CAST")
internal fun CommonTrackingUtils.buildTrackingParamsDefault(subsite: String): HashMap<String, String> =
    CommonTrackingUtils.DefaultImpls.buildTrackingParamsDefault(this, subsite, null, 4) as HashMap<String, String>

@Suppress("UNCHECKED_CAST")
internal fun CommonTrackingUtils.buildTrackingParams(
    subsite: String,
    productNameForAnalytics: String,
    environmentForAnalytics: String,
    transactionNameForAnalytics: String,
): HashMap<String, String> =
    CommonTrackingUtils.DefaultImpls.buildEventValues(
        this, subsite, productNameForAnalytics, environmentForAnalytics, transactionNameForAnalytics, null, null, 96,
    ) as HashMap<String, String>

/** Sends a page view with the given values (the implementation's sender, as DefaultImpls reaches it). */
internal fun CommonTrackingUtils.sendPageViewEvent(trackingArgs: HashMap<String, String>) =
    (this as CommonTrackingUtilsImpl).sendPageViewEvent(trackingArgs)

/** Sends a click event with the given values. */
internal fun CommonTrackingUtils.sendClickEvent(trackingArgs: HashMap<String, String>) =
    (this as CommonTrackingUtilsImpl).sendClickEvent(trackingArgs)
