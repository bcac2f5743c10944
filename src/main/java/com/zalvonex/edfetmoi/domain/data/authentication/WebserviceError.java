/*
 * Pairs three web-service error kinds with string values, held in the public value field and
 * returned by getValue; allValues lists them in declaration order.
 */
package com.zalvonex.edfetmoi.domain.data.authentication;

public enum WebserviceError {
    LISTER_CONTRAT("PSC221-3"),
    IS_ALIVE("jedi1"),
    ACCESS_TOKEN("jedi2");

    public String value;

    WebserviceError(String value) {
        this.value = value;
    }

    public static WebserviceError[] allValues() {
        return new WebserviceError[]{LISTER_CONTRAT, IS_ALIVE, ACCESS_TOKEN};
    }

    public String getValue() {
        return value;
    }
}
