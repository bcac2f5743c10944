/*
 * Wraps a ContactViewModel as a no-argument callback that calls showNoBrowserError on it.
 */
package features.misc.contact

import viewmodels.misc.contact.ContactViewModel

private class ShowNoBrowserErrorAction(
    private val viewModel: ContactViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showNoBrowserError()
    }
}
