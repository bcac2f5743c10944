/*
 * Describes the accessibility label texts as Gson reads them from JSON, with each SerializedName
 * giving the JSON key for one property.
 */
package com.zalvonex.edfdata.repository.accessibilitylabels.model

import com.google.gson.annotations.SerializedName

/**
 * The properties are non-null Kotlin Strings, but Gson does not enforce Kotlin nullability, so a
 * missing JSON key can still leave a field null at runtime. The mapper copies these fields into
 * entities by name, so a new label needs a field here and a matching entry in the mapper.
 */
data class RawAccessibilityLabels(
    @SerializedName("contract_and_services_assurenergieplus_declaration_time_accessibility") val assureEnergyPlusDeclarationTime: String,
    @SerializedName("tariff_option_opm_kwh_saved_accessibility") val kwhSavedAccessibility: String,
    @SerializedName("tariff_option_opm_title_number_of_eco_days_accessibility") val numberOfEcoDaysAccessibility: String,
    @SerializedName("tariff_option_opm_title_number_of_sobriete_days_accessibility") val numberOfSobrietyDayAccessibility: String,
    @SerializedName("tariff_option_opm_title_information_of_bonus_day_accessibility") val infoOfBonusDaysAccessibility: String,
    @SerializedName("tariff_option_opm_label_consumption_review_information_accessibility") val consoReviewInfoAccessibility: String,
    @SerializedName("tariff_option_opm_period_accessibility") val tariffOptionOpmPeriodAccessibility: String,
    @SerializedName("tariff_option_opm_hp_accessibility") val tariffOptionOpmHpAccessibility: String,
    @SerializedName("tariff_option_opm_hc_accessibility") val tariffOptionOpmHcAccessibility: String,
    @SerializedName("tariff_option_opm_redirection_to_browser_accessibility") val tariffOptionOpmRedirectionToBrowserAccessibility: String

)
