/*
 * Looks up an Android string resource by its name and returns its text, or the name itself when
 * the app has no such resource. resolveFormatted does the same but fills in the format arguments.
 */
package services.resourcesProvider.strings

import android.content.Context
import services.utils.Strings

class AndroidStrings(
    private val context: Context,
) : Strings {
    override fun resolve(id: String): String {
        // getIdentifier returns 0 when no "string" resource has this name in the app's package.
        val identifier = context.resources.getIdentifier(id, "string", context.packageName)
        return if (identifier == 0) {
            id
        } else {
            context.getString(identifier)
        }
    }

    override fun resolveFormatted(
        id: String,
        vararg args: Any?,
    ): String {
        val identifier = context.resources.getIdentifier(id, "string", context.packageName)
        return if (identifier == 0) {
            id
        } else {
            // The args are spread into Android's format call, so placeholders in the resource are
            // filled in order.
            context.resources.getString(identifier, *args)
        }
    }
}
