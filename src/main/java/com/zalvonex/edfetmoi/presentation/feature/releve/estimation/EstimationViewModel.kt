package com.zalvonex.edfetmoi.presentation.feature.releve.estimation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.releve.ws.SendEstimateBillUseCase
import timber.log.Timber

/**
 * Must be assigned before first use; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
class EstimationViewModel(application: Application) : KtpBaseViewModel(application) {

    lateinit var sendEstimateBillUseCase: SendEstimateBillUseCase

    init {
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    override fun onCleared() {
        super.onCleared()
        // Logs which instance is being cleared.
        Timber.d("onCleared " + this)
    }
}
