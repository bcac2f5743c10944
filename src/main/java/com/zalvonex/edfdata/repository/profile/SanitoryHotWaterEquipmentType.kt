package com.zalvonex.edfdata.repository.profile

/**
 * Equipment producing the sanitary hot water (Housing.SanitoryHotWater). No code of the app reads
 * or sets it, and nothing names its values: a value it does not know reads as null.
 */
enum class SanitoryHotWaterEquipmentType
