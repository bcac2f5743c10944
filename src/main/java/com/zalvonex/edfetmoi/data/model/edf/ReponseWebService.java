package com.zalvonex.edfetmoi.data.model.edf;

import com.google.gson.annotations.SerializedName;

/**
 * Classe generique qui évalue l'etat d'une reponse d'un appel de WS.
 *
 */
public class ReponseWebService {

    @SerializedName("codeEtatService")
    public String returnCodeEtatService1;
    @SerializedName("CodeEtatService")
    public String returnCodeEtatService2;

    public String getCodeEtatService() {
        // The service may send this code under either capitalisation. The capitalised key wins
        // when both are present; the result is null only if neither came back.
        return returnCodeEtatService2 == null ? returnCodeEtatService1 : returnCodeEtatService2;
    }
}
