/*
 * Shows an error alert by copying the view model's UI state with a dialog whose title, message and
 * OK label are read from string resource paths, then publishing that copy.
 */
package features.contact.android

import features.contact.ContactUiState
import features.contact.ContactViewModel

import kotlinx.coroutines.flow.update

import services.resourcesProvider.strings.AndroidStrings
import services.resourcesProvider.utils.EDFAlertDialogType

internal class EmailReviewAlertAction(
    private val viewModel: ContactViewModel
) : () -> Unit {
    override fun invoke() {
        // The new state is built once from the current value before it is set
        val state = viewModel.mutableUiState.value.copy(
            alertDialogWithParams = ContactUiState.AlertDialogWithParams(
                type = EDFAlertDialogType.ERROR,
                title = (viewModel.strings as AndroidStrings).getString(path = "msg_email_review_alert_title"),
                message = (viewModel.strings as AndroidStrings).getString(path = "msg_email_review_alert_message"),
                okCta = (viewModel.strings as AndroidStrings).getString(path = "common_ok")
            )
        )
        // Because the lambda ignores the value it is handed, update here simply replaces the whole
        // state with the copy built above.
        viewModel.mutableUiState.update { state }
    }
}
