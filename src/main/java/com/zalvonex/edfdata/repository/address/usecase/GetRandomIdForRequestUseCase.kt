package com.zalvonex.edfdata.repository.address.usecase

import kotlin.random.Random

/**
 * The instance number sent with each address lookup, so that the service keeps the lookups of one
 * entry apart: a random positive number, as text.
 */
class GetRandomIdForRequestUseCase {

    fun execute(): String = Random.nextInt(1, Int.MAX_VALUE).toString()
}
