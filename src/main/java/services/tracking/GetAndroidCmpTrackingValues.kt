/*
 * Builds a consent string from the accepted CMP privacy categories.
 */
package services.tracking

import android.content.Context
import com.zentatix.lib.consent.TCConsentAPI

class GetAndroidCmpTrackingValues(private val context: Context) : GetCmpTrackingValues {
    override fun execute(): String {
        val exp = "0"
        val cmp = "029"
        // PRIVACY_CAT_5 is always added, so accepted [PRIVACY_CAT_1, OTHER] gives "1%2C5"
        // (URL-encoded comma), returning "0@029@1%2C5".
        val simplifiedJoinedCategories = ArrayList(TCConsentAPI.getAcceptedCategories(context))
            .also { it.add("PRIVACY_CAT_5") }
            .filter { it.startsWith("PRIVACY_CAT_", true) }
            .joinToString("%2C") {
                it.filter { letter -> letter.isDigit() }
            }

        return listOf(exp, cmp, simplifiedJoinedCategories).joinToString("@")
    }
}
