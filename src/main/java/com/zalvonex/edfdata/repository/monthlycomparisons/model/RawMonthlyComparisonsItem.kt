package com.zalvonex.edfdata.repository.monthlycomparisons.model

/**
 * One month ("yyyy-MM") of the comparison with similar homes: the energies of the similar homes,
 * the site's cost, and the percentage against the average consuming homes.
 */
data class RawMonthlyComparisonsItem(
    val month: String? = null,
    val energies: Energies? = null,
    val costs: Costs? = null,
    val percentComparison: SimilarHomes? = null
) {
    data class Energies(
        val similarHomes: SimilarHomes? = null
    )

    data class Costs(
        val site: Long? = null
    )

    data class SimilarHomes(
        val averageConsumingHomes: Long? = null
    )
}
