/*
 * Builds a TLS socket factory whose trust manager checks server chains against the platform's
 * default trust store, and returns the platform's default hostname verifier. getSSLSocketFactory
 * puts the manager from getTrustManager into a fresh SSLContext. On every server check that
 * manager delegates to defaultTrustManager, which builds a new TrustManagerFactory each time.
 */
package com.obbetia.sharedlibrary.http.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL setup used on old Android versions (API 28 and below): verifies certificates and hosts with the platform defaults.
 */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The single trust manager from getTrustManager decides on server chains, and a new
            // SecureRandom seeds the context.
            sslContext.init(null, getTrustManager(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure is rethrown as a RuntimeException that wraps the cause, so callers
            // handle no checked exception.
            throw new RuntimeException(e);
        }
    }

    private static TrustManager[] getTrustManager() {
        return new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // The default manager is fetched on each check, so a failure to obtain it surfaces
                // as a CertificateException and the handshake fails.
                defaultTrustManager().checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty array: this manager names no accepted issuers of its own.
                return new X509Certificate[]{};
            }
        }};
    }

    /**
     * The platform's default X509 trust manager, over the system trust store (a null KeyStore).
     * It is looked up again on every call.
     */
    public static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used; managers of other kinds are
            // skipped.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps CertificateException as the only checked exception, which matches
            // what checkServerTrusted may throw.
            throw new CertificateException(e);
        }
        // Reached only when the factory yields no X509 manager at all.
        throw new CertificateException("No default X509TrustManager available");
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Host name checks are left to HttpsURLConnection's platform default verifier.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
