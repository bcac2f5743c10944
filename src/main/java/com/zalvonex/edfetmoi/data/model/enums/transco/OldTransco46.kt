/*
 * Maps rate-period keys to display data: a label, a color, an optional caption and an optional
 * tile group. The companion resolves a key case-insensitively. It then turns the stored resource
 * ids into a resolved color int or a caption string, using an Application taken from the Toothpick
 * root scope. That Application is fetched when the companion is first initialized, so the root
 * scope must already provide it before any lookup runs.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import android.annotation.SuppressLint
import android.app.Application
import androidx.core.content.ContextCompat
import com.zalvonex.edfetmoi.core.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface
import toothpick.ktp.KTP

enum class OldTransco46(
    val key: String,
    override val valueResId: Int,
    val colorResId: Int,
    val legendResId: Int?,
    val oldTileEnum: OldTileEnum?
) : BaseEnumInterface {

    /**
     * BASE, HC and HP have no tile, so getTileValue returns null for them. Keys mix hyphens and
     * underscores, and lookup ignores only case, so "HP-SE" does not match HP_SE.
     */
    BASE("BASE", R.string.transco46_BASE_android, R.color.science_blue, null, null),
    HC("HC", R.string.transco46_HC, R.color.science_blue, R.string.transco46_caption_HC, null),
    HP("HP", R.string.transco46_HP, R.color.viking_blue, R.string.transco46_caption_HP, null),

    BASE_SEMAINE("BASE-SEMAINE", R.string.transco46_BASE_SEMAINE, R.color.green, null, OldTileEnum.TILE_WEEK_DAY),
    HCWE_B("HCWE-B", R.string.transco46_HCWE_B, R.color.linky_green, null, OldTileEnum.TILE_WEEK_END_DAY),
    HP_SEMAINE_SWE("HP-SEMAINE-SWE", R.string.transco46_HP_SEMAINE_SWE, R.color.viking_blue, R.string.transco46_caption_HP, OldTileEnum.TILE_WEEK_DAY),
    HC_SEMAINE_SWE("HC-SEMAINE-SWE", R.string.transco46_HC_SEMAINE_SWE, R.color.science_blue, R.string.transco46_caption_HC, OldTileEnum.TILE_WEEK_DAY),
    HPWE_HP_SWE("HPWE-HP-SWE", R.string.transco46_HPWE_HP_SWE, R.color.mulberry, R.string.transco46_caption_HP, OldTileEnum.TILE_WEEK_END_DAY),
    HCWE_HC_SWE("HCWE-HC-SWE", R.string.transco46_HCWE_HC_SWE, R.color.purple, R.string.transco46_caption_HC, OldTileEnum.TILE_WEEK_END_DAY),

    BASE_SE("BASE_SE", R.string.transco46_BASE_SE, R.color.science_blue, null, OldTileEnum.TILE_WEEK_DAY),
    BASEHC_WE("BASEHC_WE", R.string.transco46_BASEHC_WE, R.color.purple, null, OldTileEnum.TILE_WEEK_END_DAY),
    BASEHC_LU("BASEHC_LU", R.string.transco46_BASEHC_LU, R.color.purple, null, OldTileEnum.TILE_ZEN_DAY),
    BASEHC_ME("BASEHC_ME", R.string.transco46_BASEHC_ME, R.color.purple, null, OldTileEnum.TILE_ZEN_DAY),
    BASEHC_VE("BASEHC_VE", R.string.transco46_BASEHC_VE, R.color.purple, null, OldTileEnum.TILE_ZEN_DAY),

    HP_SE("HP_SE", R.string.transco46_HP_SE, R.color.viking_blue, R.string.transco46_caption_HP, OldTileEnum.TILE_WEEK_DAY),
    HC_SE("HC_SE", R.string.transco46_HC_SE, R.color.science_blue, R.string.transco46_caption_HC, OldTileEnum.TILE_WEEK_DAY),

    HP_WE_SW("HP_WE_SW", R.string.transco46_HP_WE_SW, R.color.mulberry, R.string.transco46_caption_HP, OldTileEnum.TILE_WEEK_END_DAY),
    HC_WE_SW("HC_WE_SW", R.string.transco46_HC_WE_SW, R.color.purple, R.string.transco46_caption_HC, OldTileEnum.TILE_WEEK_END_DAY),

    HP_LU("HP_LU", R.string.transco46_HP_LU, R.color.mulberry, R.string.transco46_caption_HP, OldTileEnum.TILE_ZEN_DAY),
    HC_LU("HC_LU", R.string.transco46_HC_LU, R.color.purple, R.string.transco46_caption_HC, OldTileEnum.TILE_ZEN_DAY),

    HP_ME("HP_ME", R.string.transco46_HP_ME, R.color.mulberry, R.string.transco46_caption_HP, OldTileEnum.TILE_ZEN_DAY),
    HC_ME("HC_ME", R.string.transco46_HC_ME, R.color.purple, R.string.transco46_caption_HC, OldTileEnum.TILE_ZEN_DAY),

    HP_VE("HP_VE", R.string.transco46_HP_VE, R.color.mulberry, R.string.transco46_caption_HP, OldTileEnum.TILE_ZEN_DAY),
    HC_VE("HC_VE", R.string.transco46_HC_VE, R.color.purple, R.string.transco46_caption_HC, OldTileEnum.TILE_ZEN_DAY);

    /**
     * Each tile pairs a label with the start and end colors of a gradient. The week-end tile and
     * the chosen-day tile share the same colors and differ only in their label.
     */
    enum class OldTileEnum(val tileResId: Int, val startColorRes: Int, val endColorRes: Int) {
        TILE_WEEK_DAY(R.string.transco46_week_day, R.color.viking_blue, R.color.science_blue),
        TILE_WEEK_END_DAY(R.string.transco46_week_end_day, R.color.mulberry, R.color.purple),
        TILE_ZEN_DAY(R.string.transco46_chosen_day, R.color.mulberry, R.color.purple)
    }

    companion object : BaseEnum<OldTransco46>() {

        /**
         * Holds the Application used to resolve colors and strings. The lint warning about a
         * static context field is suppressed here.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Application

        init {
            // This runs on first use of the companion, so every getter depends on the Application
            // already being bound in the root scope.
            context = KTP.openRootScope().getInstance(Application::class.java)
        }

        /**
         * Returns null for an unknown key and also for a key with no tile.
         */
        fun getTileValue(key: String): OldTileEnum? = getEnum(key)?.oldTileEnum

        /**
         * Returns a resolved color int, not a resource id. For example, "hp_se" finds HP_SE, whose
         * viking_blue color is resolved through the context. Every constant has a color, so null
         * means only that the key is unknown.
         */
        fun getColorValue(key: String): Int? = getEnum(key)?.colorResId?.let { ContextCompat.getColor(context, it) }

        /**
         * Returns null for an unknown key or for a constant without a caption, such as BASE_SE.
         * HC_LU yields the text of transco46_caption_HC.
         */
        fun getLegendValue(key: String): String? = getEnum(key)?.legendResId?.let { context.getString(it) }

        /**
         * Compares ignoring case, so "hc_lu" resolves to HC_LU. If two keys could ever differ only
         * by case, the first one declared would win.
         */
        override fun getEnum(key: String): OldTransco46? = values().firstOrNull { it.key.equals(key, true) }
    }

}
