package com.zalvonex.edfdata.repository.energyoffer.mapper.local

import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.model.GasOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.model.GeneralOfferEntity
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the offers read from the CMS for the time the app runs. The store is made anew for each
 * user of it, so the offers are held in one map shared by all instances. The electricity and gas
 * offers are kept apart for the VAE variant.
 */
class EnergyOfferDataStore {

    fun getElectricityOffers(isVae: Boolean): List<ElectricityOffersEntity>? =
        get(key(ELECTRICITY, isVae))

    fun saveElectricityOffers(isVae: Boolean, offers: List<ElectricityOffersEntity>) {
        offersByKey[key(ELECTRICITY, isVae)] = offers
    }

    fun getGasOffers(isVae: Boolean): List<GasOffersEntity>? = get(key(GAS, isVae))

    fun saveGasOffers(isVae: Boolean, offers: List<GasOffersEntity>) {
        offersByKey[key(GAS, isVae)] = offers
    }

    fun getGeneralOffers(): List<GeneralOfferEntity>? = get(GENERAL)

    fun saveGeneralOffers(offers: List<GeneralOfferEntity>) {
        offersByKey[GENERAL] = offers
    }

    fun clear() {
        offersByKey.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> get(key: String): List<T>? = offersByKey[key] as List<T>?

    private fun key(kind: String, isVae: Boolean) = if (isVae) "$kind$VAE_SUFFIX" else kind

    private companion object {
        const val ELECTRICITY = "electricity"
        const val GAS = "gas"
        const val GENERAL = "general"
        const val VAE_SUFFIX = "_vae"
        val offersByKey = ConcurrentHashMap<String, List<Any>>()
    }
}
