package app.ui.layout

import L.m_2
import L0.b
import kotlin.jvm.internal.Lambda

class DensityImpl : b {
    var lambdaHolder: LambdaHolder? = null
    var provider : DensityProvider = DefaultDensityProvider
    /**
     * Inverse of H, since it divides by b() where H multiplies by it.
     */
    override fun A(f: Float): Float {
        return f / b()
    }

    override fun E(): Float {
        return provider.density().E()
    }

    override fun H(f: Float): Float {
        return b() * f
    }

    override fun L(f: Float): Int {
        return m_2.a(this, f)
    }

    override fun R(l: Long): Long {
        return m_2.d(l, this)
    }

    override fun U(l: Long): Float {
        return m_2.c(l, this)
    }

    /**
     * The cast throws ClassCastException unless the function extends Lambda, and each call
     * replaces the earlier holder.
     */
    fun wrapLambda(function: Function1<*, *>): LambdaHolder {
        val provider = LambdaHolder();
        provider.lambda = function as Lambda<*>
        this.lambdaHolder = provider
        return provider;
    }


    override fun b() = provider.density().b()
    override fun p(l: Long): Float {
        return m_2.b(l, this)
    }

    override fun w(f: Float): Long {
        // Converts through A first, so w works on the value after division by b().
        return m_2.e(this, A(f))
    }

    // Not supported by this implementation
    override fun z(i: Int): Float {
        throw NullPointerException();
    }
}
