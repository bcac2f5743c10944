package com.zalvonex.edfdata.repository.configuration.model

/*
 * A table of the CMS transcoding document (Transco_* keys), looked up by its key: the table is
 * kept as its JSON text (a code to its values). The default text is used when the document has no
 * table for the key.
 */
sealed class TranscoQuery constructor(val key: String, val default: String) {

    /**
     * Every subclass except RemoteTransco gives its default here.
     */
    open val transco: String
        get() = this.default

    // The kept table when there is one, otherwise the default of the wrapped query
    class RemoteTransco(private val remoteValue: String?, transcoQuery: TranscoQuery) :
        TranscoQuery(transcoQuery.key, transcoQuery.default) {
        override val transco: String
            get() = remoteValue ?: default
    }

    /** Offer names. */
    class Transco02 : TranscoQuery("Transco_02", "")

    /** Tariff options. */
    class Transco03 : TranscoQuery("Transco_03", "")

    /** Off-peak and peak slots, with their colours. */
    class Transco12 : TranscoQuery("Transco_12", "")

    class Transco19 : TranscoQuery("Transco_19", "")

    /** Services. */
    class Transco22 : TranscoQuery("Transco_22", "")

    /** Load-curve legends, titles and colours. */
    class Transco46 : TranscoQuery("Transco_46", "")

    /** The energy-management chart's legends and colours. */
    class TranscoNewGraphEnergyMngt : TranscoQuery("Transco_NewGraphEnergyMngt", "")
}
