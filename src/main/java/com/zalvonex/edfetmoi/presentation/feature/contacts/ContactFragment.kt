package com.zalvonex.edfetmoi.presentation.feature.contacts

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ArrayRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.zalvonex.edfdata.repository.contact.IContactRepository
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.databinding.ContactCellUrlBinding
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.tradeagreement.GetElectricityContractUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import features.misc.contact.ContactComposable
import toothpick.ktp.KTP
import viewmodels.misc.contact.ContactInputs

/**
 * The contacts screen. It shows the contact composable ([ContactComposable]: the CMS lines with
 * their call, e-mail and web-form actions, the social networks), given who is connected. The list
 * screen [ContactsFragmentBasique] draws its own layout instead: for it, this base loads the
 * contact rows, hands them to [showContacts] and builds the synthetic rows (request, claim,
 * e-mail) that open the customer-area forms.
 */
open class ContactFragment : Fragment() {

    private var contactsRequest: Disposable? = null

    private val tagManager = ContactTagManager()

    private val contactPresenter = ContactPresenter()

    open fun getTagManager(): ContactTagManager = tagManager

    open fun getContactPresenter(): ContactPresenter = contactPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val inputs = contactInputs()
            setContent {
                MaterialTheme {
                    val snackBarHostState = remember { SnackbarHostState() }
                    Scaffold(snackbarHost = { SnackbarHost(snackBarHostState) }) { padding ->
                        ContactComposable(inputs = inputs, snackBarHostState = snackBarHostState, contentPaddingValues = padding)
                    }
                }
            }
        }

    /**
     * Who the screen speaks to: connected or not, a customer of the online offer or not (the
     * electricity contract's offer ELEC_PE_WEB, as [ContactsFragmentBasique] tells it), and the
     * business partner of the selected trade agreement (its id and e-mail, which the header and the
     * e-mail to the service show).
     */
    private fun contactInputs(): ContactInputs {
        val agreement = Session.defaultTradeAgreement?.tradeAgreementEntity
        val partner = agreement?.bp
        return ContactInputs(
            isConnectedMode = Session.instance != null,
            isClientDigital = GetElectricityContractUseCase().execute(agreement)?.offer?.name.equals(Transco02.ELEC_PE_WEB.key, ignoreCase = true),
            businessPartnerId = partner?.id,
            businessPartnerEmail = partner?.mail
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (view !is ComposeView) loadContacts()
    }

    override fun onDestroyView() {
        contactsRequest?.dispose()
        contactsRequest = null
        super.onDestroyView()
    }

    /**
     * The rows come from the contact repository of the root scope. Without one, or when the
     * request fails, the screen shows the connection message.
     */
    private fun loadContacts() {
        val repository = try {
            KTP.openRootScope().getInstance(IContactRepository::class.java)
        } catch (e: RuntimeException) {
            Timber.e(e)
            null
        }
        if (repository == null) {
            showError(getString(R.string.msg_connection_unavailable))
            return
        }
        contactsRequest = repository.getContacts(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .subscribe({ contacts ->
                if (view != null) showContacts(contacts.toMutableList())
            }, { throwable ->
                Timber.e(throwable)
                if (view != null) showError(getString(R.string.msg_connection_unavailable))
            })
    }

    /** The list screen shows the message in its layout. */
    open fun showError(errorMessage: String) {}

    /** The list screen draws the rows in its layout. */
    open fun showContacts(contactsList: List<ContactEntity>) {}

    /** The row that opens the customer-area request form. */
    @SuppressLint("InflateParams")
    open fun createRequestCell(): View? = createFormCell(getString(R.string.contacts_request_title)) {
        ContactNavigation.navigateToRequest(it, false, false)
    }

    /** The row that opens the customer-area claim form. */
    @SuppressLint("InflateParams")
    open fun createClaimCell(): View? = createFormCell(getString(R.string.contacts_claim_title)) {
        ContactNavigation.navigateToClaim(it, false, false)
    }

    /** An e-mail contact is written through the customer-area request form. */
    @SuppressLint("InflateParams")
    open fun createEmailCell(description: String?): View? = createFormCell(description) {
        ContactNavigation.navigateToRequest(it, false, false)
    }

    private fun createFormCell(title: String?, open: (androidx.fragment.app.FragmentActivity) -> Unit): View? {
        val hostActivity = activity ?: return null
        val cell = ContactCellUrlBinding.bind(hostActivity.layoutInflater.inflate(R.layout.contact_cell_url, null))
        cell.secondText.text = title
        cell.button.setOnClickListener {
            activity?.let { open(it) }
        }
        return cell.root
    }

    /** A page meant to be read inside the app (the deaf-service site) opens in the browser. */
    open fun openInAppUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            onExternalAppOpened()
        } catch (e: android.content.ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    /** Called once another app (browser, social network) has been opened from this screen. */
    open fun onExternalAppOpened() {
        tagManager.clearTags(listOf(trackingTag()))
    }

    /**
     * Answers the screen's questions about the device and the features: whether a call can be
     * started and whether the claim row is offered.
     */
    open class ContactPresenter {

        fun isPhoneCallEnabled(): Boolean = HasTelephonyOrSkypeFeatureUseCase().execute()

        fun isClaimAvailable(): Boolean = true
    }

    /**
     * The screen's click tags. A tag is sent once per screen display: [clearTags] forgets the
     * ones sent under the given screen tags.
     */
    class ContactTagManager {

        private val sentTags = mutableMapOf<String, MutableSet<Int>>()

        fun sendClickTag(@ArrayRes tagResource: Int, screenTag: String) {
            val sent = sentTags.getOrPut(screenTag) { mutableSetOf() }
            if (sent.add(tagResource)) {
                TrackingUtils.getInstance().trackClick(tagResource)
            }
        }

        fun clearTags(screenTags: List<String>) {
            screenTags.forEach { sentTags.remove(it) }
        }
    }

    companion object {

        private const val TRACKING_TAG = "ContactFragment"

        /** The tag under which the contacts screens send their clicks. */
        @JvmStatic
        fun trackingTag(): String = TRACKING_TAG
    }
}
