/*
 * Fetches a comparison between a selected period and a reference period by turning the four
 * LocalDateTime bounds into UTC instant strings and passing them to the network request. That
 * network flow goes to fetchCacheOrNetwork together with the data store's stored comparison and a
 * callback that saves a result. The read and the save both use a key from getCacheId built from
 * the same strings, so a stored comparison is found again only when all four bounds match exactly.
 * The returned flow runs on Dispatchers.IO.
 */
package repositories.conso.comparison

import domains.conso.entities.ConsumptionsComparisonEntity
import domains.conso.spi.ConsumptionsComparisonDataStore
import domains.conso.spi.ConsumptionsComparisonRepository
import domains.conso.spi.ConsumptionsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import services.utils.fetchCacheOrNetwork

class ConsumptionsComparisonRepositoryImpl(
    private val dataStore: ConsumptionsComparisonDataStore,
    private val request: ConsumptionsRequest,
) : ConsumptionsComparisonRepository {
    override fun getComparison(
        selectedStartTime: LocalDateTime,
        selectedEndTime: LocalDateTime,
        referenceStartTime: LocalDateTime,
        referenceEndTime: LocalDateTime,
    ): Flow<ConsumptionsComparisonEntity> {
        // Each local time is read as UTC, not in the device zone, and printed as an ISO-8601
        // instant ending in "Z". The same four strings feed both the request and the cache key.
        val selectedStartTimeStr = selectedStartTime.toInstant(TimeZone.UTC).toString()
        val selectedEndTimeStr = selectedEndTime.toInstant(TimeZone.UTC).toString()
        val referenceStartTimeStr = referenceStartTime.toInstant(TimeZone.UTC).toString()
        val referenceEndTimeStr = referenceEndTime.toInstant(TimeZone.UTC).toString()

        val networkFlow = request.getComparison(
            selectedStartTimeStr,
            selectedEndTimeStr,
            referenceStartTimeStr,
            referenceEndTimeStr,
        )

        // The key is built twice from identical arguments. The read and the save must stay in
        // step, or results would be saved under a key that is never read back. The energy type is
        // fixed to "elec" and the reference type to "SAME_DAYS_MONTH".
        return fetchCacheOrNetwork(
            false,
            networkFlow,
            dataStore.getComparison(
                getCacheId(
                    "elec",
                    selectedStartTimeStr,
                    selectedEndTimeStr,
                    referenceStartTimeStr,
                    referenceEndTimeStr,
                    "SAME_DAYS_MONTH",
                ),
            ),
            {
                dataStore.saveComparison(
                    getCacheId(
                        "elec",
                        selectedStartTimeStr,
                        selectedEndTimeStr,
                        referenceStartTimeStr,
                        referenceEndTimeStr,
                        "SAME_DAYS_MONTH",
                    ),
                    it,
                )
            },
        ).flowOn(Dispatchers.IO)
    }

    /**
     * Joins the parts with underscores in a fixed order, giving
     * "elec_<selStart>_<selEnd>_<refStart>_<refEnd>_SAME_DAYS_MONTH". Changing the order or the
     * separator leaves entries saved under the earlier format unreachable.
     */
    private fun getCacheId(
        energyType: String,
        selectedStartTime: String,
        selectedEndTime: String,
        referenceStartTime: String,
        referenceEndTime: String,
        referenceType: String,
    ): String = "${energyType}_$selectedStartTime" +
        "_$selectedEndTime" +
        "_$referenceStartTime" +
        "_$referenceEndTime" +
        "_$referenceType"
}
