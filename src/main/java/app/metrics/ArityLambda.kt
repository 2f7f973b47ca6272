package app.metrics

import kotlin.jvm.internal.Lambda

/**
 * A function object that reports the given arity.
 */
class ArityLambda(arity: Int) : Lambda<Unit>(arity)
