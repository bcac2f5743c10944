/*
 * Reads locally stored "transco" configuration maps and turns entries into display values, falling
 * back to bundled string resources and enum defaults wherever the stored data lacks a key or
 * field. Each getter builds a query and passes it to getRemoteTransco, which pulls the stored JSON
 * from TranscoDataStore. The getter parses that JSON with Gson into a key-to-entry map, then fills
 * a fresh TranscoValues field by field, preferring the stored entry. Malformed JSON becomes an
 * empty map, so every field then comes from defaults. synchronize runs the request that refreshes
 * the data, and the getters read whatever is stored when they are called.
 */
package com.zalvonex.edfdata.repository.configuration.repository

import android.content.res.Resources
import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.configuration.ITranscoRepository
import com.zalvonex.edfdata.repository.configuration.local.TranscoDataStore
import com.zalvonex.edfdata.repository.configuration.model.TranscoQuery
import com.zalvonex.edfdata.repository.configuration.remote.GetTranscoFromRequest
import com.zalvonex.edfdata.repository.configuration.remote.model.RawTranscoValueNewGraphEnergyManagement
import com.zalvonex.edfdata.repository.configuration.remote.model.TranscoValues
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.transco.DefaultTranscoNewGraphEnergyManagement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco03
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco19
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco22
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco46
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import domains.globalcms.models.TranscoValuesNewGraphEnergyMngt
import io.reactivex.Completable
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * The Koin dependency is resolved through the getKoin override at the bottom, so injection goes to
 * the global Koin container.
 */
class TranscoRepository : BaseRepository(), ITranscoRepository, KoinComponent {

    /**
     * inject() is lazy, so the request is resolved on first access, not when the repository is
     * constructed.
     */
    private val getTranscoFromRequest: GetTranscoFromRequest by inject()
    /**
     * Resolved on first use; every default-text lookup below goes through this instance.
     */
    private val resources: Resources by lazy {  ToothpickUtils.getResources() }

    /**
     * The anonymous TypeToken subclass keeps the reified T in the map's value type. With a raw Map
     * type, Gson would build generic tree maps instead of T instances.
     */
    inline fun <reified T> Gson.fromJsonMap(json: String): Map<String, T> =
        fromJson(json, object : TypeToken<Map<String, T>>() {}.type)

    /**
     * Any exception is caught here, not only syntax errors, so every parse failure leads to the
     * all-defaults path.
     */
    inline fun <reified T> parseJsonIntoKeyValueMap(transcoJson: String): Map<String, T> = try {
            Gson().fromJsonMap<T>(transcoJson)
        }
        // Invalid json: an empty map is returned so that the default values are used
        catch (e: Exception) {
            emptyMap()
        }

    /**
     * Both doOnError hooks only log, the first a fixed message and the second the throwable. The
     * error still reaches the subscriber of the returned Completable.
     */
    override fun synchronize(): Completable {
        return getTranscoFromRequest.execute()
                .doOnError { Timber.e("GetTranscoFromAemRequest failed") }
                .doOnError { Timber.e(it) }
    }

    /**
     * A resource id of zero or below means "no text", and the field becomes an empty string.
     * Calling getString with such an id would throw instead.
     */
    private fun convertToTranscoValuesNewGraphEnergyMngt(mgmt: DefaultTranscoNewGraphEnergyManagement): TranscoValuesNewGraphEnergyMngt {

        return TranscoValuesNewGraphEnergyMngt (
            mgmt.key,
            if (mgmt.defaultTitleResId > 0) resources.getString(mgmt.defaultTitleResId) else "",
            mgmt.defaultStripesColor,
            if (mgmt.defaultTitle2ResId > 0) resources.getString(mgmt.defaultTitle2ResId) else "",
            mgmt.defaultTopColor,
            mgmt.defaultPriorityOrder,
            mgmt.defaultBottomColor,
            mgmt.defaultUnselectedOpacity
        )
    }

    /**
     * The stored entity is looked up with the query's key and its default. The result is paired
     * with the query itself.
     */
    override fun getRemoteTransco(query: TranscoQuery): TranscoQuery.RemoteTransco =
            query.run { TranscoQuery.RemoteTransco(TranscoDataStore.getTranscoEntity(this.key, this.default), this) }

    fun getTransco02(key: String): TranscoValues {
        val transco = getRemoteTransco(TranscoQuery.Transco02())
        val map:Map<String, TranscoValues> = parseJsonIntoKeyValueMap<TranscoValues>(transco.transco)
        // Only value and color are filled below; the other four fields stay empty strings.
        val transcoValue = TranscoValues("", "", "","","","")
        val defaultValue: Transco02?  = Transco02.getEnum(key)
        // Fallback chain. If the stored JSON is {"K":{"value":"A"}}, key K yields "A". A key
        // missing from the map uses the matching Transco02 default string resource. A key matching
        // no enum entry yields "".
        transcoValue.value = (map[key]?.value ?: defaultValue?.defaultValue?.let { resources.getString(it) } ?: "")
        // Color follows the same chain independently, so a stored entry that has a value but no
        // color takes the enum's colorRes.
        transcoValue.color = map[key]?.color ?: defaultValue?.colorRes ?: ""
        return transcoValue
    }

    fun getTransco03Value(transco: Transco03): TranscoValues {
        val remoteTransco = getRemoteTransco(TranscoQuery.Transco03())

        val map:Map<String, TranscoValues> = parseJsonIntoKeyValueMap<TranscoValues>(remoteTransco.transco)
        val transcoValue = TranscoValues("", "", "","","","")
        // The enum is passed in, so its default resource is read whenever the key is absent or its
        // entry has no value.
        transcoValue.value = map[transco.key]?.value ?: resources.getString(transco.defaultValue)
        return transcoValue
    }

    fun getTransco12Value(transco: Transco12): TranscoValues {
        val remoteTransco = getRemoteTransco(TranscoQuery.Transco12())
        val map:Map<String, TranscoValues> = parseJsonIntoKeyValueMap<TranscoValues>(remoteTransco.transco)
        val transcoValue = TranscoValues("", "", "","","","")
        transcoValue.value = map[transco.key]?.value ?: resources.getString(transco.defaultValue)
        // Color and stripesColor fall back separately to the enum's fields, so a partial stored
        // entry mixes stored and default values.
        transcoValue.color = map[transco.key]?.color ?: transco.colorRes
        transcoValue.stripesColor = map[transco.key]?.stripesColor ?: transco.stripesColor
        return transcoValue
    }

    fun getTransco19Value(transco: Transco19): TranscoValues {
        val remoteTransco = getRemoteTransco(TranscoQuery.Transco19())
        val map:Map<String, TranscoValues> = parseJsonIntoKeyValueMap<TranscoValues>(remoteTransco.transco)
        val transcoValue = TranscoValues("", "", "","","","")
        transcoValue.value = map[transco.key]?.value ?: resources.getString(transco.defaultValue)
        return transcoValue
    }

    /**
     * Purely local: this never reads stored data. Several codes share one description string, and
     * any code not listed returns an empty string.
     */
    fun getTransco22Description(transco: Transco22): String =
        when(transco) {
            Transco22.FACTURE_ELECTRONIQUE -> {
                resources.getString(R.string.contract_and_services_elec_bill_subscription_descritpion)
            }
            Transco22.SER_SDC_ELEC_GAZ -> {
                resources.getString(R.string.contract_and_services_troubleshooting_solution_elec_gas_option_description)
            }
            Transco22.SER_AD_ELEC, Transco22.SER_ASS_DEP_ELE  ->  {
                resources.getString(R.string.contract_and_services_troubleshooting_solution_description)
            }
            Transco22.SER_SDC_HABITAT  ->  {
                resources.getString(R.string.contract_and_services_troubleshooting_solution_habitat_option_description)
            }
            Transco22.SER_SDC_EQUIPEMENT  ->  {
                resources.getString(R.string.contract_and_services_troubleshooting_solution_equipments_option)
            }
            Transco22.SER_AD_ELEC_PLOMB ->{
                resources.getString(R.string.contract_and_services_troubleshooting_solution_plumbing_option_description)
            }
            Transco22.SER_ASS_DEP_ELE_P  ->{
                resources.getString(R.string.contract_and_services_troubleshooting_solution_plumbing_option_description)
            }
            Transco22.DEP_ELEC, Transco22.DEP_ELEC_PLOMB,
            Transco22.DEP_ELEC_PLOMB_EXT, Transco22.DEP_EL_PL_CH_G_CL,
            Transco22.DEP_EL_PLX_CH_G_CL ->{
                resources.getString(R.string.contract_and_services_sdc_description)
            }
            Transco22.ASSU_FACT_ENERG_F1, Transco22.ASSU_FACT_ENERG_F2, Transco22.ASSU_FACT_ENERG_F3, Transco22.ASSU_FACT_ENERG_F4, Transco22.ASSU_FACT_ENERG_F5 -> {
                resources.getString(R.string.contract_and_services_assurenergie_description)
            }
            Transco22.ASS_FACT_ENERG_1T, Transco22.ASS_FACT_ENERG_2T -> {
                resources.getString(R.string.contract_and_services_energy_bill_insurance_description)
            }
            Transco22.ASS_FACT_NRJSER_F1, Transco22.ASS_FACT_NRJSER_F2, Transco22.ASS_FACT_NRJSER_F3 -> {
                resources.getString(R.string.contract_and_services_assurenergieplus_description)
            }
            else -> ""
        }

    fun getTransco22Value(transco: Transco22): TranscoValues {
        val remoteTransco = getRemoteTransco(TranscoQuery.Transco22())
        val map:Map<String, TranscoValues> = parseJsonIntoKeyValueMap<TranscoValues>(remoteTransco.transco)
        val transcoValue = TranscoValues("","", "","","","")
        transcoValue.value = map[transco.key]?.value ?: resources.getString(transco.defaultValue)
        // javaValue receives the same resolved text as value, so both carry identical content.
        transcoValue.javaValue = map[transco.key]?.value ?: resources.getString(transco.defaultValue)
        return transcoValue
    }

    fun getTransco46Value(transco: Transco46): TranscoValues {
        val remoteTransco = getRemoteTransco(TranscoQuery.Transco46())
        val map:Map<String, TranscoValues> = parseJsonIntoKeyValueMap<TranscoValues>(remoteTransco.transco)
        val transcoValue = TranscoValues("","", "","","","")
        // A zero legendResId forces an empty legend even when the stored entry has one. For
        // example, with legendResId 0 and a stored legend "L", the result is "". The title below
        // follows the same rule with titleResId.
        transcoValue.legend = if (transco.legendResId != 0) map[transco.key]?.legend ?: resources.getString(transco.legendResId) else ""
        transcoValue.color = map[transco.key]?.color ?: transco.colorRes
        transcoValue.title = if (transco.titleResId != 0) map[transco.key]?.title ?: resources.getString(transco.titleResId) else ""
        transcoValue.titleColor = map[transco.key]?.titleColor ?: transco.titlecolorRes
        transcoValue.stripesColor = map[transco.key]?.stripesColor ?: transco.stripesColor
        // With no stored value, the key itself is used as the value rather than a resource string.
        transcoValue.value = map[transco.key]?.value ?: transco.key
        return transcoValue
    }

    fun getTranscoNewGraphEnergyMngt(key: String): TranscoValuesNewGraphEnergyMngt? {
        val transco = getRemoteTransco(TranscoQuery.TranscoNewGraphEnergyMngt())

        // A blank stored string returns null before any parsing is attempted.
        if (transco.transco.isBlank()) return null

        val map: Map<String, RawTranscoValueNewGraphEnergyManagement> =
            try {
                // Parsed inline rather than through parseJsonIntoKeyValueMap, but with the same
                // empty-map result on any exception.
                Gson().fromJson(transco.transco, object : TypeToken<Map<String, RawTranscoValueNewGraphEnergyManagement>>() {}.type)
            } catch (e: Exception) {
                emptyMap()
            }

        // Unlike the other getters, a key absent from the stored map yields null instead of
        // defaults.
        val rawTranscoValue: RawTranscoValueNewGraphEnergyManagement? = map[key]

        return if (rawTranscoValue == null) {
            null
        } else {
            // A stored entry with no matching default enum also yields null. Otherwise the
            // defaults are converted to resource text and passed, with the key, to the raw entry's
            // own converter.
            val defaultmngt: DefaultTranscoNewGraphEnergyManagement?  = DefaultTranscoNewGraphEnergyManagement.getEnum(key)
            return defaultmngt?.run {
                val defaultTranscoMngt = convertToTranscoValuesNewGraphEnergyMngt(this)
                defaultTranscoMngt?.run { rawTranscoValue.convertToTranscoValuesNewGraphEnergyMngt(key, defaultTranscoMngt) }
            }

        }
    }

    /**
     * GlobalContext.get() throws if Koin has not been started, so Koin must be running before
     * getTranscoFromRequest is first touched.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
