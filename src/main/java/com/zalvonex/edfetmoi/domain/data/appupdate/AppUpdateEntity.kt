/*
 * Update notice read by Gson from JSON with French keys, where each SerializedName maps one key to
 * a property; only the last two properties are declared nullable.
 */
package com.zalvonex.edfetmoi.domain.data.appupdate

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class, which Gson fills only through reflection.
 */
@Keep
data class AppUpdateEntity(

    @SerializedName("MAJ_message_informatif")
    val description: String,

    @SerializedName("MAJ_fr\u00e9quence_affichage")
    val repeatFrequency: Int,

    @SerializedName("MAJ_obligatoire")
    val isBlocked: Boolean,

    @SerializedName("MAJ_googleplay_url")
    val googeplayUrl: String,

    @SerializedName("MAJ_date_debut")
    val startDate: String,

    @SerializedName("MAJ_date_fin")
    val endDate: String,

    @SerializedName("MAJ_android")
    val majAndroid: Boolean?,

    @SerializedName("MAJ_version_max_ciblee")
    val maxTargetVersion: String?

)
