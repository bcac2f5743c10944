/*
 * A stateless singleton composable lambda that renders ContactLoadingView when invoked.
 */
package features.misc.contact

import androidx.compose.runtime.Composable

private object ContactLoadingViewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactLoadingView()
    }
}
