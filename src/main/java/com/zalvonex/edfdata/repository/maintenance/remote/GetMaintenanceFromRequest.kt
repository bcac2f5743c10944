/*
 * Builds the address of the CMS maintenance document from its URL segments and fetches it through
 * the API of the AEM base request. It then maps the raw document to maintenance entities. Failures
 * are logged at debug level and still reach the subscriber.
 */
package com.zalvonex.edfdata.repository.maintenance.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.maintenance.mapper.TransformRawMaintenanceToMaintenanceEntityUseCase
import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity
import io.reactivex.Single
import timber.log.Timber

/**
 * Reads the CMS's maintenance document and maps it to the maintenances it announces.
 */
class GetMaintenanceFromRequest(
    private val transformRawMaintenanceToMaintenanceEntityUseCase: TransformRawMaintenanceToMaintenanceEntityUseCase
) : BaseAemCmsRequest<Single<List<MaintenanceEntity>>>() {

    override fun getWsName() = "maintenance"

    override fun getKeySegmentUrl(): String = "maintenance/maintenance"

    /**
     * The key segment is nested inside the path, giving
     * "administration-fonctionnelle/maintenance/maintenance/jcr:content.mobile.json".
     */
    override fun getLastSegmentUrl(): String =
        "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    override fun execute(): Single<List<MaintenanceEntity>> =
        api.getMaintenance(getWebServiceUrl())
            .map(transformRawMaintenanceToMaintenanceEntityUseCase::execute)
            .doOnError(Timber::d)
}
