package com.zalvonex.edfdata.repository.consent.remote.model

/**
 * The answer to a change of consents (JSON). Nothing reads or fills its fields yet: they come
 * with the request and mapper that use it.
 */
class PostModifierConsentementsResponse
