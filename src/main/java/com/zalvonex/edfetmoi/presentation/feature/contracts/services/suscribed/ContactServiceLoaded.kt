/*
 * Turns the loaded customer lines into DataContactService holding the first entity, in list order,
 * whose category contains categoryName.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity

import kotlin.Unit

internal class ContactServiceLoaded(private val viewModel: SubscribedNewServiceActivityViewModel, private val categoryName: String?) : Function1<List<ContactServiceEntity>, Unit> {
    override fun invoke(list: List<ContactServiceEntity>): Unit {
        // A null categoryName or a null category never matches, so an empty list or no match still
        // posts DataContactService, holding null.
        viewModel.viewState.postValue(
            SubscribedAssurenergiePlusViewState.DataContactService(
                list.find { contactServiceEntity -> categoryName != null && contactServiceEntity.category?.contains(categoryName) == true }
            )
        )
    }
}
