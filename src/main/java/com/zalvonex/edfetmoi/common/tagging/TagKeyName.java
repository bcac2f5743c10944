/*
 * Names the keys under which tagging attaches user details, each holding the string key.
 */
package com.zalvonex.edfetmoi.common.tagging;

public enum TagKeyName {

    LOGIN("login"),
    ID_EC("idEC"),
    /**
     * The key string differs from the constant name, so callers must read value.
     */
    STATUS("statutMobile"),
    RATING("note");

    public final String value;

    private TagKeyName(String value) {
        this.value = value;
    }

    public static TagKeyName[] all(){
        return new TagKeyName[]{LOGIN, ID_EC, STATUS, RATING};
    }

    public String getValue() {
        return value;
    }
}
