/*
 * Builds an SSLSocketFactory together with the X509TrustManager behind it, for TLS clients. Trust
 * comes from the given X.509 certificate streams, or from the platform default when the
 * certificate array is null. An optional BKS keystore with its password adds client keys for
 * mutual authentication. Any failure while building is rethrown as an AssertionError.
 */
package ink.itwo.net.http;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * https 证书：不传证书时信任系统默认的证书；传入证书时只信任这些证书；另可带客户端证书（bks）做双向认证
 */
public class SSLUtils {

    /**
     * The factory and its trust manager are returned as a pair, since HTTP clients such as OkHttp
     * take both.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory() {
        // The cast makes null the varargs array itself, not a single null element, so the platform
        // default trust is used.
        return getSslSocketFactory(null, null, (InputStream[]) null);
    }

    /**
     * A non-null but empty array builds an empty keystore, which then trusts no server
     * certificate, unlike passing null.
     */
    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        return getSslSocketFactory(null, null, certificates);
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        SSLParams sslParams = new SSLParams();
        try {
            X509TrustManager trustManager = trustManager(certificates);
            KeyManager[] keyManagers = keyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is offered, and a null
            // SecureRandom uses the default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            sslParams.sSLSocketFactory = sslContext.getSocketFactory();
            sslParams.trustManager = trustManager;
            return sslParams;
        } catch (Exception e) {
            // Wrapped in an unchecked error, so callers are not forced to handle setup exceptions.
            throw new AssertionError(e);
        }
    }

    private static X509TrustManager trustManager(InputStream... certificates) throws Exception {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // `load(null)` initialises an empty keystore that the loop then fills.
        keyStore.load(null);
        int index = 0;
        for (InputStream certificate : certificates == null ? new InputStream[0] : certificates) {
            // Aliases are the indexes "0", "1" and so on. Each stream is closed after it is read,
            // so callers cannot reuse it.
            keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
            certificate.close();
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null keystore selects the platform's default trusted CAs; otherwise only the
        // certificates added above are trusted.
        trustManagerFactory.init(certificates == null ? null : keyStore);// 不传证书：系统默认的信任
        for (TrustManager trustManager : trustManagerFactory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                // Returns the first X509 trust manager the factory provides.
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws Exception {
        // Both the file and the password are required. If either is null, no client keys are used.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        // The same password unlocks the store and its private keys.
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(clientKeyStore, password.toCharArray());
        return keyManagerFactory.getKeyManagers();
    }
}
