/*
 * Converts a raw ServicesPackages response into an SdcPackagesEntity by picking the first service
 * with id SER_DEP, checking its exclusive options, mapping each into an SdcPackage and sorting by
 * precoOrder.
 */
package com.zalvonex.edfdata.repository.sdc.mapper

import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.sdc.model.PackageType
import com.zalvonex.edfdata.repository.sdc.model.SdcPackage
import com.zalvonex.edfdata.repository.sdc.model.SdcPackagesEntity
import com.zalvonex.edfdata.repository.sdc.remote.model.ServicesPackages

class TransformRawToSdcPackagesEntityUseCase {

    companion object {
        const val NB_PACKAGE_MAX = 3
        const val SDC_ID_SERVICE = "SER_DEP"
    }

    fun execute(raw: ServicesPackages): SdcPackagesEntity {
        val servicesPackage = raw.content.firstOrNull { it.idService == SDC_ID_SERVICE }
        // A missing service, a null option list or more than three options (four, say) all throw
        // ParsingException; an empty list passes and yields an empty entity.
        if (servicesPackage?.optionsExclusives == null ||
            servicesPackage.optionsExclusives.size > NB_PACKAGE_MAX
        ) {
            throw ParsingException("getSdcPackages", "Invalid list size")
        }

        return servicesPackage.optionsExclusives.map {
            SdcPackage(
                PackageType.valueOf(it.idOption),
                it.nom,
                it.prix,
                it.numOrdrePreco
            )
        }.sortedBy {
            it.precoOrder
        }.let {
            SdcPackagesEntity(it)
        }
    }
}
