/*
 * Binds an input block by its transco: ELECTRICITE gets the electricity input and every other
 * value gets the gas input, each keyed by the block's pdl number, and setup then ends with
 * finishInputSetup.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.children.input.equilibre

import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.releve.InputBlock
import com.zalvonex.edfetmoi.presentation.feature.releve.children.input.ReleveInputChildFragment

class ReleveEquilibreFragment : ReleveInputChildFragment() {

    override fun bindInputBlock(block: InputBlock) {
        when (block.transco) {
            Transco01.ELECTRICITE -> setupElectricityInput(block.pdlInfo.pdlNumber, block.transco)
            else -> setupGasInput(block.pdlInfo.pdlNumber, block.transco)
        }

        // Follows whichever setup branch ran.
        finishInputSetup()
    }
}
