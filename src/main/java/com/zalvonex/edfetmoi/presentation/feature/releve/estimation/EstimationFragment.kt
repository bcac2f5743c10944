/*
 * Builds a meter-reading form whose fields depend on the customer's offers, and sends the entered
 * indexes to an estimation. onCreate asks the view model to load the estimation for the session's
 * trade agreement, and startViewModelObservations reacts to what it publishes. The selected offer
 * fills the electricity stub and the energy offer fills the gas stub, and each field bound there
 * is kept in elecLayouts or gasLayouts. On submit, the boards are read back from those fields and
 * checked before being sent. billResult then drives the loader, session expiry, an error dialog or
 * the move to the result screen.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimation

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.obtainViewModel
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.RGPDUtils
import com.zalvonex.edfetmoi.common.utils.extension.getAlertContext
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.IndexInputType
import com.zalvonex.edfetmoi.data.model.enums.releve.billestimation.BillEstimationError
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.domain.data.authentication.AuthenticationEvent
import com.zalvonex.edfetmoi.domain.data.releve.EstimationBillResultViewState
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveInputLayout
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveUtils
import com.zalvonex.edfetmoi.presentation.feature.releve.children.input.ReleveSpeechFlashlightFragment

class EstimationFragment : ReleveSpeechFlashlightFragment() {

    companion object {
        fun newInstance(): EstimationFragment =
            EstimationFragment()
    }

    /**
     * Set in onActivityCreated and read only when the session expires; while it is null, that
     * event is dropped by the safe call.
     */
    private var activity: EDFFragmentActivityPrivate? = null

    private lateinit var viewModel: EstimationContract.ViewModel

    private val elecLayouts = mutableListOf<ReleveInputLayout>()
    /**
     * Rebuilt on every read from the current newBoard of each bound field, in the order the fields
     * were bound; before any offer is shown it is empty.
     */
    val elecBoards: List<BoardEntity> get() = elecLayouts.map { it.newBoard }

    private val gasLayouts = mutableListOf<ReleveInputLayout>()
    val gasBoards: List<BoardEntity> get() = gasLayouts.map { it.newBoard }

    override val layoutId: Int
        get() = R.layout.fragment_releve_estimation

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity = getActivity() as EDFFragmentActivityPrivate?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = obtainViewModel(EstimationViewModel::class.java)
        // With no trade agreement in Session, no estimation load starts, so no offer arrives and
        // the form stays empty.
        Session.tradeAgreement?.let { tradeAgreement ->
            viewModel.loadEstimation(tradeAgreement)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerFlashlightViews(listOf(requireView().findViewById<View>(R.id.releveEstimationFlashlightImg)))
        val fragmentActivity = requireFragmentActivity()
        RGPDUtils.initRgpdInfo(
            fragmentActivity,
            requireView().findViewById<TextView>(R.id.estimation_rgpd_info),
            R.string.rgpd_info_saisie_index, R.string.rgpd_saisie_index, R.string.Releve_Estimation_facture_TC_PAGE
        )
        trackPageView()
        requireView().findViewById<Button>(R.id.releveEstimationSubmitBtn).setOnClickListener {
            // Submitting goes through the change check in submitBoards before anything reaches the
            // view model.
            submitBoards { elecBoards, gasBoards ->
                updateBoards(elecBoards, gasBoards)
            }
        }
    }

    fun submitBoards(submitFormFunction: (elecBoards: List<BoardEntity>, gasBoards: List<BoardEntity>) -> Unit) {
        // Read the getters once, so that the lists checked by isBoardChanged are the same lists
        // that are submitted.
        val elecBoards = elecBoards
        val gasBoards = gasBoards
        // When the view model reports the boards as unchanged, the wrong-format dialog is shown
        // and nothing is sent.
        if(viewModel.isBoardChanged(elecBoards, gasBoards)) {
            submitFormFunction(elecBoards, gasBoards)
        } else {
            showError(BillEstimationError.WRONG_FORMAT)
        }
    }

    fun updateBoards(elecBoards: List<BoardEntity>, gasBoards: List<BoardEntity>) {
        viewModel.updateBoards(elecBoards, gasBoards)
    }

    override fun startViewModelObservations() {
        // A null loading value counts as not loading, so the loader is hidden.
        viewModel.isLoading.observe(this, Observer { isLoading ->
            setLoading(isLoading ?: false)
        })
        // A null offer is skipped; a non-null one builds and shows the electricity section.
        viewModel.selectedOffer.observe(this, Observer { offer ->
            offer ?: return@Observer
            showElecOffers(offer)
        })
        viewModel.energyOffers.observe(this, Observer { energyOffer ->
            energyOffer ?: return@Observer
            showGasOffers(energyOffer)
        })
        // Each bill result state turns off the loader except SessionExpired, which hands control
        // to the activity, and Loading, which sets the loader to its toShow flag.
        viewModel.billResult.observe(this, Observer { result ->
            when (result) {
                is EstimationBillResultViewState.Loading -> setLoading(result.toShow)
                is EstimationBillResultViewState.SessionExpired -> {
                    activity?.onAuthenticationEvent(AuthenticationEvent.SESSION_EXPIRED)
                }
                is EstimationBillResultViewState.Error -> {
                    setLoading(false)
                    showError(result.estimationError)
                }
                is EstimationBillResultViewState.EstimationSuccessful -> {
                    setLoading(false)
                    EstimationNavigation.navigateToResult(
                        requireFragmentActivity(),
                        result.estimationResult
                    )
                }
            }
        })
    }

    fun showError(error: BillEstimationError) {
        EDFAlertDialogUtils.showDialog(
            getAlertContext(),
            EDFAlertDialogType.ERROR,
            error.titleResId,
            error.messageResId
        )
    }

    fun setLoading(loading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden loader takes no space in the layout.
        requireView().findViewById<View>(R.id.releveEstimationLoadViewIncl).visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun showElecOffers(elecOffer: EnergyOffers) {
        val stub = requireView().findViewById<ViewStub>(R.id.releveEstimationElecOfferStub)
        // The offer decides which layout the stub inflates, so this must be set before inflate().
        stub.layoutResource = ReleveUtils.getOfferLayout(elecOffer)
        stub.inflate()
        // Each board type that has a field here is bound and kept; bindBoardLayout returns null
        // for the others, so they never appear in elecBoards.
        viewModel.getBoardsByTransco(elecOffer).forEach { (boardType, boardEntity) ->
            bindBoardLayout(boardType, boardEntity)?.let {
                elecLayouts.add(it)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.releveEstimationElecContentCl).visibility = View.VISIBLE
    }

    fun showGasOffers(energyOffer: EnergyOffers) {
        // Unlike the electricity stub, the gas stub inflates the layout set on it in the layout
        // file.
        requireView().findViewById<ViewStub>(R.id.releveEstimationGasOfferStub).inflate()
        viewModel.getBoardsByTransco(energyOffer).forEach { (boardType, boardEntity) ->
            bindBoardLayout(boardType, boardEntity)?.let {
                gasLayouts.add(it)
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.releveEstimationGasContentCl).visibility = View.VISIBLE
    }


    /**
     * Finds the input field for a board type, binds the board to it and returns it, or returns
     * null when the type has no field. Several types share one field: HCJBLEU, HCJBLEUBIS and
     * HCTEMPO all go to the blue off-peak field.
     */
    fun bindBoardLayout(boardType: Transco12, boardEntity: BoardEntity): ReleveInputLayout? {
        // Base and gas boards hold their input layout inside a container
        val layout: ReleveInputLayout? = when (boardType) {
            Transco12.BASE -> requireView().findViewById<LinearLayout>(R.id.releveEstimationElecBaseIl)
                .findViewById<ReleveInputLayout>(R.id.releveEstimationBoardIl)
            Transco12.GAZ -> requireView().findViewById<LinearLayout>(R.id.releveEstimationGasContentIl)
                .findViewById<ReleveInputLayout>(R.id.releveEstimationBoardIl)
            Transco12.JPM -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecEjpEveIl)
            Transco12.JNO -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecEjpNormalIl)
            Transco12.HCJBLEU, Transco12.HCJBLEUBIS, Transco12.HCTEMPO -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecTempoHcBlueIl)
            Transco12.HPJBLEU, Transco12.HPJBLEUBIS, Transco12.HPTEMPO -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecTempoHpBlueIl)
            Transco12.HCJBLANC, Transco12.HCJBLANCBIS -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecTempoHcWhiteIl)
            Transco12.HPJBLANC, Transco12.HPJBLANCBIS -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecTempoHpWhiteIl)
            Transco12.HCJROUGE, Transco12.HCJROUGEBIS -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecTempoHcRedIl)
            Transco12.HPJROUGE, Transco12.HPJROUGEBIS -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecTempoHpRedIl)
            Transco12.HC -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecHcIl)
            Transco12.HP -> requireView().findViewById<ReleveInputLayout>(R.id.releveEstimationElecHpIl)
            else -> null
        }
        layout?.let {
            // The fields are laid out hidden: each shows once its board is bound.
            it.visibility = View.VISIBLE
            // Bound in HINT mode, then set up for speech input so that results reach
            // onSpeechResult.
            it.bind(boardEntity, boardType, IndexInputType.HINT)
            setupSpeechInput(it)
        }

        return layout
    }

    fun trackPageView() {
        // Uses the same page string that is passed to the RGPD info in onViewCreated.
        TrackingUtils.getInstance().trackPage(getString(R.string.Releve_Estimation_facture_TC_PAGE))
    }

    override fun onSpeechResult(matches: ArrayList<String>, speechInputLayout: ReleveInputLayout) {
        // The view model shapes the recognised phrases into one value that fits the field's
        // maxLength, or returns null when none can be used.
        val value = viewModel.formatValue(matches, speechInputLayout.maxLength)
        value?.let {
            speechInputLayout.setValue(it)
        } ?: {
            showError(BillEstimationError.WRONG_FORMAT)
        }()
    }
}
