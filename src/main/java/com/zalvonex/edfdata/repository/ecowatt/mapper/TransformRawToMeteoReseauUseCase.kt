/*
 * Builds the Meteo Reseau display entity from CMS content. execute takes the first item's
 * data.content and parses it with Gson into RawAemMeteoReseauElements. It copies the labels and
 * texts across and resolves each icon reference through GetUrlImageFromCmsUseCase. The nested
 * ecowatt and ecogaz blocks go into their own entity types.
 */
package com.zalvonex.edfdata.repository.ecowatt.mapper

import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEcogazEntity
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEcowattEntity
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity
import com.zalvonex.edfdata.repository.ecowatt.remote.model.RawAemMeteoReseauElements
import com.zalvonex.edfdata.repository.ecowatt.remote.model.RawMeteoReseauContent
import com.zalvonex.edfetmoi.domain.usecase.common.GetUrlImageFromCmsUseCase
import com.google.gson.Gson

class TransformRawToMeteoReseauUseCase(
    private val getUrlImageFromCmsUseCase: GetUrlImageFromCmsUseCase
) {
    fun execute(raw: RawMeteoReseauContent): MeteoReseauEntity {
        // first() throws NoSuchElementException when items is empty, and any items after the first
        // are ignored.
        val elementsRaw = raw.items.first().data.content
        // The content is parsed a second time here, using a new Gson instance on each call, and
        // malformed content makes Gson throw.
        val elements = Gson().fromJson(
            elementsRaw,
            RawAemMeteoReseauElements::class.java
        )
        return MeteoReseauEntity(
            ecowattLabel = elements.ecowattLabel,
            ecogazLabel = elements.ecogazLabel,
            redirectIcon = getUrlImageFromCmsUseCase.execute(
                elements.redirectIcon
            ),
            icon1 = getUrlImageFromCmsUseCase.execute(
                elements.icon1
            ),
            icon2 = getUrlImageFromCmsUseCase.execute(
                elements.icon2
            ),
            icon3 = getUrlImageFromCmsUseCase.execute(
                elements.icon3
            ),
            icon4 = getUrlImageFromCmsUseCase.execute(
                elements.icon4
            ),
            label1 = elements.label1,
            label2 = elements.label2,
            label3 = elements.label3,
            label4 = elements.label4,
            dateFormat = elements.dateFormat,
            errorIcon = getUrlImageFromCmsUseCase.execute(
                elements.errorIcon
            ),
            noAlert = elements.noAlert,
            ecowatt = MeteoReseauEcowattEntity(
                title = elements.ecowatt.title,
                urlLabel = elements.ecowatt.urlLabel,
                errorMessage = elements.ecowatt.errorMessage
            ),
            ecogaz = MeteoReseauEcogazEntity(
                title = elements.ecogaz.title,
                urlLabel = elements.ecogaz.urlLabel,
                errorMessage = elements.ecogaz.errorMessage
            )
        )
    }
}
