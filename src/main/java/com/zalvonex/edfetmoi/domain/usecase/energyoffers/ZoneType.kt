package com.zalvonex.edfetmoi.domain.usecase.energyoffers

/**
 * How a town is supplied with gas: by the company's network (PROVIDED), not at all
 * (NOT_PROVIDED), or by another supplier (NOT_PROVIDED_BY_EDF).
 */
enum class ZoneType {
    PROVIDED,
    NOT_PROVIDED,
    NOT_PROVIDED_BY_EDF
}
