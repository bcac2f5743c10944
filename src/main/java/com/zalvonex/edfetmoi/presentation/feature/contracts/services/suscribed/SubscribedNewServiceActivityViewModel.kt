package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.common.FormatAmountNumberUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactsServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.BuildSubscribedServiceEntityFromServiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.FilterPromoRecurrentServiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetPromoRecurrentServicesUseCase

/**
 * Holds the use cases and viewState that the callbacks in this package read from and post to.
 */
class SubscribedNewServiceActivityViewModel(app: Application): KtpBaseViewModel(app), ISubscribedNewService.ViewModel {

    val viewState = MutableLiveData<Any>()
    /**
     * Each lateinit use case must be assigned before a callback reads it, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getPromoRecurrentServicesUseCase: GetPromoRecurrentServicesUseCase
    lateinit var filterPromoRecurrentServiceUseCase: FilterPromoRecurrentServiceUseCase
    lateinit var buildSubscribedServiceEntityFromServiceUseCase: BuildSubscribedServiceEntityFromServiceUseCase
    lateinit var parseDateToStringUseCase: ParseDateToStringUseCase
    lateinit var formatAmountNumberUseCase: FormatAmountNumberUseCase
    lateinit var getContactServiceUseCase: GetContactsServicesUseCase
    lateinit var isContactServiceOpenedUseCase: IsContactServiceOpenedUseCase
    lateinit var hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase



    /**
     * A null amount returns null without calling the formatter.
     */
    fun formatAmount(amount: Double?): String? {
        return if(null != amount) formatAmountNumberUseCase.format(amount, 0) else null
    }

}
