/*
 * Shows the frm_finnish_create_comment layout and wires its tvFinnish view so that a tap pops this
 * destination off the navigation back stack, returning to the previous one.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import brite.pandoraBox.R
import brite.pandoraBox.databinding.FrmFinnishCreateCommentBinding
import brite.pandoraBox.utils.setSingleClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FrmFinnishComment : Hilt_FrmFinnishComment<FrmFinnishCreateCommentBinding>() {
    /**
     * This screen needs no setup from savedInstanceState, so the body is empty.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun loadControlsAndResize(binding: FrmFinnishCreateCommentBinding?) {
        // A null binding leaves tvFinnish without a listener, so the screen then has no way back
        // through that view.
        binding?.let {
            binding.tvFinnish.setSingleClick{
                // popBackStack removes the current destination and shows whatever sits below it on
                // the stack.
                findNavController().popBackStack()
            }
        }
    }

    override fun getLayout(): Int = R.layout.frm_finnish_create_comment

}
