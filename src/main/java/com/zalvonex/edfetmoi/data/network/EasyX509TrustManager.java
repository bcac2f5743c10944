/*
 * Implements X509TrustManager by passing every check to the platform's default X509 trust manager,
 * so certificates are judged against the system trust store. Each call rebuilds that manager
 * through TrustManagerFactory. It also holds one application Context in a static field that is set
 * at most once through setContext.
 */
package com.zalvonex.edfetmoi.data.network;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificates against the platform's default trust store and keeps the application context.
 *
 */
public class EasyX509TrustManager implements X509TrustManager {

    public static Context context = null;

    public EasyX509TrustManager() {
        super();
    }

    /**
     * Stores the context only while context is still null, so the first caller's context stays and
     * later calls change nothing.
     */
    public static void setContext(final Context cxt) {
        if (context == null) {
            context = cxt;
        }

    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        getDefaultTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        getDefaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        try {
            return getDefaultTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // Returns an empty array instead of throwing when the default manager can't be built,
            // since getAcceptedIssuers declares no checked exception.
            return new X509Certificate[0];
        }
    }

    // Looks up the system's X509 trust manager
    private static X509TrustManager getDefaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509TrustManager; callers see it as a
        // CertificateException like any other trust failure.
        throw new CertificateException("No default X509TrustManager");
    }
}
