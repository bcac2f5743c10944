package com.zalvonex.edfetmoi.presentation.feature.releve.children.input

import android.view.View
import com.zalvonex.edfdata.repository.tradeagreement.model.BoardEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveInputLayout
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveUtils
import com.zalvonex.edfetmoi.presentation.feature.releve.tuto.ReleveTutoFragment
import android.widget.TextView
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.data.model.enums.releve.IndexInputType
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.releve.EquilibreBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.InputBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.TerminatedBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.children.ReleveChildFragment

/**
 * Base of the children where the customer types a meter reading: each input block of the child's
 * energy is bound by the subclass (bindInputBlock), which sets up the electricity or gas input for
 * the block's delivery point and then finishes the setup.
 */
abstract class ReleveInputChildFragment : ReleveChildFragment() {

    /** The delivery point of an input block. */
    data class PdlInfo(val pdlNumber: String)

    /** The block's energy. */
    protected val InputBlock.transco: Transco01?
        get() = when (this) {
            is EquilibreBlock -> energy
            is TerminatedBlock -> energy
            else -> null
        }

    /** The block's delivery point (its contract's meter point number). */
    protected val InputBlock.pdlInfo: PdlInfo
        get() = PdlInfo(
            when (this) {
                is EquilibreBlock -> contract.meterPointNumber
                is TerminatedBlock -> contract.meterPointNumber
                else -> ""
            }
        )

    /** The input type of the block being shown. */
    protected var inputType: IndexInputType = IndexInputType.UPDATE

    override fun getLayoutRes(): Int = R.layout.fragment_releve_child_input

    abstract fun bindInputBlock(block: InputBlock)

    fun showInputBlock(block: InputBlock) {
        inputType = (block as? EquilibreBlock)?.inputType ?: IndexInputType.UPDATE
        bindInputBlock(block)
        (block as? EquilibreBlock)?.let { bindBoards(it) }
    }

    /** The index field of each board of the block's contract, by the board (boards without a field are left out). */
    private val boardFields = mutableMapOf<BoardEntity, ReleveInputLayout>()

    /**
     * Binds each board of the block's contract to its index field: a board open to self-reading
     * shows its last index as hint and takes the new index, the others show it read-only. The
     * send button sends the typed indexes; the tutorial button explains the contract's meter.
     */
    private fun bindBoards(block: EquilibreBlock) {
        val root = view ?: return
        boardFields.clear()
        ReleveUtils.INPUT_IDS.values.toSet().forEach { root.findViewById<View>(it)?.visibility = View.GONE }
        block.contract.boards.forEach { board ->
            val type = board.type?.let { Transco12.getEnum(it) } ?: return@forEach
            val field = ReleveUtils.INPUT_IDS[type]?.let { root.findViewById<ReleveInputLayout>(it) } ?: return@forEach
            field.visibility = View.VISIBLE
            field.bind(board, type, if (board.editable) IndexInputType.HINT else IndexInputType.READ_ONLY)
            boardFields[board] = field
        }
        root.findViewById<View>(R.id.releve_input_send)?.apply {
            visibility = if (block.contract.boards.any { it.editable }) View.VISIBLE else View.GONE
            setOnClickListener {
                viewModel.sendIndexes(block.contract, boardFields.filterKeys { it.editable }.mapValues { it.value.newBoard.lastIndex.orEmpty() })
            }
        }
        root.findViewById<View>(R.id.releve_input_tuto)?.setOnClickListener {
            ReleveUtils.showFragment(requireActivity(), ReleveTutoFragment.newInstance(ReleveUtils.tutoOf(block.contract)))
        }
    }

    override fun startViewModelObservations() {
        observeBlock(viewLifecycleOwner) { if (it is InputBlock) showInputBlock(it) }
    }

    fun setupElectricityInput(pdlNumber: String, transco: Transco01?) {
        setupInput(R.string.meter_reading_elec_trust_title, R.string.contract_and_services_pdl, pdlNumber)
    }

    fun setupGasInput(pdlNumber: String, transco: Transco01?) {
        setupInput(R.string.meter_reading_gas_trust_title, R.string.contract_and_services_pce, pdlNumber)
    }

    private fun setupInput(titleRes: Int, pdlRes: Int, pdlNumber: String) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.releve_input_title)?.setText(titleRes)
        root.findViewById<TextView>(R.id.releve_input_description)?.text = "${getString(pdlRes)} : $pdlNumber"
    }

    /** Shows the input part once the block is bound. */
    fun finishInputSetup() {
        val root = view ?: return
        root.findViewById<View>(R.id.releve_input_group)?.visibility = View.VISIBLE
        root.findViewById<View>(R.id.releve_terminated_contract)?.visibility = View.GONE
    }
}
