package com.zalvonex.edfdata.repository.maintenance.local

import android.content.SharedPreferences

import com.google.gson.Gson

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.cms.MaintenanceEntity

import java.util.Date

/**
 * Keeps the active main maintenance, the popups' maintenances (email, IBAN, postal address,
 * mobile number) and the day the maintenance popup was last shown.
 */
object MaintenanceDataStore {

    private const val PREFERENCES = "MaintenancePrefs"
    private const val KEY_MAIN = "maintenance_main"
    private const val KEY_EMAIL = "maintenance_email"
    private const val KEY_IBAN = "maintenance_iban"
    private const val KEY_ADRESSE_POSTALE = "maintenance_adresse_postale"
    private const val KEY_NUMERO_PORTABLE = "maintenance_numero_portable"
    private const val KEY_POPUP_DATE = "maintenance_popup_date"

    private val gson = Gson()

    private val sharedPref: SharedPreferences? by lazy {
        ToothpickUtils.getSharedPreferences(PREFERENCES)
    }

    private fun save(key: String, entity: MaintenanceEntity) {
        sharedPref?.edit()?.putString(key, gson.toJson(entity))?.apply()
    }

    private fun read(key: String): MaintenanceEntity? =
        sharedPref?.getString(key, null)?.let { gson.fromJson(it, MaintenanceEntity::class.java) }

    /**
     * Drops every stored maintenance; the day of the last popup stays.
     */
    fun clearAll() {
        sharedPref?.edit()
            ?.remove(KEY_MAIN)
            ?.remove(KEY_EMAIL)
            ?.remove(KEY_IBAN)
            ?.remove(KEY_ADRESSE_POSTALE)
            ?.remove(KEY_NUMERO_PORTABLE)
            ?.apply()
    }

    fun saveMaintenanceEntity(entity: MaintenanceEntity) = save(KEY_MAIN, entity)

    fun saveMaintenanceEmailEntity(entity: MaintenanceEntity) = save(KEY_EMAIL, entity)

    fun saveMaintenanceIbanEntity(entity: MaintenanceEntity) = save(KEY_IBAN, entity)

    fun saveMaintenanceAdressePostaleEntity(entity: MaintenanceEntity) = save(KEY_ADRESSE_POSTALE, entity)

    fun saveMaintenanceNumeroPortableEntity(entity: MaintenanceEntity) = save(KEY_NUMERO_PORTABLE, entity)

    fun getMaintenanceEntity(): MaintenanceEntity? = read(KEY_MAIN)

    fun isBlockingMaintenance(): Boolean = getMaintenanceEntity()?.isBlocking == true

    fun getMaintenanceMessage(): String? = getMaintenanceEntity()?.message

    fun getMaintenanceTitle(): String? = getMaintenanceEntity()?.title

    val maintenanceTitle: String?
        @JvmName("maintenanceTitle") get() = getMaintenanceTitle()

    val maintenanceImageUrl: String?
        get() = getMaintenanceEntity()?.imageUrl

    /**
     * The time the stored main maintenance was read at, or now when none is stored.
     */
    fun getMaintenanceTodayTimestamp(): Long =
        getMaintenanceEntity()?.currentTimestamp ?: System.currentTimeMillis()

    /**
     * The day the maintenance popup was last shown (the epoch when never).
     */
    fun getDate(): Date = Date(sharedPref?.getLong(KEY_POPUP_DATE, 0L) ?: 0L)

    fun updateMaintenance(timestamp: Long) {
        sharedPref?.edit()?.putLong(KEY_POPUP_DATE, timestamp)?.apply()
    }
}
