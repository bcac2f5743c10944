package com.zalvonex.edfetmoi.presentation.feature.releve

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.base.viewModelOf
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.common.utils.EDFAlertDialogUtils
import com.zalvonex.edfetmoi.common.utils.extension.AlertDialogUtils
import com.zalvonex.edfetmoi.data.model.enums.EDFAlertDialogType
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveError
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveSuccess
import com.zalvonex.edfetmoi.presentation.feature.releve.children.input.confiance.ReleveConfianceFragment
import com.zalvonex.edfetmoi.presentation.feature.releve.children.input.equilibre.ReleveEquilibreFragment
import com.zalvonex.edfetmoi.presentation.feature.releve.children.input.terminated.ReleveTerminatedFragment
import com.zalvonex.edfetmoi.presentation.feature.releve.enedis.children.ReleveEnedisLinkFragment
import com.zalvonex.edfetmoi.presentation.feature.releve.estimation.EstimationFragment
import javax.inject.Inject
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

/**
 * The meter reading screen: one block per energy of the selected trade agreement (electricity
 * first, then gas), each shown by the child screen of its kind (input for a meter that does not
 * communicate, the Enedis/GRDF link for one that does, a summary for a terminated contract). The
 * next button (the bill estimate) is enabled once every energy has its block (the view model's
 * canProceed); the answer to a reading sent from an input child shows as a dialog.
 */
class ReleveFragment : KtpBaseFragment() {

    @Inject
    lateinit var viewModel: IReleveFragmentContract.ViewModel

    private val releveViewModel: ReleveViewModel
        get() = viewModel as ReleveViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_releve

    override fun createInjectionModule(): Module = module {
        // The children share this screen's view model.
        bind(IReleveFragmentContract.ViewModel::class.java).toInstance(viewModelOf(ReleveViewModel::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(R.string.menu_meter_reading)
        view.findViewById<Button>(R.id.releveNextButton).setOnClickListener {
            ReleveNavigator.INSTANCE.navigateTo(requireActivity(), EstimationFragment.newInstance())
        }
        if (savedInstanceState == null) {
            Session.tradeAgreement?.let { releveViewModel.loadReleveTypes(it) }
        }
    }

    override fun startViewModelObservations() {
        releveViewModel.canProceed.observe(viewLifecycleOwner) { canProceed ->
            view?.findViewById<Button>(R.id.releveNextButton)?.isEnabled = canProceed == true
        }
        releveViewModel.electricityBlock.observe(viewLifecycleOwner) { block ->
            showBlock(R.id.releveElecContainer, Transco01.ELECTRICITE, block)
        }
        releveViewModel.gazBlock.observe(viewLifecycleOwner) { block ->
            showBlock(R.id.releveGazContainer, Transco01.GAZ, block)
        }
        // The answer to a reading sent by an input child: a refused index or a failed request as
        // an error, a reading saved as a success; an index lower than the last one as a question,
        // sent on OK.
        releveViewModel.releveRequestStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                ReleveError.INDEX_LOWER_THAN_LAST_REAL_INDEX -> AlertDialogUtils.showDialog(
                    EDFAlertDialogUtils.createDialogBuilder(requireContext(), EDFAlertDialogType.ACTION,
                        ReleveError.INDEX_LOWER_THAN_LAST_REAL_INDEX.titleResId, ReleveError.INDEX_LOWER_THAN_LAST_REAL_INDEX.messageResId)
                        .setPositiveButton(R.string.common_ok) { releveViewModel.confirmLowerIndexes() }
                        .setNegativeButton(R.string.common_cancel) {}
                )
                is ReleveError -> EDFAlertDialogUtils.showDialog(requireContext(), EDFAlertDialogType.ERROR, status.titleResId, status.messageResId)
                is ReleveSuccess -> EDFAlertDialogUtils.showDialog(requireContext(), EDFAlertDialogType.INFO, status.titleResId, status.messageResId)
            }
        }
    }

    /** Shows [block] of [energy] in its container; no block empties it. */
    private fun showBlock(containerId: Int, energy: Transco01, block: ReleveBlock?) {
        val child: Fragment? = when (block) {
            is TerminatedBlock -> ReleveTerminatedFragment.newInstance(energy)
            is EnedisBlock -> ReleveEnedisLinkFragment.newInstance(energy)
            // The input children read the energy from the same arguments as the other children:
            // a contract open to self-reading (its boards editable) takes a new index, the others
            // show their last one.
            is EquilibreBlock -> (if (block.contract.boards.any { it.editable }) ReleveConfianceFragment() else ReleveEquilibreFragment())
                .apply { arguments = createArguments(energy) }
            else -> null
        }
        val transaction = childFragmentManager.beginTransaction()
        if (child != null) {
            transaction.replace(containerId, child)
        } else {
            childFragmentManager.findFragmentById(containerId)?.let { transaction.remove(it) }
        }
        transaction.commitAllowingStateLoss()
    }
}
