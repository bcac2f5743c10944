/*
 * Fetches the contact list from the configured contact URL with the unauthenticated Ktor client,
 * decodes it as ContactsRaw and maps each entry to a ContactEntity. The request sits inside a cold
 * flow, so nothing is sent until the flow returned by getContacts is collected, and each
 * collection sends a new GET. That flow is passed to monitorRequest, together with the same URL,
 * before it is returned.
 */
package services.network.cms.contacts

import domains.contact.entities.ContactEntity
import domains.contact.entities.ContactType
import domains.contact.spi.ContactsRequest

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import services.configuration.spi.Config
import services.network.IKtorClient
import services.network.cms.KtorClient
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.AndroidDynatraceUtils
import services.tracking.DynatraceUtils

class ContactsRequestImpl(
    private val config: Config,
    private val ktorClient: IKtorClient,
    private val dynatraceUtils: DynatraceUtils,
) : ContactsRequest {
    override fun getContacts(): Flow<List<ContactEntity>> {
        val flow: Flow<List<ContactEntity>> = flow {
            // Needs the concrete KtorClient here and ConfigImpl below; any other implementation
            // makes the cast throw ClassCastException when the flow is collected.
            val client = (ktorClient as KtorClient).unauthenticatedClient
            val contactUrl = (config as ConfigImpl).configuration.contactUrl
            val responseMonitored: HttpResponse = client.get(urlString = contactUrl)
            val contactsList = responseMonitored.body<ContactsRaw>()
            // A single list is emitted; entries keep their response order, and contactOrder is
            // copied into order without any sorting.
            emit(contactsList.contents.map {
                val contact = it.contactRaw
                // Every contact gets ContactType.OTHER whatever its category.
                ContactEntity(
                    callCost = contact.callCost,
                    category = contact.category,
                    description = contact.description,
                    phoneNumber = contact.phoneNumber,
                    schedule = contact.schedule,
                    scheduleCloseMessage = contact.scheduleCloseMessage,
                    scheduleEndDay = ContactsRequestImplKt.frenchDayToEnglishAbbreviation(contact.scheduleEndDay),
                    scheduleEndHour = contact.scheduleEndHour,
                    scheduleStartHour = contact.scheduleStartHour,
                    scheduleStartDay = ContactsRequestImplKt.frenchDayToEnglishAbbreviation(contact.scheduleStartDay),
                    type = ContactType.OTHER,
                    url = contact.url,
                    isHiddenOnWeb = contact.hideWebOffer,
                    order = contact.contactOrder,
                )
            })
        }
        return (dynatraceUtils as AndroidDynatraceUtils).monitorRequest(
            flow,
            (config as ConfigImpl).configuration.contactUrl
        )
    }
}
