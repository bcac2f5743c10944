package com.zalvonex.edfetmoi.common.utils.extension

import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * The label of the entry of [key] in this transco enum (called on its companion, e.g.
 * `Transco11.labelOf(key)`), or null when no entry has it.
 */
fun <T : BaseEnumInterface> BaseEnum<T>.labelOf(key: String): String? = EnumUtils.getLabelByKey(this, key)
