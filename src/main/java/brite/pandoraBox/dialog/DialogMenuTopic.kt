package brite.pandoraBox.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import brite.pandoraBox.R
import brite.pandoraBox.databinding.LayoutSelectActionTopicBinding
import brite.pandoraBox.utils.setSingleClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Each action runs its lambda first, then closes the sheet. Cancel only closes it. The defaults
 * give the no-argument constructor that the system uses to make the sheet again; made again, it
 * has lost its lambdas and closes at once.
 */
class DialogMenuTopic(private val reportTopic: () -> Unit = {}, private val hiddenTopic: () -> Unit = {}) : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutSelectActionTopicBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // setStyle must be called before the dialog is created, so it goes here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutSelectActionTopicBinding.inflate(inflater, container, false)
        // DialogFragment creates its dialog before onCreateView, so the window is available here
        // to set the animation.
        dialog?.window?.attributes?.windowAnimations = R.style.MyDialogAnimation

        setupOnClickListener()
        return binding.root
    }

    private fun setupOnClickListener() {
        binding.tvCancel.setSingleClick {
            dialog?.dismiss()
        }

        binding.tvReportTopic.setSingleClick {
            reportTopic.invoke()
            dialog?.dismiss()
        }

        binding.tvHiddenTopic.setSingleClick {
            hiddenTopic.invoke()
            dialog?.dismiss()
        }

    }


}
