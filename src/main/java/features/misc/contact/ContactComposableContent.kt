/*
 * Captures everything ContactComposable needs (inputs, strings, drawables, snackbar host state and
 * padding values) so the screen body can be passed around as a plain composable lambda. Each
 * invocation renders ContactComposable with exactly the values given at construction; nothing is
 * recomputed or read from elsewhere, so a change to any of them needs a new instance.
 */
package features.misc.contact

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import services.resourcesProvider.drawables.AndroidDrawables
import services.utils.Strings
import viewmodels.misc.contact.ContactInputs

private class ContactComposableContent(
    val inputs: ContactInputs,
    val strings: Strings,
    val drawables: AndroidDrawables,
    val snackbarState: SnackbarHostState,
    val paddingValues: PaddingValues,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactComposable(
            inputs = inputs,
            strings = strings,
            drawables = drawables,
            snackbarState = snackbarState,
            paddingValues = paddingValues,
        )
    }
}
