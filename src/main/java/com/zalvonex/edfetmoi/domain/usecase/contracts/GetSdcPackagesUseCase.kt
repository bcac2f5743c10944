package com.zalvonex.edfetmoi.domain.usecase.contracts

import com.zalvonex.edfdata.repository.sdc.SdcPackageRepository

/**
 * The breakdown assistance packages offered to the customer; the screen's view model observes
 * them from [sdcRepository].
 */
class GetSdcPackagesUseCase(val sdcRepository: SdcPackageRepository)
