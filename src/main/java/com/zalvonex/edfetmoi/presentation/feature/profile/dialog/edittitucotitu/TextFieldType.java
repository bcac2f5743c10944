package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.edittitucotitu;

/**
 * <b>Description : </b>Contain all field that will be to be updated by the user.<br/>
 */

public enum TextFieldType {
    LAST_NAME_TITU, FIRST_NAME_TITU, LAST_NAME_COTITU, FIRST_NAME_COTITU;

    /**
     * Builds a new array on every call, in declaration order, so callers may modify it.
     */
    public final static TextFieldType[] allValues() {
        return new TextFieldType[]{LAST_NAME_TITU, FIRST_NAME_TITU, LAST_NAME_COTITU, FIRST_NAME_COTITU};
    }
}
