/*
 * Holds two fixed HTTP endpoint strings as compile-time constants; the private constructor leaves
 * the static INSTANCE field as the only instance.
 */
package com.zalvonex.edfdata.repository.payment.remote.model;

final class Constant {
    private Constant() {}

    public final static Constant INSTANCE = new Constant();
    public static final String URL_PASSERELLE_PAS014 =
            "http://www.energy-provider.example/commerce/passerelle/pas014/calculerCleTelefact/service/v2";
    public static final String URL_PASSERELLE_COMMUN =
            "http://www.energy-provider.example/commerce/passerelle/commun/v2/entete";
}
