/*
 * Serves the electricity or gas offers for one isVae variant from EnergyOfferDataStore. It calls
 * the matching request only when the store has nothing for that variant or when noCache is true.
 * Successful results are saved under the same isVae key.
 */
package com.zalvonex.edfdata.repository.energyoffer

import com.zalvonex.edfdata.repository.energyoffer.mapper.local.EnergyOfferDataStore
import com.zalvonex.edfdata.repository.energyoffer.model.ElectricityOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.model.GasOffersEntity
import com.zalvonex.edfdata.repository.energyoffer.remote.GetElectricityOffersFromRequest
import com.zalvonex.edfdata.repository.energyoffer.remote.GetGasOffersFromRequest
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The CMS's electricity and gas offers: read once from the network, then from the store (unless
 * noCache). A failed read leaves the store as it was.
 */
class EnergyOffersRepository : KoinComponent {

    /**
     * inject() is lazy: each dependency is fetched from the global Koin context on first access,
     * not when the repository is built.
     */
    private val getElectricityOffersFromRequest: GetElectricityOffersFromRequest by inject()
    private val getGasOffersFromRequest: GetGasOffersFromRequest by inject()
    private val energyOfferDataStore: EnergyOfferDataStore by inject()

    fun observeElectricityOffers(isVae: Boolean, noCache: Boolean = false): Single<List<ElectricityOffersEntity>> =
        Single.defer {
            // Read at subscription time because of defer. Any non-null stored list, even an empty
            // one, counts as cached; only null, or noCache, triggers the request.
            energyOfferDataStore.getElectricityOffers(isVae)
                ?.takeUnless { noCache }
                ?.let { Single.just(it) }
                ?: getElectricityOffersFromRequest.apply { this.isVae = isVae }.execute()
                    .doOnSuccess { energyOfferDataStore.saveElectricityOffers(isVae, it) }
        }

    fun observeGazOffers(isVae: Boolean, noCache: Boolean = false): Single<List<GasOffersEntity>> =
        Single.defer {
            energyOfferDataStore.getGasOffers(isVae)
                ?.takeUnless { noCache }
                ?.let { Single.just(it) }
                ?: getGasOffersFromRequest.apply { this.isVae = isVae }.execute()
                    .doOnSuccess { energyOfferDataStore.saveGasOffers(isVae, it) }
        }
}
