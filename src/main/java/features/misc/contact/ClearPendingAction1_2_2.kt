/*
 * Wraps a ContactViewModel as a no-argument callback that calls clearPendingAction on it.
 */
package features.misc.contact

import viewmodels.misc.contact.ContactViewModel

private class ClearPendingAction1_2_2(
    private val viewModel: ContactViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.clearPendingAction()
    }
}
