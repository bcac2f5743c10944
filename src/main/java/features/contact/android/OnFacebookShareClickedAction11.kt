/*
 * Function object whose invocation simply calls onFacebookShareClicked on the held view model.
 */
package features.contact.android

import features.contact.ContactViewModel

internal class OnFacebookShareClickedAction11(
    private val viewModel: ContactViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onFacebookShareClicked()
    }
}
