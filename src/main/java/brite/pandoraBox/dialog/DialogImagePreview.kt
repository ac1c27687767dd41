/*
 * Full-screen dialog fragment that shows one image from a URL. getInstance stores the URL in the
 * fragment's arguments, and initView reads it back. Glide then loads it into the image view, and a
 * listener hides the progress view whether the load fails or succeeds.
 */
package brite.pandoraBox.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import brite.pandoraBox.R
import brite.pandoraBox.base.BaseDialogFragment
import brite.pandoraBox.databinding.ItemPreviewImageBinding
import brite.pandoraBox.utils.setSingleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DialogImagePreview : BaseDialogFragment<ItemPreviewImageBinding>() {

    override fun loadControlsAndResize(binding: ItemPreviewImageBinding) {
        binding.imgClose.setSingleClick {
            dismiss()
        }
    }

    /**
     * With no arguments or no URL, nothing loads and the progress view stays visible.
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            val imageUrl = it.getString(URL)
            imageUrl?.let { setImage(it) }
        }
    }

    private fun setImage(url:String) {
        // If binding is null, nothing is loaded.
        binding?.let { itemBinding ->
            Glide.with(requireContext())
                .load(url)
                .error(R.drawable.ic_no_image)
                .placeholder(R.drawable.ic_no_image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        itemBinding.progressImg.visibility = View.GONE
                        itemBinding.progressImg.animation = null
                        // Returning false lets Glide go on and show the error drawable.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        itemBinding.progressImg.visibility = View.GONE
                        itemBinding.progressImg.animation = null
                        // Returning false lets Glide put the image into the view itself.
                        return false
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(itemBinding.imageView)
        }
    }

    override fun getLayOut(): Int = R.layout.item_preview_image

    override fun getThemeDialog(): Int {
        return R.style.Theme_App_Dialog_FullScreen
    }

    companion object {
        private const val URL = "Url"
        /**
         * The URL goes into arguments rather than a field, because arguments are restored when the
         * system recreates the fragment.
         */
        fun getInstance(url:String): DialogImagePreview {
            val fragment = DialogImagePreview()
            val bundle = Bundle()
            bundle.putString(URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
