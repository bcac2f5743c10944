package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * The answer carrying a contractual document (JSON), read from getResponse. Nothing reads or fills its fields yet: they come
 * with the request and mapper that use it.
 */
class RawBillDocumentMainResponse
