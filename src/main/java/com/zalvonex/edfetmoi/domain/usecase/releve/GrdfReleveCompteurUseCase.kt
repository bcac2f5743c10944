package com.zalvonex.edfetmoi.domain.usecase.releve

/**
 * The address of the gas network operator's online meter reading page.
 */
interface GrdfReleveCompteurUseCase {
    fun execute(): String

    operator fun invoke(): String = execute()
}
