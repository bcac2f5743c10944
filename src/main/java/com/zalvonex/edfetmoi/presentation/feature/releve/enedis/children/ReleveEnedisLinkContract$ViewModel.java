/*
 * Declares the view-model contract for linking a trade agreement under a Transco01 value, and for
 * exposing an EnedisBlock per formula.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.enedis.children;

import androidx.lifecycle.MutableLiveData;

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01;
import com.zalvonex.edfetmoi.presentation.feature.releve.EnedisBlock;

public interface ReleveEnedisLinkContract$ViewModel {

    void linkAgreement(TradeAgreement tradeAgreement, Transco01 transco01);

    /**
     * Returns mutable live data, so holders can post values as well as observe them.
     */
    MutableLiveData<EnedisBlock> getEnedisBlock(Transco01 formula);
}
