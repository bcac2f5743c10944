package com.zalvonex.edfdata.repository.consent.remote.model

/**
 * The request changing the customer's consents (JSON). Nothing reads or fills its fields yet: they come
 * with the request and mapper that use it.
 */
class PostModifierConsentementsBody
