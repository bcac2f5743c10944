/*
 * Runs the screen that sets or changes a consumption goal: a slider and buttons choose an amount
 * between bounds given by the view model, and the validate button saves it through a use case.
 * getInjectionModule builds a Toothpick module that supplies the view model, the navigator and the
 * listener told about a save, and onDestroy closes that scope. startViewModelObservations maps the
 * view model's live data onto the view: the amount text, which buttons are enabled, the nominal,
 * loading, error and session-expired states, and a close event that either leads to the goal
 * follow-up or shows an error dialog. isFromFollowUp is read from the arguments in onCreate and
 * switches the titles, the button label, the toolbar colours and where a save navigates.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.edition

import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.android.resources.R.array
import com.zalvonex.edfetmoi.android.resources.R.color
import com.zalvonex.edfetmoi.android.resources.R.string
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.asFragmentActivity
import com.zalvonex.edfetmoi.common.utils.extension.getAlertContext
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.consogoal.BoundariesType
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEditionViewState
import com.zalvonex.edfetmoi.presentation.common.base.EDFCommonContract
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFMainActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.ConsoGoalGlobalNavigator
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.consogoal.followup.ConsoGoalFollowUpFragment

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.module

import unnamed.ConsoGoalClickListener
import unnamed.GenericFunction1ConsumerAdapter
import unnamed.MultiCallback

class ConsoGoalEditionFragment : KtpBaseConsoGoalEditionFragment() {

    /**
     * False unless the arguments carry IsFromFollowUp set to true (see onCreate). It selects the
     * titles, the validate label, the toolbar restored in onDestroy and the back-stack handling
     * after a successful save.
     */
    var isFromFollowUp: Boolean = false

    /**
     * The ViewEvent binding takes the most recent fragment in the parent manager, other than this
     * one, that implements ViewEvent. `last` throws when no fragment matches, so such a fragment
     * must already be attached when this module is built.
     */
    override fun getInjectionModule(): Module = module {
        // ViewModelProvider keyed on this fragment returns the same ConsoGoalEditionViewModel for
        // as long as the fragment's view-model store lives, so the injected instance is the one
        // whose live data the observers read.
        bind(IConsoGoalEditionContract.ViewModel::class.java).toInstance(
            ViewModelProvider(this@ConsoGoalEditionFragment).get(ConsoGoalEditionViewModel::class.java)
        )
        // The navigator is bound by class, and the close-event observer casts it back to
        // ConsoGoalGlobalNavigator to reach globalNavigation.
        bind(IConsoGoalEditionContract.ViewNavigation::class.java).to(ConsoGoalGlobalNavigator::class.java)
        // The screen the editor opens over hears that the goal was saved: the news feed (the
        // carousel's banner) or the goal's follow-up (its edit button).
        bind(IConsoGoalEditionContract.ViewEvent::class.java).toInstance(
            parentFragmentManager.fragments.last { it !== this@ConsoGoalEditionFragment && it is IConsoGoalEditionContract.ViewEvent }
                as IConsoGoalEditionContract.ViewEvent
        )

    }

    @Inject
    lateinit var viewModel: IConsoGoalEditionContract.ViewModel

    /**
     * Called once, before any navigation, when closeEvent delivers true.
     */
    @Inject
    lateinit var consoGoalEditionListener: IConsoGoalEditionContract.ViewEvent

    @Inject
    lateinit var navigator: IConsoGoalEditionContract.ViewNavigation

    /**
     * Sends the page view in onViewCreated and the click event in onValidateClick.
     */
    @Inject
    lateinit var trackingUtils: TrackingUtils

    override fun getLayoutId(): Int = R.layout.fragment_conso_goal_edition

    /**
     * Null when the host activity does not implement ViewCapabilities, and then every title,
     * toolbar and bottom-navigation update below is skipped.
     */
    var viewCapabilities: IEDFCoreContract.ViewCapabilities? = null

    /**
     * Assigned in onViewCreated. Because it is lateinit, showLoader, showError and the observers
     * fail if they run before that.
     */
    lateinit var rootView: View

    companion object {
        const val defaultValue = 0
    }

    override fun onDestroy() {
        super.onDestroy()

        // release scope
        KTP.closeScope("consoGoalEdition")

        // Sets the toolbar back for the screen that is shown next: the news feed title with
        // default colours, or the follow-up title, with catalina_blue and blue_squeeze applied on
        // phones only.
        if (!this.isFromFollowUp) {
            (viewCapabilities as? EDFCommonContract.ViewCapabilities)?.let { viewCapa ->
                viewCapa.apply {
                    applyDefaultToolbarColors()
                    setTitle(getString(string.menu_news_feed))
                }
            }
        } else {
            (viewCapabilities as? EDFCommonContract.ViewCapabilities)?.let { viewCapa ->
                val title = getString(string.conso_goal_follow_up_screen_title)
                viewCapa.apply {
                    setTitle(title)
                    if (!UIHelpers.isTablet()) {
                        applyToolbarColors(color.catalina_blue, color.blue_squeeze)
                    }
                }
            }
        }
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so it receives updates only while the
     * fragment is at least started. The cast is needed because the live data fields live on the
     * concrete view model.
     */
    override fun startViewModelObservations() {
        (viewModel as ConsoGoalEditionViewModel).let {
            it.goalAmountText.observe(this, Observer { goalAmount ->
                if (goalAmount != null)
                    rootView.findViewById<TextView>(R.id.chosen_goal_amount)?.text = goalAmount
            })

            it.boundariesType.observe(this, Observer { type ->
                when (type) {
                    // MIN disables the minus button and enables the plus button, and MAX does the
                    // reverse. NOT_RESTRICT re-enables both.
                    BoundariesType.MIN -> {
                        rootView.findViewById<ImageView>(R.id.conso_goal_less)?.isEnabled = false
                        rootView.findViewById<ImageView>(R.id.conso_goal_plus)?.isEnabled = true
                    }
                    BoundariesType.MIDDLE -> {
                        rootView.findViewById<ImageView>(R.id.conso_goal_plus)?.isEnabled = true
                        rootView.findViewById<ImageView>(R.id.conso_goal_less)?.isEnabled = true
                    }
                    BoundariesType.MAX -> {
                        rootView.findViewById<ImageView>(R.id.conso_goal_plus)?.isEnabled = false
                        rootView.findViewById<ImageView>(R.id.conso_goal_less)?.isEnabled = true
                    }
                }
            })

            it.viewState.observe(this, Observer { viewState ->

                when (viewState) {

                    is ConsoGoalEditionViewState.NominalState -> {
                        // Hides the loader and the error view, so a form shown after Loading or
                        // GenericError is not covered.
                        showLoader(false)
                        showError(false)

                        //Display footer
                        if (UIHelpers.isTablet()) {
                            rootView.findViewById<ImageView>(R.id.footer)?.visibility = View.VISIBLE
                        }

                        rootView.findViewById<TextView>(R.id.goal_info_text)?.let { goalInfoText ->
                            val goalInfoStr = getString(string.conso_goal_creation_goal_info_text)
                            // Even with no arguments, String.format still processes format
                            // specifiers in the resource, so a "%%" in it is shown as "%".
                            goalInfoText.text = String.format(goalInfoStr)
                        }

                        // The validate label reads as a modification in the follow-up flow and as
                        // setting a goal in the creation flow.
                        rootView.findViewById<TextView>(R.id.validate_goal_button)?.text =
                            getString(if (isFromFollowUp) string.conso_goal_edition_modify_objective else string.conso_goal_creation_set_objective)

                        //Listeners, the second argument selects the click action
                        rootView.findViewById<ImageView>(R.id.conso_goal_less)?.setOnClickListener(ConsoGoalClickListener(this@ConsoGoalEditionFragment, 0))
                        rootView.findViewById<ImageView>(R.id.conso_goal_plus)?.setOnClickListener(ConsoGoalClickListener(this@ConsoGoalEditionFragment, 1))
                        rootView.findViewById<TextView>(R.id.validate_goal_button)?.setOnClickListener(ConsoGoalClickListener(this@ConsoGoalEditionFragment, 2))
                        rootView.findViewById<ImageView>(R.id.reference_cost_info_button)?.setOnClickListener(ConsoGoalClickListener(this@ConsoGoalEditionFragment, 3))

                        val goalSeekBar = rootView.findViewById<ConsoGoalSeekBar>(R.id.slider)
                        goalSeekBar?.let { seekBar ->
                            val minGoalAmount = viewState.minGoal
                            val maxGoalAmount = viewState.maxGoal
                            // The slider counts from zero, so its range is the span between the
                            // bounds. For example, min 20 and max 120 give a max of 100.
                            seekBar.setMax(maxGoalAmount - minGoalAmount)
                            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                                // fromUser is ignored, so moves made from code are reported as
                                // well as moves made by the user. postValue keeps only the latest
                                // value if several are posted before the main thread runs.
                                override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                                    // The slider starts at the minimum goal
                                    (viewModel as ConsoGoalEditionViewModel).goalAmount.postValue(progress + minGoalAmount)
                                }

                                override fun onStartTrackingTouch(bar: SeekBar?) {}

                                override fun onStopTrackingTouch(bar: SeekBar?) {}
                            })
                            // Starts the slider at the target's offset from the minimum. For
                            // example, a target of 50 with a min of 20 gives progress 30, and
                            // moving to 45 later posts 65.
                            seekBar.setProgress(viewState.targetReferenceCost - minGoalAmount)
                        }

                        // Update text
                        if(!isFromFollowUp) {
                            // The budget instruction is only filled in the creation flow.
                            rootView.findViewById<TextView>(R.id.chose_budget_text)
                                    ?.text = viewState.sliderInstruction
                        }

                        rootView.findViewById<TextView>(R.id.edf_reference_cost)
                                ?.text = viewState.targetReferenceCostDisplayed
                    }

                    is ConsoGoalEditionViewState.Loading -> {
                        showError(false)
                        showLoader(true)
                    }

                    is ConsoGoalEditionViewState.GenericError -> {
                        showLoader(false)
                        showError(true)
                    }

                    is ConsoGoalEditionViewState.SessionExpired -> {
                        // Passes SESSION_EXPIRED to the activity's authentication handling. The
                        // form is left as it is.
                        viewCapabilities?.let { capabilities ->
                            (capabilities as EDFMainActivity)
                                    .handleAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                        }
                    }
                }
            })

            it.closeEvent.observe(this, Observer {

                // True means the save completed. The listener hears of it first, and then the back
                // stack is rebuilt.
                if (it == true) {
                    consoGoalEditionListener.onEditionConfirmed()
                    navigator.let { nav ->
                        nav as ConsoGoalGlobalNavigator
                        asFragmentActivity().apply {
                            // Pops the top entry, then pops the earlier follow-up entry inclusive,
                            // and pushes a new follow-up built with false under the same tag, so
                            // only one follow-up entry remains.
                            if (isFromFollowUp) {
                                supportFragmentManager.popBackStack()
                                supportFragmentManager.popBackStack("SFO_FOLLOW_UP_FRAGMENT_TAG_NAME", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                nav.globalNavigation.navigate(this, ConsoGoalFollowUpFragment.newInstance(false), "SFO_FOLLOW_UP_FRAGMENT_TAG_NAME")
                            } else {
                                // Pops back to and including the edition entry, then opens the
                                // follow-up built with true.
                                supportFragmentManager.popBackStack("SFO_EDITION_FRAGMENT_TAG_NAME", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                                nav.globalNavigation.navigate(this, ConsoGoalFollowUpFragment.newInstance(true), "SFO_FOLLOW_UP_FRAGMENT_TAG_NAME")
                            }
                        }
                    }

                } else {

                    // Any value other than true, including the false posted by onValidateClick's
                    // error handler, stops the loader and shows the error dialog while the editor
                    // stays open.
                    this.showLoader(false)
                    EDFAlertDialogUtils.showAlertDialog(this.getAlertContext(), EDFAlertDialogType.ERROR, string.msg_impossible_to_set_objectif_title, string.msg_impossible_to_set_objectif_text)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is only offered on phones.
        setHasOptionsMenu(!UIHelpers.isTablet())
        // Missing arguments, or a missing key, leave the flag false.
        this.isFromFollowUp = arguments?.getBoolean("IsFromFollowUp") ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before anything else here, because the later steps and every observer look up
        // views through rootView.
        rootView = view

        // The safe cast leaves viewCapabilities null when the activity lacks the interface, and
        // the title block below is then skipped.
        viewCapabilities = activity as? IEDFCoreContract.ViewCapabilities

        (viewCapabilities as? EDFCommonContract.ViewCapabilities)?.let { viewCapa ->
            val fragmentTitle = getString(if (isFromFollowUp) string.conso_goal_edition_screen_title else string.conso_goal_creation_screen_title)
            viewCapa.apply {
                setTitle(fragmentTitle)
                if (!UIHelpers.isTablet()) {
                    // Phones get white and viking_blue. onDestroy replaces these when the editor
                    // closes.
                    applyToolbarColors(color.white, color.viking_blue)
                }
            }
        }
        //TAG for Tracking
        trackingUtils.trackPageViewDefault(getString(string.SFO_Edition_TC_PAGE))
    }

    fun showLoader(show: Boolean) {
        // If the layout has no loader view, the call does nothing.
        rootView.findViewById<FrameLayout>(R.id.loader_view)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showError(show: Boolean) {
        // Setting a ViewStub visible inflates its layout, and only after that can the error footer
        // and the go-back button below be found.
        rootView.findViewById<ViewStub>(R.id.generic_error_viewstub).apply {
            visibility = if (show) View.VISIBLE else View.GONE
            if (show) {
                if (UIHelpers.isTablet())
                    this@ConsoGoalEditionFragment.rootView.findViewById<ImageView>(R.id.error_footer)?.visibility = View.VISIBLE
                this@ConsoGoalEditionFragment.rootView.findViewById<ImageView>(R.id.error_go_back_button)?.setOnClickListener(ConsoGoalClickListener(this@ConsoGoalEditionFragment, 4))
            }
            // Runs whether show is true or false, so calling showError always hides the bottom
            // navigation.
            viewCapabilities?.let { viewCapa ->
                (viewCapa as EDFMainActivity)
                        .setBottomNavigationVisible(false, false, false, false)
            }
        }
    }

    fun onValidateClick() {
        // The click is tracked even when no amount is available yet.
        trackingUtils.sendClickEventFromResource(array.SFO_Edition_validate_TC_Click, null)
        val editionVM = viewModel as ConsoGoalEditionViewModel
        // When goalAmount holds no value, for example because the slider never reported one,
        // nothing is saved.
        editionVM.goalAmount.value?.let { newTarget ->
            editionVM.viewState.postValue(ConsoGoalEditionViewState.Loading)
            // The use case subscribes on the io scheduler, off the main thread. On error, false is
            // posted to closeEvent, and its observer turns that into the error dialog.
            editionVM.execute(
                editionVM.setConsoGoalUseCase.use(newTarget)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(MultiCallback(editionVM, 7))
                    .doOnError(GenericFunction1ConsumerAdapter(8) { editionVM.closeEvent.postValue(false) }),
                "SetConsoGoalUseCase"
            )
        }
    }
}
