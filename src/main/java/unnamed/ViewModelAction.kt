/*
 * An RxJava Action that marks a profile password update as successful. Selector 0 sets
 * UpdateSuccess on the view model's state flow, and any other selector posts it to the LiveData
 * instead.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.data.profile.ProfilePasswordViewState
import com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword.ProfilePasswordViewModel
import io.reactivex.functions.Action

class ViewModelAction(private val viewModel: ProfilePasswordViewModel, private val selector: Int) : Action {
    override fun run() {
        when (selector) {
            0 -> {
                val stateFlow = viewModel.viewStateFlow
                // Retry until the state is swapped atomically
                while (true) {
                    // compareAndSet compares against the value just read. If another writer
                    // changed the value in between, the call returns false and the loop reads the
                    // value again.
                    val current = stateFlow.value
                    if (stateFlow.compareAndSet(current, ProfilePasswordViewState.UpdateSuccess)) break
                }
            }
            else -> viewModel.viewStateLiveData.postValue(ProfilePasswordViewState.UpdateSuccess)
        }
    }
}
