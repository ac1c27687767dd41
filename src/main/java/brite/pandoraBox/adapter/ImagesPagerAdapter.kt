/*
 * Pages through image URLs in a full-screen preview, loading each with Glide and letting the user
 * zoom, pinch and close. On each bind, a holder wires three things: the zoom view's touch-point
 * count goes to removeNextPage, the close button calls closeImage, and a touch listener decides
 * whether the enclosing pager may take swipes. A progress view stays visible until Glide reports
 * success or failure. getSizeWithScale converts design sizes using a screen-width ratio that is
 * computed once and cached in scaleValue.
 */
package brite.pandoraBox.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import brite.pandoraBox.R
import brite.pandoraBox.databinding.ItemPreviewImageBinding
import brite.pandoraBox.utils.setSingleClick
import brite.pandoraBox.widgets.ZoomImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImagesPagerAdapter(
    private val context: Context,
    private val listUrl: ArrayList<String>,
    val closeImage: () -> Unit,
    val removeNextPage: (Int) -> Unit
) :
    RecyclerView.Adapter<ImagesPagerAdapter.ViewHolder>() {

    /**
     * Zero means not computed yet; getScaleValue fills it on first use.
     */
    private var scaleValue = 0f

    inner class ViewHolder(private val binding: ItemPreviewImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun binData(entity: String?) {

            // A null URL returns before any listener or load is set, so the views keep whatever an
            // earlier bind gave them.
            if (entity == null) return

            binding.imageView.setOnTouchImageViewListener(object : ZoomImageView.OnTouchImageViewListener {
                override fun onMove() {
                }

                override fun onCountPoint(count: Int) {
                        removeNextPage.invoke(count)
                }
            })
            binding.imgClose.setSingleClick {
                closeImage.invoke()
            }
            Glide.with(context)
                .load(entity)
                .error(R.drawable.ic_no_image)
                .placeholder(R.drawable.ic_no_image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressImg.visibility = View.GONE
                        binding.progressImg.setAnimation(null)
                        // Returning false lets Glide go on to show the error drawable in the image
                        // view.
                        return false

                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressImg.visibility = View.GONE
                        binding.progressImg.setAnimation(null)
                        // Returning false lets Glide put the loaded drawable into the image view
                        // as usual.
                        return false

                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.imageView)

            // Keep the parent pager from intercepting touches while the image is zoomed or pinched
            val imageView = binding.imageView
            // ZoomImageView handles every touch itself first and ignores the value returned here.
            imageView.setOnTouchListener { _, event ->
                if (event.pointerCount >= 2 || imageView.canScrollHorizontally(1) && imageView.canScrollHorizontally(
                        -1
                    )
                ) {
                    // Reached with two or more pointers, or when the image can still scroll both
                    // ways (&& binds tighter than ||). Down and move stop the parent from
                    // intercepting and fall through to return false. Up lets the parent intercept
                    // again. Other actions, such as extra pointers going down, leave the flag
                    // unchanged.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> imageView.getParent()
                            .requestDisallowInterceptTouchEvent(true)
                        MotionEvent.ACTION_UP -> {
                            imageView.getParent().requestDisallowInterceptTouchEvent(false)
                            return@setOnTouchListener true
                        }
                        else -> return@setOnTouchListener true
                    }
                    return@setOnTouchListener false
                }
                // With one finger and the image at an edge or not zoomed, the pager may take the
                // swipe.
                return@setOnTouchListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = from(parent)

    private fun from(parent: ViewGroup): ViewHolder {
        val binding =
            ItemPreviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binData(listUrl[position])
    }

    override fun getItemCount(): Int {
        return listUrl.size
    }

    // Screen width relative to a 390-wide design
    private fun getScaleValue(): Float {
        // Computed lazily from widthPixels. For a 1080-pixel-wide screen the ratio is about 2.769,
        // so getSizeWithScale(100.0) gives 276 after truncation.
        if (scaleValue == 0.0f) {
            scaleValue = context.resources.displayMetrics.widthPixels * 1.0f / 390f
        }
        return scaleValue
    }

    /**
     * toInt truncates toward zero rather than rounding.
     */
    fun getSizeWithScale(sizeDesign: Double): Int {
        return (sizeDesign * getScaleValue()).toInt()
    }
}
