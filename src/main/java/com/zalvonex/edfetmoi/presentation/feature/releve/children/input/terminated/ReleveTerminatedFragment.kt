/*
 * Shows a read-only meter-reading screen for a terminated contract. When the observed block is a
 * TerminatedBlock, it sets an energy-specific title, shows the terminated-contract notice and
 * hides the description and input group. It then maps index types to boards and, if every board
 * has a last index, inflates the offer's board layout from a stub and binds each board read-only
 * into its input slot. All view lookups go through a per-view cache that is emptied in
 * onDestroyView.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.children.input.terminated

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.IndexInputType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveInputLayout
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveUtils
import com.zalvonex.edfetmoi.presentation.feature.releve.TerminatedBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.children.ReleveChildFragment

class ReleveTerminatedFragment : ReleveChildFragment() {

    /**
     * Maps a view id to the view found for it; entries belong to the current view hierarchy only.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * getOrPut treats a stored null as absent, so an id that was not found is looked up again on
     * the next call rather than staying null.
     */
    private fun getChildView(viewResId: Int) = viewCache.getOrPut(viewResId) { view?.findViewById(viewResId) }

    override fun onDestroyView() {
        // Clearing after the view is destroyed makes a recreated hierarchy look up fresh views
        // instead of reusing detached ones.
        super.onDestroyView()
        viewCache.clear()
    }

    override fun getLayoutRes() = R.layout.fragment_releve_child_input

    override fun startViewModelObservations() {
        observeBlock(viewLifecycleOwner) {
            // Blocks of any other type are ignored, leaving the layout untouched.
            when (it) {
                is TerminatedBlock -> {
                    showTerminatedTitle()
                    showTerminatedContract(it)
                    bindBoards(it)
                }
            }
        }
    }

    fun showTerminatedTitle() {
        // Exhaustive over the two energies, so no fallback title is needed.
        val terminatedTitle = when (getTransco()) {
            Transco01.ELECTRICITE -> R.string.meter_reading_elec_trust_title
            Transco01.GAZ -> R.string.meter_reading_gas_trust_title
        }
        (getChildView(R.id.releve_input_title) as TextView).setText(terminatedTitle)
    }

    fun bindBoards(block: TerminatedBlock) {
        val mappedIndexTypeWithBoard = viewModel.mapIndexTypeWithBoard(block)
        // Boards are shown only when every entry carries a last index
        val hasInformation = mappedIndexTypeWithBoard.all { !it.value?.lastIndex.isNullOrEmpty() }

        // For example, HP with "1234" and HC with null hides both the reminder and the boards. An
        // empty map passes all(), so the reminder is shown and nothing is bound.
        if (!hasInformation) {
            (getChildView(R.id.releve_input_reminder) as TextView).visibility = View.GONE
            (getChildView(R.id.releve_board_container) as LinearLayout).visibility = View.GONE
        } else {
            showLastIndexReminder()
            inflateBoardLayout(block.offer, mappedIndexTypeWithBoard)
        }
    }

    fun showBoardEntity(boardType: Transco12, boardEntity: BoardEntity?) {
        // BIS variants and the Tempo HC/HP types share the slot of their base colour. Any unlisted
        // type gets null, and its board is skipped.
        val inputLayout = when (boardType) {
            Transco12.BASE,
            Transco12.GAZ -> getChildView(R.id.releve_input_base) as ReleveInputLayout?
            Transco12.JPM -> getChildView(R.id.releve_input_jpm) as ReleveInputLayout?
            Transco12.JNO -> getChildView(R.id.releve_input_jno) as ReleveInputLayout?
            Transco12.HCJBLEUBIS,
            Transco12.HCJBLEU,
            Transco12.HCTEMPO -> getChildView(R.id.releve_input_hc_bleu) as ReleveInputLayout?
            Transco12.HPJBLEUBIS,
            Transco12.HPJBLEU,
            Transco12.HPTEMPO -> getChildView(R.id.releve_input_hp_bleu) as ReleveInputLayout?
            Transco12.HCJBLANCBIS,
            Transco12.HCJBLANC -> getChildView(R.id.releve_input_hc_blanc) as ReleveInputLayout?
            Transco12.HPJBLANCBIS,
            Transco12.HPJBLANC -> getChildView(R.id.releve_input_hp_blanc) as ReleveInputLayout?
            Transco12.HCJROUGEBIS,
            Transco12.HCJROUGE -> getChildView(R.id.releve_input_hc_rouge) as ReleveInputLayout?
            Transco12.HPJROUGEBIS,
            Transco12.HPJROUGE -> getChildView(R.id.releve_input_hp_rouge) as ReleveInputLayout?
            Transco12.HC -> getChildView(R.id.releve_input_hc) as ReleveInputLayout?
            Transco12.HP -> getChildView(R.id.releve_input_hp) as ReleveInputLayout?
            else -> null
        }

        // Bound as READ_ONLY because a terminated contract only displays past values.
        inputLayout?.bind(boardEntity, boardType, IndexInputType.READ_ONLY)
    }

    fun showLastIndexReminder() {
        (getChildView(R.id.releve_input_reminder) as TextView).setText(R.string.meter_reading_reminder_last_index)
    }

    fun inflateBoardLayout(offer: EnergyOffers, mappedIndexTypeWithBoard: Map<Transco12, BoardEntity?>) {
        // Inflating removes the stub from its parent, but the cache keeps the stub, so a later
        // call sees a null parent and only rebinds.
        val viewStub = getChildView(R.id.releve_board_stub) as ViewStub?
        if (viewStub?.parent != null) {
            viewStub.layoutResource = ReleveUtils.getBoardLayout(offer)
            viewStub.inflate()
        }
        // Runs after inflation so that the input slots exist when showBoardEntity looks them up.
        mappedIndexTypeWithBoard.entries.forEach { showBoardEntity(it.key, it.value) }
    }

    fun showTerminatedContract(block: TerminatedBlock) {
        val releveTerminatedContractTv = getChildView(R.id.releve_terminated_contract) as TextView
        releveTerminatedContractTv.text = getString(R.string.meter_reading_terminated_contract)
        // The notice replaces the description, and the input group is hidden.
        releveTerminatedContractTv.visibility = View.VISIBLE
        (getChildView(R.id.releve_input_description) as TextView).visibility = View.GONE
        (getChildView(R.id.releve_input_group) as Group).visibility = View.GONE
    }

    companion object {

        /**
         * The energy is passed through arguments, so it survives fragment recreation.
         */
        fun newInstance(energy: Transco01): ReleveTerminatedFragment {
            return ReleveTerminatedFragment().apply {
                arguments = createArguments(energy)
            }
        }
    }
}
