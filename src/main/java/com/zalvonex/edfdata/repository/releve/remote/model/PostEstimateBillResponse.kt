/*
 * Maps the XML reply of a bill-estimation call onto Kotlin data classes using the Simple XML
 * framework. The root class holds a header, which carries an error code and an optional message,
 * and an optional estimate. The estimate holds string context values, nullable Double amounts and
 * two optional lists of nested entries. Each property is annotated twice, on the field and on the
 * constructor parameter, so Simple can pass XML values as constructor arguments to these classes,
 * which have no no-arg constructor. Elements marked required = false come back as null when
 * absent, and required ones make deserialization fail when missing.
 */
package com.zalvonex.edfdata.repository.releve.remote.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Order
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@NamespaceList(
    Namespace(
        prefix = "tns",
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/service/v3"
    ),
    Namespace(
        prefix = "msg",
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/service/v3/message"
    ),
    Namespace(
        prefix = "com",
        reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3/header"
    ),
    Namespace(
        prefix = "cft",
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/objet/v3"
    ),
    Namespace(
        prefix = "xs",
        reference = "http://www.w3.org/2001/XMLSchema"
    ),
    Namespace(
        prefix = "dico",
        reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"
    )
)
/**
 * Ordering matters when writing XML: the header element is placed before the estimate, both under
 * the shared wrapper path used by the two properties.
 */
@Order(
    elements = arrayOf(
        "estimationFactureEtLectureCSPromotionsResponse/headerOutputType",
        "estimationFactureEtLectureCSPromotionsResponse/estimationFacture"
    )
)
/**
 * strict = false lets the reader skip any elements and attributes in the reply that no property
 * maps, instead of failing on them. The tns prefix is part of the name string itself.
 */
@Root(
    name = "tns:estimationFactureEtLectureCSPromotionsResponse",
    strict = false
)

data class    PostEstimateBillResponse(
    @field: Element(name = "headerOutputType")
    @param: Element(name = "headerOutputType")
    @field: Namespace(
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/service/v3/message"
    )
    @field: Path("estimationFactureEtLectureCSPromotionsResponse")
    var headerOutput: HeaderOutputType,

    @field: Element(name = "estimationFacture", required = false)
    @param: Element(name = "estimationFacture", required = false)
    @field: Namespace(
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/service/v3/message"
    )
    @field: Path("estimationFactureEtLectureCSPromotionsResponse")
    var billEstimation: EstimationBill?

) {
    // When serializing, codeErreur is written ahead of libelleErreur.
    @Order(
        elements = arrayOf("codeErreur", "libelleErreur")
    )
    @Root(name = "headerOutputType")
    @Namespace(
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/service/v3/message"

    )

    // errorCode is mandatory and kept as raw text, so callers compare strings rather than numbers.
    // errorMsg is null when libelleErreur is missing. Both elements are qualified with the header
    // namespace, not the message namespace set on the class itself.
    data class HeaderOutputType(
        @field: Element(name = "codeErreur")
        @param: Element(name = "codeErreur")
        @field: Namespace(
            reference =
            "http://www.edf.fr/commerce/plateformemulticanal/commun/v3/header"
        )
        var errorCode: String,

        @field: Element(name = "libelleErreur", required = false)
        @param: Element(name = "libelleErreur", required = false)
        @field: Namespace(
            reference =
            "http://www.edf.fr/commerce/plateformemulticanal/commun/v3/header"
        )
        var errorMsg: String?
    )

    // The class-level namespace is the objet one, but individual fields override it. The three
    // context strings use the XMLSchema namespace, and the amounts use the commun namespace.
    @Root(name = "estimationFacture")
    @Namespace(
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/objet/v3"

    )
    // Lists all seventeen child elements in the order they are emitted, matching the seventeen
    // constructor properties one for one. A property added to the constructor needs its element
    // name added here as well to keep its position defined.
    @Order(
        elements = arrayOf("ContexteSimmEF",
            "ContexteSimmCSPR",
            "BaseSap",
            "MensuPrelevees",
            "MtElecTTC",
            "MtElecHT",
            "MtGazTTC",
            "MtGazHT",
            "MtCSperHT",
            "MtCSperTVA",
            "MtCSperTTC",
            "MtTotalHT",
            "MtTotalTVA",
            "MtTotalTTCBrut",
            "MtTotalTTCNet",
            "PromotionRecurrenteListe",
            "ContratDeServiceListe")
    )
    // Every property is optional, so an empty estimationFacture element yields an instance whose
    // fields are all null. Amounts are parsed from element text:
    // <MtTotalTTCNet>42.5</MtTotalTTCNet> gives 42.5, while a missing element gives null rather
    // than zero, so callers must null-check before doing arithmetic. Text that is not a number
    // makes parsing fail. The two lists are not inline, so each expects its own wrapper element
    // and is null when that wrapper is absent.
    data class EstimationBill(
        @field: Element(name = "ContexteSimmEF", required = false)
        @param: Element(name = "ContexteSimmEF", required = false)
        @field: Namespace(
            reference = "http://www.w3.org/2001/XMLSchema"

        )
        var contextSimEF: String?,

        @field: Element(name = "ContexteSimmCSPR", required = false)
        @param: Element(name = "ContexteSimmCSPR", required = false)
        @field: Namespace(
            reference = "http://www.w3.org/2001/XMLSchema"

        )
        var contextSimCSPR: String?,

        @field: Element(name = "BaseSap", required = false)
        @param: Element(name = "BaseSap", required = false)
        @field: Namespace(
            reference =  "http://www.w3.org/2001/XMLSchema"

        )
        var baseSap: String?,

        @field: Element(name = "MensuPrelevees", required = false)
        @param: Element(name = "MensuPrelevees", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var mensuPrelevees: Double?,

        @field: Element(name = "MtElecTTC", required = false)
        @param: Element(name = "MtElecTTC", required = false)
        @field: Namespace(
            reference =  "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountElecTTC: Double?,

        @field: Element(name = "MtElecHT", required = false)
        @param: Element(name = "MtElecHT", required = false)
        @field: Namespace(
            reference =  "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountElecHT: Double?,

        @field: Element(name = "MtGazTTC", required = false)
        @param: Element(name = "MtGazTTC", required = false)
        @field: Namespace(
            reference =  "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountGazTTC: Double?,

        @field: Element(name = "MtGazHT", required = false)
        @param: Element(name = "MtGazHT", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountGazHT: Double?,

        @field: Element(name = "MtCSperHT", required = false)
        @param: Element(name = "MtCSperHT", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountCSperHT: Double?,

        @field: Element(name = "MtCSperTVA", required = false)
        @param: Element(name = "MtCSperTVA", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountCSperTVA: Double?,

        @field: Element(name = "MtCSperTTC", required = false)
        @param: Element(name = "MtCSperTTC", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountCSperTTC: Double?,

        @field: Element(name = "MtTotalHT", required = false)
        @param: Element(name = "MtTotalHT", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountTotalHT: Double?,

        @field: Element(name = "MtTotalTVA", required = false)
        @param: Element(name = "MtTotalTVA", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"

        )
        var amountTotalTVA: Double?,

        @field: Element(name = "MtTotalTTCBrut", required = false)
        @param: Element(name = "MtTotalTTCBrut", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"
        )
        var amountTotalTTCBrut: Double?,

        @field: Element(name = "MtTotalTTCNet", required = false)
        @param: Element(name = "MtTotalTTCNet", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"
        )
        var amountTotalTTCNet: Double?,

        @field: ElementList(name = "PromotionRecurrenteListe", required = false)
        @param: ElementList(name = "PromotionRecurrenteListe", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/objet/v3"
        )
        var promotionRecurrenteList: List<PromoRecurrenteType>?,

        @field: ElementList(name = "ContratDeServiceListe", required = false)
        @param: ElementList(name = "ContratDeServiceListe", required = false)
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/objet/v3"
        )
        var contratDeServiceListe: List<ContratDeServiceType>?
    )

    // Entry type of promotionRecurrenteList. All three of its elements are required, so an entry
    // lacking Nom, MtPerTTC or MtPerHT makes the whole response fail to deserialize, not just that
    // entry. Nom has no namespace annotation of its own, unlike the two amounts, which use the
    // commun namespace.
    @Root(name = "PromotionRecurrenteType")
    @ElementList
    @Namespace(
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/objet/v3"
    )
    data class PromoRecurrenteType(

        @field: Element(name = "Nom")
        @param: Element(name = "Nom")
        var name: String,

        @field: Element(name = "MtPerTTC")
        @param: Element(name = "MtPerTTC")
        @field: Namespace(
            reference = "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"
        )
        var amountPerTTC : Double,

        @field: Element(name = "MtPerHT")
        @param: Element(name = "MtPerHT")
        @field: Namespace(
            reference =  "http://www.edf.fr/commerce/plateformemulticanal/commun/v3"
        )
        var amountPerHT: Double
    )

    // Entry type of contratDeServiceListe, holding only a name. An entry without Nom makes the
    // whole response fail to deserialize, because that element is required.
    @Root(name = "ContratDeServiceType")
    @ElementList
    @Namespace(
        reference = "http://www.edf.fr/commerce/plateformemulticanal/configurationtarifaire/objet/v3"
    )
    data class ContratDeServiceType(

        @field: Element(name = "Nom")
        @param: Element(name = "Nom")
        var name: String
    )


}
