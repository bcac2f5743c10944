/*
 * Implements (LazyListScope) -> Unit, so an instance can be passed wherever lazy-list content
 * lambdas are expected. Everything it renders comes from constructor values fixed when it is
 * created.
 */
package features.misc.contact

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import viewmodels.misc.contact.ContactUiState

// List content: a header item, one row per contact, then the footer item.
private class ContactViewScope(
    private val state: ContactUiState,
    private val selectedIndex: Int?,
    private val selectable: Boolean,
    private val onItemClick: (ContactUiState.Contact) -> Unit,
    private val phoneIndex: Int?,
    private val emailIndex: Int?,
    private val onPhoneClick: () -> Unit,
    private val onEmailClick: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ContactHeader(state.headerText)
        }
        // Every row gets the same selectedIndex and selectable values. Only the click lambda
        // captures its own contact, so onItemClick receives the tapped entry. With an empty
        // contacts list, only the header and footer are emitted.
        scope.items(state.contacts) { contact ->
            ContactItem(
                Modifier,
                contact.description,
                contact.subDescription,
                contact.buttonMainLabel,
                contact.buttonSubLabel,
                contact.isCellContact,
                contact.type,
                selectedIndex,
                selectable,
                { onItemClick(contact) })
        }
        scope.item {
            // The first argument is always null. The phone and email indexes and their click
            // handlers are forwarded unchanged.
            ContactFooter(
                null,
                state.footerDescription,
                state.footerSubDescription,
                state.footerFacebookContact,
                state.footerTwitterContact,
                phoneIndex,
                emailIndex,
                onPhoneClick,
                onEmailClick
            )
        }
    }
}
