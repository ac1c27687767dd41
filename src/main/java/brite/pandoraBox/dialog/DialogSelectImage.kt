/*
 * A bottom sheet with three choices: take a new picture, select a picture, or cancel. The two
 * picture choices run their callback first and then close the sheet, and cancel only closes it.
 * onCreate applies the sheet theme. onCreateView then inflates the binding, sets the window
 * animation and attaches the listeners.
 */
package brite.pandoraBox.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import brite.pandoraBox.R
import brite.pandoraBox.databinding.LayoutSelectPictureBinding
import brite.pandoraBox.utils.setSingleClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The defaults give the no-argument constructor that the system uses to make the sheet again;
 * made again, it has lost its callbacks and closes at once.
 */
class DialogSelectImage
    (private val takePicture:() -> Unit = {},
     private val selectPicture: () -> Unit = {}) :
    BottomSheetDialogFragment() {
    // This is null until onCreateView assigns it, and the non-null assertion there relies on that
    // assignment just above.
    private var binding: LayoutSelectPictureBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutSelectPictureBinding.inflate(inflater, container, false)
        dialog?.window?.attributes?.windowAnimations = R.style.MyDialogAnimation
        setupOnClickListener()
        return binding!!.root
    }

    private fun setupOnClickListener(){
        binding?.let {
            it.tvCancel.setSingleClick {
                dialog?.dismiss()
            }
            it.tvTakeNewPic.setSingleClick {
                // The callback runs before the sheet closes, so the caller can start its camera or
                // picker flow from inside it.
                takePicture()
                dialog?.dismiss()
            }
            it.tvSelectPic.setSingleClick {
                selectPicture()
                dialog?.dismiss()
            }
        }
    }
}
