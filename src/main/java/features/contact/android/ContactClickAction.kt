/*
 * Adapts the view model into a plain function, so a tapped contact is passed straight to
 * onContactClicked.
 */
package features.contact.android

import features.contact.ContactUiState
import features.contact.ContactViewModel

internal class ContactClickAction(
    private val viewModel: ContactViewModel
) : (contact: ContactUiState.Contact) -> Unit {
    override fun invoke(contact: ContactUiState.Contact) {
        viewModel.onContactClicked(
            contact = contact
        )
    }
}
