/*
 * Shows a news-feed error screen whose title, description and two consent buttons are filled from
 * the fragment arguments. Tapping the activate button asks the view model to build a consent popup
 * for the session's default trade agreement. When the observed popup state becomes Content, a
 * matching consent-editing fragment is added over main_container. On resume, on options-menu
 * preparation and on destroy, it hides the navigation, home, back and close bars of any host
 * implementing ViewCapabilities.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.timeline.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpVbBaseFragment
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.databinding.FragmentNewsfeedErrorBinding
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.presentation.common.base.IEDFCoreContract
import com.zalvonex.edfetmoi.presentation.common.base.KoinBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditGasConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.EditLinkyConsentFragment
import com.zalvonex.edfetmoi.presentation.feature.consent.bienergy.EditConsentBiEnergyFragment
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

class NewsFeedErrorFragment : KoinBaseFragment(newsFeedErrorModule) {

    /**
     * Argument keys read in onViewCreated, under which callers put the title, description and
     * consent-button flag.
     */
    companion object {
        const val ERROR_FRAGMENT_TITLE_KEY = "ERROR_FRAGMENT_TITLE_KEY"
        const val ERROR_FRAGMENT_DESCRIPTION_KEY = "ERROR_FRAGMENT_DESCRIPTION_KEY"
        const val ERROR_FRAGMENT_SHOW_CONSENT_BUTTONS = "ERROR_FRAGMENT_SHOW_CONSENT_BUTTONS"
    }

    /**
     * Resolved lazily from Koin on first access, using the bindings in newsFeedErrorModule.
     */
    private val navigator by inject<NewsFeedErrorNavigator>()

    private val viewModel: NewsFeedErrorViewModel  by viewModel()

    // region Binding
    private lateinit var binding: FragmentNewsfeedErrorBinding
    fun getBinding() = binding
    // endregion


    // region Observer

    override fun startViewModelObservations() {
        // Tied to viewLifecycleOwner, so delivery stops with the view; every state other than
        // Content is ignored.
        viewModel.consentMainPopupState.observe(viewLifecycleOwner, Observer {
            if (it is ConsentMainPopupViewState.Content) {
                val activity = requireFragmentActivity()
                val source = AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU
                // Electricity consents open the Linky screen, gas the gas screen, anything else the bi-energy screen
                val fragment: androidx.fragment.app.Fragment = when (it.content.consentPopupType.ordinal) {
                    // An ordinal of 1 also lands here, while an ordinal of 3 or higher falls
                    // through to the bi-energy screen.
                    0, 1 -> EditLinkyConsentFragment.newInstance(source, null, false)
                    2 -> EditGasConsentFragment.newInstance(source, null, false)
                    else -> EditConsentBiEnergyFragment.newInstance(source)
                }
                val transaction = activity.supportFragmentManager.beginTransaction()
                // add keeps this fragment underneath the consent screen, and no back-stack entry
                // is recorded for the transaction.
                transaction.add(R.id.main_container, fragment)
                transaction.commit()
            }
        })
    }
    // endregion

    // region Util
    private fun applyMainActivityState(){
        (requireFragmentActivity() as? IEDFCoreContract.ViewCapabilities)?.setBarsState(displayNavigationMenu = false, displayHomeMenu = false,
                displayBackArrow = false, displayClose = false)
    }
    // endregion

    // region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be assigned here, before onViewCreated or getBinding read it; earlier
        // access throws UninitializedPropertyAccessException.
        val view = inflater.inflate(R.layout.fragment_newsfeed_error, container, false)
        binding = FragmentNewsfeedErrorBinding.bind(view)
        return binding.root
    }


    override fun onDestroy() {
        // Runs before super.onDestroy, while the host activity can still be reached.
        applyMainActivityState()
        super.onDestroy()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Re-applies the hidden bars whenever the menu is prepared, which setHasOptionsMenu(true)
        // enables.
        applyMainActivityState()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the bars are hidden again after returning from another
        // screen.
        applyMainActivityState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails at once if the host activity is not an EDFFragmentActivityPrivate.
        activity as EDFFragmentActivityPrivate
        setHasOptionsMenu(true)

        // With no arguments, the layout defaults stay unchanged. A missing key gives a null text,
        // and getBoolean defaults to false, so the buttons become INVISIBLE but still take up
        // layout space.
        arguments?.run {
            val title = getString(ERROR_FRAGMENT_TITLE_KEY)
            val description = getString(ERROR_FRAGMENT_DESCRIPTION_KEY)
            val showConsentButtons = getBoolean(ERROR_FRAGMENT_SHOW_CONSENT_BUTTONS)
            binding.newsfeedErrorTitle.text = title
            binding.newsfeedErrorDescription.text = description
            binding.newsFeedConsentActivateButton.visibility = if (showConsentButtons) View.VISIBLE else View.INVISIBLE
            binding.newsFeedConsentLaterButton.visibility = if (showConsentButtons) View.VISIBLE else View.INVISIBLE
        }

        //ACTIVATE CLICK
        binding.newsFeedConsentActivateButton.setOnClickListener {
            // Does nothing when there is no default trade agreement. The popup result arrives
            // through the consentMainPopupState observer.
            Session.defaultTradeAgreement?.let {
                viewModel.buildConsentMainPopup(it)
            }
        }
        //LATER CLICK
        binding.newsFeedConsentLaterButton.setOnClickListener {
        }
    }

    /** The activate button's action: the consent popup of the default trade agreement, if any. */
    fun onActivateConsentClick() {
        // Takes the same path as the activate button's listener, and its result also arrives
        // through the observer.
        Session.defaultTradeAgreement?.let { viewModel.buildConsentMainPopup(it) }
    }
    // endregion

}
