/*
 * Captures the arguments of one ContactItem row (four texts, highlight and selection flags, the
 * ContactType, an optional icon resource and a click callback) so the row can be handed around as
 * a composable lambda. Invoking it forwards each value unchanged to ContactItem, and a null
 * iconRes is passed on as is.
 */
package features.misc.contact

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import domains.contact.entities.ContactType

private class ContactItemContent(
    val modifier: Modifier,
    val text1: String,
    val text2: String,
    val text3: String,
    val text4: String,
    val highlighted: Boolean,
    val contactType: ContactType,
    val iconRes: Int?,
    val selected: Boolean,
    val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactItem(
            modifier = modifier,
            text1 = text1,
            text2 = text2,
            text3 = text3,
            text4 = text4,
            highlighted = highlighted,
            contactType = contactType,
            iconRes = iconRes,
            selected = selected,
            onClick = onClick,
        )
    }
}
