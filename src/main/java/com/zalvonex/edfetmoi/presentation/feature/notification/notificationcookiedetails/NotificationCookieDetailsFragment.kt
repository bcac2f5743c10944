/*
 * Shows the notification cookie details screen and carries the screen source from newInstance,
 * through the arguments bundle, to the view model. modules() binds a binding and the view model
 * into a Toothpick module. initViewModel then reads the source back from the arguments. On phones,
 * the host activity's toolbar is hidden while the screen resumes and shown again on destroy.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.getViewModel
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.databinding.FragmentNotificationCookieDetailsBinding
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class NotificationCookieDetailsFragment :
    KtpVbBaseFragment<FragmentNotificationCookieDetailsBinding>() {
    /** Set by the fragment's member injector. */
    lateinit var viewModel: INotificationCookieDetailsContract.ViewModel

    override fun modules() = arrayOf(
        module {
            bind<FragmentNotificationCookieDetailsBinding>().toInstance(
                FragmentNotificationCookieDetailsBinding.inflate(
                    layoutInflater
                )
            )
            // Resolved through getViewModel with the concrete class, then exposed under the
            // contract interface.
            bind(INotificationCookieDetailsContract.ViewModel::class.java).toInstance(
                getViewModel(
                    NotificationCookieDetailsViewModel::class.java
                )
            )
        }
    )

    override fun initViewModel() {
        // The key must match the one written in newInstance. A missing bundle or entry gives a
        // null source. A stored value of another type makes the cast throw ClassCastException.
        viewModel.setSource(
            arguments?.getSerializable("SUGGEST_TO_ACTIVATE_NOTIFICATION_SOURCE")
                    as SuggestToActivateNotificationFragment.NotificationScreenSource?
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentNotificationCookieDetailsBinding.inflate(inflater, container, false)

    private var privateActivity: EDFFragmentActivityPrivate? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel is never assigned in this class, so each access below throws
        if (arguments != null) viewModel
        // With as?, any other host leaves this null, so the toolbar changes below do nothing.
        privateActivity = activity as? EDFFragmentActivityPrivate
        viewModel
    }

    override fun onResume() {
        super.onResume()
        // Tablets keep their toolbar.
        if(!UIHelpers.isTablet())
            privateActivity?.toolbar?.visibility = View.GONE
    }

    override fun onDestroy() {
        // Uses the same tablet check as onResume, so only a toolbar hidden there is shown again.
        if(!UIHelpers.isTablet())
            privateActivity?.toolbar?.visibility = View.VISIBLE
        super.onDestroy()
    }

    companion object {
        /**
         * Use this factory rather than the constructor, because the source is only read from
         * arguments.
         */
        fun newInstance(source: SuggestToActivateNotificationFragment.NotificationScreenSource) =
            NotificationCookieDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("SUGGEST_TO_ACTIVATE_NOTIFICATION_SOURCE", source)
                }
            }
    }
}
