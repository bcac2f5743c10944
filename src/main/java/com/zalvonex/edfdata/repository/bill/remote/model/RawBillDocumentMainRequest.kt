package com.zalvonex.edfdata.repository.bill.remote.model

/**
 * The request of a contractual document (JSON), sent as getRequest. Nothing reads or fills its fields yet: they come
 * with the request and mapper that use it.
 */
class RawBillDocumentMainRequest
