package com.zalvonex.edfetmoi.common.utils.extension

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * Labels of transco-like enums, looked up by the key the services send.
 */
object EnumUtils {

    /** The label of the entry of [key] in [companion]'s enum, or null when no entry has it. */
    @JvmStatic
    fun <T : BaseEnumInterface> getLabelByKey(companion: BaseEnum<T>, key: String): String? =
        companion.getEnum(key)?.let { ToothpickUtils.getString(it.valueResId) }

    /** The same label, or "" when no entry has [key]. */
    @JvmStatic
    fun <T : BaseEnumInterface> getValueFromKey(companion: BaseEnum<T>, key: String): String =
        getLabelByKey(companion, key) ?: ""

    /** The entry of [key] in [companion]'s enum, or null when no entry has it. */
    @JvmStatic
    fun <T> fromKey(companion: BaseEnum<T>, key: String): T? = companion.getEnum(key)

    /** The label of the entry of [key], or "" when no entry has it. */
    @JvmStatic
    fun <T : BaseEnumInterface> getLabel(companion: BaseEnum<T>, key: String): String =
        getLabelByKey(companion, key) ?: ""

    /** [getLabelByKey] under the names other screens use. */
    @JvmStatic
    fun <T : BaseEnumInterface> getLabelFromKey(companion: BaseEnum<T>, key: String): String? = getLabelByKey(companion, key)

    @JvmStatic
    fun <T : BaseEnumInterface> labelFromKey(companion: BaseEnum<T>, key: String): String? = getLabelByKey(companion, key)
}
