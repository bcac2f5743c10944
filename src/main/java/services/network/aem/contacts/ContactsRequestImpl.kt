/*
 * Fetches the contact list over HTTP and turns it into domain contacts. getContacts builds a GET
 * request to the configured contacts URL and runs it inside a cold flow through the AEM client. It
 * hands that flow and the URL string to the tracking helper, then maps each response by decoding
 * ContactsRaw into ContactEntity values.
 */
package services.network.aem.contacts

import domains.contact.entities.ContactEntity
import domains.contact.entities.ContactType
import domains.contact.spi.ContactsRequest
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import services.configuration.spi.Config
import services.network.core.client.KtorClientProviderImpl
import services.network.entities.ApiDomainEnum
import services.network.spi.KtorClientProvider
import services.resourcesProvider.configuration.ConfigImpl
import services.tracking.CommonDynatraceUtilsImpl
import services.tracking.DynatraceUtils

class ContactsRequestImpl(
    private val config: Config,
    private val ktorClientProvider: KtorClientProvider,
    private val dynatraceUtils: DynatraceUtils,
    ) : ContactsRequest {

    override fun getContacts(): Flow<List<ContactEntity>> {

        val req = HttpRequestBuilder().apply {
            // The cast throws ClassCastException if any Config other than ConfigImpl is injected.
            // The same holds for the provider and tracker casts below.
            url((config as ConfigImpl).config.contactsUrl)
            method = HttpMethod.Get
        }

        // The URL is read from the builder before execution, so the tracker receives the exact
        // address the statement will call.
        val url = req.url.toString()
        // Nothing is sent until the returned flow is collected, and each collection runs the
        // request again with this same builder.
        val httpCall: Flow<HttpResponse> = flow {
            val emitter = HttpStatement(
                req,
                (ktorClientProvider as KtorClientProviderImpl).clientFor(ApiDomainEnum.AEM),
            ).execute()
            emit(emitter)
        }

        // The body is decoded inside map, so decoding failures reach the collector as flow errors.
        // Each item in contents is unwrapped to its contactRaw before conversion.
        return (dynatraceUtils as CommonDynatraceUtilsImpl).trackWebRequest(httpCall, url).map { response ->
            val contentList: List<ContactEntity> = response.call.body<ContactsRaw>().contents.map { it.contactRaw }.map {
                // Every contact gets type OTHER whatever the payload says. Start and end days go
                // through toEnglishDay, and the other fields are copied unchanged.
                ContactEntity(
                    callCost = it.callCost,
                    category = it.category,
                    description = it.description,
                    phoneNumber = it.phoneNumber,
                    schedule = it.schedule,
                    scheduleCloseMessage = it.scheduleCloseMessage,
                    scheduleEndDay = ContactsRequestImplKt.toEnglishDay(it.scheduleEndDay),
                    scheduleStartHour = it.scheduleStartHour,
                    scheduleEndHour = it.scheduleEndHour,
                    scheduleStartDay = ContactsRequestImplKt.toEnglishDay(it.scheduleStartDay),
                    type = ContactType.OTHER,
                    url = it.url,
                    hideWebOffer = it.hideWebOffer,
                    contactOrder = it.contactOrder,
                )
            }
            contentList
        }
    }
}
