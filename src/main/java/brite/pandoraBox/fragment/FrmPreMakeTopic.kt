/*
 * Intro screen shown before making a topic, drawn with a purple status bar. Its Continue button
 * posts NEXT_TO_INPUT_TOPIC over EventBus, leaving a subscriber to move to topic input; initView
 * does nothing.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import brite.pandoraBox.R
import brite.pandoraBox.databinding.FrmPreMakeTopicBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FrmPreMakeTopic : Hilt_FrmPreMakeTopic<FrmPreMakeTopicBinding>() {
    override fun getLayout() = R.layout.frm_pre_make_topic

    override fun statusBarColor(): Int {
        return R.color.colorPurpleMain
    }

    override fun loadControlsAndResize(binding: FrmPreMakeTopicBinding?) {
        binding?.apply {
            btnContinue.setSingleClick {
                EventBus.getDefault()
                    .post(MessageEvent("NEXT_TO_INPUT_TOPIC"))
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {


    }

}
