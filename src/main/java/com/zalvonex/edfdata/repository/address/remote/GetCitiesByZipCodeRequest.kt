package com.zalvonex.edfdata.repository.address.remote

import com.zalvonex.edfdata.repository.address.mapper.BuildCityEntityUseCase
import com.zalvonex.edfdata.repository.address.model.CityEntity
import com.zalvonex.edfdata.repository.address.usecase.GetRandomIdForRequestUseCase
import io.reactivex.Single
import timber.log.Timber

/**
 * The cities of a zip code, from the address qualification service ("CP").
 */
class GetCitiesByZipCodeRequest {

    /** Set by Toothpick's member injector after construction. */
    lateinit var getRandomIdForRequestUseCase: GetRandomIdForRequestUseCase

    /** Set by Toothpick's member injector after construction. */
    lateinit var buildCityEntityUseCase: BuildCityEntityUseCase

    fun execute(zipCode: String): Single<List<CityEntity>> =
        Single.defer {
            AddressQualificationApi.create().get(
                AddressQualificationApi.urlOf("CP"),
                mapOf(
                    "CodePostal" to zipCode,
                    "Alpha" to "True",
                    "Pays" to AddressQualificationApi.COUNTRY,
                    "Instance" to getRandomIdForRequestUseCase.execute()
                )
            )
        }
            .map { buildCityEntityUseCase.execute(it) }
            .doOnError { Timber.e(it, "GetCitiesByZipCodeRequest failed") }
}
