/*
 * Builds TLS socket factories paired with the X509 trust manager they use. createSslConfig loads
 * optional CA certificates into an in-memory key store and an optional BKS client key store, then
 * initialises a TLS SSLContext. With custom CAs, the trust manager is a FallbackTrustManager that
 * tries the platform CAs first and the custom ones second; without them, it is the platform trust
 * manager alone. Loader failures are printed and turned into null, which the builder treats as "no
 * custom material", while algorithm and key-store setup failures end in AssertionError.
 */
package network.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslContextHelper {

    /**
     * Result of createSslConfig: the socket factory and the exact trust manager installed in its
     * context, kept together so the trust manager in use can be reached without the SSLContext.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * A server chain passes if the platform's default trust store accepts it or, failing that, the
     * supplied custom manager does. A chain rejected by both surfaces the custom manager's
     * CertificateException, because the system exception is discarded.
     */
    public static class FallbackTrustManager implements X509TrustManager {
        public X509TrustManager systemTrustManager;
        public X509TrustManager customTrustManager;

        public FallbackTrustManager(X509TrustManager customManager)
                throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory factory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising the default factory with a null KeyStore makes it use the platform's
            // installed CA certificates.
            factory.init((KeyStore) null);
            this.systemTrustManager = SslContextHelper
                    .selectX509Manager(factory.getTrustManagers());
            this.customTrustManager = customManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            try {
                // Only a CertificateException from the platform check triggers the custom check;
                // other runtime exceptions propagate unchanged.
                systemTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException e) {
                customTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Both checks delegate to a platform trust manager that is rebuilt from the default factory on
     * every call, so no trust state is cached between handshakes.
     */
    public static class TrustAllTrustManager implements X509TrustManager {
        public TrustAllTrustManager() {
        }

        private X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                X509TrustManager manager = findX509Manager(factory.getTrustManagers());
                if (manager == null) {
                    throw new CertificateException("No X509TrustManager available");
                }
                return manager;
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                // Wrapping the factory errors as CertificateException keeps within the checked
                // exceptions that the X509TrustManager methods may throw.
                throw new CertificateException(e);
            }
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static SslConfig createDefaultSslConfig() {
        // Passing nulls makes loadTrustManagers see a null array and loadKeyManagers a null
        // stream. Both return null, so the result uses the platform trust manager and no key
        // managers.
        return createSslConfig(null, null, null);
    }

    /**
     * Returns null when either argument is null or the BKS store cannot be loaded. The same
     * password unlocks both the store and its private keys.
     */
    public static KeyManager[] loadKeyManagers(InputStream keyStoreStream, String password) {
        KeyManagerFactory kmf;
        if (keyStoreStream == null || password == null) {
            return null;
        }

        try {
            KeyStore ks = KeyStore.getInstance("BKS");
            ks.load(keyStoreStream, password.toCharArray());
            kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password.toCharArray());
            return kmf.getKeyManagers();
        } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException
                | CertificateException | IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds trust managers that trust only the given X.509 certificates and returns null for a
     * null or empty array or for any failure. Each certificate is stored under its position as
     * alias, for example three streams become entries "0", "1" and "2", so no entry overwrites
     * another.
     */
    public static TrustManager[] loadTrustManagers(InputStream... certificateStreams) {
        if (certificateStreams == null || certificateStreams.length <= 0) {
            return null;
        }

        TrustManagerFactory tmf;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) initialises an empty store; entries cannot be set before the store is
            // loaded.
            ks.load(null);

            int counter = 0;
            for (InputStream in : certificateStreams) {
                String keyStoreEntryName = Integer.toString(counter++);
                ks.setCertificateEntry(keyStoreEntryName, cf.generateCertificate(in));
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignore) {
                    }
                }
            }
            tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            return tmf.getTrustManagers();
        } catch (NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes every stream again, so streams not yet reached when parsing threw are still
            // closed; IOExceptions on close are ignored.
            for (InputStream in : certificateStreams) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }
    }

    /**
     * Same lookup as findX509Manager; FallbackTrustManager's constructor calls it.
     */
    public static X509TrustManager selectX509Manager(TrustManager[] trustManagers) {
        return findX509Manager(trustManagers);
    }

    /**
     * Returns the first X509TrustManager in array order, or null when the array holds none.
     */
    public static X509TrustManager findX509Manager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    public static SslConfig createSslConfig(InputStream[] caCertificates, InputStream keyStore,
            String keyStorePassword) {
        TrustManager[] trustManagers;
        KeyManager[] keyManagers;
        SslConfig sslConfig = new SslConfig();
        try {
            trustManagers = loadTrustManagers(caCertificates);
            keyManagers = loadKeyManagers(keyStore, keyStorePassword);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            X509TrustManager x509TrustManager;
            // Custom CAs are present: their X509 manager is wrapped so that platform CAs are still
            // tried first.
            if (trustManagers != null) {
                x509TrustManager = new FallbackTrustManager(findX509Manager(trustManagers));
            } else {
                // No custom certificates: validate against the platform's trusted CAs.
                TrustManagerFactory factory = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                x509TrustManager = findX509Manager(factory.getTrustManagers());
            }
            // Only the chosen X509 manager is installed, so the returned trustManager is exactly
            // the one the factory's sockets consult. The null SecureRandom leaves the default
            // source in place.
            sslContext.init(keyManagers, new TrustManager[]{x509TrustManager}, null);
            sslConfig.socketFactory = sslContext.getSocketFactory();
            sslConfig.trustManager = x509TrustManager;
        } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException e) {
            // Setup failures here are rethrown unchecked as AssertionError instead of returning a
            // partially filled SslConfig.
            throw new AssertionError(e);
        }
        return sslConfig;
    }
}
