/*
 * Draws a face-capture guide over an image. Everything outside an oval is covered with a fill, the
 * oval itself is left empty, and a colored ring goes on its edge, with a dashed vertical line and
 * a shallow half-ellipse arc near its center. onSizeChanged computes the oval from the view
 * height; until it runs ovalRect is null, so only the arc is drawn, centered on the view. Callers
 * set state and progress, and onDraw reads them to choose the ring and guide colors. PROCESSING
 * fills the ring green clockwise from the top in proportion to progress. Neither property triggers
 * a redraw, so one must be requested after changing them.
 */
package io.talbevo.sdk.face.tech5.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.talbevo.sdk.R

class FaceOvalOverlayView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs) {

    /**
     * maskPaint covers the whole canvas, and clearPaint then erases the oval out of it.
     */
    private val maskPaint: Paint
    private val clearPaint: Paint

    /**
     * ringPaint draws the solid oval outline, and strokePaint draws the dashed guide line and the
     * arc.
     */
    private val ringPaint: Paint
    private val strokePaint: Paint

    /**
     * These bounds are written only by onSizeChanged.
     */
    private var ovalLeft = 0f
    private var ovalTop = 0f
    private var ovalRight = 0f
    private var ovalBottom = 0f

    /**
     * This stays null until the first size change; the mask, ring and guide line are skipped while
     * it is null.
     */
    private var ovalRect: RectF? = null

    enum class OverlayState {
        IDLE,
        PROCESSING,
        SUCCESSFUL,
        FAILURE,
        ACTIVE_LIVENESS
    }

    /**
     * Read only in onDraw; a plain assignment does not invalidate the view.
     */
    var state = OverlayState.IDLE
    /**
     * Used as the color-stop position inside 0..1, so it should stay in that range; for example,
     * 0.25 in PROCESSING turns the first quarter of the ring green.
     */
    var progress: Float = 0f

    init {
        strokePaint =
            Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = 4.5f
                // The dashes are 16 px drawn and 16 px skipped, starting with no phase offset.
                pathEffect = DashPathEffect(floatArrayOf(16f, 16f), 0f)
                isAntiAlias = true
            }
        state = OverlayState.IDLE

        // A software layer gives the view its own offscreen buffer, so the CLEAR oval erases this
        // view's pixels, leaving a transparent hole rather than drawing a black one.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        maskPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#BF001B3B")
                style = Paint.Style.FILL
            }
        clearPaint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // CLEAR mode zeroes every pixel under the shape, whatever the paint color.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }

        ringPaint =
            Paint().apply {
                color = Color.WHITE
                style = Paint.Style.STROKE
                strokeWidth = resources.getDimension(R.dimen.uq_stroke_xsmall)
                strokeJoin = Paint.Join.ROUND
                isDither = true
            }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The paints are fields, so colors and shaders set here stay in place until the next draw
        // changes them.
        when (state) {
            OverlayState.IDLE -> {
                ringPaint.color = Color.WHITE
                strokePaint.color = Color.WHITE
                // All four stops share one color, so the ring is solid whatever progress is, and
                // the origin center has no visible effect.
                ringPaint.shader =
                    SweepGradient(
                        0f,
                        0f,
                        intArrayOf(
                            Color.WHITE,
                            Color.WHITE,
                            Color.WHITE,
                            Color.WHITE
                        ),
                        floatArrayOf(
                            0f,
                            progress,
                            progress,
                            1f
                        )
                    )
            }

            OverlayState.PROCESSING -> {
                val fractions = floatArrayOf(
                    0f,
                    progress,
                    progress,
                    1f
                )
                // The paired middle stops make a hard edge: green from 0 up to progress, then
                // white to 1. For example, progress 0.4 gives a green sweep over 40% of the ring.
                val colors = intArrayOf(Color.GREEN, Color.GREEN, Color.WHITE, Color.WHITE)
                // The sweep is centered on the oval, and on the canvas origin if no oval has been
                // measured yet.
                val cx = ovalRect?.centerX() ?: 0f
                val cy = ovalRect?.centerY() ?: 0f
                val shader = SweepGradient(cx, cy, colors, fractions)
                // Start the progress sweep at the top of the oval
                val matrix = Matrix()
                // A SweepGradient starts at the 3 o'clock direction, and the −90° turn about the
                // oval center moves that start to 12 o'clock; the sweep then runs clockwise on the
                // y-down canvas.
                matrix.setRotate(
                    -90f,
                    cx,
                    cy
                )
                shader.setLocalMatrix(matrix)
                ringPaint.shader = shader
                // The dashed line and arc also turn green while processing.
                strokePaint.color = Color.GREEN
            }

            OverlayState.SUCCESSFUL -> {
                ringPaint.color = Color.GREEN
                strokePaint.color = Color.GREEN
                ringPaint.shader =
                    SweepGradient(
                        0f,
                        0f,
                        intArrayOf(
                            Color.GREEN,
                            Color.GREEN,
                            Color.GREEN,
                            Color.GREEN
                        ),
                        floatArrayOf(
                            0f,
                            progress,
                            progress,
                            1f
                        )
                    )
            }

            OverlayState.FAILURE -> {
                ringPaint.color = Color.RED
                strokePaint.color = Color.RED
                ringPaint.shader =
                    SweepGradient(
                        0f,
                        0f,
                        intArrayOf(
                            Color.RED,
                            Color.RED,
                            Color.RED,
                            Color.RED
                        ),
                        floatArrayOf(
                            0f,
                            progress,
                            progress,
                            1f
                        )
                    )
            }

            OverlayState.ACTIVE_LIVENESS -> {
                ringPaint.color = Color.CYAN
                strokePaint.color = Color.CYAN
                ringPaint.shader =
                    SweepGradient(
                        0f,
                        0f,
                        intArrayOf(
                            Color.CYAN,
                            Color.CYAN,
                            Color.CYAN,
                            Color.CYAN
                        ),
                        floatArrayOf(
                            0f,
                            progress,
                            progress,
                            1f
                        )
                    )
            }
        }

        // The order matters: mask first, then the cut-out, then the ring on top. Drawing the mask
        // last would cover both the hole and the ring.
        ovalRect?.let { rect ->
            canvas.drawPaint(maskPaint)
            canvas.drawOval(rect, clearPaint)
            canvas.drawOval(rect, ringPaint)
        }

        ovalRect?.let { rect ->
            val centerY = rect.centerY()
            // The line spans two thirds of the oval height and is raised by 2% of it; for an oval
            // 300 px tall, it runs from cy−106 to cy+94.
            val lineTop = centerY - rect.height() / 3 - (rect.height() * 0.02f)
            val lineBottom = centerY + rect.height() / 3 - (rect.height() * 0.02f)
            // The width is reset each frame because the same paint also draws the arc below.
            strokePaint.strokeWidth = 4.5f
            // The view's horizontal center is also the oval's, because onSizeChanged centers the
            // oval horizontally.
            canvas.drawLine(width / 2f, lineTop, width / 2f, lineBottom, strokePaint)
        }

        // The arc centers on the oval when it exists, and on the middle of the view otherwise.
        val arcCenterX = ovalRect?.centerX() ?: (width / 2f)
        val arcCenterY = ovalRect?.centerY() ?: (height / 2f)
        // At width 1080 this gives an arc 600 px wide and a thickness unit of 13.5 px; extraHeight
        // raises the arc by 2% of the view height.
        val arcThickness = width / 80f
        val arcWidth = width / 1.8f
        val extraHeight = height * 0.02f
        // The box is only 2 thickness units tall, so the arc is a flat curve. At width 1080 it
        // spans from cy−20.25−extra to cy+6.75−extra.
        val rectF = RectF(
            arcCenterX - arcWidth / 2f,
            arcCenterY - 1.5f * arcThickness - extraHeight,
            arcCenterX + arcWidth / 2f,
            arcCenterY + arcThickness / 2f - extraHeight
        )

        // Sweeping 180° clockwise from 0° traces the lower half of the flat ellipse without lines
        // to its center, using the dashed strokePaint.
        canvas.drawArc(rectF, 0f, 180f, false, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Oval size is scaled from an 812-unit reference height
        val ovalWidth = 280 * (h.toFloat() / 812)
        // The 280:400 shape is fixed, and only the height sets the scale. At h=1624 the scale is
        // 2, giving an oval 560×800, whatever the width is.
        val ovalHeight = 400 * (h.toFloat() / 812)
        // Horizontally centered; if the scaled width exceeds w, ovalLeft goes negative and the
        // oval extends past the sides.
        ovalLeft = (w - ovalWidth) / 2
        // Dividing by 2.2 instead of 2 places the oval above center. At h=1624 with height 800,
        // the top is about 374.5 instead of 412.
        ovalTop = (h - ovalHeight) / 2.2f
        ovalRight = ovalLeft + ovalWidth
        ovalBottom = ovalTop + ovalHeight
        // A new rect replaces the old one on every resize, and onDraw reads it on the next frame.
        ovalRect = RectF(ovalLeft, ovalTop, ovalRight, ovalBottom)

        super.onSizeChanged(w, h, oldw, oldh)
    }
}
