/*
 * Shows the follow-up screen for a consumption goal: the view model's state stream is rendered
 * into goal texts, a thermometer, a calendar and an optional popup, with loader and error
 * overlays. A second stream reports the outcome of saving notification settings. The settings
 * dialog is opened with target request code 145, and its result comes back through
 * onActivityResult into the view model, closing the loop. onCreate must run before onViewCreated,
 * since it sets the view model and the one-shot isFromNewGoal flag that the observers read. The
 * helpers that touch views rely on rootView, which is assigned in onViewCreated.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R as ResR
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.obtainViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.safeContext
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpPopUp
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalFollowUpViewState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationChannel
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationState
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationType
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalNotificationViewState
import com.zalvonex.edfetmoi.domain.data.consogoal.NotificationData
import com.zalvonex.edfetmoi.presentation.common.base.EDFCommonContract
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.ConsoGoalGlobalNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition.IConsoGoalEditionContract
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.notificationSettingsDialog.ConsoGoalNotificationSettingsDialog
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.thermometer.CalendarWithCursorView
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.thermometer.ThermometerView

import java.util.ArrayList

import javax.inject.Inject

import toothpick.config.Module
import toothpick.ktp.binding.module

/**
 * Fragment hosting the screen, injected through the Toothpick module it supplies, and also acting
 * as a view event receiver for the goal edition contract.
 */
class ConsoGoalFollowUpFragment : KtpBaseFragment(), IConsoGoalEditionContract.ViewEvent {

    /**
     * Host activity cast in onViewCreated; stays null when the activity lacks the interface, and
     * then toolbar updates and session-expiry handling silently do nothing.
     */
    private var viewCapabilities: IEDFCoreContract.ViewCapabilities? = null
    /**
     * Resolved from getInjectionModule, where the navigation contract is bound to
     * ConsoGoalGlobalNavigator.
     */
    @Inject
    lateinit var navigator: IConsoGoalFollowUpContract.ViewNavigation
    /**
     * Assigned in onCreate rather than injected; the casts to ConsoGoalFollowUpViewModel further
     * down depend on it being that concrete class.
     */
    lateinit var viewModel: IConsoGoalFollowUpContract.ViewModel
    private lateinit var rootView: View
    /**
     * Set in onViewCreated; setThermometerBubble throws if called before that because the property
     * is lateinit.
     */
    lateinit var consoGoalThermometerBubbleLayout: LinearLayout
    /**
     * Written only by setErrorVisible and read when toolbar icons are refreshed, so an error state
     * persists across onResume.
     */
    private var isContentEnabled = true
    /**
     * One-shot flag: true means the notification settings dialog opens automatically on the first
     * GoalInfo state.
     */
    private var isFromNewGoal = false

    companion object {
        private const val DEFAULT_REQUEST_FLAG = 0
        private const val bundleIsFromNewArg = "IsFromNewGoal"

        /**
         * The flag goes into arguments so it survives fragment recreation and is read back in
         * onCreate.
         */
        fun newInstance(isFromNewGoal: Boolean): ConsoGoalFollowUpFragment {
            val fragment = ConsoGoalFollowUpFragment()
            val bundle = Bundle()
            bundle.putBoolean(bundleIsFromNewArg, isFromNewGoal)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_conso_goal_follow_up

    /**
     * Binds the view model contract to the instance returned by obtainViewModel and the navigation
     * contract to ConsoGoalGlobalNavigator.
     */
    override fun getInjectionModule(): Module {
        return module {
            bind(IConsoGoalFollowUpContract.ViewModel::class.java)
                .toInstance(obtainViewModel(ConsoGoalFollowUpViewModel::class.java))
            bind(IConsoGoalFollowUpContract.ViewNavigation::class.java).to(ConsoGoalGlobalNavigator::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = obtainViewModel(ConsoGoalFollowUpViewModel::class.java)
        // A missing argument bundle or key yields false.
        isFromNewGoal = arguments?.getBoolean(bundleIsFromNewArg) ?: false
    }

    /**
     * Restores the default toolbar and the news feed title when leaving, only if the activity
     * implements the common contract.
     */
    override fun onDestroy() {
        super.onDestroy()

        val viewCapabilities = viewCapabilities as? EDFCommonContract.ViewCapabilities
        viewCapabilities?.apply {
            resetToolbar()
            setTitle(getString(ResR.string.menu_news_feed))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rootView = view
        consoGoalThermometerBubbleLayout =
            view.findViewById(R.id.conso_goal_thermometer_bubble) as LinearLayout

        // To capture all touch events.
        rootView.setOnTouchListener { _, _ -> true }

        // Safe cast, so a host without the interface leaves viewCapabilities null.
        viewCapabilities = activity as? IEDFCoreContract.ViewCapabilities

        // Initial palette; setErrorVisible(true) later switches to the white and viking blue error
        // palette.
        setTitleAndColors(ResR.color.catalina_blue, ResR.color.blue_squeeze)

        TrackingUtils.getInstance()
            .sendClickEvent(arrayOf(getString(ResR.string.SFO_Follow_up_TC_PAGE)), null)

        (viewModel as ConsoGoalFollowUpViewModel).stateLiveData.observe(viewLifecycleOwner, Observer { viewState ->

            when (viewState) {
                is ConsoGoalFollowUpViewState.GoalInfo -> {
                    // A goal state clears both overlays before the fields are filled.
                    setLoaderVisible(false)
                    setErrorVisible(false)

                    val goalInfo = viewState as ConsoGoalFollowUpViewState.GoalInfo
                    rootView.findViewById<TextView>(R.id.goal_value).text = goalInfo.goal

                    // Without a reference target the whole current goal group is hidden instead of
                    // showing an empty value.
                    if (goalInfo.targetReferenceInfo == null) {
                        rootView.findViewById<View>(R.id.current_goal_group).visibility =
                            View.GONE
                    } else {
                        rootView.findViewById<View>(R.id.current_goal_group).visibility =
                            View.VISIBLE
                        rootView.findViewById<TextView>(R.id.current_goal_value).text =
                            goalInfo.targetReferenceInfo
                    }

                    rootView.findViewById<TextView>(R.id.goal_year).text = goalInfo.goalYear
                    // goal_amount shows the same goal string as goal_value above.
                    rootView.findViewById<TextView>(R.id.goal_amount).also {
                        it.text = goalInfo.goal
                    }

                    rootView.findViewById<TextView>(R.id.current_cost_date).also {
                        it.text = goalInfo.currentRealCost.date
                    }

                    rootView.findViewById<TextView>(R.id.current_cost_amount).also {
                        it.text = goalInfo.currentRealCost.cost
                    }

                    rootView.findViewById<TextView>(R.id.comparison_title).also {
                        it.text = goalInfo.goalAndCostComparison.differenceStatus
                    }

                    rootView.findViewById<TextView>(R.id.amount_difference).also {
                        it.text = goalInfo.goalAndCostComparison.value
                        // The color resource is picked by the view model, so the difference text
                        // color follows its status.
                        it.setTextColor(
                            ContextCompat.getColor(
                                safeContext(), goalInfo.goalAndCostComparison.colorResId
                            )
                        )
                    }

                    rootView.findViewById<ThermometerView>(R.id.conso_goal_thermometer).also {
                        val thermometerData = goalInfo.thermometerData

                        // The thermometer gets the goal and current values plus the amount and
                        // happy flag from the state's thermometer data.
                        it.updateProgress(
                            thermometerData.goalValue,
                            thermometerData.currentValue,
                            false,
                            thermometerData.amount,
                            thermometerData.isHappy
                        )

                        // Tapping the thermometer reveals the bubble with the same amount passed
                        // to the thermometer.
                        it.setOnClickListener {
                            setThermometerBubble(thermometerData.amount, true)
                        }
                    }

                    (rootView.findViewById<ImageView>(R.id.ic_edit_goal))?.setOnClickListener {
                        // The listener is set again on each GoalInfo emission, replacing the
                        // previous one.
                        navigator.goToConsoGoalEdition(requireActivity())
                    }

                    // Searches from the window's root view, not the fragment's own view, so the
                    // calendar can be found outside this layout.
                    rootView.rootView.findViewById<CalendarWithCursorView>(R.id.conso_goal_calendar)
                        .apply {
                            setDate(goalInfo.calendarDate)
                        }

                    // A null popup shows nothing; among the non-null values only
                    // ADJUSTING_GOAL_NEEDED produces a dialog.
                    goalInfo.consoGoalFollowUpPopUp?.let { popUpData ->
                        when (popUpData) {
                            ConsoGoalFollowUpPopUp.ADJUSTING_GOAL_NEEDED -> {
                                TrackingUtils.getInstance()
                                    .sendClickEvent(
                                        arrayOf(getString(ResR.string.SFO_Ajuster_objectif_TC_PAGE)),
                                        null
                                    )

                                // Title, text and button labels are resource ids carried by the
                                // popup enum value; the positive button opens goal edition, and
                                // the negative one only dismisses.
                                val builder = EDFAlertDialogUtils.createBuilder(
                                    safeContext(),
                                    EDFAlertDialogType.ACTION,
                                    popUpData.titleRes,
                                    popUpData.textRes,
                                    null,
                                    false
                                )
                                builder.setPositiveButton(popUpData.okButtonRes) {
                                    navigator.goToConsoGoalEdition(requireActivity())
                                }
                                builder.setNegativeButton(popUpData.seeLaterRes) {}
                                AlertDialogUtils.show(builder)
                            }

                            else -> {}
                        }
                    }

                    // Alert icon
                    if (UIHelpers.isTablet()) {
                        // The alert icon is wired only on tablets, again from the window root, and
                        // opens the settings dialog with this state's notification data.
                        rootView.rootView.findViewById<ImageView>(R.id.alert_icon)?.let { icon ->
                            icon.setOnClickListener {
                                showNotificationSettingsDialog(goalInfo.notificationData)
                            }
                        }
                    }

                    // Clearing the flag first keeps later GoalInfo emissions from reopening the
                    // dialog; the arguments still hold true, so a recreated fragment reads true
                    // again in onCreate.
                    if (isFromNewGoal) {
                        isFromNewGoal = false
                        showNotificationSettingsDialog(goalInfo.notificationData)
                    }
                }

                // Loading shows the loader and hides any error overlay.
                ConsoGoalFollowUpViewState.Loading -> {
                    setLoaderVisible(true)
                    setErrorVisible(false)
                }

                ConsoGoalFollowUpViewState.GenericError -> {
                    setLoaderVisible(false)
                    setErrorVisible(true)
                }

                // Session expiry is delegated to the activity; loader and error views are left as
                // they were.
                ConsoGoalFollowUpViewState.SessionExpired -> {
                    viewCapabilities?.apply {
                        onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                    }
                }
            }
        })

        (viewModel as ConsoGoalFollowUpViewModel).notificationLiveData.observe(viewLifecycleOwner, Observer { viewState ->
            when {
                // Matched by equality; any other notification state falls through with no action.
                viewState == ConsoGoalNotificationViewState.SessionExpired -> {
                    viewCapabilities?.apply {
                        onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                    }
                }

                // Only the SaveAlertError branch here or a later goal state hides this loader
                // again.
                viewState == ConsoGoalNotificationViewState.Loading -> setLoaderVisible(true)

                // A failed save is tracked and then shown as an error dialog with a single
                // acknowledge button.
                viewState == ConsoGoalNotificationViewState.SaveAlertError -> {
                    setLoaderVisible(false)

                    TrackingUtils.getInstance()
                        .sendClickEvent(arrayOf(getString(ResR.string.SFO_Alerte_error_TC_PAGE)), null)

                    AlertDialogUtils.showWithButton(
                        EDFAlertDialogUtils.createBuilder(
                            safeContext(),
                            EDFAlertDialogType.ERROR,
                            ResR.string.msg_impossible_to_set_objectif_title,
                            ResR.string.msg_impossible_to_set_objectif_text,
                            null,
                            false
                        ), ResR.string.common_got_it
                    )
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 145 is the request code that showNotificationSettingsDialog sets on the dialog; every
        // other code goes to super.
        if (requestCode == 145) {
            // Anything other than RESULT_OK is ignored, as is a result missing either extra or
            // carrying the wrong type.
            if (resultCode == Activity.RESULT_OK) {
                val notificationType =
                    data?.getSerializableExtra("conso_goal_notification_type") as? ConsoGoalNotificationType
                val notificationChannels =
                    data?.getSerializableExtra("conso_goal_notification_channels") as? ArrayList<*>

                // Elements that are not ConsoGoalNotificationChannel are dropped; a list of three
                // holding one foreign element becomes a state with two channels.
                if (notificationChannels != null && notificationType != null) {
                    (viewModel as ConsoGoalFollowUpViewModel).updateNotificationsViewState(
                        ConsoGoalNotificationState(
                            notificationType,
                            notificationChannels.filterIsInstance<ConsoGoalNotificationChannel>()
                        )
                    )
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Passes the current type and channels as serializable arguments; setTargetFragment with 145
     * routes the dialog's result back to onActivityResult here.
     */
    fun showNotificationSettingsDialog(notificationData: NotificationData) {
        // The dialog gets its own copy of the channel list.
        val notificationChannels = ArrayList(notificationData.notificationChannels)

        val fragment = ConsoGoalNotificationSettingsDialog()
        val args = Bundle()
        args.putSerializable("conso_goal_notification_type", notificationData.notificationType)
        args.putSerializable("conso_goal_notification_channels", notificationChannels)
        fragment.arguments = args
        fragment.setTargetFragment(this, 145)

        // requireFragmentManager throws when the fragment is not attached.
        val fm = requireFragmentManager()
        fragment.show(fm, null)
    }

    /**
     * Toggles the full-screen loader frame between VISIBLE and GONE.
     */
    private fun setLoaderVisible(isVisible: Boolean) {
        rootView.findViewById<FrameLayout>(R.id.loader_view).visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Making the stub visible inflates the error layout, after which its back button and tablet
     * footer can be looked up through rootView.
     */
    private fun setErrorVisible(isVisible: Boolean) {
        (rootView.findViewById(R.id.generic_error_viewstub) as ViewStub).run {
            if (isVisible) {
                // Disabling content here feeds the toolbar icon flag below and in onResume.
                isContentEnabled = false
                visibility = View.VISIBLE

                (this@ConsoGoalFollowUpFragment.rootView.findViewById(R.id.error_go_back_button) as ImageView?)?.setOnClickListener {
                    // The error screen's back button triggers the activity's back handling.
                    activity?.onBackPressed()
                }

                // Error palette: white background with viking blue text.
                setTitleAndColors(ResR.color.white, ResR.color.viking_blue)

                if (UIHelpers.isTablet()) {
                    (this@ConsoGoalFollowUpFragment.rootView.findViewById(R.id.error_footer) as ImageView?)?.visibility = View.VISIBLE
                }
            } else {
                isContentEnabled = true
                visibility = View.GONE
            }
        }

        // The options menu is requested only on phones, on every call.
        setHasOptionsMenu(!UIHelpers.isTablet())

        // Only the third flag varies, tracking whether content is enabled; the other three stay
        // false.
        viewCapabilities?.updateToolbarIcons(
            false,
            false,
            isContentEnabled,
            false
        )
    }

    /**
     * The title is always set through the common contract; colors are applied only on phones, with
     * the text color passed first.
     */
    private fun setTitleAndColors(backgroundColor: Int, textColor: Int) {
        (viewCapabilities as? EDFCommonContract.ViewCapabilities)?.run {
            setTitle(getString(ResR.string.conso_goal_follow_up_screen_title))

            if (!UIHelpers.isTablet()) {
                applyToolbarColors(
                    textColor,
                    backgroundColor
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The alert item, if present, consumes its click by returning true and does nothing else.
        menu.findItem(ResR.id.action_alert)?.run {
            setOnMenuItemClickListener {
                true
            }
        }
    }

    /**
     * Reapplies toolbar icons on resume so a shared activity toolbar reflects this screen's
     * content state.
     */
    override fun onResume() {
        super.onResume()

        (activity as? IEDFCoreContract.ViewCapabilities)?.also {
            it.updateToolbarIcons(
                false,
                false,
                isContentEnabled,
                false
            )
        }
    }

    /**
     * A visible bubble shows value as its text; hiding it leaves the old text in place.
     */
    fun setThermometerBubble(value: String?, isVisible: Boolean) {
        if (isVisible) {
            consoGoalThermometerBubbleLayout.visibility = View.VISIBLE
            consoGoalThermometerBubbleLayout.findViewById<TextView>(R.id.conso_goal_thermometer_bubble_content).text =
                value
        } else {
            consoGoalThermometerBubbleLayout.visibility = View.GONE
        }
    }

    override fun onEditionConfirmed() {

    }
}
