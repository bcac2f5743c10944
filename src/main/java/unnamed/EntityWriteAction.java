/*
 * Rx Action that, when run, saves one keyed entity into one of three data stores, selected by the
 * variant. The store and entity are held under general types and cast back to the concrete pair
 * for that variant, so the caller must pass a store and entity that match.
 */
package unnamed;

import com.zalvonex.edfdata.repository.contract.local.ElectricitySupplyContractChangesDataStore;
import com.zalvonex.edfdata.repository.contract.local.GasSupplyContractChangesDataStore;
import com.zalvonex.edfdata.repository.contract.model.ElectricitySupplyContractChangesEntity;
import com.zalvonex.edfdata.repository.contract.model.GasSupplyContractChangesEntity;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore;
import com.zalvonex.edfetmoi.data.repository.IClearableDataStore;

import io.reactivex.functions.Action;

public final class EntityWriteAction implements Action {
    public final int variant;
    public final IClearableDataStore store;
    public final String key;
    public final Object entity;

    public EntityWriteAction(IClearableDataStore iClearableDataStore, String key, Object entity, int variant) {
        this.variant = variant;
        this.store = iClearableDataStore;
        this.key = key;
        this.entity = entity;
    }

    @Override
    public final void run() {
        String key = this.key;
        Object entity = this.entity;
        IClearableDataStore iClearableDataStore = this.store;
        // Variant 0 needs the electricity contract-changes store and entity, 1 the gas pair, and
        // any other value a ProfileDataStore with a ProfileEntity. A mismatched pair fails with
        // ClassCastException when run, not when constructed.
        switch (this.variant) {
            case 0:
                ElectricitySupplyContractChangesDataStore.saveEntity((ElectricitySupplyContractChangesDataStore) iClearableDataStore, key, (ElectricitySupplyContractChangesEntity) entity);
                return;
            case 1:
                GasSupplyContractChangesDataStore.saveEntity((GasSupplyContractChangesDataStore) iClearableDataStore, key, (GasSupplyContractChangesEntity) entity);
                return;
            default:
                ((ProfileDataStore) (Object) iClearableDataStore).saveProfile(key, (ProfileEntity) entity);
                return;
        }
    }
}
