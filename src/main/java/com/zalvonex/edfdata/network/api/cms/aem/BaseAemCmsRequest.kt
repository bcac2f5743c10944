package com.zalvonex.edfdata.network.api.cms.aem

import com.zalvonex.edfdata.network.api.BaseRequest
import com.zalvonex.edfdata.network.api.cms.BaseAemRequest
import toothpick.ktp.KTP

/**
 * Base of the requests of CMS documents: a document is found below the content root by its last
 * segment (e.g. "administration-fonctionnelle/<key>/jcr:content.mobile.json").
 */
abstract class BaseAemCmsRequest<T> : BaseAemRequest<T, ICmsAppApi>() {

    /**
     * Name under which the calls of this request are reported.
     */
    abstract fun getWsName(): String

    /**
     * Key of the document (e.g. "meteo-reseau/ecowatt-ecogaz").
     */
    abstract fun getKeySegmentUrl(): String

    /**
     * Path of the document below the content root.
     */
    abstract fun getLastSegmentUrl(): String

    override fun getDefaultUrlPath(): String = getFirstSegment() + getLastSegmentUrl()

    override fun determineWsDetails(): BaseRequest.WsDetails =
        BaseRequest.WsDetails(getBaseUrl() + getDefaultUrlPath(), getWsName())

    override fun getApi(): ICmsAppApi =
        KTP.openRootScope().getInstance(AemCmsAppApiFactory::class.java).api.value
}
