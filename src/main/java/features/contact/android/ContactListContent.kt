/*
 * Builds lazy list content from a contact screen state. Invoking an instance adds a header item,
 * then one row per contact, then an actions item, so it can serve as a LazyListScope builder.
 */
package features.contact.android

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import features.contact.ContactUiState

internal class ContactListContent(
    private val state: ContactUiState,
    private val primaryId: Int?,
    private val expanded: Boolean,
    private val onClick: (ContactUiState.Contact) -> Unit,
    private val firstSecondaryId: Int?,
    private val secondSecondaryId: Int?,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * The three calls run in order, so the header always comes first and the actions come last.
     */
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item {
            ContactHeader(state.header)
        }
        LazyColumn.items(state.contacts) { contact ->
            ContactItem(Modifier, contact.id, contact.title, contact.subtitle, contact.icon, contact.value, contact.tag, primaryId, expanded) {
                onClick(contact)
            }
        }
        LazyColumn.item {
            ContactActions(state.actionsTitle, state.actionsText, state.primaryActionLabel, state.secondaryActionLabel, firstSecondaryId, secondSecondaryId, onPrimaryAction, onSecondaryAction)
        }
    }
}
