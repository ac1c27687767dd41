package brite.pandoraBox.widgets

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that zooms with two fingers (1x to 4x) and pans with one finger while zoomed. Like
 * TouchImageView it handles every touch itself: a listener set with setOnTouchListener is called
 * afterwards and its result is ignored. Each touch event reports its pointer count to
 * OnTouchImageViewListener, and each zoom or pan reports onMove. A new drawable resets the zoom.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnTouchImageViewListener {
        fun onMove()
        fun onCountPoint(count: Int)
    }

    private var touchImageViewListener: OnTouchImageViewListener? = null
    private var userTouchListener: OnTouchListener? = null
    /**
     * Zoom and pan on top of the fitted image; identity while not zoomed.
     */
    private val zoomMatrix = Matrix()
    private var currentZoom = 1f
    private val lastTouch = PointF()
    private var fitScaleType = ScaleType.FIT_CENTER
    /**
     * False while the superclass constructor runs, which may already set a drawable.
     */
    private var initialized = false
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val zoom = (currentZoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            zoomMatrix.postScale(zoom / currentZoom, zoom / currentZoom, detector.focusX, detector.focusY)
            currentZoom = zoom
            updateMatrix()
            touchImageViewListener?.onMove()
            return true
        }
    })

    init {
        fitScaleType = scaleType
        initialized = true
    }

    fun setOnTouchImageViewListener(l: OnTouchImageViewListener) {
        touchImageViewListener = l
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        userTouchListener = l
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (initialized) {
            currentZoom = 1f
            updateMatrix()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastTouch.set(event.x, event.y)
            MotionEvent.ACTION_POINTER_UP -> {
                // Panning continues from the finger that stays down.
                val index = if (event.actionIndex == 0) 1 else 0
                lastTouch.set(event.getX(index), event.getY(index))
            }
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && event.pointerCount == 1 && currentZoom > 1f) {
                    zoomMatrix.postTranslate(event.x - lastTouch.x, event.y - lastTouch.y)
                    updateMatrix()
                    touchImageViewListener?.onMove()
                }
                lastTouch.set(event.x, event.y)
            }
        }
        userTouchListener?.onTouch(this, event)
        touchImageViewListener?.onCountPoint(event.pointerCount)
        return true
    }

    /**
     * True while the zoomed image extends beyond the view on that side (direction < 0: left).
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        val frame = zoomedFrame()
        return if (direction < 0) frame.left < -1f else frame.right > width + 1f
    }

    private fun zoomedFrame(): RectF {
        val frame = RectF(0f, 0f, width.toFloat(), height.toFloat())
        zoomMatrix.mapRect(frame)
        return frame
    }

    /**
     * Keeps the zoomed frame covering the view, then shows the fitted image through zoomMatrix.
     * Not zoomed, the view goes back to its own scale type.
     */
    private fun updateMatrix() {
        val image = drawable
        if (currentZoom <= 1f || image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) {
            currentZoom = 1f
            zoomMatrix.reset()
            scaleType = fitScaleType
            return
        }
        val frame = zoomedFrame()
        val dx = if (frame.left > 0) -frame.left else if (frame.right < width) width - frame.right else 0f
        val dy = if (frame.top > 0) -frame.top else if (frame.bottom < height) height - frame.bottom else 0f
        zoomMatrix.postTranslate(dx, dy)
        val matrix = Matrix()
        matrix.setRectToRect(
            RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        matrix.postConcat(zoomMatrix)
        scaleType = ScaleType.MATRIX
        imageMatrix = matrix
    }

    companion object {
        private const val MAX_ZOOM = 4f
    }
}
