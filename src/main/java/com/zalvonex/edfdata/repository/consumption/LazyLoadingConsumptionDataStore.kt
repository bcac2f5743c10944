package com.zalvonex.edfdata.repository.consumption

/**
 * Remembers, per business partner, whether all of its consumptions have already been fetched
 * (FetchAllConsumptionsIfNeededUseCase fetches them once, then marks them). Kept in memory: one
 * store is shared from the root scope, and a new process fetches again.
 */
class LazyLoadingConsumptionDataStore {

    private val fetchedAllByBusinessPartner = HashMap<String, Boolean>()

    /**
     * Whether all the consumptions of [businessPartnerId] have been fetched; false until marked.
     */
    @Synchronized
    fun hasFetchAllConsumptions(businessPartnerId: String?): Boolean =
        fetchedAllByBusinessPartner[businessPartnerId.orEmpty()] ?: false

    /**
     * Marks (or unmarks) all the consumptions of [businessPartnerId] as fetched.
     */
    @Synchronized
    fun hasFetchAllConsumptions(hasFetchAll: Boolean, businessPartnerId: String?) {
        fetchedAllByBusinessPartner[businessPartnerId.orEmpty()] = hasFetchAll
    }
}
