/*
 * RxJava Action that, when run, reports success by posting SimpleCallbackState.Succeeded to the
 * personal-data view model's contactInfoState.
 */
package unnamed

import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallbackState
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.ProfilePersonalDataViewModel
import io.reactivex.functions.Action

class PersonalDataSucceededAction(val viewModel: ProfilePersonalDataViewModel) : Action {
    override fun run() {
        viewModel.contactInfoState.postValue(SimpleCallbackState.Succeeded)
    }
}
