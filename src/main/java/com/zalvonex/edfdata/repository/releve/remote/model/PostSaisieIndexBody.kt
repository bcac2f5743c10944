/*
 * Describes the XML body for a saisieIndex request, built with Simple XML. The root element sits
 * in the tns namespace and holds a single saisieIndexRequest element. Each field's @Path puts it
 * inside that shared element, so the token, the two identifiers and the index entries all become
 * siblings. The root's @Order lists those full paths, which fixes the order the children are
 * written in: jeton, numeroBp, numeroIsu, then the indexInTab entries.
 */
package com.zalvonex.edfdata.repository.releve.remote.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Order
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

/**
 * strict = false makes the root ignore unknown elements and attributes when it is read back,
 * instead of failing on them.
 */
@Root(name = "saisieIndex", strict = false)
@Namespace(reference = "http://www.provider.example/commerce/passerelle/pas068/saisieIndex/service/v1", prefix = "tns")
@Order(elements = ["tns:saisieIndexRequest/jeton", "tns:saisieIndexRequest/numeroBp", "tns:saisieIndexRequest/numeroIsu", "tns:saisieIndexRequest/indexInTab"])
data class PostSaisieIndexBody(

    @field:Element(name = "jeton")
    @field:Namespace(reference = "http://www.provider.example/commerce/passerelle/pas068/saisieIndex/service/v1")
    @field:Path("tns:saisieIndexRequest")
    var ssoToken: String = "",

    @field:Element(name = "numeroBp")
    @field:Namespace(reference = "http://www.provider.example/commerce/passerelle/pas068/saisieIndex/service/v1")
    @field:Path("tns:saisieIndexRequest")
    var bpNumber: String,

    @field:Element(name = "numeroIsu")
    @field:Namespace(reference = "http://www.provider.example/commerce/passerelle/pas068/saisieIndex/service/v1")
    @field:Path("tns:saisieIndexRequest")
    var contractId: String,

    @field:ElementList(inline = true)
    @field:Path("tns:saisieIndexRequest")
    var boardList: List<RawBoard>
) {
    /**
     * boardList is inline, so each RawBoard is written directly as its own indexInTab element
     * inside saisieIndexRequest, with no wrapping list element. Each entry holds NomCadran
     * followed by Index.
     */
    @Root(name = "indexInTab")
    @Namespace(reference = "http://www.provider.example/commerce/passerelle/pas068/saisieIndex/service/v1")
    @Order(elements = ["NomCadran", "Index"])
    data class RawBoard(
        @field:Element(name = "NomCadran")
        @field:Namespace(reference = "http://www.provider.example/commerce/passerelle/pas068/saisieIndex/service/v1")
        var boardName: String,

        @field:Element(name = "Index")
        @field:Namespace(reference = "http://www.provider.example/commerce/passerelle/pas068/saisieIndex/service/v1")
        var boardValue: String
    )
}
