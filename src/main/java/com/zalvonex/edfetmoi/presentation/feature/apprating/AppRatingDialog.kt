/*
 * A non-cancellable rating dialog is built from an AlertDialog with a custom title view and an
 * inflated layout, and the chosen star count goes to the view model, which answers through
 * appRatingState and, after an email is requested, emailViewState, both observed in onCreate. The
 * Koin module appRatingModule is loaded in onCreate before the view model is first touched and
 * unloaded in onDestroy. Tracking and Dynatrace events are sent when the dialog is created, on
 * submit and on skip.
 */
package com.zalvonex.edfetmoi.presentation.feature.apprating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.common.tagging.enterTaggedAction
import com.zalvonex.edfetmoi.common.tagging.leaveAndFlush
import com.zalvonex.edfetmoi.common.tagging.reportTagValue
import com.zalvonex.edfetmoi.common.tagging.TagKeyName
import com.zalvonex.edfetmoi.common.tagging.TagName
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireHostActivity
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.databinding.AppRatingDialogBinding
import com.zalvonex.edfetmoi.domain.data.apprating.AppRatingState
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.usecase.apprating.SkipAppRatingUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Dialog asking for an app rating. It is driven by AppRatingState: STORE opens the store listing,
 * POPUP_MAIL turns the same dialog into an email prompt, and POPUP closes it with an info
 * alert.
 */
class AppRatingDialog : DialogFragment() {

    companion object {
        /**
         * Sent as the reported rating value when the user skips, so a skip is tagged as "0".
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateDialog; the click handlers and the POPUP_MAIL branch read it, so they
     * rely on that method having run first.
     */
    lateinit var binding: AppRatingDialogBinding
    /**
     * Resolved lazily, so its first access (the observer registration in onCreate) must come after
     * loadKoinModules there.
     */
    val viewModel by viewModel<AppRatingViewModel>()

    private val trackingUtils : TrackingUtils by inject()
    /**
     * Stays 0 until onCreateDialog generates an id for the custom title.
     */
    private var titleViewId = 0
    /**
     * Defaults to true, but when arguments exist it is overwritten, and Bundle.getBoolean yields
     * false if the key is absent.
     */
    private var skipLaterEnabled = true

    override fun onDestroy() {
        // Unloaded before super so the module's lifetime matches the fragment's.
        unloadKoinModules(appRatingModule)
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireHostActivity().layoutInflater
        binding = AppRatingDialogBinding.inflate(inflater)
        val builder = AlertDialog.Builder(requireHostActivity(), R.style.AlertDialogStyle)
        // Setting a message makes the AlertDialog provide a TextView with android.R.id.message,
        // which androidMessage looks up later.
        builder.setMessage(R.string.msg_store_review_message)

        builder.setCustomTitle(TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            val dialogPadding = resources.getDimensionPixelOffset(R.dimen.app_rating_padding)
            setPadding(dialogPadding, dialogPadding, 0, 0)
            // The id is kept so the POPUP_MAIL branch can find this custom title and change its
            // text.
            titleViewId = View.generateViewId()
            id = titleViewId
            text = getString(R.string.msg_store_review_title_android)
            setTextColor(ContextCompat.getColor(context, R.color.mine_shaft))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.app_rating_title_size))
            typeface = ResourcesCompat.getFont(requireContext(), R.font.edf2020_bold)
        })

        // Safe call: if no view with android.R.id.message is found under binding.root, the styling
        // is skipped.
        binding.root.androidMessage?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.mine_shaft))
            typeface = ResourcesCompat.getFont(requireContext(), R.font.edf2020)
            // Adds the extra spacing dimension and multiplies line height by 1.375.
            setLineSpacing(resources.getDimension(R.dimen.app_rating_line_spacing), 1.375f)
        }
        // Keeps the submit button usable only for a non-zero rating; a bar reset to 0 disables it
        // again.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            binding.reviewApp.isEnabled = rating > 0
        }
        // Both listeners are replaced in the POPUP_MAIL branch.
        binding.reviewApp.setOnClickListener { submitRating() }
        binding.seeLater.setOnClickListener { skipLater() }
        builder.setView(binding.root)
        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With cancel disabled, back and outside taps do nothing; only button handlers and state
        // branches call dismiss.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the fragment's current resources rather than newConfig; landscape closes the
        // dialog outright.
        val newOrientation = resources.configuration.orientation
        if(newOrientation ==  android.content.res.Configuration.ORIENTATION_LANDSCAPE){
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(appRatingModule)
        // Sent on every onCreate, so a recreated fragment reports the display again.
        trackingUtils.sendResourceClick(R.array.Transverse_Affichage_popup_notation_feedbackloop_TC_CLICK)
        arguments?.apply {
            // The key string is used exactly as written; a caller must pass the same key for its
            // value to be read.
            skipLaterEnabled = getBoolean("enable_skip_later°behavior")
        }
        // Both email outcomes end with dismiss: either the mail intent is started or an error
        // alert is shown in the host activity.
        viewModel.emailViewState.observe(this) { state ->
            when (state) {
                is EmailViewState.HasEmail -> {
                    // Send email
                    requireHostActivity().startActivity(state.intent)
                }
                is EmailViewState.NoEmail -> {
                    // IF there no email => show warning
                    EDFAlertDialogUtils.showAlertDialog(requireHostActivity(), EDFAlertDialogType.ERROR, state.title, state.message)
                }
            }
            // Finally hide the dialog
            dismiss()
        }

        viewModel.appRatingState.observe(this) { state ->
            when (state) {
                AppRatingState.STORE -> {
                    val context = requireHostActivity()
                    try {
                        // Targets the Play Store app by package; if no activity handles it, the
                        // catch falls back to the web listing URL.
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).apply { `package` = "com.android.vending" })
                    } catch (anfe: ActivityNotFoundException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
                    }
                    dismiss()
                }
                // The dialog stays open and becomes an email prompt: buttons get new text and
                // handlers, the rating bar and sub-message are hidden, and title and message are
                // replaced.
                AppRatingState.POPUP_MAIL -> {
                    binding.reviewApp.apply {
                        text = getString(R.string.msg_store_review_confirmation_button_send_mail)
                        setOnClickListener { viewModel.buildEmail() }
                    }
                    binding.seeLater.apply {
                        text = getString(R.string.msg_store_review_confirmation_button_close)
                        setOnClickListener { dismiss() }
                    }
                    binding.ratingBar.visibility = View.GONE
                    binding.subMessage.visibility = View.GONE
                    // Finds the custom title by the id generated in onCreateDialog; if it is not
                    // found the text is left unchanged.
                    binding.root.findViewById<TextView>(titleViewId)?.apply {
                        text = getString(R.string.msg_store_review_confirmation_title)
                    }
                    binding.root.androidMessage?.apply {
                        text = getString(R.string.msg_store_review_confirmation_message)
                    }
                }
                AppRatingState.MAIL -> {
                    // No dismiss here; the dialog stays until the view model emits another state.
                    viewModel.showSkipRating()
                }
                AppRatingState.POPUP -> {
                    // The dialog is dismissed first, then the info alert is shown on the host
                    // activity.
                    dismiss()
                    EDFAlertDialogUtils.showAlertDialogRes(requireHostActivity(), EDFAlertDialogType.INFO, null, R.string.msg_review_standard_android)
                }
                else -> {}
            }
        }
    }

    fun submitRating() {
        // toInt truncates, so a half-star value such as 3.5 is reported and saved as 3.
        val rating = binding.ratingBar.rating.toInt()
        trackingUtils.sendNamedEventDefault(rating.toString(), resources.getStringArray(R.array.Transverse_Clic_Noter_appli_notation_feedbackloop_TC_CLICK))
        // Dynatrace
        enterTaggedAction(DynatraceAction.RESP, TagName.APP_RATING).let {
            reportTagValue(it, TagKeyName.RATING, DynatraceAction.RESP, rating.toString(), TagName.APP_RATING)
            it.leaveAndFlush()
        }
        // The view model's answer comes back through the appRatingState observer set up in
        // onCreate.
        viewModel.saveNewAppRating(rating)
    }

    fun skipLater() {
        trackingUtils.sendResourceClick(R.array.Transverse_Clic_Plus_tard_notation_feedbackloop_TC_CLICK)
        // Dynatrace
        enterTaggedAction(DynatraceAction.RESP, TagName.APP_RATING).let {
            reportTagValue(it, TagKeyName.RATING, DynatraceAction.RESP, DEFAULT_INDEX.toString(), TagName.APP_RATING)
            it.leaveAndFlush()
        }
        // The skip use case runs on the io scheduler only when enabled; the dialog closes either
        // way.
        if (skipLaterEnabled) {
            viewModel.launchCompletable(SkipAppRatingUseCase.get().subscribeOn(Schedulers.io()), "SkipAppRatingUseCase")
        }
        dismiss()
    }

    /**
     * Looks up the platform message view by android.R.id.message under the given group, returning
     * null when absent.
     */
    private val ViewGroup.androidMessage : TextView?
        get() = findViewById(android.R.id.message)
}
