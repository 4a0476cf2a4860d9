package drawing

import android.graphics.PointF
import kotlin.math.abs
import kotlin.math.hypot

/** Plane geometry on points in view pixels. */
object GeometryUtils {

    @JvmStatic
    fun distance(p1: PointF, p2: PointF): Double = hypot((p1.x - p2.x).toDouble(), (p1.y - p2.y).toDouble())

    @JvmStatic
    fun midpoint(p1: PointF, p2: PointF): PointF = PointF((p1.x + p2.x) / 2, (p1.y + p2.y) / 2)

    /** The centre of the polygon's vertices (their mean), where its area label goes. */
    @JvmStatic
    fun centroid(points: List<PointF>): PointF {
        val c = PointF()
        if (points.isEmpty()) return c
        for (p in points) {
            c.x += p.x
            c.y += p.y
        }
        c.x /= points.size
        c.y /= points.size
        return c
    }

    /** The polygon's area (shoelace formula) in real units: pixel lengths times [scale], so pixel area times scale². */
    @JvmStatic
    fun polygonArea(points: List<PointF>, scale: Double): Double {
        var sum = 0.0
        for (i in points.indices) {
            val p = points[i]
            val q = points[(i + 1) % points.size]
            sum += p.x.toDouble() * q.y - q.x.toDouble() * p.y
        }
        return abs(sum) / 2 * scale * scale
    }

    /** Whether [p] lies within [tolerance] pixels of the segment from [a] to [b]. */
    @JvmStatic
    fun isNearSegment(a: PointF, b: PointF, p: PointF, tolerance: Int): Boolean {
        val dx = (b.x - a.x).toDouble()
        val dy = (b.y - a.y).toDouble()
        val lengthSquared = dx * dx + dy * dy
        var t = if (lengthSquared == 0.0) 0.0 else ((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared
        t = t.coerceIn(0.0, 1.0)
        val nearest = PointF((a.x + t * dx).toFloat(), (a.y + t * dy).toFloat())
        return distance(nearest, p) <= tolerance
    }
}
