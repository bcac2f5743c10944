package com.zalvonex.edfetmoi.domain.usecase.dashboard.ecowatt

import android.content.res.Resources
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEcogazEntity
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEcowattEntity
import com.zalvonex.edfdata.repository.ecowatt.model.MeteoReseauEntity
import com.zalvonex.edfetmoi.android.resources.R

/**
 * The network weather texts that stand in when the CMS's cannot be loaded, so that the Ecowatt and
 * Ecogaz blocs still get their titles, labels and error message. The icons are left empty (the
 * blocs then show their own drawables).
 */
class GetMeteoReseauDefaultValuesUseCase(private val resources: Resources) {

    fun execute(): MeteoReseauEntity = MeteoReseauEntity(
        ecowattLabel = resources.getString(R.string.meteo_reseau_default_ecowatt_label),
        ecogazLabel = resources.getString(R.string.meteo_reseau_default_ecogaz_label),
        redirectIcon = "",
        icon1 = "",
        icon2 = "",
        icon3 = "",
        icon4 = "",
        label1 = resources.getString(R.string.meteo_reseau_default_label1),
        label2 = resources.getString(R.string.meteo_reseau_default_label2),
        label3 = resources.getString(R.string.meteo_reseau_default_label3),
        label4 = resources.getString(R.string.meteo_reseau_default_label4),
        dateFormat = DEFAULT_DATE_FORMAT,
        errorIcon = "",
        noAlert = resources.getString(R.string.meteo_reseau_default_no_alert),
        ecowatt = MeteoReseauEcowattEntity(
            title = resources.getString(R.string.meteo_reseau_default_ecowatt_title),
            urlLabel = resources.getString(R.string.meteo_reseau_default_url_label),
            errorMessage = resources.getString(R.string.meteo_reseau_default_error_message)
        ),
        ecogaz = MeteoReseauEcogazEntity(
            title = resources.getString(R.string.meteo_reseau_default_ecogaz_title),
            urlLabel = resources.getString(R.string.meteo_reseau_default_url_label),
            errorMessage = resources.getString(R.string.meteo_reseau_default_error_message)
        )
    )

    companion object {
        /** Day label of a signal, e.g. "lundi 12". */
        const val DEFAULT_DATE_FORMAT = "EEEE d"
    }
}
