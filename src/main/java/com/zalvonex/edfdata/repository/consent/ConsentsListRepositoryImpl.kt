package com.zalvonex.edfdata.repository.consent

import com.zalvonex.edfdata.repository.consent.remote.GetConsentsListFromRequest
import org.koin.java.KoinJavaComponent

/** [ConsentsListRepository] as the Koin start-up module builds it: the request is taken from Koin. */
class ConsentsListRepositoryImpl : ConsentsListRepository(
    KoinJavaComponent.get(GetConsentsListFromRequest::class.java)
)
