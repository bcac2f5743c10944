/*
 * Wraps a flow of ContactDB lists so that each collection runs the upstream once through a
 * ContactsMappedCollector, emitting ContactEntity lists.
 */
package services.data.cms.contact

import domains.contact.entities.ContactEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import services.data.cms.ContactDB

internal class ContactsMappedFlow(
    private val upstream: Flow<List<ContactDB>>,
) : Flow<List<ContactEntity>> {
    override suspend fun collect(collector: FlowCollector<List<ContactEntity>>) =
        upstream.collect(ContactsMappedCollector(downstream = collector))
}
