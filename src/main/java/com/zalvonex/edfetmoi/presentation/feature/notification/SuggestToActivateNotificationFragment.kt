package com.zalvonex.edfetmoi.presentation.feature.notification

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.getViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.hostActivity
import com.zalvonex.edfetmoi.databinding.FragmentSuggestToActivateNotificationBinding
import com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails.NotificationCookieDetailsFragment
import com.zentatix.lib.consent.TCConsent
import toothpick.ktp.binding.module
import unnamed.SuggestNotificationClickListener

/**
 * Suggests turning on notifications, after login or from the profile ([NotificationScreenSource],
 * passed by [newInstance]). The close and "later" buttons close the screen; the activate button
 * opens the app's notification settings. The
 * "see more" link opens the notification cookie details when the view model offers it.
 */
class SuggestToActivateNotificationFragment :
    KtpVbBaseFragment<FragmentSuggestToActivateNotificationBinding>() {

    enum class NotificationScreenSource {
        SUGGEST_TO_ACTIVATE_NOTIFICATION_AFTER_LOGIN,
        SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
    }

    /** Set by the member injector from the fragment's scope. */
    lateinit var navigator: ISuggestToActivateNotificationContract.ViewNavigation
    lateinit var viewModel: ISuggestToActivateNotificationContract.ViewModel
    lateinit var trackingUtils: TrackingUtils

    override fun modules() = arrayOf(
        module {
            bind(ISuggestToActivateNotificationContract.ViewModel::class.java).toInstance(
                getViewModel(SuggestToActivateNotificationViewModel::class.java)
            )
            bind(ISuggestToActivateNotificationContract.ViewNavigation::class.java).toInstance(
                SuggestToActivateNotificationNavigator()
            )
        }
    )

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSuggestToActivateNotificationBinding.inflate(inflater, container)

    override fun initViewModel() {
        viewModel.source = arguments?.getSerializable(SOURCE_KEY) as NotificationScreenSource?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close and "later" (first button) close the screen; the second button activates.
        binding.closeButton.setOnClickListener(SuggestNotificationClickListener(this, 0))
        binding.firstButton.setOnClickListener(SuggestNotificationClickListener(this, 0))
        binding.secondButton.setOnClickListener(SuggestNotificationClickListener(this, 1))
        binding.seeMoreText.setOnClickListener {
            val source = viewModel.source ?: NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_PROFILE
            navigator.navigateTo(hostActivity(), NotificationCookieDetailsFragment.newInstance(source))
        }
    }

    override fun startViewModelObservations() {
        viewModel.isButtonSeeMoreAvailable.observe(viewLifecycleOwner) { available ->
            binding.seeMoreText.visibility = if (available == true) View.VISIBLE else View.GONE
        }
        // The accepted categories are written to the consent library, as on the system screen.
        viewModel.cookieAccepted.observe(viewLifecycleOwner) { values ->
            TCConsent.getInstance().saveConsent(values)
        }
    }

    /** First step of closing: the buttons are disabled so a second tap does nothing. */
    fun prepareClose() {
        binding.closeButton.isEnabled = false
        binding.firstButton.isEnabled = false
        binding.secondButton.isEnabled = false
    }

    /**
     * Last step of closing, before the host goes back: the suggestion counts as displayed once
     * more, so that it is not offered again too soon.
     */
    fun completeClose() {
        (viewModel as? SuggestToActivateNotificationViewModel)
            ?.incrementSuggestToActivateNotificationUseCase
            ?.invoke()
    }

    /** Opens the system settings of the app's notifications. */
    fun onActivateClicked() {
        val context = requireContext()
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }

    companion object {
        private const val SOURCE_KEY = "SUGGEST_TO_ACTIVATE_NOTIFICATION_SOURCE"

        fun newInstance(source: NotificationScreenSource) =
            SuggestToActivateNotificationFragment().apply {
                arguments = Bundle().apply { putSerializable(SOURCE_KEY, source) }
            }

        /** [newInstance] under the name the tariff option screens use. */
        fun launchSuggestToActivateNotification(source: NotificationScreenSource) = newInstance(source)
    }
}
