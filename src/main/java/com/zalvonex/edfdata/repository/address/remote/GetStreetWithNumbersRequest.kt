package com.zalvonex.edfdata.repository.address.remote

import com.zalvonex.edfdata.repository.address.mapper.BuildStreetEntityWithNumberUseCase
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfdata.repository.address.usecase.GetRandomIdForRequestUseCase
import io.reactivex.Single
import timber.log.Timber

/**
 * The streets (with their numbers) matching the typed text in a city (its locality code), from
 * the address qualification service ("ADR").
 */
class GetStreetWithNumbersRequest {

    /** Set by Toothpick's member injector after construction. */
    lateinit var getRandomIdForRequestUseCase: GetRandomIdForRequestUseCase

    /** Set by Toothpick's member injector after construction. */
    lateinit var buildStreetEntityWithNumberUseCase: BuildStreetEntityWithNumberUseCase

    fun execute(cityCode: String, street: String): Single<List<StreetEntity>> =
        Single.defer {
            AddressQualificationApi.create().get(
                AddressQualificationApi.urlOf("ADR"),
                mapOf(
                    "IDLocalite" to cityCode,
                    "Adresse" to street,
                    "Pays" to AddressQualificationApi.COUNTRY,
                    "Instance" to getRandomIdForRequestUseCase.execute()
                )
            )
        }
            .map { buildStreetEntityWithNumberUseCase.execute(it) }
            .doOnError { Timber.e(it, "GetStreetWithNumbersRequest failed") }
}
