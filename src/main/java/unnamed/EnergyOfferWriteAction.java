/*
 * Rx Action that writes a captured list of offers to an EnergyOfferDataStore when run, through one
 * of two static store methods selected by the variant.
 */
package unnamed;

import com.zalvonex.edfdata.repository.energyoffer.mapper.local.EnergyOfferDataStore;

import io.reactivex.functions.Action;

import java.util.List;

public final class EnergyOfferWriteAction implements Action {
    public final int variant;
    public final EnergyOfferDataStore store;
    public final List offers;

    public EnergyOfferWriteAction(EnergyOfferDataStore energyOfferDataStore, List offers, int variant) {
        this.variant = variant;
        this.store = energyOfferDataStore;
        this.offers = offers;
    }

    @Override
    public final void run() {
        List offers = this.offers;
        EnergyOfferDataStore energyOfferDataStore = this.store;
        // Variant 0 calls saveOffers and any other value calls cacheOffers. The list reference is
        // held, not copied, so changes made to it before run executes are what the store receives.
        switch (this.variant) {
            case 0:
                EnergyOfferDataStore.saveOffers(energyOfferDataStore, offers);
                return;
            default:
                EnergyOfferDataStore.cacheOffers(energyOfferDataStore, offers);
                return;
        }
    }
}
