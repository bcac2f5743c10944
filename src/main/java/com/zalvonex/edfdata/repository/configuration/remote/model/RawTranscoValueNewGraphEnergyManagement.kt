/*
 * Holds nullable energy-graph display settings read from remote configuration and merges them into
 * a TranscoValuesNewGraphEnergyMngt. Each field is taken from this object when it is non-null, and
 * otherwise from a supplied backup.
 */
package com.zalvonex.edfdata.repository.configuration.remote.model

import domains.globalcms.models.TranscoValuesNewGraphEnergyMngt

data class RawTranscoValueNewGraphEnergyManagement(var title: String?,
                             var stripesColor: String?,
                             var title2: String?,
                             var topColor: String?,
                             var priorityOrder: Int?,
                             var bottomColor: String?,
                             var unselectedOpacity: Double?) {

    /**
     * The key is passed through unchanged. For example, a null topColor here with a backup
     * topColor of "red" yields "red", while a non-null title here overrides the backup's title.
     */
    fun convertToTranscoValuesNewGraphEnergyMngt(key: String, backupValues: TranscoValuesNewGraphEnergyMngt): TranscoValuesNewGraphEnergyMngt =
        TranscoValuesNewGraphEnergyMngt(key,
            this.title ?: backupValues.title,
            this.stripesColor ?: backupValues.stripesColor,
            this.title2 ?: backupValues.title2,
            this.topColor ?: backupValues.topColor,
            this.priorityOrder ?: backupValues.priorityOrder,
            this.bottomColor ?: backupValues.bottomColor,
            this.unselectedOpacity ?: backupValues.unselectedOpacity
        )
}
