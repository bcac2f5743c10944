package com.zalvonex.edfetmoi.data.repository.informations

import com.zalvonex.edfetmoi.data.repository.informations.remote.GetLegalInformationFromRequest

import io.reactivex.Single

/** The legal notices, fetched from the CMS each time they are asked for. */
class LegalInformationRepository(private val getLegalInformationFromRequest: GetLegalInformationFromRequest) {

    fun getLegalInformation(): Single<String> = getLegalInformationFromRequest.execute()
}
