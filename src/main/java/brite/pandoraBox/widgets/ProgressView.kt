/*
 * Image view that plays a loading animation in discrete jumps instead of smooth motion. The XML
 * constructors read frameCount and duration from the ProgressView styleable, defaulting to 8 and
 * 800 ms, and hand them to setAnimation. That method loads anim_loading_video, sets its duration
 * and a stepping interpolator, and starts it. The code-only constructor starts nothing until
 * setAnimation(frameCount, duration) is called.
 */
package brite.pandoraBox.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatImageView
import brite.pandoraBox.R
import kotlin.math.floor

class ProgressView : AppCompatImageView {
    constructor(context: Context?, attrs: AttributeSet, defStyle: Int) : super(context!!, attrs, defStyle) {
        setAnimation(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context!!, attrs) {
        setAnimation(attrs)
    }

    constructor(context: Context?) : super(context!!) {

    }

    private fun setAnimation(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView)
        val frameCount = typedArray.getInt(R.styleable.ProgressView_frameCount, 8)
        val duration = typedArray.getInt(R.styleable.ProgressView_duration, 800)
        // The typed array is recycled only after both values are read.
        typedArray.recycle()
        setAnimation(frameCount, duration)
    }

    fun setAnimation(frameCount: Int, duration: Int) {
        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_loading_video)
        anim.duration = duration.toLong()
        // Steps the animation progress into frameCount discrete frames
        val interpolator: Interpolator = Interpolator { input ->
            val fc = frameCount.toFloat()
            (floor(input * fc)) / fc
        }

        // With 8 frames, input 0.3 gives floor(2.4)/8 = 0.25; output reaches 1 only when input is
        // exactly 1.
        anim.setInterpolator(interpolator)

        startAnimation(anim)
    }
}
