package brite.pandoraBox.utils

/**
 * A width and height in pixels, as scaled from the design sizes.
 */
data class ViewSize(val width: Double, val height: Double)
