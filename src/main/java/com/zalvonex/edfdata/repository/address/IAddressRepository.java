/*
 * Declares the address lookups: cities for a zip code, streets with numbers for a city code and
 * street text, and complement normalization, each delivered as one RxJava Single.
 */
package com.zalvonex.edfdata.repository.address;

import com.zalvonex.edfdata.repository.address.model.CityEntity;
import com.zalvonex.edfdata.repository.address.model.StreetEntity;

import io.reactivex.Single;

import java.util.List;

public interface IAddressRepository {
   Single<List<CityEntity>> getCities(String zipCode);

   Single<List<StreetEntity>> getStreetWithNumber(String cityCode, String street);

   Single<StreetEntity> normalizeComplementAddress(String street, String number, String complement, String cityCode);
}
