/*
 * Wraps a no-argument lambda that returns Unit in a plain object.
 */
package support.lambda

class LambdaHolder(
	val function: () -> Unit,
)
