/*
 * Fetches the customer's site content from the consumption API and copies it into the app's entity
 * types. getRequest calls the API at the address the base request resolves, rejects a bad answer
 * and hands the body to the public toEntity in the companion object. That toEntity fans out to
 * private overloads, one per nested raw type, so each optional branch (ids, content, address,
 * delivery points, meters) stays null when the answer leaves it out. The mapper keeps no state.
 */
package com.zalvonex.edfdata.repository.equilibre.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfdata.repository.equilibre.model.Address
import com.zalvonex.edfdata.repository.equilibre.model.AddressEntity
import com.zalvonex.edfdata.repository.equilibre.model.Content
import com.zalvonex.edfdata.repository.equilibre.model.ContentEntity
import com.zalvonex.edfdata.repository.equilibre.model.Elec
import com.zalvonex.edfdata.repository.equilibre.model.ElecEntity
import com.zalvonex.edfdata.repository.equilibre.model.ElecMeterEntity
import com.zalvonex.edfdata.repository.equilibre.model.Gas
import com.zalvonex.edfdata.repository.equilibre.model.GasEntity
import com.zalvonex.edfdata.repository.equilibre.model.GasMeterEntity
import com.zalvonex.edfdata.repository.equilibre.model.GetSiteContentEntity
import com.zalvonex.edfdata.repository.equilibre.model.IdsEntity
import com.zalvonex.edfdata.repository.equilibre.model.PointsOfDeliveryEntity
import com.zalvonex.edfdata.repository.equilibre.model.RawGetSiteContent
import com.zalvonex.edfdata.repository.equilibre.model.ServiceOffersEntity
import com.zalvonex.edfdata.repository.equilibre.model.StatusHistoryEntity
import io.reactivex.Single
import retrofit2.HttpException

/**
 * Asks the consumption API for the customer's site: its ids, address, points of delivery and the
 * history of its service offers (the Equilibre subscription among them). The address comes from
 * the CMS list of web services (its code), the default path otherwise.
 */
class GetSiteContentRequest : BaseEdeliaAppRequest<Single<GetSiteContentEntity>>() {

    override fun getRequest(): Single<GetSiteContentEntity> =
        getApi().getSiteContent(getWebServiceUrl())
            .map { response ->
                val body = response.body()
                // Both cases raise HttpException with the response, so a successful status with no
                // body fails the same way as an error status.
                if (!response.isSuccessful || body == null) throw HttpException(response)
                // Mapping runs inside map, so an exception thrown while mapping also fails the
                // Single.
                toEntity(body)
            }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/content"

    override fun getDefaultWsName(): String = "getSiteContent"

    companion object {

        /** The answer as the app reads it (every field copied as is). */
        fun toEntity(raw: RawGetSiteContent): GetSiteContentEntity =
            GetSiteContentEntity(
                ts = raw.ts,
                ids = raw.ids?.let { IdsEntity(it.siteId, it.siteCustomerId) },
                content = raw.content?.let { toEntity(it) },
            )

        /**
         * Absent lists stay null and present lists are mapped one element at a time: two
         * electricity points give two ElecEntity, and no gas list gives gas = null. Each service
         * offer keeps its code and its status history as timestamp and status pairs, in the
         * answer's order.
         */
        private fun toEntity(content: Content): ContentEntity =
            ContentEntity(
                address = content.address?.let { toEntity(it) },
                pointsOfDelivery = content.pointsOfDelivery?.let { points ->
                    PointsOfDeliveryEntity(
                        elec = points.elec?.map { toEntity(it) },
                        gas = points.gas?.map { toEntity(it) },
                    )
                },
                serviceOffers = content.serviceOffers?.map { offer ->
                    ServiceOffersEntity(offer.code, offer.statusHistory.map { StatusHistoryEntity(it.ts, it.status) })
                },
            )

        /**
         * The six fields are passed by position, so their order has to match AddressEntity's
         * constructor.
         */
        private fun toEntity(address: Address): AddressEntity =
            AddressEntity(
                address.streetNumberAndName,
                address.streetAdditionalInfo,
                address.locationAdditionalInfo,
                address.zipCode,
                address.city,
                address.country,
            )

        /**
         * The meter is optional: without one, the ElecEntity carries only the delivery point id.
         */
        private fun toEntity(elec: Elec): ElecEntity =
            ElecEntity(
                elec.elecPointOfDeliveryId,
                elec.meter?.let { ElecMeterEntity(it.type, it.id, it.firstCommunicationDate) },
            )

        private fun toEntity(gas: Gas): GasEntity =
            GasEntity(gas.gasPointOfDeliveryId, gas.meter?.let { GasMeterEntity(it.type, it.digitNumber) })
    }
}
