/*
 * Hosts a payment schedule screen and leaves the rendering to subclasses through four abstract
 * callbacks. onCreate gets the view model and starts a background contacts fetch that fills the
 * view model's contacts LiveData. It then observes that LiveData and the adjustment state and
 * passes each change to a callback. The host activity is captured later, in onActivityCreated.
 * updateLoading counts running requests to show or hide the waiting view.
 */
package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.databinding.FragmentMonEcheancierBinding
import com.zalvonex.edfetmoi.domain.data.bills.myschedulepayment.AdjustMonthlyPaymentViewState
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

import io.reactivex.schedulers.Schedulers

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

abstract class MyPaymentScheduleFragment : KtpVbBaseFragment<FragmentMonEcheancierBinding>() {
    lateinit var viewModel: IMyPaymentScheduleContract.ViewModel
    private lateinit var mActivity: EDFFragmentActivityPrivate

    override fun createViewBinding(inflater: LayoutInflater, root: ViewGroup?): ViewBinding =
        FragmentMonEcheancierBinding.inflate(inflater, root)

    override fun getModules(): Array<Module> = arrayOf(
        module {
            // Inflated without a parent and bound as a fixed instance in this fragment's toothpick
            // scope, so it can be injected.
            bind<FragmentMonEcheancierBinding>().toInstance(FragmentMonEcheancierBinding.inflate(layoutInflater, null))
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = viewModelOf(MyPaymentScheduleViewModel::class.java)

        // The fetch runs on the io scheduler, so results go through postValue rather than
        // setValue. singleOrError turns the stream into a Single that fails unless exactly one
        // item is emitted.
        val model = getViewModel() as MyPaymentScheduleViewModel
        model.track(
            model.getContactsUseCase.execute("MesMensualités")
                .subscribeOn(Schedulers.io())
                .doOnNext { contacts -> model.contacts.postValue(contacts) }
                .singleOrError(),
            "GetContactsUseCase"
        )

        (getViewModel() as MyPaymentScheduleViewModel).contacts.observe(this) { payments -> showPayments(payments!!.filterNotNull()) }
        (getViewModel() as MyPaymentScheduleViewModel).adjustMonthlyPaymentState.observe(this) { adjustResultState ->
            when (adjustResultState) {
                AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustAccepted -> showAdjustAccepted()
                AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustRefused -> showAdjustDeclined()
                AdjustMonthlyPaymentViewState.MonthlyPaymentAdjustError ->
                    showError(R.string.msg_new_monthly_payment_error_popup_title, R.string.msg_request_failed_text)
                // mActivity is assigned only in onActivityCreated, so this branch throws if the
                // state arrives before then.
                AdjustMonthlyPaymentViewState.MonthlyPaymentSessionExpired -> mActivity.disconnectApplicative(1)
                else -> {/* nothing to do */
                }
            }
        }
    }

    @JvmName("requireViewModel") // the JVM name getViewModel is the viewModel property's getter
    fun getViewModel(): IMyPaymentScheduleContract.ViewModel {
        return viewModel
    }

    /**
     * Receives the contacts list with null entries already removed.
     */
    abstract fun showPayments(payments: List<Any>)

    /**
     * Both arguments are string resource IDs.
     */
    abstract fun showError(titleId: Int, msgId: Int)

    abstract fun showAdjustAccepted()

    abstract fun showAdjustDeclined()

    // Number of requests still running; the waiting view stays visible while any is pending.
    private var activeRequests = 0

    /**
     * For example, true, true, false leaves the count at 1 and the view visible. One more false
     * brings it to 0 and hides the view.
     */
    fun updateLoading(loading: Boolean) {
        activeRequests += if (loading) 1 else -1
        binding.paymentWaitingView.root.visibility = if (activeRequests <= 0) View.GONE else View.VISIBLE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity is not an EDFFragmentActivityPrivate.
        mActivity = activity as EDFFragmentActivityPrivate
    }
}
