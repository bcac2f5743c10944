package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * The answer of the bill list (JSON), read from listxResponse. Nothing reads or fills its fields yet: they come
 * with the request and mapper that use it.
 */
class RawBillMainResponse
