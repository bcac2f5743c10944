/*
 * Shows an editable list of cookie consent categories and applies the user's choices. Rendering is
 * driven by the view model's viewState: Loading shows the spinner, Data stores the items and fills
 * the adapter, Error shows an error view, and ConsentSaved records tracking and navigates. Toggles
 * and accept/reject actions change entries of the view model's cookieItems in place, then pass
 * that list to the adapter again. Arguments written by newInstance are read in onViewCreated, and
 * the saved title is put back in onDestroy. A separate shouldInitSdks stream turns Batch and
 * AppsFlyer on or off.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.base.obtainViewModel
import com.zalvonex.edfetmoi.common.appsflyer.AppsFlyerUtils
import com.zalvonex.edfetmoi.common.batch.BatchUtils
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.UIHelpers
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.databinding.FragmentEditCookiesConsentBinding
import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsViewState
import com.zalvonex.edfetmoi.presentation.common.base.EDFFragmentActivityCommon
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.EditCookiesConsentAdapter
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.navigation.guest.EDFFragmentActivityPublic

import javax.inject.Inject

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The adapter calls back into this fragment through the two listener interfaces, passing the row
 * position of the header or consent that was touched.
 */
class EditCookiesConsentFragment : KtpVbBaseFragment<FragmentEditCookiesConsentBinding>(),
    IEditCookiesConsentContract.ViewEvent.CookieConsentListener,
    IEditCookiesConsentContract.ViewEvent.CookieHeaderListener {

    // region injections
    @Inject
    lateinit var editCookiesConsentViewModel: IEditCookiesConsentContract.ViewModel

    @Inject
    lateinit var editCookiesConsentAdapter: EditCookiesConsentAdapter

    @Inject
    lateinit var trackingUtils: TrackingUtils

    @Inject
    lateinit var appsFlyerUtils: AppsFlyerUtils

    @Inject
    lateinit var editCookiesConsentNavigator: EditCookiesConsentNavigator

    /**
     * Read from the arguments and set back as the activity title in onDestroy; when null the title
     * is left unchanged.
     */
    private var previousTitle: String? = null

    /**
     * Chooses where a successful save leads: only EDIT_COOKIES_SOURCE_AUTHENTICATE goes to
     * navigateAfterAuthentication, and every other value, null included, goes back.
     */
    private var source: EditCookiesConsentSource? = null

    // endregion

    fun onTrackingRequested() {
        // Ends the page tracking that onViewCreated started with trackPageStart.
        trackPageEnd()
    }

    // region helpers
    fun renderConsents(showConfirmButton: Boolean) {
        // Listeners are attached before the items are set, so rows bound from the new list report
        // to this fragment.
        editCookiesConsentAdapter.apply {
            consentListener = this@EditCookiesConsentFragment
            headerListener = this@EditCookiesConsentFragment
        }
        editCookiesConsentAdapter.setItems(editCookiesConsentViewModel.cookieItems, true)

        binding.viewEditCookiesConsent.run {
            (editCookiesConsentRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            editCookiesConsentRecyclerView.layoutManager = LinearLayoutManager(requireFragmentActivity())
            editCookiesConsentRecyclerView.adapter = editCookiesConsentAdapter
            editCookiesConsentRecyclerView.setHasFixedSize(true)
            // Both save buttons run the same action; onConsentChanged decides which one is
            // visible.
            saveCookiesConsentBlueBorderButton.setOnClickListener { saveConsents() }
            saveCookiesConsentBlueButton.setOnClickListener { saveConsents() }

            // Driven by the state's showRefuseAll flag: when true, the bordered save button is
            // hidden and reject-all is shown; when false, both keep their layout visibility.
            if (showConfirmButton) {
                saveCookiesConsentBlueBorderButton.visibility = View.GONE
                rejectAllConsentButton.run {
                    setOnClickListener {
                        setAllConsents(false)
                    }
                    visibility = View.VISIBLE
                }
            }
            acceptAllConsentButton.setOnClickListener {
                setAllConsents(true)
            }
        }
    }

    /**
     * Saves the adapter's current items and requests navigation right away, without waiting for
     * the ConsentSaved state that the observer handles later.
     */
    fun saveConsents() {
        editCookiesConsentViewModel.saveConsents(editCookiesConsentAdapter.items)
        editCookiesConsentNavigator.navigateAfterSave(requireFragmentActivity())
    }

    fun trackTermsPage() {
        trackingUtils.trackPage(getString(R.string.Informations_Cookies_TC_PAGE))
    }

    fun trackConsentSaved(consents: Map<String, String>) {
        trackingUtils.trackConsents(consents)
    }

    fun trackPageStart() {
        trackingUtils.startPageTracking()
    }

    fun trackPageEnd() {
        trackingUtils.stopPageTracking()
    }

    fun trackAcceptedNotification() {
        trackingUtils.trackClick(R.array.Confirmation_preferences_accepted_cookie_notification_TC_Click)
    }

    fun trackRefusedNotification() {
        trackingUtils.trackClick(R.array.Confirmation_preferences_refused_cookie_notification_TC_Click)
    }

    /**
     * Shows a generic message in the error view and hides the spinner, so the two are never
     * visible together after a failure.
     */
    fun showError() {
        binding.viewEditCookiesConsent.editCookiesConsentErrorView.run {
            secondaryTextView.text = getString(R.string.error_generic_message)
            root.visibility = View.VISIBLE
        }
        setLoadingVisible(false)
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.cookiesWaitingView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
    // endregion


    // region lifecycle
    override fun startViewModelObservations() {
        super.startViewModelObservations()
        // Observing with viewLifecycleOwner stops these callbacks once the view is destroyed.
        editCookiesConsentViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CookiesConsentsViewState.Loading -> {
                    setLoadingVisible(true)
                }

                is CookiesConsentsViewState.Data -> {
                    // The items go into the view model first, because renderConsents reads
                    // cookieItems from the view model and not from the state.
                    editCookiesConsentViewModel.updateCookieItems(state.items)
                    setLoadingVisible(false)
                    renderConsents(state.showRefuseAll)
                }

                is CookiesConsentsViewState.Error -> {
                    showError()
                }

                is CookiesConsentsViewState.ConsentSaved -> {
                    setLoadingVisible(false)
                    trackConsentSaved(state.consents)
                    // The view model is told about the save before navigating, while the fragment
                    // is still attached.
                    editCookiesConsentViewModel.onConsentSaved()
                    if (source == EditCookiesConsentSource.EDIT_COOKIES_SOURCE_AUTHENTICATE) {
                        editCookiesConsentNavigator.navigateAfterAuthentication(requireFragmentActivity())
                    } else {
                        requireFragmentActivity().onBackPressed()
                    }
                }
            }
        }
        // A true value records an accepted notification and enables both SDKs; false records a
        // refusal and disables them.
        editCookiesConsentViewModel.shouldInitSdks.observe(viewLifecycleOwner) { shouldInit ->
            if (shouldInit) {
                trackAcceptedNotification()
                BatchUtils.enable(requireFragmentActivity())
                appsFlyerUtils.onOptIn()
            } else {
                trackRefusedNotification()
                BatchUtils.disable()
                appsFlyerUtils.onOptOut()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? EDFFragmentActivityCommon)?.let {
            it.setTitle(it.getString(R.string.cookies_management_title))
        }

        // With the custom back button, the spinner is hidden before the back press so it does not
        // stay on screen.
        if (UIHelpers.useCustomBackButton()) {
            activity?.run {
                findViewById<View?>(R.id.home)?.setOnClickListener {
                    hideLoading()
                    onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        // The title is put back only when one was passed in newInstance.
        previousTitle?.run {
            (requireFragmentActivity() as? EDFFragmentActivityCommon)?.setTitle(this)
        }
        super.onDestroy()
    }

    @Suppress("ktlint")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Only the public activity gets an explicit back press here; in every case the
                // item is then passed to the superclass.
                if (activity is EDFFragmentActivityPublic) {
                    setLoadingVisible(false)
                    (activity as? EDFFragmentActivityPublic)?.onBackPressed()
                }
                return super.onOptionsItemSelected(item)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The terms page is tracked only when this fragment is not hosted by the private activity.
        if (activity !is EDFFragmentActivityPrivate) {
            trackTermsPage()
        }
        trackPageStart()

        arguments?.run {
            previousTitle = getString(EDIT_COOKIES_CONSENT_PREVIOUS_TITLE)

            // newInstance always stores a source, so the cast expects the argument to be present.
            source = getSerializable(EDIT_COOKIES_CONSENT_SOURCE) as EditCookiesConsentSource
        }

        view.run {
            isFocusableInTouchMode = true
            requestFocus()
            // Returning false lets the back key continue to its default handling; the listener
            // only hides the spinner first.
            setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hideLoading()
                }

                false
            }
        }
    }
    // endregion

    override fun getModules() = arrayOf(module {
        bind<FragmentEditCookiesConsentBinding>()
            .toInstance(FragmentEditCookiesConsentBinding.inflate(layoutInflater, null))
        // The view model comes from obtainViewModel, and the navigator interface is bound to
        // EditCookiesConsentNavigator for injection.
        bind(IEditCookiesConsentContract.ViewModel::class.java)
            .toInstance(obtainViewModel(EditCookiesConsentViewModel::class.java))
        bind(IEditCookiesConsentContract.ViewNavigator::class.java)
            .to(EditCookiesConsentNavigator::class.java)
    })

    override fun onConsentToggled(position: Int, enabled: Boolean) {
        // Positions past the end are ignored; for example, with 3 items, position 3 returns at
        // once.
        if (editCookiesConsentViewModel.cookieItems.size <= position) {
            return
        }
        val cookieConsentCategory = editCookiesConsentViewModel.cookieItems[position] as? CookieConsent ?: return
        // A toggle changes only whether the category is expanded, not its consent; the list is
        // then passed to the adapter again with false.
        cookieConsentCategory.isExpanded = enabled
        editCookiesConsentAdapter.setItems(editCookiesConsentViewModel.cookieItems, false)
    }

    override fun onConsentChanged(position: Int, newValue: Boolean) {
        if (editCookiesConsentViewModel.cookieItems.size > position) {
            (editCookiesConsentViewModel.cookieItems[position] as? CookieConsent)?.let {
                it.isChecked = newValue
                editCookiesConsentAdapter.setItems(editCookiesConsentViewModel.cookieItems, false)
            }
        }

        binding.viewEditCookiesConsent.run {
            // canSaveConsents on the adapter's items chooses the view: when it is true the button
            // container is hidden and the single save button is shown, and otherwise the reverse.
            if (editCookiesConsentViewModel.canSaveConsents(editCookiesConsentAdapter.items)) {
                editCookiesConsentButtonContainer.visibility = View.GONE
                saveCookiesConsentBlueButton.visibility = View.VISIBLE
            } else {
                editCookiesConsentButtonContainer.visibility = View.VISIBLE
                saveCookiesConsentBlueButton.visibility = View.GONE
            }
        }

        // The edited entry, or null when the row is not a CookieConsent, is recorded and then
        // reported to the view model.
        val editedCookie = editCookiesConsentViewModel.cookieItems[position] as? CookieConsent
        editCookiesConsentViewModel.updateEditedConsent(editedCookie)
        editCookiesConsentViewModel.notifyConsentEdited(editedCookie)
    }

    fun setAllConsents(consentAccepted: Boolean) {
        // Only editable CookieConsent entries change; headers and locked categories keep their
        // current values.
        editCookiesConsentViewModel.cookieItems.forEach lit@{ item ->
            if (item !is CookieConsent) {
                return@lit
            }

            if (item.isEditable) {
                item.isChecked = consentAccepted
            }
        }
        editCookiesConsentAdapter.setItems(editCookiesConsentViewModel.cookieItems, true)
        // Accept-all hands off to acceptAllConsents and navigates; reject-all saves the updated
        // adapter items through saveConsents, which also navigates.
        if (consentAccepted) {
            editCookiesConsentViewModel.acceptAllConsents()
            editCookiesConsentNavigator.navigateAfterSave(requireFragmentActivity())
        } else {
            saveConsents()
        }
    }

    companion object {
        private const val EDIT_COOKIES_CONSENT_PREVIOUS_TITLE = "EDIT_COOKIES_CONSENT_PREVIOUS_TITLE"
        private const val EDIT_COOKIES_CONSENT_SOURCE = "EDIT_COOKIES_CONSENT_SOURCE"

        /**
         * Stores the title to restore later and the source that picks the post-save route;
         * onViewCreated reads both back.
         */
        fun newInstance(
            previousTitle: String?,
            source: EditCookiesConsentSource
        ): EditCookiesConsentFragment =
            EditCookiesConsentFragment().apply {
                arguments = Bundle().apply {
                    putString(EDIT_COOKIES_CONSENT_PREVIOUS_TITLE, previousTitle)
                    putSerializable(EDIT_COOKIES_CONSENT_SOURCE, source)
                }
            }
    }

    enum class EditCookiesConsentSource {
        EDIT_COOKIES_SOURCE_PROFILE,
        EDIT_COOKIES_SOURCE_AUTHENTICATE,
        EDIT_COOKIES_SOURCE_COOKIES
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditCookiesConsentBinding {
        // Inflates the layout into the given container for the base fragment.
        return FragmentEditCookiesConsentBinding.inflate(inflater, container)
    }

    /**
     * Used by the back-key and back-button handlers to hide the spinner before leaving.
     */
    fun hideLoading() {
        setLoadingVisible(false)
    }
}
