/*
 * Raises an error alert about email review by copying the view model's current UI state with a new
 * AlertDialogWithParams, flagged true, whose title, message and button text are resolved from
 * string keys. Only alertDialogWithParams changes; every other field of the state keeps its
 * current value.
 */
package features.misc.contact

import kotlinx.coroutines.flow.update
import services.resourcesProvider.strings.AndroidStrings
import services.resourcesProvider.utils.EDFAlertDialogType
import viewmodels.misc.contact.ContactUiState
import viewmodels.misc.contact.ContactViewModel

internal class EmailReviewAlert(
    private val viewModel: ContactViewModel,
) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException unless the view model's strings object is an
        // AndroidStrings, which supplies resolve.
        val strings = viewModel.strings as AndroidStrings

        // The new state is built once from the current value, then set
        val newState =
            viewModel.uiState.value.copy(
                alertDialogWithParams =
                    ContactUiState.AlertDialogWithParams(
                        true,
                        EDFAlertDialogType.ERROR,
                        strings.resolve("msg_email_review_alert_title"),
                        strings.resolve("msg_email_review_alert_message"),
                        strings.resolve("common_ok"),
                    ),
            )
        // The lambda ignores its argument, so the state becomes exactly newState as built from the
        // value read above.
        viewModel.uiState.update { newState }
    }
}
