/*
 * Builds a JSON tracking object for the app (source, medium with version and environment suffix,
 * view type, anonymous visitor id and, when the CMP enabler is on, consent values). It
 * Base64-encodes that object, escapes the Base64 characters that clash with URL syntax, and
 * appends the result to a URL as the apptrack query parameter. No state is kept between calls, and
 * each call reads its dependencies afresh.
 */
package features.contact.domain

import com.zentatix.lib.core.TCUser

import domains.enablers.EnablerRepository

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import repositories.cms.enabler.EnablerRepositoryImpl

import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.resourcesProvider.AndroidPlatformInfo
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.GetAndroidCmpTrackingValues
import services.tracking.GetCmpTrackingValues
import services.tracking.TrackingUtils
import services.utils.AppViewType

@OptIn(ExperimentalEncodingApi::class)
class AddAppTrackParameterToUrlImpl(
    private val config: Config,
    private val platformInfo: PlatformInfo,
    private val trackingUtils: TrackingUtils,
    private val enablerRepository: EnablerRepository,
    private val cmpTrackingValues: GetCmpTrackingValues,
) : AddAppTrackParameterToUrl {
    /**
     * Any apptrack parameter already in the URL is left in place, so calling this twice on the
     * same URL appends a second one.
     */
    override fun appendAppTrackParameter(
        url: String,
        appViewType: AppViewType,
    ): String {
        val tracking = buildJsonObject {
            put(EDF_SOURCE, APP_TRACK_SOURCE)
            // For example, version 3.2 in the ANDROID_RECETTE environment gives App_v3.2_Android.
            put(EDF_MEDIUM, EDF_MEDIUM_PREFIX + (platformInfo as AndroidPlatformInfo).version + when ((config as ConfigImpl).settings.environment) {
                Config.Environment.ANDROID_RECETTE -> "_Android"
                Config.Environment.IOS_RECETTE -> "_iOS"
            })
            put(APP_VIEWTYPE, appViewType.value)
            // A missing anonymous id becomes an empty string, so visitor_id is always present in
            // the JSON.
            put(VISITOR_ID, TCUser.getInstance().anonymous_id ?: "")

            if ((enablerRepository as EnablerRepositoryImpl).isEnabled(FEATURE_CMP)) {
                put(CMP, (cmpTrackingValues as GetAndroidCmpTrackingValues).getTrackingValues())
            }
        }.toString()

        // Standard Base64 can contain +, / and = padding; for example "ab" encodes to YWI= and is
        // sent as YWI%3D.
        val base64 = Base64.encode(tracking.toByteArray())
            .replace("+", "%2B").replace("/", "%2F").replace("=", "%3D")

        // A new query string starts here with '?', or the parameter is appended with '&'.
        return "$url${if (url.contains('?')) '&' else '?'}$APPTRACK_KEY=$base64"
    }

    companion object {
        /**
         * This is the only public constant; the others stay private to the class.
         */
        const val APPTRACK_KEY = "apptrack"
        private const val APP_TRACK_SOURCE = "Appli_EDF_MOI"
        private const val EDF_SOURCE = "edf_source"
        private const val EDF_MEDIUM = "edf_medium"
        private const val APP_VIEWTYPE = "app_viewtype"
        private const val VISITOR_ID = "visitor_id"
        private const val CMP = "cmp"
        private const val FEATURE_CMP = "VANNE_consentement_cookies_module_CMP_affiche_ACTIVE"
        private const val EDF_MEDIUM_PREFIX = "App_v"
    }
}
