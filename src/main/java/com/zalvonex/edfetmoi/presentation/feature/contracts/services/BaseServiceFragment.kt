package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfetmoi.presentation.common.base.FragmentBasique

/**
 * [FragmentBasique] pour la gestion du texte des services
 */
abstract class BaseServiceFragment : FragmentBasique() {

    //region ATTRIBUTES
    @get:JvmName("serviceDescriptionViewModel")
    private val viewModel: IServiceDescriptionContract.ViewModel by lazy {
        // Scoped to this fragment through ViewModelProvider, so the same instance survives
        // configuration changes; lazy defers creation to the first getViewModel() call.
        ViewModelProvider(this)[ServiceDescriptionViewModel::class.java]
    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view never gets a duplicate.
        super.onActivityCreated(savedInstanceState)

        //On met a jour l'UI avec les services
        getViewModel().getEntities().observe(this.viewLifecycleOwner) { showServices(it) }

        //Inform the view model that the service has been selected
        getServiceId()?.also { getViewModel().onServiceSelected(it) }
    }

    abstract fun showServices(services:List<ContactServiceEntity>)

    /**
     * Returning null skips onServiceSelected; the service list is still observed.
     */
    abstract fun getServiceId():String?

    fun getViewModel() = viewModel
}
