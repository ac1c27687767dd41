/*
 * Holds extensions on View, RecyclerView, ImageView and ShimmerFrameLayout, called from code and
 * from data-binding layouts. They cover resizing layout params, click throttling, scroll-driven
 * paging callbacks, dp-to-pixel conversion, Glide image loading and shimmer placeholders. Some
 * state lives inside the listener objects they install, such as the last accepted click time. The
 * shimmer keeps its pending hide Job in the view's tag. The paging adapters either listen to the
 * RecyclerView itself or, through getNestedScrollViewIfExists, to an enclosing NestedScrollView.
 */
package brite.pandoraBox.utils

import android.content.res.Resources
import android.graphics.Paint
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import brite.pandoraBox.R
import brite.pandoraBox.api.ApiResult

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.shimmer.ShimmerFrameLayout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Edits the existing layout params object in place. A view with no params throws inside the try,
 * which only prints the stack trace.
 */
fun View.resizeLayout(w: Int, h: Int) {
    try {
        val params = layoutParams
        params.apply {
            width = w
            height = h
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.resizeWidth(w: Int) {
    try {
        val params = layoutParams
        params.width = w
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.resizeHeight(h: Int) {
    try {
        val params = layoutParams
        params.height = h
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * toInt drops any fraction in the ViewSize values, so 120.9 becomes 120.
 */
fun View.resizeLayout(size: ViewSize) {
    try {
        val params = layoutParams
        params.apply {
            width = size.width.toInt()
            height = size.height.toInt()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * A disabled view is dimmed to 30% opacity, and an enabled one goes back to full opacity.
 */
fun View.enable(enable: Boolean) {
    if (!enable) {
        alpha = .3f
    } else {
        alpha = 1.0f
    }
    isEnabled = enable
}

/**
 * Each call installs a new listener with its own lastClickTime, replacing any earlier click
 * listener. A click less than 500 ms after the last accepted one is dropped.
 */
@BindingAdapter("onSingleClick")
fun View.setSingleClick(execution: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        var lastClickTime = (0L)
        override fun onClick(v: View?) {
            val elapsedTime: Long = (SystemClock.elapsedRealtime() - lastClickTime)
            if ( elapsedTime < 500) return
            // The time is recorded only for accepted clicks, so taps at 0, 300 and 600 ms run at 0
            // and 600.
            lastClickTime = SystemClock.elapsedRealtime()
            // execution receives the view the listener was set on, not the v argument.
            execution(this@setSingleClick)

        }
    })

}

/**
 * JvmName avoids a JVM clash with the extension above, which compiles to the same static signature
 * taking a View and a function.
 */
@JvmName("setSingleClickOn")
fun setSingleClick(view: View, execution: (View) -> Unit) = view.setSingleClick(execution)

/**
 * Uses the same throttling as setSingleClick, but with a 1500 ms window, and the callback gets no
 * view.
 */
@BindingAdapter("android:clickShare")
fun View.clickShare(callback: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = (0L)
        override fun onClick(v: View) {
            val elapsedTime = (SystemClock.elapsedRealtime() - lastClickTime)
            if (elapsedTime < 1500) return
            lastClickTime = SystemClock.elapsedRealtime()
            callback()
        }
    })
}
fun TextView.underline() {
    // Combining with or sets the underline bit and leaves the other paint flags as they were.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}


// Calls execution when scrolling down past 98% of a list whose size is a multiple of limit (a full page).
fun RecyclerView.listenerScrollToPosition(limit: Int, execution: ((RecyclerView) -> Unit)) {
    var lastVisibleItem: Int? = null
    var totalItemCount: Int? = null
    var offset: Int? = null
    var extent: Int? = null
    var range: Int? = null
    var percentage: Int? = null
    // This cast runs when the listener is registered, outside the try below, so a missing or
    // non-linear layout manager throws here.
    val linearLayoutManager = this.layoutManager as LinearLayoutManager
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            try {
                totalItemCount = linearLayoutManager.itemCount
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                offset = recyclerView.computeVerticalScrollOffset()
                extent = recyclerView.computeVerticalScrollExtent()
                range = recyclerView.computeVerticalScrollRange()
                // This is how far the offset has moved through the scrollable distance: offset
                // 1800, range 3000 and extent 1000 give 100*1800/2000 = 90.
                percentage = ((100.0 * offset!!) / (range!!.toFloat() - extent!!.toFloat())).toInt()
                if (totalItemCount ?: 0 > 0) {
                    // Passes only when the count is a whole number of pages and the last item is
                    // on screen. With limit 20, 40 items and last position 39 pass, but 35 items
                    // never trigger.
                    if (totalItemCount!! % limit == 0 && totalItemCount!! <= lastVisibleItem!! + 1) {
                        // Only downward scrolls count, and each further scroll event past 98%
                        // calls execution again.
                        if (dy > 0) {
                            if (percentage!! > 98) {
                                execution(this@listenerScrollToPosition)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    })
}

/**
 * Reports the last fully visible position each time scrolling settles, and leaves the load
 * decision to the caller. When no item is fully visible, the position is -1.
 */
fun RecyclerView.listenerToLoadMore(execution: ((Int) -> Unit)) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE && this@listenerToLoadMore.layoutManager is LinearLayoutManager) {
                val lastVisiblePosition =
                    (this@listenerToLoadMore.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                execution.invoke(lastVisiblePosition)
            }
        }
    })

}

// Calls execution once the scroll reaches 90% of the content height.
fun NestedScrollView.listenerToLoadMore(execution: (() -> Unit)) {
    this.viewTreeObserver
        .addOnScrollChangedListener {
            // bottom/100 is integer division: a bottom of 1050 gives 10*90 = 900, which is reached
            // with height 600 and scrollY 300. Every scroll change past that point fires again.
            if (this.getChildAt(0).bottom /100 * 90 <=  (this.height + this.scrollY)) {
                execution.invoke()
            }
        }
}

/**
 * Converts dp to pixels with the system display metrics, so no Context is needed: 16 at density
 * 2.0 gives 32f.
 */
fun Number.getPx() =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(), Resources.getSystem().displayMetrics
    )

val Number.px: Float
    /**
     * JvmName makes the Java getter px(...) instead of getPx, which would clash with the function
     * above.
     */
    @JvmName("px") get() = getPx()

/**
 * Loads url (http, file: or content:) with Glide, cropped and with corners rounded by radius dp
 * when radius > 0. An empty or null url shows the gray placeholder.
 */
fun ImageView.loadImageUrl(url: String?, radius: Int = 0) {
    val request = Glide.with(this)
        .load(url)
        .placeholder(R.color.colorTextColorGray)
        .error(R.color.colorTextColorGray)
    // radius is in dp, so 8 at density 3.0 rounds the corners by 24 pixels. CenterCrop runs first,
    // so the corners are cut on the cropped image.
    if (radius > 0) request.transform(CenterCrop(), RoundedCorners(radius.px.toInt())).into(this)
    else request.into(this)
}

/**
 * Renamed on the JVM for the same clash reason as setSingleClickOn, and radius has no default
 * here.
 */
@JvmName("loadImageUrlInto")
fun loadImageUrl(view: ImageView, url: String?, radius: Int) = view.loadImageUrl(url, radius)

fun ImageView.loadImageDrawable(@DrawableRes res: Int) {
    Glide.with(this).load(res).into(this)
}

@BindingAdapter("android:bindImage")
fun ImageView.bindImage(url: Any?) {
    // Only a String loads an image. null or any other type, such as a Uri, hides the view.
    if (url is String) {
        visibility = View.VISIBLE
        Glide.with(this)
            .load(url)
            .placeholder(R.color.colorTextColorGray)
            .error(R.color.colorTextColorGray)
            .into(this)
    } else {
        // A later String url shows the view again.
        visibility = View.GONE
    }
}

@BindingAdapter("android:onIdleScrollAndLoadMore")
fun RecyclerView.onIdleScrollAndLoadMore(position: (Int) -> Unit) {
    // The parent lookup runs once, when the adapter is applied, so the nested case is chosen only
    // if the view is already inside its NestedScrollView.
    val nestedScrollView = getNestedScrollViewIfExists()
    if (nestedScrollView == null) {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && this@onIdleScrollAndLoadMore.layoutManager is LinearLayoutManager) {
                    val lastVisiblePosition =
                        (this@onIdleScrollAndLoadMore.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    position(lastVisiblePosition)
                }
            }
        })
    } else {
        // Inside a NestedScrollView the RecyclerView does not scroll itself, so watch the parent instead.
        nestedScrollView.viewTreeObserver
            .addOnScrollChangedListener {
                if (nestedScrollView.getChildAt(0).bottom / 100 * 90 <= (nestedScrollView.height + nestedScrollView.scrollY)) {
                    // No item position is known here, so Int.MAX_VALUE is passed. It fires on
                    // every scroll change past the 90% mark.
                    position(Int.MAX_VALUE)
                }
            }
    }
}

/**
 * Climbs the parent chain recursively and returns the nearest NestedScrollView ancestor. It
 * returns null at the top of the chain or at a parent that is not a View.
 */
fun View.getNestedScrollViewIfExists(): NestedScrollView? {
    val parentView: ViewParent? = this.parent
    if (parentView == null) return null
    return if (parentView is NestedScrollView) parentView else (parentView as? View)?.getNestedScrollViewIfExists()
}


@BindingAdapter("android:myOnScroll")
fun RecyclerView.onScroll(action: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // action fires once at the start of each touch drag, not while a fling or a
            // programmatic scroll settles.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                action()
            }
        }
    })
}


@BindingAdapter("android:visiblyWithApi")
fun ShimmerFrameLayout.visiblyWithApi(result: ApiResult<*>?) {
    // Only LOADING shows the shimmer. A null result or any other status hides it.
    val isLoading: Boolean = result?.status == ApiResult.Status.LOADING
    visiblyWithLiveData(hide = !isLoading)
}

@BindingAdapter("android:visiblyWithLiveData")
fun ShimmerFrameLayout.visiblyWithLiveData(hide: Boolean) {
    if (hide) {
        // Hiding waits 500 ms. If startShimmer runs within that wait, the pending hide is
        // cancelled.
        tag = CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            stopShimmer()
            visibility = View.GONE
        }
    } else {
        (tag as? Job)?.cancel()
        startShimmer()
        visibility = View.VISIBLE
    }
}


@BindingAdapter("addLayoutWithList")
fun ShimmerFrameLayout.addLayoutWithList(layout: Int) {
    // Builds the skeleton: a vertical LinearLayout holding seven copies of layout, attached
    // through the true attachToParent flag. Each call adds another block.
    val mainView = LinearLayout(context)
    mainView.orientation = LinearLayout.VERTICAL
    addView(mainView)
    repeat(7) {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), layout, mainView, true
        )
    }
}
