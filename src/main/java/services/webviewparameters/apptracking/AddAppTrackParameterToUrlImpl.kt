/*
 * Appends an apptrack query parameter to a URL. The parameter carries a JSON object with a fixed
 * source, the app version plus a platform suffix, the view type, the anonymous visitor id and,
 * when a feature flag is active, privacy categories. The injected config, platform info and
 * tracking utils are cast to their concrete implementations, so any other implementation makes the
 * call throw ClassCastException.
 */
package services.webviewparameters.apptracking

import com.zentatix.lib.core.TCUser
import domains.enablers.EnablerRepository
import java.net.URLEncoder
import kotlin.NoWhenBranchMatchedException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import services.configuration.spi.Config
import services.configuration.spi.PlatformInfo
import services.resourcesProvider.AndroidPlatformInfo
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.CommonTrackingUtils
import services.tracking.CommonTrackingUtilsImpl
import services.utils.AppViewType
import services.webview.spi.AddAppTrackParameterToUrl

class AddAppTrackParameterToUrlImpl(
    private val config: Config,
    private val platformInfo: PlatformInfo,
    private val trackingUtils: CommonTrackingUtils,
    private val enablerRepository: EnablerRepository,

    ) : AddAppTrackParameterToUrl {

    @OptIn(ExperimentalEncodingApi::class)
    override fun addAppTrackParameter(
        url: String,
        appViewType: AppViewType,
    ): String {
        // first platform entry is Android, second is iOS
        val platformString = when ((config as ConfigImpl).platform.ordinal) {
            0 -> "_Android"
            1 -> "_iOS"
            else -> throw NoWhenBranchMatchedException()
        }
        val appTrackParameterJson = buildJsonObject {
            put("edf_source", "Appli_EDF_MOI")
            // For example, app version 5.2.0 with ordinal 0 gives App_v5.2.0_Android.
            put("edf_medium", "App_v${(platformInfo as AndroidPlatformInfo).appVersion}$platformString")
            put("app_viewtype", appViewType.value)
            val commonTrackingUtils = trackingUtils as CommonTrackingUtilsImpl
            // A null anonymous id is sent as an empty string rather than being omitted.
            put(
                "visitor_id",
                TCUser.getInstance().anonymous_id ?: ""
            )
            // When this flag is inactive, the cmp key is left out of the JSON entirely.
            if (enablerRepository.isEnablerActive("VANNE_consentement_cookies_module_CMP_affiche_ACTIVE")) {
                put("cmp", commonTrackingUtils.buildPrivacyCategories())
            }
        }

        // The JSON is Base64-encoded with the standard padded alphabet, percent-encoded and
        // appended after '?', or after '&' when the URL already has a query string.
        val separator = if (url.contains('?')) "&" else "?"
        // Base64 output can contain '+', '/' and '=', which URLEncoder turns into %2B, %2F and
        // %3D.
        val encodedParameter = URLEncoder.encode(Base64.encode(appTrackParameterJson.toString().toByteArray()), "UTF-8")
        return "$url${separator}apptrack=$encodedParameter"
    }
}
