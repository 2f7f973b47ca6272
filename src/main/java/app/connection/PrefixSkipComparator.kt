/*
 * Orders strings by their characters from index 4 on, then by length, so "abcdX" and "wxyzX"
 * compare equal.
 */
package app.connection

// Ignores the first four characters of both names.
class PrefixSkipComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val minLength = minOf(a.length, b.length)
        for (index in 4 until minLength) {
            val ca = a[index]
            val cb = b[index]
            if (ca == cb) continue
            return if (ca < cb) -1 else 1
        }
        // When the compared tails match, the shorter string sorts first.
        return when {
            a.length == b.length -> 0
            a.length < b.length -> -1
            else -> 1
        }
    }
}
