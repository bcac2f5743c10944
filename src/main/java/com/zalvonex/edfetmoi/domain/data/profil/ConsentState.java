/*
 * Lists three consent states: ACTIVATE, MODIFY and NONE.
 */
package com.zalvonex.edfetmoi.domain.data.profil;

public enum ConsentState {

    ACTIVATE,
    MODIFY,
    NONE
}
