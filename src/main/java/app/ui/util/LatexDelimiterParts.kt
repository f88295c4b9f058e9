package app.ui.util

/*
 * The pieces of JLaTeXMath's delimiter building that AppUtils.buildLayoutPaths copies, as small
 * own classes (the library's internals are not public).
 */

/** A glyph's box: height above and depth below the base line. */
class GlyphBounds(val height: Float, val depth: Float)

/** A glyph of a font level, its box and the box it belongs to. */
class Node(val char: Char, val parent: Any?, val level: Int, val bounds: GlyphBounds)

/** A glyph looked up by its font levels and character. */
class LookupKey(val fromLevel: Int, val toLevel: Int, val char: Char)

/** The top, middle, bottom and repeated parts of an extensible delimiter. */
class NodeCK(val first: Node?, val second: Node?, val third: Node?, val fourth: Node?)

/** A built delimiter. */
open class ValoTextureManager

/** A delimiter of one glyph. */
class PathFound(val node: Node?) : ValoTextureManager()

/** A delimiter stacked from parts; lengthA and lengthB are its height and depth. */
class PathList : ValoTextureManager() {
    val items = ArrayList<PathFound>()
    val lengthA: Float get() = items.sumOf { (it.node?.bounds?.height ?: 0f).toDouble() }.toFloat()
    val lengthB: Float get() = items.sumOf { (it.node?.bounds?.depth ?: 0f).toDouble() }.toFloat()

    fun add(part: PathFound) {
        items.add(part)
    }

    fun insert(index: Int, part: PathFound) {
        items.add(index, part)
    }
}

/** A font level: its character map and, per character, the extension parts (-1 for none). */
class GlyphLevel(val charMap: Map<Char, Char>?, val transitions: Array<IntArray?>)

/** The font's glyphs: sizes, larger variants and extension parts. */
open class LayoutGraph {
    open fun maxWordLength(style: Int, symbol: String): Node = Node(symbol.firstOrNull() ?: ' ', null, 0, GlyphBounds(0f, 0f))

    open fun isConstrained(node: Node): Boolean = false

    open fun nextLarger(node: Node, style: Int): Node = node

    companion object {
        @JvmField
        var levels: Array<GlyphLevel> = arrayOf(GlyphLevel(null, arrayOfNulls(0)))

        fun calculateMaxNodesPerLevel(style: Int): Float = 1f

        fun boundsOf(key: LookupKey, scale: Float): GlyphBounds = GlyphBounds(0f, 0f)
    }
}

/** The style and glyph source a delimiter is built for. */
class NodeIndexer(val style: Int, val glyphSource: Any)

/** A font-size index. */
class IndexConfig(val index: Int)

/** A font level. */
class LevelConfig(val level: Int)
