/*
 * Holds the bills screen's three LiveData streams, which the handler and function classes in this
 * package fill by taking this view model as a parameter. Bills, tele-payment info and payment
 * history each keep their own state, so a failure in one leaves the others as they were.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillsState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PaymentHistoryState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.TelePaymentInfoState
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.myschedulepayment.GetPaymentsHistoryUseCase
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class BillAndPaymentViewModel(app: Application) : KtpBaseViewModel(app),
    IBillAndPaymentContract.ViewModel, KoinComponent {

    lateinit var getBillsUseCase: GetBillsUseCase
    lateinit var getTelePaymentInfoUseCase: GetTelePaymentInfoUseCase
    lateinit var getPaymentsHistoryUseCase: GetPaymentsHistoryUseCase
    val billsLiveData = MutableLiveData<BillsState>()
    val telePaymentInfoLiveData = MutableLiveData<TelePaymentInfoState>()
    val paymentHistoryLiveData = MutableLiveData<PaymentHistoryState>()
    /**
     * Koin resolves the use case only on the first read of value, and SYNCHRONIZED gives
     * concurrent first readers the same instance.
     */
    val paymentInfoUseCaseLazy: Lazy<GetPaymentInfoUseCase> =
        kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            getKoin().get<GetPaymentInfoUseCase>()
        }

    /**
     * Koin must already be started when paymentInfoUseCaseLazy is first read, since lookups go to
     * the global context.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
