/*
 * Bundles the footer's four texts, two nullable counts and two click callbacks so ContactFooter
 * can be supplied as a no-argument composable lambda. Invocation passes every captured value
 * through unchanged, null counts included, leaving their handling to ContactFooter.
 */
package features.misc.contact

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class ContactFooterContent(
    val modifier: Modifier,
    val text1: String,
    val text2: String,
    val text3: String,
    val text4: String,
    val count1: Int?,
    val count2: Int?,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactFooter(
            modifier = modifier,
            text1 = text1,
            text2 = text2,
            text3 = text3,
            text4 = text4,
            count1 = count1,
            count2 = count2,
            onFirstClick = onFirstClick,
            onSecondClick = onSecondClick,
        )
    }
}
