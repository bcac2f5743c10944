/*
 * Forwards a no-argument call to showNoBrowserError on the held view model.
 */
package features.contact.android

import features.contact.ContactViewModel

internal class ShowNoBrowserErrorAction3(
    private val viewModel: ContactViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showNoBrowserError()
    }
}
