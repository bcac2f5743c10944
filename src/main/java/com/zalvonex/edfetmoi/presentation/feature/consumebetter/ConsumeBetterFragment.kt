/*
 * Hosts the eco gesture screen: it starts loading the gestures into an activity-scoped view model,
 * then fills child containers once they arrive. Loading runs on the io scheduler, and its success
 * or failure is posted to the view model's live data. The isNextEnabled observer turns false once
 * the list is set and then replaces the list container, plus the detail container in dual pane. An
 * error message instead puts an error screen in the detail container. onDestroy resets the
 * selection and the activity title.
 */
package com.zalvonex.edfetmoi.presentation.feature.consumebetter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.databinding.FragmentConsumeBetterBinding
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.common.error.ErrorFragment
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.details.ConsumeBetterDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.consumebetter.list.ConsumeBetterListFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.concurrent.TimeoutException

/**
 * Fragment responsible to display eco geste list and details
 */
class ConsumeBetterFragment: KoinBaseFragment(consumeBetterModule) {

    lateinit var binding: FragmentConsumeBetterBinding
    /**
     * Scoped to the host activity, so the selection outlives this fragment; onDestroy resets it
     * for that reason.
     */
    private val viewModel: ConsumeBetterCommonViewModel by activityViewModel()

    override fun startViewModelObservations() {
        viewModel.isNextEnabled.observe(viewLifecycleOwner) {
            // A preselected index from the arguments, or dual pane mode, picks a position on each
            // emission; a missing key gives DEFAULT_INDEX. Setting selectedPosition feeds back
            // into isNextEnabled, but updateNextEnabled only sets a changed value, so this does
            // not loop.
            if (arguments?.containsKey("selected_eco_gestures") == true || UIHelpers.isDualPane()) {
                viewModel.setSelectedPosition(arguments?.getInt("selected_eco_gestures", DEFAULT_INDEX) ?: DEFAULT_INDEX)
            }

            // Once the eco gestures are loaded...
            if (it == false) {
                //...launch list fragment
                val listTransaction = childFragmentManager.beginTransaction()
                listTransaction.replace(R.id.consume_better_list_fragment, ConsumeBetterListFragment(), null)
                listTransaction.commit()
                //...and detail fragment if we are in dual pane mode
                if (UIHelpers.isDualPane()) {
                    val detailTransaction = childFragmentManager.beginTransaction()
                    detailTransaction.replace(R.id.consume_better_detail_fragment, ConsumeBetterDetailsFragment(), null)
                    detailTransaction.commit()
                }
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            val message = it!!
            val title = resources
                .getString(com.zalvonex.edfetmoi.android.resources.R.string.error_technical_title_try_later)
            val transaction = childFragmentManager.beginTransaction()
            // The error screen goes in the detail container, with a fixed technical title and the
            // posted message as body.
            transaction.replace(R.id.consume_better_detail_fragment, ErrorFragment.newInstance(title, message), null)
            transaction.commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_consume_better, container, false)
        // Fails fast with the missing container's resource name before the binding is built around
        // rootView.
        if (ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.consume_better_list_fragment) == null) {
            val resourceName = rootView.resources.getResourceName(R.id.consume_better_list_fragment)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = FragmentConsumeBetterBinding(rootView)

        val activity = activity
        if (activity is EDFFragmentActivityPrivate) {
            (activity as? EDFFragmentActivityCommon)?.setTitle(getString(com.zalvonex.edfetmoi.android.resources.R.string.common_hint))
        }

        // The Single is subscribed on the io thread, so both callbacks use postValue to hand
        // results to the main thread. For example, a TimeoutException yields the connection
        // unavailable text; any other error yields the service unavailable text.
        viewModel.subscribeSingle(
            SingleDoOnError(
                SingleDoOnSuccess(viewModel.useCase.execute().subscribeOn(Schedulers.io())) {
                    viewModel.ecoGestures.postValue(it)
                }
            ) {
                viewModel.errorMessage.postValue(viewModel.resources.getString(if (it is TimeoutException)
                    com.zalvonex.edfetmoi.android.resources.R.string.msg_connection_unavailable
                else
                    com.zalvonex.edfetmoi.android.resources.R.string.msg_service_unavailable_try_again_text)

                )
            }, "GetEcoGestureUseCase")

        return binding.root
    }

    override fun onDestroy() {
        // The view model lives on with the activity, so the next opening starts at the first
        // gesture.
        viewModel.selectedPosition.setValue(0)
        (activity as? EDFFragmentActivityCommon)?.setTitle(getString(com.zalvonex.edfetmoi.android.resources.R.string.menu_dashboard))
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
