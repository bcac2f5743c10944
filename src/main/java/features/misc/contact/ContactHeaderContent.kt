/*
 * Renders ContactHeader with a fixed title whenever it is invoked as a composable lambda.
 */
package features.misc.contact

import androidx.compose.runtime.Composable

private class ContactHeaderContent(
    val title: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactHeader(title = title)
    }
}
