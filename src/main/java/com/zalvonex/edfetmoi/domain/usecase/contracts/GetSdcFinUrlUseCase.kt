package com.zalvonex.edfetmoi.domain.usecase.contracts

import com.zalvonex.edfdata.repository.configuration.repository.UrlRepository

/**
 * The page the breakdown assistance subscription web view ends on: the screens read it from
 * [configurationRepository] (UrlQuery.SdcFinUrl, with its default address).
 */
class GetSdcFinUrlUseCase(val configurationRepository: UrlRepository)
