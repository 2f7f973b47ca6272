package app.resources

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.core.WindowApi30
import app.init.ProgressHolder
import app.location.LocationHolder
import arrays.SafeArrays
import asn1.AlgorithmId
import asn1.SubjectKeyInfo
import asn1.XmssMtPublicKeyStructure
import autofill.AutofillIdHolder
import bitmap.CenterCrop
import bitmap.CenterInside
import bitmap.ScalingStrategy
import bytes.ByteArrays
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.compose.GlideNodeElement
import com.segment.analytics.kotlin.core.Settings
import com.obridex.accountprotection.TSInitSDKConfiguration
import common.NamedCurves
import common.ResultFuture
import curves.CurveConversions
import density.DensityFactory
import der.ObjectIdentifier
import der.OctetString
import drawables.CreateJobRequest
import font.FontVariationSettings
import font.TypefaceVariations
import font.VariationSettingFormatter
import graphics.PaintApi26
import http.HttpUtil
import interceptor.Headers
import keys.KeyParameters
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Encoder
import lms.HssPublicKey
import lms.LmsPublicKey
import log.LogKind
import logging.LogDispatch
import mceliece.McElieceCca2PublicKey
import navigation.ArgumentSpec
import navigation.DescriptionSemantics
import newhope.NewHopePublicKey
import node.NodeSetters
import oids.CompactKeyOids
import pkcs.PkcsOids
import plugins.AnalyticsPlugin
import plugins.Plugin
import pqcasn1.McElieceCca2KeyStructure
import pqcasn1.PqcOids
import pqcasn1.SphincsKeyParams
import pqcasn1.XmssKeyParams
import pqcasn1.XmssMtKeyParams
import pqcasn1.XmssPublicKeyStructure
import pqcutil.KeyAlgorithms
import qtesla.QTeslaPublicKey
import restart.ImageRestartBlock
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.Updater
import saving.ListSaveFunction
import semantics.SemanticsModifiers
import sizing.PixelDimension
import sphincs.SphincsPublicKey
import support.DelayUtil
import coroutine.context.Joiner
import ui.Alignments
import ui.ComposeOutlines
import ui.ComposedModifiers
import ui.Modifier
import viewcompat.ViewAutofill
import ecspec.NamedCurveSpec
import x9.EcCurveParameters
import x9.EcParameters
import x9.EcPointEncoding
import xmss.XmssMtPublicKey
import xmss.XmssPublicKey
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.spec.ECParameterSpec
import java.util.concurrent.ExecutionException

abstract class SharedUtils {

    abstract fun setProgress(holder: ProgressHolder?, value: Float)
    abstract fun getProgress(holder: ProgressHolder?): Float

    companion object {
        @JvmStatic
        fun checkSettings(settings: Settings, type: Plugin) {}

        @JvmStatic
        fun addAnalyticsPlugin(plugin: AnalyticsPlugin, analytics: AppContext) {
            plugin.setAnalytics(analytics)
        }

        @JvmField
        var sdkConfiguration: TSInitSDKConfiguration? = null

        @JvmStatic
        fun applyVariations(typeface: Typeface?, variationSettings: FontVariationSettings, context: Context): Typeface? {
            var result = typeface
            if (Build.VERSION.SDK_INT >= 26) {
                if (typeface == null) {
                    return null
                }
                val settings = variationSettings.settings
                if (settings.isEmpty()) {
                    return typeface
                }
                // One Paint per thread is reused to resolve the varied typeface
                val paintHolder = TypefaceVariations.paintHolder
                var paint = paintHolder.get() as Paint?
                if (paint == null) {
                    paint = Paint()
                    paintHolder.set(paint)
                }
                // The typeface must be on the paint before the variation settings are applied,
                // because the typeface read back at the end is derived from the paint's current
                // one.
                paint.typeface = typeface
                DensityFactory.fromContext(context)
                PaintApi26.setFontVariationSettings(paint, Joiner.join(settings, null, VariationSettingFormatter(1), 31))
                result = paint.typeface
            }
            return result
        }

        @JvmStatic
        fun fail(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun resolveSize(dimension: com.bumptech.glide.c_2, fallback: Int): Float {
            if (dimension is PixelDimension) return dimension.pixels
            return when (androidx.compose.animation.core.j_2.c(fallback)) {
                0 -> Float.MIN_VALUE
                1 -> Float.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun trimNonEmpty(array: Array<String?>): Array<String>? {
            val trimmed = array.filterNotNull().map { it.trim { c -> c <= ' ' } }.filter { it.isNotEmpty() }
            return if (trimmed.isNotEmpty()) trimmed.toTypedArray() else null
        }

        /**
         * The RequestManager is remembered against the context. The RequestBuilder is remembered
         * against model, manager, transform and content scale, so a request is rebuilt only when
         * one of them changes. Groups must close in the reverse order they were opened.
         */
        @JvmStatic
        fun GlideImage(
            model: String,
            contentDescription: String,
            modifier: Modifier,
            contentScale: androidx.compose.ui.layout.l_2,
            parentComposer: Composer,
            changed: Int
        ) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(1955430130)
            val insideScale = androidx.compose.ui.layout.k_2.b
            val requestBuilderTransform = com.bumptech.glide.integration.compose.e_2.a
            composer.startReplaceableGroup(482162156)
            val context = composer.consume(LocalContext) as Context
            composer.startReplaceableGroup(1157296644)
            val contextChanged = composer.changed(context)
            var rememberedManager = composer.rememberedValue()
            val empty = Composers.empty
            // A manager is created when the context changed or when nothing is remembered yet,
            // which is always the case on first composition.
            if (contextChanged || rememberedManager === empty) {
                rememberedManager = Glide.with(context)
                composer.updateRememberedValue(rememberedManager)
            }
            composer.end(false)
            val requestManager = rememberedManager as RequestManager
            composer.end(false)
            composer.startReplaceableGroup(1761561633)
            val keys = arrayOf(model, requestManager, requestBuilderTransform, contentScale)
            composer.startReplaceableGroup(-568225417)
            var keysChanged = false
            for (i in 0 until 4) {
                // `or` rather than `||`, so changed() runs for every key; each call also records
                // the key for the next comparison.
                keysChanged = keysChanged or composer.changed(keys[i])
            }
            var rememberedBuilder = composer.rememberedValue()
            if (keysChanged || rememberedBuilder === empty) {
                val requestBuilder = requestManager.load(model)
                rememberedBuilder = requestBuilder
                // One content scale gets a center-crop transform, two others get a scale-only
                // center-inside transform, and any other scale leaves the builder without a
                // transform.
                if (contentScale == androidx.compose.ui.layout.k_2.a) {
                    rememberedBuilder = requestBuilder.optionalTransform(
                        ScalingStrategy.centerOutside,
                        CenterCrop()
                    ) as RequestBuilder<*>
                } else if (contentScale == androidx.compose.ui.layout.k_2.c || contentScale == insideScale) {
                    rememberedBuilder = requestBuilder.scaleOnlyTransform(
                        ScalingStrategy.centerInside,
                        CenterInside(),
                        false
                    ) as RequestBuilder<*>
                }
                composer.updateRememberedValue(rememberedBuilder)
            }
            composer.end(false)
            val requestBuilder = rememberedBuilder as RequestBuilder<*>
            composer.end(false)
            composer.startReplaceableGroup(482162656)
            composer.consume(LocalInspectionMode) as Boolean
            composer.end(false)
            composer.startReplaceableGroup(482163560)
            val alpha: Float? = 1.0f
            val alignment = Alignments.defaultAlignment

            ContainerLayout(
                modifier.then(
                    SemanticsModifiers.semantics(
                        com.bumptech.glide.d_2.t(
                            GlideNodeElement(requestBuilder, contentScale, alignment, alpha, null, null, null, null, null, null)
                        ),
                        false,
                        DescriptionSemantics(contentDescription, 4)
                    )
                ),
                composer,
                0
            )
            composer.end(false)
            // A null scope means nothing needs restarting, so no update block is attached.
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = ImageRestartBlock(model, contentDescription, modifier, contentScale, requestBuilderTransform, changed, 1)
        }

        @JvmStatic
        fun ContainerLayout(modifier: Modifier, parentComposer: Composer, changed: Int) {
            val composer = parentComposer as ComposerImpl
            composer.startRestartGroup(-1856253139)
            // The body is skipped only when the modifier is reported unchanged and the composer is
            // skipping. Otherwise the layout node is emitted or updated.
            if ((((if (composer.changed(modifier)) 4 else 2) or changed) and 0xb) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val measurePolicy = com.bumptech.glide.integration.compose.h_2.a
                composer.startReplaceableGroup(544976794)
                val keyHash = composer.compoundKeyHash
                val materializedModifier = ComposedModifiers.materialize(composer, modifier)
                val localMap = composer.currentCompositionLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                composer.startReplaceableGroup(1405779621)
                composer.startReusableNode()
                // A node is created on first insertion; on later passes the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(com.bumptech.glide.integration.compose.f_2(nodeFactory))
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                Updater.set(composer, localMap, NodeSetters.setCompositionLocalMap)
                Updater.set(composer, materializedModifier, NodeSetters.setModifier)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // remembered one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                // end(true) closes the node group. The next two close the replaceable groups in
                // the reverse order they were started.
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            val scope = composer.endRestartGroup() ?: return
            scope.updateBlock = androidx.compose.foundation.layout.i(modifier, changed, 1)
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return CreateJobRequest.getInstance().getDrawable(context, resId)
        }

        @JvmStatic
        fun Int.clamp(min: Int, max: Int): Int {
            return when {
                this < min -> min
                this > max -> max
                else -> this
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toKeyInfo(key: KeyParameters): SubjectKeyInfo {
            return when (key) {
                is QTeslaPublicKey -> {
                    val algIdentifier = KeyAlgorithms.qTeslaAlgorithm(key.securityCategory)
                    val publicData = ByteArrays.copy(key.publicData)
                    SubjectKeyInfo(algIdentifier, publicData)
                }
                is SphincsPublicKey -> {
                    val algId = PqcOids.sphincs256
                    val treeAlgorithm = KeyAlgorithms.sphincsTreeAlgorithm(key.treeDigest)
                    val keyParams = SphincsKeyParams(treeAlgorithm)
                    val info = AlgorithmId(algId, keyParams)
                    val keyData = ByteArrays.copy(key.keyData)
                    SubjectKeyInfo(info, keyData)
                }
                is NewHopePublicKey -> {
                    val algId = PqcOids.newHope
                    val algIdentifier = AlgorithmId(algId)
                    val publicData = ByteArrays.copy(key.publicData)
                    SubjectKeyInfo(algIdentifier, publicData)
                }
                is LmsPublicKey -> {
                    // A single level is written as a 32-bit big-endian count before the key
                    val publicKeyBytes = ByteArrayOutputStream().apply {
                        write(0x00)
                        write(0x00)
                        write(0x00)
                        write(0x01)
                        try {
                            // An encoding failure is rethrown unchecked with the original cause
                            // attached.
                            write(key.getEncoded())
                        } catch (e: Exception) {
                            throw RuntimeException(e.message, e)
                        }
                    }.toByteArray()
                    val algId = AlgorithmId(PkcsOids.hssLmsHashSig)
                    val publicInfo = OctetString(publicKeyBytes)
                    SubjectKeyInfo(algId, publicInfo)
                }
                is HssPublicKey -> {
                    val levels = key.levels

                    val publicKeyBytes = ByteArrayOutputStream().also { outputStream ->
                        outputStream.write((levels ushr 24).toByte().toInt())
                        outputStream.write((levels ushr 16).toByte().toInt())
                        outputStream.write((levels ushr 8).toByte().toInt())
                        outputStream.write(levels.toByte().toInt())

                        try {
                            outputStream.write(key.lmsKey.getEncoded())
                        } catch (e: Exception) {
                            throw RuntimeException(e.message, e)
                        }
                    }.toByteArray()

                    val algId = AlgorithmId(PkcsOids.hssLmsHashSig)
                    val publicInfo = OctetString(publicKeyBytes)
                    SubjectKeyInfo(algId, publicInfo)
                }
                is XmssPublicKey -> {
                    val publicSeed = SafeArrays.cloneArray(key.publicSeed)
                    val root = SafeArrays.cloneArray(key.root)
                    val encoded = key.getEncoded()

                    // An encoding longer than seed plus root carries more than those two fields,
                    // so it is wrapped whole under the compact OID. Otherwise the structured form
                    // with height and tree digest is written.
                    if (encoded.size > publicSeed.size + root.size) {
                        SubjectKeyInfo(AlgorithmId(CompactKeyOids.xmss), OctetString(encoded))
                    } else {
                        val height = key.parameters.height
                        val treeAlgorithm = KeyAlgorithms.xmssTreeAlgorithm(key.treeDigest)
                        SubjectKeyInfo(
                            AlgorithmId(PqcOids.xmss, XmssKeyParams(height, treeAlgorithm)),
                            XmssPublicKeyStructure(publicSeed, root)
                        )
                    }
                }
                is XmssMtPublicKey -> {
                    val publicSeed = SafeArrays.cloneArray(key.publicSeed)
                    val root = key.root
                    val rootCopy = SafeArrays.cloneArray(root)
                    val encoded = key.toByteArray()

                    // The same length test as the single-tree case. The structured form also
                    // records the layer count.
                    if (encoded.size > publicSeed.size + rootCopy.size) {
                        SubjectKeyInfo(AlgorithmId(CompactKeyOids.xmssMt), OctetString(encoded))
                    } else {
                        val parameters = key.parameters
                        val height = parameters.height
                        val treeAlgorithm = KeyAlgorithms.xmssTreeAlgorithm(key.treeDigest)
                        val layers = parameters.layers
                        SubjectKeyInfo(
                            AlgorithmId(PqcOids.xmssMt, XmssMtKeyParams(height, layers, treeAlgorithm)),
                            XmssMtPublicKeyStructure(SafeArrays.cloneArray(key.publicSeed), SafeArrays.cloneArray(root))
                        )
                    }
                }
                is McElieceCca2PublicKey -> {
                    val n = key.n
                    val digestAlgorithm = KeyAlgorithms.mcElieceDigestAlgorithm(key.digest)
                    val t = key.t
                    val generator = key.generator
                    val keyStructure = McElieceCca2KeyStructure(n, t, generator, digestAlgorithm)
                    val algId = AlgorithmId(PqcOids.mcElieceCca2)
                    SubjectKeyInfo(algId, keyStructure)
                }
                else -> throw IOException("key parameters not recognized")
            }
        }

        @JvmStatic
        fun logDebug(tag: String, message: String, arg: Any?) {
            // The message is formatted only when DEBUG is loggable for the tag, so disabled
            // logging skips the formatting cost.
            val logTag = logTag(tag)
            if (Log.isLoggable(logTag, Log.DEBUG)) {
                Log.d(logTag, String.format(message, arg))
            }
        }

        @JvmStatic
        fun logError(tag: String, message: String, throwable: Exception?) {
            val logTag = logTag(tag)
            if (Log.isLoggable(logTag, Log.ERROR)) {
                Log.e(logTag, message, throwable)
            }
        }

        @JvmStatic
        fun logTag(tag: String): String {
            // Before API 26, tags longer than 23 characters are rejected by the logging calls. The
            // 9-character prefix leaves 14 characters of the tag, e.g. "UploadScheduler" is cut to
            // "TRuntime.UploadSchedul".
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val logTag = "TRuntime.$tag"
                if (logTag.length > 23) logTag.substring(0, 23) else logTag
            } else {
                "TRuntime.$tag"
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun encodeOptional(encoder: Encoder, serializer: KSerializer<*>, value: Any?) {
            val strategy = serializer as KSerializer<Any?>
            // A nullable descriptor handles null itself. For a non-nullable one, null is written
            // with encodeNull, since the serializer cannot accept it.
            if (strategy.descriptor.isNullable) {
                encoder.encodeSerializableValue(strategy, value)
            } else {
                value?.let { encoder.encodeSerializableValue(strategy, it) } ?: encoder.encodeNull()
            }
        }

        @JvmStatic
        fun checkHeaderName(name: String) {
            // A name must be non-empty and use only printable ASCII from '!' to '~', so spaces and
            // control characters fail.
            require(name.isNotEmpty()) { "name is empty" }
            for (i in name.indices) {
                val c = name[i]
                require(c in '!'..'\u007e') {
                    HttpUtil.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        @JvmStatic
        fun checkHeaderValue(value: String, name: String) {
            // An empty value passes. Tab and printable ASCII from space to '~' are accepted.
            for (i in value.indices) {
                val c = value[i]
                require(c == '\t' || c in ' '..'\u007e') {
                    HttpUtil.format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (HttpUtil.isSensitiveHeader(name)) "" else ": $value")
                }
            }
        }

        @JvmStatic
        fun safeEquals(obj: Any?, value: Any?): Boolean {
            // Identity is checked first. Null equals only null, and equals() is never called on a
            // null receiver.
            return obj === value || obj != null && obj == value
        }

        // The low 32 bits act as a flag; the high 32 bits hold the float value
        @JvmStatic
        fun compareFloatPairs(first: Long, second: Long): Int {
            val firstFlag = (first and 0xffffffffL).toInt() != 0
            val secondFlag = (second and 0xffffffffL).toInt() != 0
            // Flagged entries order before unflagged ones. Only when both flags match are the
            // floats compared.
            if (firstFlag != secondFlag) {
                return if (firstFlag) -1 else 1
            }
            // Order follows the sign of the float difference, e.g. 2.0f against 1.0f with equal
            // flags gives 1.
            return Math.signum(Float.fromBits((first shr 32).toInt()) - Float.fromBits((second shr 32).toInt())).toInt()
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildHeaders(vararg namesAndValues: String?): Headers {
            // An odd count means a name has no value.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            // Trimming works on a copy, so the caller's array is never changed.
            val trimmedValues = namesAndValues.clone()
            for (i in trimmedValues.indices) {
                val headerPart = trimmedValues[i]
                require(headerPart != null) { "Headers cannot be null" }
                trimmedValues[i] = headerPart.trim()
            }

            // Checks run only after every element has been null-checked and trimmed, so validation
            // sees the trimmed text.
            for (i in 0..trimmedValues.lastIndex step 2) {
                val name = trimmedValues[i]!!
                val value = trimmedValues[i + 1]!!
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }

            // Every element is non-null by now, which this cast relies on.
            return Headers(trimmedValues as Array<String>)
        }

        // Waits for an already completed future, restoring the interrupt flag afterwards
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getDone(future: ResultFuture): Any? {
            // Throws instead of blocking when the future is not yet done.
            if (!future.isDone) {
                throw IllegalStateException(DelayUtil.format("Future was expected to be done: %s", future))
            }

            var interrupted = false

            try {
                // get() is retried after each interruption. Because the future is done, it returns
                // without waiting.
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    // The interrupt is restored so the caller still observes it.
                    Thread.currentThread().interrupt()
                }
            }
        }

        @JvmStatic
        fun Int.newCapacity(newLength: Int): Int {
            // A negative length means the required count overflowed Int.
            if (newLength < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Growth is 1.5x plus 1, e.g. 10 grows to 16.
            var newCapacity = this + (this shr 1) + 1
            if (newCapacity < newLength) {
                // When that is still short, round up to a power of two, e.g. 10.newCapacity(100)
                // gives highestOneBit(99) = 64, shifted to 128.
                newCapacity = Integer.highestOneBit(newLength - 1) shl 1
            }
            // An overflowed capacity is capped at Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        fun listSaver(save: Function2<*, *, *>, restore: (List<*>) -> Any?): LocationHolder {
            val saveFunction = ListSaveFunction(save)
            @Suppress("UNCHECKED_CAST")
            val restoreFunction = restore as (Any) -> Any?
            return LocationHolder(19, saveFunction, restoreFunction)
        }

        @JvmStatic
        fun View.createAutofillWrapper(): AutofillIdHolder? {
            // Autofill IDs exist only from API 26. Earlier versions return null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val autofillId = ViewAutofill.getAutofillId(this)
                return AutofillIdHolder(autofillId)
            } else {
                return null
            }
        }

        @JvmStatic
        fun Window.setLightStatusBar(darkStatusBar: Boolean) {
            // From API 30 the flag goes to WindowApi30. Below that, the same bit mask is cleared
            // when true and set when false, and all other visibility bits are kept.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowApi30.setDecorFitsSystemWindows(this, darkStatusBar)
            } else {
                val view = this.decorView
                var flags = view.systemUiVisibility
                flags = if (darkStatusBar) {
                    flags and 0x700.inv()
                } else {
                    flags or 0x700
                }
                view.systemUiVisibility = flags
            }
        }

        @JvmStatic
        fun ECParameterSpec?.toX9Parameters(withCompression: Boolean): EcParameters {
            // A named spec becomes a curve OID; null gives the no-argument parameters. Any other
            // spec is written out explicitly with the cofactor widened to BigInteger.
            return when (this) {
                is NamedCurveSpec -> {
                    val namedCurveOid = NamedCurves.findOid(this.name)
                    // When the name is not a known curve, the name text itself is used as the OID.
                    val curveOid = namedCurveOid ?: ObjectIdentifier(this.name)
                    EcParameters(curveOid)
                }

                null -> EcParameters()

                else -> {
                    val curve = CurveConversions.convertCurve(this.curve)
                    val x9ECParameters = EcCurveParameters(
                        curve,
                        EcPointEncoding(CurveConversions.convertPoint(curve, this.generator), withCompression),
                        this.order,
                        BigInteger.valueOf(this.cofactor.toLong()),
                        this.curve.seed
                    )

                    EcParameters(x9ECParameters)
                }
            }
        }

        @JvmStatic
        fun logDebugMessage(analytics: AppContext, message: String) {
            val kind = LogKind.DEBUG
            LogDispatch.log(AppContext.Companion, message, kind)
        }

        @JvmStatic
        fun LinkedHashMap<String, out Any?>.findMissingArguments(isArgumentMissing: (String) -> Boolean): ArrayList<String> {
            // Keeps arguments that are neither nullable nor defaulted, then those the predicate
            // reports missing. The map's insertion order is preserved.
            return filter {
                val argument = it.value as ArgumentSpec?
                val isNullable = argument?.isNullable
                return@filter !isNullable!! && !argument!!.hasDefaultValue
            }
                .filter { isArgumentMissing(it.key) }
                .keys.toCollection(ArrayList())
        }
    }
}
