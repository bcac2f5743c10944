/*
 * Gson fills these three reset-password labels from the JSON keys named in each annotation, not
 * from the property names.
 */
package com.zalvonex.edfdata.repository.profile.model

import com.google.gson.annotations.SerializedName

data class RawResetPasswordLabels(
        @SerializedName("profile_mdp_title")
        val resetPasswordTitle: String,
        @SerializedName("profile_mdp_button_label")
        val resetPasswordButtonLabel: String,
        @SerializedName("profile_mdp_text")
        val resetPasswordText: String
)
