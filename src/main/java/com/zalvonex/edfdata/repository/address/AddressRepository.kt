package com.zalvonex.edfdata.repository.address

import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfdata.repository.address.remote.GetCitiesByZipCodeRequest
import com.zalvonex.edfdata.repository.address.remote.GetStreetWithNumbersRequest
import com.zalvonex.edfdata.repository.address.remote.NormalizeAddressComplementRequest
import io.reactivex.Single

/**
 * The address lookups of the address edition screens (cities of a zip code, streets of a city,
 * normalised complement), each from the address qualification service.
 */
class AddressRepository : IAddressRepository {

    /** Set by Toothpick's member injector after construction. */
    lateinit var getCitiesByZipCodeRequest: GetCitiesByZipCodeRequest

    /** Set by Toothpick's member injector after construction. */
    lateinit var getStreetWithNumbersRequest: GetStreetWithNumbersRequest

    /** Set by Toothpick's member injector after construction. */
    lateinit var normalizeComplementRequest: NormalizeAddressComplementRequest

    override fun getCities(zipCode: String): Single<List<CityEntity>> =
        getCitiesByZipCodeRequest.execute(zipCode)

    override fun getStreetWithNumber(cityCode: String, street: String): Single<List<StreetEntity>> =
        getStreetWithNumbersRequest.execute(cityCode, street)

    override fun normalizeComplementAddress(
        street: String,
        number: String,
        complement: String,
        cityCode: String
    ): Single<StreetEntity> =
        normalizeComplementRequest.execute(street, number, complement, cityCode)
}
