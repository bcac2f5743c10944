package com.zalvonex.edfetmoi.presentation.feature.bills.mypayments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.databinding.FragmentMyPaymentsBinding
import com.zalvonex.edfetmoi.domain.data.bills.mypayments.MyPaymentsViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetMyPaymentsViewStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import toothpick.config.Module
import toothpick.ktp.binding.module

/**
 * The payments tab of the bills and payments screen: the payment situation of the selected
 * trade agreement (balance, payment mode, IBAN, SEPA mandate). The view state comes from
 * GetMyPaymentsViewStateUseCase; [onViewStateChanged] applies it to the blocks of the layout
 * (MyPaymentsStateHandler does the work).
 */
open class MyPaymentsFragment : KtpVbBaseFragment<FragmentMyPaymentsBinding>() {

    lateinit var appsFlyerUtils: AppsFlyerUtils

    lateinit var trackingUtils: TrackingUtils

    lateinit var viewModel: IMyPaymentsContract.ViewModel

    /** The host activity, set once the activity is created. */
    lateinit var mActivity: EDFFragmentActivityPrivate

    /** Set when the user asked for payment notifications; a confirmation is shown on return. */
    var notificationToastPending: Boolean = false

    /** Whether the SEPA mandate is to be created or modified (not only read). */
    var mandateFlag: Boolean = false

    val myPaymentsBinding: FragmentMyPaymentsBinding
        get() = binding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentMyPaymentsBinding.inflate(inflater, container)

    override fun getModules(): Array<Module> = arrayOf(
        module {
            bind(IMyPaymentsContract.ViewModel::class.java).toInstance(viewModelOf(MyPaymentsViewModel::class.java))
        }
    )

    @Deprecated("Kept to start the observations once the subclass's onViewCreated has run")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mActivity = requireActivity() as EDFFragmentActivityPrivate
        val model = viewModel as MyPaymentsViewModel
        model.myPaymentsViewState.observe(viewLifecycleOwner) { state -> state?.let { onViewStateChanged(it) } }
        loadViewState(model)
    }

    /** Asks the view state of the selected trade agreement; an error is published as such. */
    private fun loadViewState(model: MyPaymentsViewModel) {
        val useCase = GlobalContext.get().get<GetMyPaymentsViewStateUseCase>()
        model.subscribeSingle(
            useCase.execute(mActivity.getSelectedTradeAgreement())
                .subscribeOn(Schedulers.io())
                .doOnSuccess { model.myPaymentsViewState.postValue(it) },
            "GetMyPaymentsViewStateUseCase"
        )
    }

    open fun onViewStateChanged(myPaymentsViewState: MyPaymentsViewState) {
        MyPaymentsStateHandler(this).invoke(myPaymentsViewState)
    }

    /** Shows or hides the loader that covers the tab. */
    fun setLoadingVisible(isVisible: Boolean) {
        binding.loaderFragment.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun displayProgressBar(isVisible: Boolean) {
        setLoadingVisible(isVisible)
    }

    /** The payment schedule shown under the payments (the container of the layout). */
    fun showEcheancierFragment() {
        binding.echeancierFragment.visibility = View.VISIBLE
    }

    /** Hides the blocks that only some situations show. */
    fun hideOptionalView() {
        binding.exceededDeadlineItem.root.visibility = View.GONE
        binding.notificationBillItem.root.visibility = View.GONE
    }
}
