package unnamed;

import com.zalvonex.edfdata.repository.contract.local.ElectricitySupplyContractChangesDataStore;
import com.zalvonex.edfdata.repository.contract.local.GasSupplyContractChangesDataStore;
import com.zalvonex.edfdata.repository.contract.model.ElectricitySupplyContractChangesEntity;
import com.zalvonex.edfdata.repository.contract.model.GasSupplyContractChangesEntity;
import com.zalvonex.edfdata.repository.profile.ProfileEntity;
import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore;
import com.zalvonex.edfetmoi.data.repository.IClearableDataStore;

import io.reactivex.functions.Action;

/**
 * Variant 0 saves an electricity contract change, 1 saves a gas contract change, and any other
 * value saves a profile.
 */
public final class EntityWriteAction implements Action {
    public final int variant;
    public final IClearableDataStore store;
    public final String key;
    public final Object entity;

    /**
     * Note that the variant comes last here even though it is the first field.
     */
    public EntityWriteAction(IClearableDataStore iClearableDataStore, String str, Object obj, int i) {
        this.variant = i;
        this.store = iClearableDataStore;
        this.key = str;
        this.entity = obj;
    }

    @Override
    public final void run() {
        String str = this.key;
        Object obj = this.entity;
        IClearableDataStore iClearableDataStore = this.store;
        // The store and entity must match the variant's types. A mismatch is only caught when run
        // executes, as a ClassCastException, not when the action is built.
        switch (this.variant) {
            case 0:
                ElectricitySupplyContractChangesDataStore.saveEntity((ElectricitySupplyContractChangesDataStore) iClearableDataStore, str, (ElectricitySupplyContractChangesEntity) obj);
                return;
            case 1:
                GasSupplyContractChangesDataStore.saveEntity((GasSupplyContractChangesDataStore) iClearableDataStore, str, (GasSupplyContractChangesEntity) obj);
                return;
            default:
                ((ProfileDataStore) (Object) iClearableDataStore).saveProfile(str, (ProfileEntity) obj);
                return;
        }
    }
}
