package com.zalvonex.edfetmoi.presentation.feature.savings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.savings.SavingsContentViewState
import com.zalvonex.edfetmoi.domain.usecase.savings.GetSavingsContentViewStateUseCase
import javax.inject.Inject

/**
 * Gives the "my savings" screen its content. The base constructor injects the use case, so the
 * content is read as soon as the view model exists.
 */
class MySavingsViewModel(app: Application) : KtpBaseViewModel(app), MySavingsContract.ViewModel {

    @Inject
    lateinit var getSavingsViewStateUseCase: GetSavingsContentViewStateUseCase

    override val viewState: MutableLiveData<SavingsContentViewState> = MutableLiveData()

    init {
        viewState.value = getSavingsViewStateUseCase.execute()
    }
}
