/*
 * Describes one consent item by type, title, description and an integer order, with equality and
 * hashing over all four fields.
 */
package com.zalvonex.edfetmoi.domain.data.consent

class ConsentInformation(val type: ConsentType, val title: String, val description: String, val order: Int) {
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // order is added as a raw Int in the last step. Two items differing only by order 1 versus
        // 2 get hashes exactly 1 apart.
        result = 31 * result + order
        return result
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ConsentInformation) return false
        if (type != o.type) return false
        if (title != o.title) return false
        if (description != o.description) return false
        return if (order != o.order) false else true
    }

    override fun toString(): String {
        return "ConsentInformation(type=$type, title=$title, description=$description, order=$order)"
    }
}
