package com.zalvonex.edfetmoi.data.model.edf

/**
 * How the older consumption graph splits a period's consumption, worked out from the boards
 * (cadrans) of its values: one label per option in the legend and one detail popup per option.
 */
enum class TypeOption {
    /** A single board (base, gas). */
    OPTION_BASE,

    /** Peak and off-peak hours. */
    OPTION_HEURES_CREUSES,

    /** Peak days and normal days. */
    OPTION_EJP,

    /** Blue, white and red days, each with peak and off-peak hours. */
    OPTION_TEMPO,

    /** The second Tempo offer's boards. */
    OPTION_TEMPO_BIS,

    /** Week days and off-peak week-end. */
    OPTION_WEEK_END,

    /** Peak and off-peak in the week, off-peak at the week-end. */
    OPTION_HC_WEEK_END
}
