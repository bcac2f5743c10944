package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * The request of the bill list (JSON), sent as listxRequest. Nothing reads or fills its fields yet: they come
 * with the request and mapper that use it.
 */
class RawBillMainRequestBody
