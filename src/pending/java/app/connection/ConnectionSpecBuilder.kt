/*
 * Collects two flags and two untyped slots that build() hands to Aa.r. The String setters run only
 * while cleartextPermitted is true, and they store cloned, non-empty String arrays. addField,
 * addPrinterParser and applySuffix instead use cipherSuites as a list of printer and parser
 * entries and tlsVersions as a B_2 array indexed by field. The companion helpers turn an element
 * list into an o_2 holding a printer, a parser or both.
 */
package app.connection

import com.obridex.accountprotection.collection.dynamic.o_2
import java.io.Serializable
import jd.A_2
import jd.B_2
import jd.C_2
import jd.D_2
import jd.E_2
import jd.F_2
import jd.z_2
import kotlin.collections.a_2

class ConnectionSpecBuilder {
    @JvmField
    var cleartextPermitted: Boolean = false

    @JvmField
    var tls: Boolean = false

    @JvmField
    var cipherSuites: Any? = null

    @JvmField
    var tlsVersions: Serializable? = null

    /**
     * Only this constructor enables the setters; the Int constructor leaves cleartextPermitted
     * false, so each setter's require fails there.
     */
    constructor() {
        cleartextPermitted = true
    }

    constructor(ignored: Int)

    /**
     * Appends two entries per call, printer before parser, so applySuffix finds the latest pair at
     * size - 2 and size - 1.
     */
    fun addPrinterParser(printer: F_2, parser: E_2) {
        (cipherSuites as ArrayList<Any?>).add(printer)
        (cipherSuites as ArrayList<Any?>).add(parser)
        tls = tls
        cleartextPermitted = cleartextPermitted
    }

    fun addField(index: Int) {
        // The same B_2 goes in as printer, as parser and into slot index, so index must lie inside
        // the tlsVersions array.
        val field = B_2(index, tlsVersions as Array<B_2>)
        addPrinterParser(field, field)
        (tlsVersions as Array<B_2>)[index] = field
    }

    fun applySuffix(text: String) {
        val suffix = A_2()
        var printer: Any? = null
        var parser: Any? = null
        if ((cipherSuites as ArrayList<Any?>).size > 0) {
            printer = a_2.f(2, cipherSuites as ArrayList<Any?>)
            parser = a_2.f(1, cipherSuites as ArrayList<Any?>)
        }
        // Only a tail pair whose printer and parser are one B_2 instance, as addField leaves it,
        // is rewritten; any other tail, or an empty list, ends in the IllegalStateException.
        if (printer != null && parser != null && printer === parser && printer is B_2) {
            val updated = B_2(printer, suffix)
            val elementPairs = cipherSuites as ArrayList<Any?>
            elementPairs[elementPairs.size - 2] = updated
            elementPairs[elementPairs.size - 1] = updated
            (tlsVersions as Array<B_2>)[updated.a] = updated
            return
        }
        throw IllegalStateException("No field to apply suffix to")
    }

    fun build(): Aa.r = Aa.r(this.cleartextPermitted, this.tls, this.cipherSuites as Array<String>?, this.tlsVersions as Array<String>?)

    fun setCipherSuites(vararg cipherSuites: Aa.p_2) {
        require(this.cleartextPermitted) { "no cipher suites for cleartext connections" }
        setCipherSuites(*(cipherSuites.map { it.a }.toTypedArray()))
    }

    fun setCipherSuites(vararg cipherSuites: String) {
        require(this.cleartextPermitted) { "no cipher suites for cleartext connections" }
        require(cipherSuites.size != 0) { "At least one cipher suite is required" }
        // The clone keeps later writes to the caller's array out of the builder.
        this.cipherSuites = cipherSuites.clone() as Array<String>
    }

    fun setTlsVersions(vararg tlsVersions: Aa.Z_2) {
        require(this.cleartextPermitted) { "no TLS versions for cleartext connections" }
        setTlsVersions(*(tlsVersions.map { it.a }.toTypedArray()))
    }

    fun setTlsVersions(vararg tlsVersions: String) {
        require(this.cleartextPermitted) { "no TLS versions for cleartext connections" }
        require(tlsVersions.size != 0) { "At least one TLS version is required" }
        this.tlsVersions = tlsVersions.clone() as Array<String>
    }

    companion object {
        @JvmStatic
        fun toPairArray(elements: List<Any?>): Array<Any?> = when (elements.size) {
            0 -> arrayOf<Any?>(C_2.a, C_2.a)
            1 -> arrayOf(elements[0], elements[1])
            else -> {
                val pair = z_2(elements)
                arrayOf<Any?>(pair, pair)
            }
        }

        @JvmStatic
        fun buildPrinterAndParser(
            elements: List<Any?>,
            allowNull: Boolean,
            allowConcat: Boolean,
        ): o_2 {
            // With both flags set, the when below would keep neither printer nor parser, so that
            // combination throws first.
            if (allowNull && allowConcat) {
                throw IllegalStateException("Builder has created neither a printer nor a parser")
            }
            val size = elements.size
            // A leading D_2 with both slots empty is filled from a recursive build over the
            // elements after the first two; for example, [slot, x, p, q] fills slot from [p, q],
            // and the slot then serves as both sides.
            if (size >= 2 && elements[0] is D_2) {
                val slot = elements[0] as D_2
                if (slot.b == null && slot.a == null) {
                    val primarySecondary = buildPrinterAndParser(elements.subList(2, size), allowNull, allowConcat)
                    slot.a = primarySecondary.b as F_2?
                    slot.b = primarySecondary.c as E_2?
                    return o_2(12, slot, slot)
                }
            }
            // An empty list yields C_2.a twice and a longer one a shared z_2; allowNull drops the
            // printer and allowConcat drops the parser.
            val pair = toPairArray(elements)
            return when {
                allowNull -> o_2(12, null, pair[1] as E_2)
                allowConcat -> o_2(12, pair[0] as F_2, null)
                else -> o_2(12, pair[0] as F_2, pair[1] as E_2)
            }
        }
    }
}
