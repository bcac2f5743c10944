/*
 * Declares the view-model side of the service description screens as one nested interface: a
 * LiveData of entities to observe, and synchronous checks keyed by entity, service id or trade
 * agreement id.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback

/**
 * The service description screens' contract: the contact services offered and their opening.
 */
interface IServiceDescriptionContract {

    interface ViewModel {
        fun getEntities(): LiveData<List<ContactServiceEntity>>
        /**
         * The profile comes back through the callback, not a return value.
         */
        fun loadProfile(getProfileEdeliaCallback: IGetProfileEdeliaCallback)
        fun isOpen(entity: ContactServiceEntity): Boolean
        fun onServiceSelected(serviceId: String)
        fun isServiceAvailable(serviceId: String): Boolean
        fun isProfileComplete(tradeAgreementId: String): Boolean
    }
}
