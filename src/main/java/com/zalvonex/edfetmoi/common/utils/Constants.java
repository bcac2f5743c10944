/*
 * Holds preference keys and the preferences file name, each as a string in value.
 */
package com.zalvonex.edfetmoi.common.utils;

public enum Constants {

    /**
     * String.valueOf or toString gives the name PREF_NAME, not the value; use value or getValue
     * for the stored string.
     */
    PREF_NAME("EDFPrefs"),
    USER_EMAIL("USER_EMAIL"),
    USER_MDP("USER_MDP"),
    CODE_AUTHENTIFICATION("CODE_AUTHENTIFICATION"),
    DATE_DEBUT_PERSISTANCE("DATE_DEBUT_PERSISTANCE");

    public final String value;

    Constants(String value) {
        this.value = value;
    }

    public static Constants[] all(){
        return new Constants[]{PREF_NAME, USER_EMAIL,USER_MDP, CODE_AUTHENTIFICATION,DATE_DEBUT_PERSISTANCE};
    }

    public String getValue() {
        return value;
    }
}
