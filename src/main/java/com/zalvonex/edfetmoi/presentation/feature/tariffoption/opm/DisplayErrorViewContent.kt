package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import com.zalvonex.edfdata.repository.accessibilitylabels.AccessibilityLabelsRepository

/**
 * Recomposes [displayErrorView] with the arguments it was first called with.
 *
 * @param title The title of the error.
 * @param message A detailed message explaining the error.
 * @param icon The painter resource for the error icon.
 * @param buttonText The text to display on the button.
 * @param contentDescription A description of the error icon for accessibility purposes.
 * @param repository The repository containing accessibility labels.
 */
internal class DisplayErrorViewContent(
    private val title: String,
    private val message: String,
    private val icon: Painter,
    private val buttonText: String,
    private val contentDescription: String,
    private val repository: AccessibilityLabelsRepository,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The changed argument is ignored: stored changedFlags get their lowest bit set, and
        // defaultFlags passes through unchanged. Keep the order displayErrorView declares, since
        // four arguments are Strings and a swap would still compile.
        displayErrorView(
            title,
            message,
            icon,
            buttonText,
            contentDescription,
            repository,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
