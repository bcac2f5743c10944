/*
 * Shows a screen that invites the user to turn on system notifications, counts each time it is
 * shown in shared preferences, and offers two paths. "Remind later" opens the private navigation
 * activity and closes the current one. "Activate" first checks which consent categories are
 * already accepted. If the needed category is missing, a bottom sheet asks for consent, and
 * accepting it goes through the view model before the notification permission request starts. The
 * view model's cookie result is observed and saved into the consent library, and the sheet's
 * footer can open a cookie details fragment instead.
 */
package com.zalvonex.edfetmoi.presentation.feature.notification.suggesttoactivatesystemnotification

import android.Manifest.permission.POST_NOTIFICATIONS
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResourcesR
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils
import com.zalvonex.edfetmoi.common.utils.extension.fragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentSuggestToActivateNotificationPopupBinding
import com.zalvonex.edfetmoi.databinding.FragmentSuggestToActivateSystemNotificationBinding
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.notification.SuggestToActivateNotificationFragment
import com.zalvonex.edfetmoi.presentation.feature.notification.notificationcookiedetails.NotificationCookieDetailsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentatix.lib.consent.TCConsent
import com.zentatix.lib.consent.TCConsentAPI
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.MultiCallback

class SuggestToActivateSystemNotificationFragment :
    KoinBaseFragment(suggestToActivateSystemNotificationModule) {

    /**
     * Assigned in onCreateView, so any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSuggestToActivateSystemNotificationBinding

    private val viewModel: SuggestToActivateSystemNotificationViewModel by viewModel()

    val trackingUtils: TrackingUtils by inject()

    /**
     * Registered in a property initializer so the launcher exists at construction, since the
     * Activity Result API needs registration before the fragment reaches STARTED. The granted
     * boolean is passed to MultiCallback along with this fragment and 0.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            MultiCallback(this, 0).onActivityResult(granted)
        }

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * do not pile up when the view is recreated.
     */
    override fun startViewModelObservations() {
        viewModel.isButtonSeeMoreAvailable.observe(viewLifecycleOwner) { isButtonSeeMoreAvailable ->
            onIsButtonSeeMoreAvailableChanged(isButtonSeeMoreAvailable)
        }
        // A map is emitted only after viewModel.acceptNotificationCookie() runs from the sheet's
        // positive button, and each emitted map is saved through TCConsent.
        viewModel.acceptNotificationCookieResult.observe(viewLifecycleOwner) { hashmap ->
            TCConsent.getInstance().saveConsent(hashmap)
        }
    }

    private fun onIsButtonSeeMoreAvailableChanged(isButtonSeeMoreAvailable: Boolean) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuggestToActivateSystemNotificationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view sends the page tag again.
        trackingUtils.sendPage(getString(ResourcesR.string.Accueil_TC_Incitation_rester_connecte_PAGE))

        // Counts how many times this screen has been displayed
        val notificationDisplayedDataStore =
            viewModel.incrementSuggestToActivateNotificationUseCase.notificationDisplayedDataStore
        // Read-modify-write of the display counter. A missing key reads as 0, so the first display
        // stores 1 and the third stores 3. apply() writes to disk asynchronously.
        notificationDisplayedDataStore.sharedPreferences.edit()
            .putInt(
                "notification_displayed_key",
                notificationDisplayedDataStore.sharedPreferences.getInt("notification_displayed_key", 0) + 1
            )
            .apply()

        binding.suggestToActivateNotificationsFirstButton.setOnClickListener {
            onRemindLaterClicked()
        }

        binding.suggestToActivateNotificationsSecondButton.setOnClickListener {
            showConsentPopup(this@SuggestToActivateSystemNotificationFragment)
        }
    }

    private fun showConsentPopup(fragment: SuggestToActivateSystemNotificationFragment) {
        fragment.apply {
            // The consent sheet appears only when the accepted categories do not contain
            // "PRIVACY_CAT_12". Otherwise the permission request starts at once.
            if (!TCConsentAPI.getAcceptedCategories(context).contains("PRIVACY_CAT_12")) {
                val dialog = BottomSheetDialog(requireContext())
                // This local binding hides the fragment's binding field and covers only the
                // dialog's content.
                val binding =
                    FragmentSuggestToActivateNotificationPopupBinding.inflate(
                        LayoutInflater.from(
                            context
                        )
                    )
                dialog.setContentView(binding.root)
                // Opens the sheet at its expanded state instead of the collapsed peek height.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Declining skips consent entirely and goes through the same exit as the screen's
                // first button.
                binding.negativeButton.setOnClickListener {
                    onRemindLaterClicked()
                }
                binding.positiveButton.setOnClickListener {
                    acceptNotificationCookie(
                        dialog,
                        fragment
                    )
                }
                binding.bodyText.text =
                    StringUtils.toFormattedText(getString(ResourcesR.string.notification_popup_description))


                binding.footerText.text =
                    StringUtils.toFormattedText(
                        getString(
                            ResourcesR.string.suggest_to_activate_notifications_see_more
                        )
                    )
                binding.footerText.setOnClickListener {
                    openCookieDetails(
                        dialog,
                        fragment
                    )
                }
                dialog.show()
            } else {
                permissionLauncher.launch(POST_NOTIFICATIONS)
            }
        }
    }

    private fun SuggestToActivateSystemNotificationFragment.openCookieDetails(
        dialog: BottomSheetDialog,
        fragment: SuggestToActivateSystemNotificationFragment,
    ) {
        // The sheet is dismissed before the details fragment is added, so it does not stay on top
        // of it.
        dialog.dismiss()
        showNotificationCookieDetails(fragment)
    }

    private fun showNotificationCookieDetails(
        fragment: SuggestToActivateSystemNotificationFragment,
    ) {
        trackingUtils.sendResourceClick(ResourcesR.array.Confirmation_preferences_incitation_notification_connexion_bouton_details_TC_Click)
        // Added on top of fragment_container rather than replacing it, and pushed to the back
        // stack, so pressing back shows this screen again. The source value tells the details
        // screen it was opened from the after-login suggestion.
        fragment.fragmentActivity().supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                NotificationCookieDetailsFragment.newInstance(
                    SuggestToActivateNotificationFragment.NotificationScreenSource.SUGGEST_TO_ACTIVATE_NOTIFICATION_AFTER_LOGIN
                )
            )
            .addToBackStack(null)
            .commit()
    }

    private fun SuggestToActivateSystemNotificationFragment.acceptNotificationCookie(
        dialog: BottomSheetDialog,
        fragment: SuggestToActivateSystemNotificationFragment,
    ) {
        // Order matters here: the sheet is closed, the acceptance is recorded through the view
        // model (its result is saved by the observer in startViewModelObservations), and then the
        // permission request starts.
        dialog.dismiss()
        viewModel.acceptNotificationCookie()
        permissionLauncher.launch(POST_NOTIFICATIONS)
    }

    /**
     * Used by both the screen's first button and the sheet's negative button. It sends the click
     * tag, starts EDFFragmentActivityPrivate from the hosting activity, then finishes that
     * activity so this screen is not left behind it.
     */
    fun onRemindLaterClicked() {
        trackingUtils.sendResourceClick(ResourcesR.array.incitation_notification_connexion_bouton_plus_tard_TC_Click)
        val activity = this.fragmentActivity()
        EDFFragmentActivityPrivate.start(activity)
        activity.finish()
    }
}
