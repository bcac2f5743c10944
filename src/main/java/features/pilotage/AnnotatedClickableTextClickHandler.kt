/*
 * Opens the URI held by a tagged annotation under a clicked text offset.
 */
package features.pilotage

import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString

class AnnotatedClickableTextClickHandler(private val text: AnnotatedString, private val tag: String,  private val uriHandler: UriHandler) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // Only annotations covering this one character match; with none, nothing opens.
        text.getStringAnnotations(tag = tag, start = offset, end = offset).firstOrNull()
            ?.let { annotation -> uriHandler.openUri(uri = annotation.item) }
    }

}
