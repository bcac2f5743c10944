package com.zalvonex.edfetmoi.presentation.feature.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.obtainViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.databinding.FragmentEditConsentBinding
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.presentation.navigation.IHomeViewContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import toothpick.config.Module

/**
 * Base of the consent editing screens (electricity, gas). It reads the consents of the selected
 * trade agreement, shows the choices ([bindStandardContent]) or the detailed consent
 * ([bindDetailsContent]), sends the chosen option and, once it is saved, goes where the screen was
 * opened from ([EditConsentSource]). The arguments are the ones the subclasses' newInstance write.
 */
abstract class AbstractEditConsentFragment : KtpBaseFragment(), View.OnClickListener,
    IEditConsentContract.ViewCapabilities {

    /**
     * Where the consent edit was opened from: it decides where the user goes once it is done.
     */
    enum class EditConsentSource {
        EDIT_CONSENT_SOURCE_AFTER_CONNEXION,
        EDIT_CONSENT_SOURCE_DASHBOARD_OR_MENU,
        EDIT_CONSENT_SOURCE_NEWS_FEED,
        EDIT_CONSENT_SOURCE_PROFILE
    }

    lateinit var viewModel: IEditConsentContract.ViewModel

    lateinit var editConsentNavigator: IEditConsentContract.ViewNavigation

    lateinit var trackingUtils: TrackingUtils

    lateinit var homeCapabilities: IHomeViewContract.ViewCapability

    /** The screen's binding (a [FragmentEditConsentBinding]), set in onCreateView. */
    lateinit var binding: ViewBinding

    private var standardContent: ConsentViewState.StandardContent? = null

    /** The details screen's state (from the news feed), its validate popup sent as the standard one's. */
    private var detailsContent: ConsentViewState.DetailsContent? = null

    private var consentsRequest: Disposable? = null

    /** The title of the screen under this one, given back when this one goes (as EditCookiesConsentFragment does);
     *  the bi-energy screen's tabs share the first tab's. */
    private var previousTitle: CharSequence? = null

    /** The title this screen gave the activity (the tab shown, for the bi-energy screen). */
    private var shownTitle: CharSequence? = null

    /** The energy edited (from the arguments). */
    protected val energy: Transco01
        get() = arguments?.getSerializable(ARG_ENERGY) as? Transco01 ?: Transco01.ELECTRICITE

    private val source: EditConsentSource
        get() = arguments?.getSerializable(ARG_SOURCE) as? EditConsentSource
            ?: EditConsentSource.EDIT_CONSENT_SOURCE_PROFILE

    private val isBiEnergy: Boolean
        get() = arguments?.getBoolean(ARG_IS_BI_ENERGY) ?: false

    private val scopeName: String?
        get() = arguments?.getSerializable(ARG_PARENT_SCOPE_NAME) as? String

    /** The view model and the navigator of the consent screens. */
    override fun getInjectionModule(): Module = Module().apply {
        bind(IEditConsentContract.ViewModel::class.java)
            .toInstance(obtainViewModel(EditConsentViewModel::class.java))
        bind(TrackingUtils::class.java).toInstance(TrackingUtils.getInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::viewModel.isInitialized) viewModel = obtainViewModel(EditConsentViewModel::class.java)
        if (!::trackingUtils.isInitialized) trackingUtils = TrackingUtils.getInstance()
        previousTitle = parentFragmentManager.fragments.filterIsInstance<AbstractEditConsentFragment>().firstNotNullOfOrNull { it.previousTitle } ?: activity?.title
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val consentBinding = FragmentEditConsentBinding.inflate(inflater, container)
        binding = consentBinding
        consentBinding.submitButton.setOnClickListener { submitConsent() }
        // "Annuler" leaves the screen, also where the Back key does nothing (IMenuImplementation.isBackDisabled)
        consentBinding.cancelButton.setOnClickListener { leave() }
        return consentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editConsentViewModel = viewModel as EditConsentViewModel
        editConsentViewModel.source = source
        editConsentViewModel.validationRequired = isBiEnergy
        bindHeader()
    }

    /** The title of the screen shown, also of the bi-energy screen's tab shown (the pager resumes only that one). */
    override fun onResume() {
        super.onResume()
        updateTitle()
        shownTitle = activity?.title
    }

    /** Leaves the screen (for a tab, the bi-energy screen): its back stack entry, or none where the feed's error screen added it without one. */
    private fun leave() {
        val screen = parentFragment?.takeIf { isBiEnergy } ?: this
        if (screen.tag != null) screen.parentFragmentManager.popBackStack()
        else screen.parentFragmentManager.beginTransaction().remove(screen).commit()
    }

    override fun startViewModelObservations() {
        super.startViewModelObservations()
        val editConsentViewModel = viewModel as EditConsentViewModel
        editConsentViewModel.viewState.observe(viewLifecycleOwner) { state -> render(state) }
        loadConsents()
    }

    override fun onDestroyView() {
        consentsRequest?.dispose()
        consentsRequest = null
        super.onDestroyView()
    }

    /** Left by "Annuler", Back or once saved: the screen under it shows its own title again. */
    override fun onDestroy() {
        // Not where another screen has set its own title since (the dashboard after Back or OK)
        if (activity?.title == shownTitle) previousTitle?.let { activity?.title = it }
        super.onDestroy()
    }

    /** The consents of the selected trade agreement, mapped to the screen state by the view model. */
    private fun loadConsents() {
        val editConsentViewModel = viewModel as EditConsentViewModel
        val agreement = Session.tradeAgreementSelectedInCache
        val entity = agreement?.tradeAgreementEntity
        if (agreement == null || entity == null) {
            showEmptyState()
            return
        }
        showProgress()
        consentsRequest = GetConsentUseCase().execute(entity)
            .flatMap(ConsentViewStateMapper(agreement, editConsentViewModel, entity, energy))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { ConsentErrorHandler(editConsentViewModel).invoke(it) })
    }

    private fun render(state: ConsentViewState) {
        when (state) {
            is ConsentViewState.StandardContent -> showStandardContent(state)
            is ConsentViewState.DetailsContent -> showDetailsContent(state)
            is ConsentViewState.Validate -> onConsentSaved(state)
            is ConsentViewState.SessionExpired, is ConsentViewState.Error -> showError()
            else -> showEmptyState()
        }
    }

    private fun onConsentSaved(state: ConsentViewState.Validate) {
        setLoading(false)
        val popup = state.validatePopup
        val navigateAfterEdit = {
            // From the feed: the load curve of the band's day, in this screen's place (Back goes to the feed)
            if (source == EditConsentSource.EDIT_CONSENT_SOURCE_NEWS_FEED) parentFragmentManager.popBackStack()
            editConsentNavigator.navigateAfterEdit(source, arguments?.getString(ARG_LOAD_CURVE_DISPLAY_DATE) ?: scopeName, isBiEnergy)
        }
        if (popup == null) {
            navigateAfterEdit()
        } else {
            EDFAlertDialogUtils.showAlertDialog(requireContext(), EDFAlertDialogType.INFO, popup.title,
                popup.description, false) { navigateAfterEdit() }
        }
    }

    /** Sends the chosen option; nothing is sent while no option is chosen. */
    private fun submitConsent() {
        val editConsentViewModel = viewModel as EditConsentViewModel
        val validatePopup = standardContent?.validatePopup ?: detailsContent?.validatePopup ?: return
        if (editConsentViewModel.getSelectedConsentType() == ConsentType.NONE) return
        setLoading(true)
        editConsentViewModel.sendConsent(
            Session.tradeAgreementSelectedInCache,
            validatePopup,
            energy
        )
    }

    /**
     * A tap on a choice selects its consent type: the standard choice (the energy's daily consent:
     * the first block, Gazpar's for gas), the detailed one (the last block but the refusal), or the
     * refusal.
     */
    override fun onClick(view: View?) {
        val consentBinding = binding as? FragmentEditConsentBinding ?: return
        val content = standardContent ?: return
        val editConsentViewModel = viewModel as EditConsentViewModel
        val type = when (view) {
            consentBinding.denyChoice -> ConsentType.DENY
            consentBinding.standardChoice ->
                if (energy == Transco01.GAZ) ConsentType.GAZPAR_DAILY else content.consents.firstOrNull()?.type ?: return
            consentBinding.detailedChoice -> content.consents.lastOrNull { it.type != ConsentType.DENY }?.type ?: return
            else -> return
        }
        editConsentViewModel.setSelectedConsentType(type)
        consentBinding.standardChoice.setIsChecked(view == consentBinding.standardChoice)
        consentBinding.detailedChoice.setIsChecked(view == consentBinding.detailedChoice)
        consentBinding.denyChoice.setIsChecked(view == consentBinding.denyChoice)
    }

    override fun showEmptyState() {
        setLoading(false)
    }

    override fun showProgress() {
        setLoading(true)
    }

    override fun showError() {
        setLoading(false)
        EDFAlertDialogUtils.showAlertDialog(requireContext(), EDFAlertDialogType.ERROR,
            getString(com.zalvonex.edfetmoi.android.resources.R.string.error_technical),
            getString(com.zalvonex.edfetmoi.android.resources.R.string.error_technical_may_try_later))
    }

    override fun showStandardContent(standardContent: ConsentViewState.StandardContent) {
        this.standardContent = standardContent
        setLoading(false)
        (binding as? FragmentEditConsentBinding)?.apply {
            title.text = standardContent.header.title
            description.text = standardContent.header.subtitle
            homeAddress.text = standardContent.address
            footer.text = standardContent.footer.description
            submitButton.setText(standardContent.textValidateButton)
            standardContent.consents.firstOrNull()?.let { standardChoice.bindContent(it.title, it.description) }
            standardChoice.setClickListener(this@AbstractEditConsentFragment)
            detailedChoice.setClickListener(this@AbstractEditConsentFragment)
        }
        bindStandardContent(standardContent)
        showNotice(standardContent)
        checkSelectedChoice()
    }

    override fun updateStandardContent(standardContent: ConsentViewState.StandardContent) {
        showStandardContent(standardContent)
    }

    override fun showDetailsContent(detailsContent: ConsentViewState.DetailsContent) {
        this.detailsContent = detailsContent
        setLoading(false)
        (binding as? FragmentEditConsentBinding)?.apply {
            title.text = detailsContent.header.title
            description.text = detailsContent.header.subtitle
            homeAddress.text = detailsContent.address
            footer.text = detailsContent.footer.description
            submitButton.setText(detailsContent.textValidateButton)
        }
        bindDetailsContent(detailsContent)
    }

    override fun isConsentEditable(): Boolean = standardContent != null

    /** The date of the current consent, shown in the informations block. */
    fun showConsentDateInformation(consentDateInformation: String) {
        (binding as? FragmentEditConsentBinding)?.apply {
            informationsText.text = getString(com.zalvonex.edfetmoi.android.resources.R.string.consent_date_information, consentDateInformation)
            informations.isVisible = true
        }
    }

    private fun setLoading(visible: Boolean) {
        (binding as? FragmentEditConsentBinding)?.loader?.root?.isVisible = visible
    }

    /** The colours and pictures of the edited energy. */
    abstract fun bindHeader()

    /** The title of the host activity. */
    abstract fun updateTitle()

    /** Checks the choice matching the consent type already given. */
    abstract fun checkSelectedChoice()

    abstract fun bindStandardContent(viewState: ConsentViewState.StandardContent)

    abstract fun bindDetailsContent(viewState: ConsentViewState.DetailsContent)

    /** The notice under the choices (the date of the consent given). */
    abstract fun showNotice(viewState: ConsentViewState.StandardContent)

    /** Whether a choice differs from the consent given. */
    abstract fun hasUnsavedChanges(): Boolean

    companion object {
        const val ARG_ENERGY = "EDIT_CONSENT_ENERGY"
        const val ARG_SOURCE = "EDIT_CONSENT_SOURCE"
        const val ARG_IS_BI_ENERGY = "EDIT_CONSENT_IS_BI_ENERGY"
        const val ARG_PARENT_SCOPE_NAME = "PARENT_SCOPE_NAME"
        const val ARG_LOAD_CURVE_DISPLAY_DATE = "LOAD_CURVE_DISPLAY_DATE"
    }
}
