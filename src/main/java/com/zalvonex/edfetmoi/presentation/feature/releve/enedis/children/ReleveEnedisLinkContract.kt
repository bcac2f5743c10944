/*
 * The view model of the Enedis/GRDF link child, which holds one block per energy. linkAgreement
 * starts the lookup, and getEnedisBlock returns the live data where the result lands.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.enedis.children

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.releve.EnedisBlock

/** The Enedis/GRDF link child's view model, as the fragment uses it. */
interface ReleveEnedisLinkContract {

    interface ViewModel {

        fun linkAgreement(tradeAgreement: TradeAgreement?, transco01: Transco01)

        /**
         * Repeated calls with the same energy return the same live data.
         */
        fun getEnedisBlock(formula: Transco01): MutableLiveData<EnedisBlock>
    }
}
