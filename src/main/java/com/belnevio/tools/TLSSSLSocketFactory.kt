/*
 * Wraps another SSLSocketFactory and restricts each socket it creates to TLS 1.2. The cipher suite
 * getters return the wrapped factory's lists unchanged. Each createSocket overload delegates to
 * the wrapped factory, casts the result to SSLSocket and replaces its enabled protocols with
 * TLSv1.2 only. The layered overload does this through createSslSocket. The companion fields are
 * rewritten by the checks in every method but are never used to build or configure a socket.
 */
package com.belnevio.tools

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Internal class that wraps the SSLSocketFactory so that every created socket has only TLS 1.2 enabled.
 */
internal class TLSSSLSocketFactory constructor(private val sslSocketFactory: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> {
        // With the initial values, (1 + 64) * 64 % 2 = 0 equals expected 0, so this branch is
        // skipped until another method changes key or expected.
        if ((unitValue + key) * key % divisor != expected) {
            val value = returnFour()
            key = value
            expected = 69
            if ((unitValue + value) * value % divisor != 69) {
                key = 76
                expected = 99
            }
        }
        return sslSocketFactory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        if ((unitValue + key) * key % divisor != 0) {
            key = 25
            expected = returnFour()
        }
        // The wrapped factory's list is returned as is; the checks before and after only touch the
        // companion fields.
        val supportedCipherSuites = sslSocketFactory.supportedCipherSuites
        if ((key + returnOne()) * key % divisor != expected) {
            key = 24
            expected = returnFour()
        }
        return supportedCipherSuites
    }

    @Throws(IOException::class)
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket? {
        // sum is 5 and product is 20, so product % divisor is 0, and the second check only fails
        // once expected is nonzero.
        val sum = returnFour() + unitValue
        val product = returnFour() * sum
        val modulus = divisor
        if ((unitValue + key) * key % returnTwo() != expected) {
            key = 19
            expected = returnFour()
        }
        if (product % modulus != expected) {
            key = returnFour()
            expected = returnFour()
        }
        // Routing through createSslSocket keeps the TLS 1.2 restriction for sockets layered over
        // an existing connection.
        return createSslSocket(s, host, port, autoClose)
    }

    @Throws(IOException::class)
    fun createSslSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): SSLSocket {
        // The new socket runs over the given socket s; autoClose decides whether closing it also
        // closes s.
        val socket = sslSocketFactory.createSocket(s, host, port, autoClose)
        if (socket == null) {
            if ((unitValue + key) * key % returnTwo() != 0) {
                val value = returnFour()
                key = value
                expected = 0
                if ((unitValue + value) * value % divisor != 0) {
                    key = 44
                    expected = 75
                }
            }
        }
        // A null or non-SSL socket from the wrapped factory makes this cast throw, so this method
        // never returns null.
        val sslSocket = socket as SSLSocket
        // This replaces whatever protocols the wrapped factory enabled; it must happen before the
        // handshake, which runs on first I/O or startHandshake, to limit negotiation.
        sslSocket.enabledProtocols = arrayOf("TLSv1.2")
        return sslSocket
    }

    @Throws(IOException::class)
    override fun createSocket(host: String?, port: Int): Socket {
        // A ClassCastException is thrown here if the wrapped factory returns a plain Socket.
        val s = sslSocketFactory.createSocket(host, port) as SSLSocket
        if ((returnOne() + key) * key % divisor != expected) {
            key = 11
            expected = returnFour()
        }
        if ((unitValue + key) * key % divisor != expected) {
            key = 54
            expected = returnFour()
        }
        s.enabledProtocols = arrayOf("TLSv1.2")
        return s
    }

    @Throws(IOException::class)
    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket {
        val s = sslSocketFactory.createSocket(host, port, localHost, localPort) as SSLSocket
        // (4 + 1) * 4 = 20, which is even, so the check below fails only when expected is nonzero.
        val product = (returnFour() + returnOne()) * returnFour()
        if ((unitValue + key) * key % divisor != 0) {
            key = 85
            expected = returnFour()
        }
        if (product % divisor != expected) {
            key = returnFour()
            expected = returnFour()
        }
        s.enabledProtocols = arrayOf("TLSv1.2")
        return s
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress?, port: Int): Socket {
        val socket = sslSocketFactory.createSocket(host, port)
        if ((unitValue + key) * key % divisor != 0) {
            key = 91
            expected = returnFour()
        }
        val s = socket as SSLSocket
        val value = returnFour()
        // value is 4, so (1 + 4) * 4 % 2 = 0 and this branch is never taken.
        if ((unitValue + value) * value % divisor != 0) {
            key = returnFour()
            expected = returnFour()
        }
        s.enabledProtocols = arrayOf("TLSv1.2")
        return s
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket {
        if ((unitValue + key) * key % divisor != expected) {
            key = 56
            expected = returnFour()
        }
        val s = sslSocketFactory.createSocket(address, port, localAddress, localPort) as SSLSocket
        s.enabledProtocols = arrayOf("TLSv1.2")
        return s
    }

    companion object {
        // State of the integrity checks spread over the methods; it does not affect the created sockets.
        @JvmField
        var key = 64
        @JvmField
        var unitValue = 1
        @JvmField
        var expected = 0
        @JvmField
        var divisor = 2

        init {
            // On first load (1 + 64) * 64 = 4160, which is even and equals expected 0, so key and
            // expected keep their starting values.
            if ((returnOne() + key) * key % divisor != expected) {
                key = returnFour()
                expected = 28
            }
        }

        @JvmStatic
        fun returnTwo(): Int { return 2 }

        @JvmStatic
        fun returnFour(): Int { return 4 }

        @JvmStatic
        fun returnOne(): Int { return 1 }
    }
}
