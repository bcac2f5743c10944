package com.zalvonex.edfetmoi.presentation.feature.contracts.services;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity;
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback;

import java.util.List;

/**
 * View model contract for the service description screens. DescriptionServiceSinistre uses isOpen
 * to choose between the call dialog and the closed-hours error when an insurer row is clicked.
 */
public interface IServiceDescriptionContract$ViewModel {

    /** The list of entities.
     * @return the list of entities
     */
    LiveData<List<ContactServiceEntity>> getEntities();

    /** To load the profile.
     * @param getProfileEdeliaCallback the callback when the profile is loaded
     */
    void loadProfile(IGetProfileEdeliaCallback getProfileEdeliaCallback);

    /** To know if the activity is close or not.
     * @param entity the entity to check
     * @return true if the activity is open, else false
     */
    boolean isOpen(ContactServiceEntity entity);

    /** Service selected.
     * @param serviceId the Id of the service selected
     */
    void onServiceSelected(String serviceId);

    /** To known if service is available.
     * @param serviceId the Id of the service
     * @return true if is available, else false
     */
    boolean isServiceAvailable(String serviceId);
}
