/*
 * Shows the frm_finnish_post_topic layout. A tap on tvFinnish does not navigate itself. It posts a
 * MessageEvent carrying "HOME" on the default EventBus, leaving the response to any subscriber
 * registered there.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import brite.pandoraBox.R
import brite.pandoraBox.databinding.FrmFinnishPostTopicBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FrmFinnishPostTopic : Hilt_FrmFinnishPostTopic<FrmFinnishPostTopicBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun loadControlsAndResize(binding: FrmFinnishPostTopicBinding?) {
        // Listeners are attached only when the binding is non-null.
        binding?.let {
            binding.tvRegisterEmail.setSingleClick{

            }

            binding.tvFinnish.setSingleClick{
                // This only has an effect if some subscriber on the default bus is registered and
                // reacts to this exact message text.
                EventBus.getDefault().post(MessageEvent("HOME"))
            }
        }
    }

    override fun getLayout(): Int = R.layout.frm_finnish_post_topic
}
