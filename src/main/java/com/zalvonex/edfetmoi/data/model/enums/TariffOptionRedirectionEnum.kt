package com.zalvonex.edfetmoi.data.model.enums

/**
 * Where the dashboard's tariff-option block leads, chosen from the electricity contract's pricing
 * structure: the general tariff-option tab, or the EJP, Tempo or Zen Flex tab. The navigator
 * switches on the declaration order.
 */
enum class TariffOptionRedirectionEnum {
    TARIFF_OPTION_SCREEN,
    EJP_SCREEN,
    TEMPO_SCREEN,
    ZEN_FLEX_SCREEN
}
