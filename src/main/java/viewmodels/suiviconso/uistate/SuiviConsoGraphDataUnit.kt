package viewmodels.suiviconso.uistate

/** What the graph's bars measure: cost in euros or energy in kWh. */
enum class SuiviConsoGraphDataUnit {
    EUROS,
    KWH,
}
