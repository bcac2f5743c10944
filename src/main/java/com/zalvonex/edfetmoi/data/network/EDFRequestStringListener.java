package com.zalvonex.edfetmoi.data.network;

/**
 * onError carries no detail, so callers must work out the cause themselves.
 */
public abstract class EDFRequestStringListener {

    /**
     * Callback de succes-
     *
     * @param response
     *            la reponse en String
     */
    public abstract void onSuccess(String response);

    /**
     * Callback d'erreur.
     */
    public abstract void onError();
}
