/*
 * Defines, through Simple XML annotations, the XML request body that the client sends to the
 * estimation service. The outer data class supplies the top-level elements, and each one is nested
 * under an estimationFactureEtLectureCSPromotionsRequest path. The nested classes describe the
 * header and the two optional reading blocks, and each reading block holds a list of cadran/index
 * items. When the serializer writes the body, it follows the outer class's fields first and then
 * each nested class, keeping the sequence set by every @Order list.
 */
package com.zalvonex.edfdata.repository.releve.remote.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Order
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * The tns prefix is written literally into the root name. With strict = false, elements or
 * attributes that the class does not map are ignored on read instead of causing a failure.
 */
@Root(
    name = "tns:estimationFactureEtLectureCSPromotionsRequest",
    strict = false
)
/**
 * These four prefix bindings are declared once on the root. Child elements whose namespace
 * reference matches one of these URIs then pick up that prefix, for example msg for the top-level
 * fields and dico for the item fields.
 */
@NamespaceList(value = [
    Namespace(
        prefix = "com",
        reference = "http://www.supplier.example/commerce/plateformemulticanal/commun/v3/header" ),
    Namespace(
        prefix = "dico",
        reference = "http://www.supplier.example/commerce/plateformemulticanal/commun/v3"
    ),
    Namespace(
        prefix = "msg",
        reference = "http://www.supplier.example/commerce/plateformemulticanal/configurationtarifaire/service/v3/message"
    ),
    Namespace(
        prefix = "tns",
        reference = "http://www.supplier.example/commerce/plateformemulticanal/configurationtarifaire/service/v3"
    )
])
@Order(elements = [ "estimationFactureEtLectureCSPromotionsRequest/headerInputType",
                    "estimationFactureEtLectureCSPromotionsRequest/jeton",
                    "estimationFactureEtLectureCSPromotionsRequest/numeroBP",
                    "estimationFactureEtLectureCSPromotionsRequest/numeroAccordCommercial",
                    "estimationFactureEtLectureCSPromotionsRequest/releveElecSaisie",
                    "estimationFactureEtLectureCSPromotionsRequest/releveGazSaisie"] )
/**
 * Only ssoToken has a default, an empty string, so the other five arguments must be passed. The
 * two reading fields are nullable with required = false, which lets a caller send electricity
 * only, gas only, or both.
 */
data class PostEstimateBillBody(
    @field:Element( name = "headerInputType", required = true)
    @field:Path( "estimationFactureEtLectureCSPromotionsRequest")
    @field:Namespace( reference = "http://www.supplier.example/commerce/plateformemulticanal/configurationtarifaire/service/v3/message")
    var headerInputType: HeaderInputType,
    @field:Element( name = "jeton", required = true)
    @field:Path( "estimationFactureEtLectureCSPromotionsRequest")
    @field:Namespace( reference = "http://www.supplier.example/commerce/plateformemulticanal/configurationtarifaire/service/v3/message")
    var ssoToken : String = "",
    @field:Element( name = "numeroBP", required = true)
    @field:Path( "estimationFactureEtLectureCSPromotionsRequest")
    @field:Namespace(reference = "http://www.supplier.example/commerce/plateformemulticanal/configurationtarifaire/service/v3/message")
    var bpNumber: String,
    @field:Element( name = "numeroAccordCommercial", required = true)
    @field:Path( "estimationFactureEtLectureCSPromotionsRequest")
    @field:Namespace(reference = "http://www.supplier.example/commerce/plateformemulticanal/configurationtarifaire/service/v3/message")
    var accordCoNumber: String,
    @field:Element( name = "releveElecSaisie", required = false)
    @field:Path( "estimationFactureEtLectureCSPromotionsRequest")
    @field:Namespace(reference = "http://www.supplier.example/commerce/plateformemulticanal/configurationtarifaire/service/v3/message")
    var releveElecSaisie: ReleveElecSaisie?,
    @field:Element( name = "releveGazSaisie", required = false)
    @field:Path( "estimationFactureEtLectureCSPromotionsRequest")
    @field:Namespace(reference = "http://www.supplier.example/commerce/plateformemulticanal/configurationtarifaire/service/v3/message")
    var releveGazSaisie: ReleveGazSaisie?
) {

    // The @param annotations repeat the field mappings so that Simple XML can match elements to
    // constructor parameters when reading. This matters because this data class has no no-argument
    // constructor.
    @Order(elements = [ "idAppelant", "idCanal" ])
    @Root( name = "headerInputType")
    data class HeaderInputType (
        @field:Element( name = "idAppelant")
        @param:Element( name = "idAppelant")
        @field:Namespace( reference = "http://www.supplier.example/commerce/plateformemulticanal/commun/v3/header" )
        var idAppelant: String,
        @field:Element( name = "idCanal")
        @param:Element( name = "idCanal")
        @field:Namespace( reference = "http://www.supplier.example/commerce/plateformemulticanal/commun/v3/header")
        var idCanal: String
    )

    // With inline = true, each RawBoard is written directly inside releveElecSaisie, with no extra
    // wrapper element around the list.
    @Root(name = "releveElecSaisie")
    data class ReleveElecSaisie ( @field:ElementList( inline = true)
        var listItem : List<RawBoard>?)

    // Has the same shape as the electricity block, but is written under releveGazSaisie.
    @Root( name = "releveGazSaisie")
    data class ReleveGazSaisie ( @field:ElementList( inline = true)
        var listItem : List<RawBoard>?)


    // The msg prefix is part of the literal element name. Both fields use the URI bound to dico,
    // so they come out as dico:cadran followed by dico:index, and both values are carried as plain
    // strings.
    @Order(elements = [ "cadran", "index" ])
    @Root( name = "msg:item")
    data class RawBoard(
        @field:Element( name = "cadran")
        @param:Element( name = "cadran")
        @field:Namespace( reference = "http://www.supplier.example/commerce/plateformemulticanal/commun/v3" )
        var cadran: String,
        @field:Element( name = "index")
        @param:Element( name = "index")
        @field:Namespace( reference = "http://www.supplier.example/commerce/plateformemulticanal/commun/v3" )
        var index: String
    )
}
