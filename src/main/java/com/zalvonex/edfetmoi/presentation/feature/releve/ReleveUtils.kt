package com.zalvonex.edfetmoi.presentation.feature.releve

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfdata.repository.tradeagreement.model.ContractEntity
import com.zalvonex.edfetmoi.data.enums.MeterType
import com.zalvonex.edfetmoi.data.model.enums.releve.EnergyOffers
import com.zalvonex.edfetmoi.data.model.enums.releve.ReleveTuto
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12

/** Helpers shared by the meter reading screens. */
object ReleveUtils {

    /**
     * The board layout inflated into a reading block's stub for [offer]. The index fields of every
     * offer are declared in the child layout itself, so every offer inflates the placeholder.
     */
    @LayoutRes
    fun getBoardLayout(offer: EnergyOffers): Int = R.layout.view_stub_placeholder

    /** The offer layout of the estimation screen's stub for [offer] (same boards as the reading). */
    @LayoutRes
    fun getOfferLayout(offer: EnergyOffers): Int = getBoardLayout(offer)

    /** The index field of the meter reading child layout for each board type (the BIS and TEMPO boards share their colour's field). */
    val INPUT_IDS: Map<Transco12, Int> = mapOf(
        Transco12.BASE to R.id.releve_input_base, Transco12.GAZ to R.id.releve_input_base,
        Transco12.JPM to R.id.releve_input_jpm, Transco12.JNO to R.id.releve_input_jno,
        Transco12.HCJBLEU to R.id.releve_input_hc_bleu, Transco12.HCJBLEUBIS to R.id.releve_input_hc_bleu, Transco12.HCTEMPO to R.id.releve_input_hc_bleu,
        Transco12.HPJBLEU to R.id.releve_input_hp_bleu, Transco12.HPJBLEUBIS to R.id.releve_input_hp_bleu, Transco12.HPTEMPO to R.id.releve_input_hp_bleu,
        Transco12.HCJBLANC to R.id.releve_input_hc_blanc, Transco12.HCJBLANCBIS to R.id.releve_input_hc_blanc,
        Transco12.HPJBLANC to R.id.releve_input_hp_blanc, Transco12.HPJBLANCBIS to R.id.releve_input_hp_blanc,
        Transco12.HCJROUGE to R.id.releve_input_hc_rouge, Transco12.HCJROUGEBIS to R.id.releve_input_hc_rouge,
        Transco12.HPJROUGE to R.id.releve_input_hp_rouge, Transco12.HPJROUGEBIS to R.id.releve_input_hp_rouge,
        Transco12.HC to R.id.releve_input_hc, Transco12.HP to R.id.releve_input_hp
    )

    /** The meter tutorial of [contract]'s meter: the gas meter, else by the meter's type (electronic by default). */
    fun tutoOf(contract: ContractEntity): ReleveTuto = when {
        contract.offer.energy == Transco01.GAZ -> ReleveTuto.GAS
        contract.meterReading.meterReadingType == MeterType.AMM -> ReleveTuto.AMM
        contract.meterReading.meterReadingType == MeterType.CEM -> ReleveTuto.EMC
        else -> ReleveTuto.CBE
    }

    /** Shows [fragment] in [activity] through the meter reading navigator. */
    fun showFragment(activity: FragmentActivity, fragment: Fragment) {
        ReleveNavigator.INSTANCE.showFragment(activity, fragment)
    }
}
