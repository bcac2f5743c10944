/*
 * Adapts a ContactViewModel to a no-argument callback clearing its pending action.
 */
package features.misc.contact

import viewmodels.misc.contact.ContactViewModel

private class ClearPendingAction(
    private val viewModel: ContactViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearPendingAction()
    }
}
