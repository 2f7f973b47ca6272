package app.ui

/**
 * Gives each tab position an indicator colour, repeating the colours from the start when there are
 * more tabs than colours.
 */
class TabColorizer {
    private var colors: IntArray = IntArray(0)

    fun setColors(colors: IntArray) {
        this.colors = colors
    }

    fun getColor(position: Int): Int = colors[position % colors.size]
}
