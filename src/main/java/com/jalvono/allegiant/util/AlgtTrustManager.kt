package com.jalvono.allegiant.util

import android.app.Application
import com.jalvono.allegiant.R
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okio.Buffer
import okio.BufferedSource
import okio.buffer
import okio.source

/**
 *  This class uses Algt trusted certificates to setup up a custom
 *  Sslsocket and an Algt trust manager
 * */
class AlgtTrustManager(private val application: Application) {

    /**
     *  This function opens one of the Algt trusted certificates
     *  from the raw resources as a buffered source.
     * */
    private fun getBufferedSource(rawRes: Int): BufferedSource {
        val resources = application.resources
        val inputStream = resources.openRawResource(rawRes)
        return inputStream.source().buffer()
    }

    /**
     *  This function creates an empty keystore.
     *
     *  password: the password the keystore is loaded with
     *
     * */
    @Throws(GeneralSecurityException::class)
    private fun newEmptyKeyStore(password: CharArray): KeyStore {
        return KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            // By convention, 'null' creates an empty keystore.
            load(null, password)
        }
    }

    /**
     *  This function builds a trust manager that trusts the given certificates
     *
     *  inputStream:   it is  input stream of the trusted certificates we passed
     *
     * */
    @Throws(GeneralSecurityException::class)
    private fun trustManagerForCertificates(inputStream: InputStream): X509TrustManager {
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val certificates: Collection<Certificate> =
            certificateFactory.generateCertificates(inputStream)
        // generateCertificates reads every certificate packed back to back in the stream; with
        // none, no server could be trusted, so this fails early.
        require(!certificates.isEmpty()) { "expected non-empty set of trusted certificates" }
        val password = "password".toCharArray() // Any password will work.
        val keyStore = newEmptyKeyStore(password).apply {
            // Aliases are just the list index ("0", "1", ...); they only need to be distinct
            // within this store.
            certificates.forEachIndexed { index, certificate ->
                setCertificateEntry(index.toString(), certificate)
            }
        }
        val keyManagerFactory =
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, password)
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.trustManagers
        // Exactly one X509TrustManager is expected from the default factory; anything else throws
        // IllegalStateException.
        check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
            "Unexpected default trust managers: ${trustManagers.contentToString()}"
        }
        return trustManagers[0] as X509TrustManager
    }

    /**
     * This function concatenates all trusted certificates into a single input stream
     * */
    private fun trustedCertificatesInputStream(): InputStream {
        val buffer = Buffer()
        // Order here sets the order of certificates in the combined stream; every resource listed
        // must hold at least one certificate.
        val certs = mutableListOf(
            R.raw.algtrootca,
            R.raw.algtrootca2,
            R.raw.algtrootca3,
            R.raw.algtroute,
            R.raw.algtroute2,
            R.raw.algtroute3,
            R.raw.fdmssicac,
            R.raw.fdmssicac2,
            R.raw.fdmyssckm,
            R.raw.nmmsicam,
            R.raw.nmmsicam2,
            R.raw.nmmsidbsasa,
            R.raw.nmmssicac,
            R.raw.nmmssicmt,
            R.raw.nmmssicat,
            R.raw.nmmssicav
        ).map {
            getBufferedSource(it)
        }

        // Each source is drained fully into the buffer, so the certificates sit one after another
        // with no separator added.
        certs.forEach {
            it.use { source -> buffer.writeAll(source) }
        }
        return buffer.inputStream()
    }

    /**
     * This function will  setup the ssl factory with the trusted certificates
     * */
    fun loadAlgtSslSocketFactoryInfo(): AlgtSslSocketFactoryInfo {
        val inputStream = trustedCertificatesInputStream()
        val trustManager = trustManagerForCertificates(inputStream)
        val sslContext = SSLContext.getInstance("TLS")
        // Null key managers means no client certificate is offered, and null SecureRandom takes
        // the default; only the bundled certificates are trusted.
        sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
        val sslSocketFactory: SSLSocketFactory = sslContext.socketFactory
        return AlgtSslSocketFactoryInfo(sslSocketFactory, trustManager)
    }
}
