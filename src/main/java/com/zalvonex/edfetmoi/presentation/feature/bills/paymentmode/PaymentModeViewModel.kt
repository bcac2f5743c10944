package com.zalvonex.edfetmoi.presentation.feature.bills.paymentmode

import android.app.Application
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetBillingServicesUseCase
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import javax.inject.Inject

/**
 * View model of the payment mode screen: the billing services and the payment info of the
 * selected trade agreement, whose requests the screen runs here under a tag.
 */
class PaymentModeViewModel(app: Application) : KtpBaseViewModel(app), KoinComponent {

    /** Injected by Toothpick (PaymentModeViewModel__MemberInjector) when the view model is built. */
    @Inject
    lateinit var getBillingServicesUseCase: GetBillingServicesUseCase

    val getPaymentInfoUseCase: GetPaymentInfoUseCase by inject()

    /** Runs the request, kept under [tag] until the view model is cleared. */
    fun execute(single: Single<*>, tag: String) {
        track(single, tag)
    }
}
