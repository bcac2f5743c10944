/*
 * Forwards a clicked ContactUiState.Contact to the view model's onContactClick, so the instance
 * can stand wherever a one-argument click lambda is expected.
 */
package features.misc.contact

import viewmodels.misc.contact.ContactUiState
import viewmodels.misc.contact.ContactViewModel

internal class ContactClickAction(
    private val viewModel: ContactViewModel,
) : (ContactUiState.Contact) -> Unit {
    override fun invoke(contact: ContactUiState.Contact) {
        viewModel.onContactClick(contact)
    }
}
