package com.zalvonex.edfdata.repository.address.remote

import com.zalvonex.edfdata.repository.address.mapper.TransformRawStreetToStreetEntityUseCase
import com.zalvonex.edfdata.repository.address.model.StreetEntity
import com.zalvonex.edfdata.repository.address.usecase.GetRandomIdForRequestUseCase
import io.reactivex.Single
import timber.log.Timber

/**
 * The address with its complement written as the postal service expects it, from the address
 * qualification service ("COMPL"); an answer without address is an error.
 */
class NormalizeAddressComplementRequest {

    /** Set by Toothpick's member injector after construction. */
    lateinit var getRandomIdForRequestUseCase: GetRandomIdForRequestUseCase

    /** Set by Toothpick's member injector after construction. */
    lateinit var transformRawStreetToStreetEntityUseCase: TransformRawStreetToStreetEntityUseCase

    fun execute(street: String, number: String, complement: String, cityCode: String): Single<StreetEntity> =
        Single.defer {
            AddressQualificationApi.create().get(
                AddressQualificationApi.urlOf("COMPL"),
                mapOf(
                    "IDLocalite" to cityCode,
                    "Voie" to street,
                    "Numero" to number,
                    "Complement" to complement,
                    "Pays" to AddressQualificationApi.COUNTRY,
                    "Instance" to getRandomIdForRequestUseCase.execute()
                )
            )
        }
            .map { raw ->
                transformRawStreetToStreetEntityUseCase.execute(raw)
                    ?: throw NoSuchElementException("No normalised address")
            }
            .doOnError { Timber.e(it, "NormalizeAddressComplementRequest failed") }
}
