/*
 * Defines the commands the edit-address fragment sends and the state it reads back. Three LiveData
 * streams return city, street-number and update states. Four commands send in a zip code, a street
 * name, the confirmed street and a chosen locality.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.editaddress;

import androidx.lifecycle.LiveData;

import com.zalvonex.edfdata.repository.address.model.StreetEntity;
import com.zalvonex.edfetmoi.domain.data.address.CitiesFromZipCodeViewState;
import com.zalvonex.edfetmoi.domain.data.address.StreetNumberSuggestionsViewState;
import com.zalvonex.edfetmoi.domain.data.address.UpdateAddressViewState;

/**
 * Interface to interact with edit address fragment view.
 */
public interface EditAddressContract$ViewModel {

    LiveData<CitiesFromZipCodeViewState> citiesFromZipCodeState();

    LiveData<StreetNumberSuggestionsViewState> streetNumberSuggestionsState();

    LiveData<UpdateAddressViewState> updateAddressState();

    void loadCitiesFromZipCode(String zipCode);

    void searchStreetNumbers(String streetName);

    /**
     * The fragment calls this from its confirmation dialog's confirm button, passing the street
     * last picked or taken as the sole suggestion.
     */
    void confirmStreet(StreetEntity streetEntity);

    void selectCityLocality(String localityId);
}
