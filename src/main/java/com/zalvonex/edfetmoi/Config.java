package com.zalvonex.edfetmoi;

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException;
import com.zalvonex.edfdata.network.domain.GetAccessTokenHeaderValueUseCase;
import com.zalvonex.edfdata.network.domain.GetPersonExtIdValueUseCase;
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity;
import com.zalvonex.edfetmoi.common.utils.GlobalConstants;
import com.zalvonex.edfetmoi.data.cache.session.Session;
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;

import java.util.HashMap;

/**
 * The older request classes' settings (EDFRequest, EdeliaRequest, RequestService and the services
 * and APIs built on them): their HTTP clients and the headers that each kind of request sends.
 * The headers are those that the newer stack's interceptors add: the signed-in user's bearer token,
 * and for the Edelia services the person and site of the selected trade agreement. Without a
 * token (signed out) a request goes without Authorization and the service answers 401, which the
 * request classes report as an expired session.
 */
public final class Config {

    private Config() {
    }

    public static DefaultHttpClient getHttpClient() {
        return new DefaultHttpClient();
    }

    public static DefaultHttpClient createHttpClient() {
        return new DefaultHttpClient();
    }

    public static HttpClient createHttpClient(HttpParams params) {
        return new DefaultHttpClient(params);
    }

    /** The EDF services' headers (JSON, French, the user's token). */
    public static HashMap<String, String> getEdfRequestConfig() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("Accept-Language", GlobalConstants.ACCEPT_LANGUAGE);
        try {
            headers.put("Authorization", new GetAccessTokenHeaderValueUseCase().getBearerHeaderValue());
        } catch (AccessTokenExpiredException e) {
            // signed out: no Authorization header
        }
        return headers;
    }

    public static HashMap<String, String> getRequestSettings() {
        return getEdfRequestConfig();
    }

    /** The Edelia services' headers: the EDF ones plus the person and the site. */
    public static HashMap<String, String> getEdeliaHeaders() {
        HashMap<String, String> headers = getEdfRequestConfig();
        headers.put("person-ext-id", new GetPersonExtIdValueUseCase().execute());
        Session session = Session.instance;
        TradeAgreement tradeAgreement = session == null ? null : session.getDefaultTradeAgreement();
        TradeAgreementEntity tradeAgreementEntity = tradeAgreement == null ? null : tradeAgreement.getTradeAgreementEntity();
        if (tradeAgreementEntity != null) {
            headers.put("site-ext-id", tradeAgreementEntity.getId());
        }
        return headers;
    }

    public static HashMap<String, String> getEdeliaGetRequestConfig() {
        return getEdeliaHeaders();
    }

    public static HashMap<String, String> getEdeliaPostRequestConfig() {
        return getEdeliaHeaders();
    }

    public static HashMap<String, String> getReadRequestConfig() {
        return getEdeliaHeaders();
    }

    public static HashMap<String, String> getWriteRequestConfig() {
        return getEdeliaHeaders();
    }
}
