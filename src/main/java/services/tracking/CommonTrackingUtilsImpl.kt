/*
 * Builds tracking arguments and consent strings, and sends arguments as click or page-view events
 * through the tracking instance held by the Android platform utils. Building screen arguments also
 * records a Batch user event with the name cut to 64 characters.
 */
package services.tracking

import com.batch.android.Batch
import com.zentatix.lib.consent.TCConsentAPI
import com.zentatix.lib.serverside.events.TCCustomEvent
import com.zentatix.lib.serverside.events.TCPageViewEvent

internal class CommonTrackingUtilsImpl(
    val platformUtils: PlatformSpecificTrackingUtils,
    private val batchUtils: BatchUtils,
) : CommonTrackingUtils {

    fun buildScreenTrackingArgs(
        screenName: String,
        screenError: String?,
        funnelName: String?,
    ): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("env_site", "sample-application-android")
            put("hit_type", "screen")

            // Placed after the fixed keys and before the screen keys, so platform attributes can
            // replace env_site and hit_type but lose to any screen key they share.
            putAll(platformUtils.attributes)
            put("screen_name", screenName)
            // For example, home/account/details gives screen_cat1=home, screen_cat2=account,
            // screen_cat3=details; an empty name gives an empty screen_cat1.
            screenName.split("/").forEachIndexed { index, s -> put("screen_cat${index + 1}", s) }
            screenError?.let { put("screen_error", it) }
            funnelName?.let { put("conversion_funnel_name", it) }

            // Track screen View with batch
            Batch.User.trackEvent("visited_screen", screenName.take(64))
        }
    }

    fun buildPrivacyCategories(): String {
        // Copied into an ArrayList so a category can be appended.
        val categories = ArrayList(TCConsentAPI.getAcceptedCategories((platformUtils as AndroidTrackingUtils).context))
        categories.add("PRIVACY_CAT_5")
        // Example: accepted PRIVACY_CAT_2 plus the added PRIVACY_CAT_5 gives 0@029@2%2C5; other
        // entries are dropped, and an already accepted PRIVACY_CAT_5 appears twice.
        return listOf(
            "0",
            "029",
            categories.filter { it.startsWith("PRIVACY_CAT_", ignoreCase = true) }
                .joinToString(
                    "%2C",
                    transform = { it.substring("PRIVACY_CAT_".length) },
                ),
        ).joinToString("@")
    }

    fun sendClickEvent(trackingArgs: HashMap<String, String>) {
        val androidUtils = platformUtils as AndroidTrackingUtils
        val event = TCCustomEvent("click")
        for ((key, value) in trackingArgs) {
            event.addAdditionalProperty(key, value)
        }
        androidUtils.tcInstance.execute(event)
    }

    fun sendPageViewEvent(trackingArgs: HashMap<String, String>) {
        val androidUtils = platformUtils as AndroidTrackingUtils
        val event = TCPageViewEvent()
        for ((key, value) in trackingArgs) {
            event.addAdditionalProperty(key, value)
        }
        androidUtils.tcInstance.execute(event)
    }
}
