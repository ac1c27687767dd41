/*
 * Runs a three-step topic wizard made of an input step, a confirm step and a finish step. The
 * steps are pages of a pager whose swiping is disabled. EventBus MessageEvents drive every step
 * change, and each handled message sets both the pager page and the step indicator to the same
 * index. The indicator is restyled only when such an event arrives, because setupViewPager does
 * not touch it. The fragment registers in onStart, guarded against double registration, and stays
 * registered until onDestroy.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import brite.pandoraBox.R
import brite.pandoraBox.adapter.MakeTopicPagerAdapter
import brite.pandoraBox.databinding.FrmMakeTopicInputBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmMakeTopicInput : Hilt_FrmMakeTopicInput<FrmMakeTopicInputBinding>() {
    //Adapter
    private lateinit var mAdapter: MakeTopicPagerAdapter

    override val layout: Int
        get() = R.layout.frm_make_topic_input

    override fun loadControlsAndResize(binding: FrmMakeTopicInputBinding) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager()
    }

    private fun setupViewPager() {
        val listTabs = arrayListOf<Fragment>(
            FrmInputInformationTopic(),
            FrmConfirmInformationTopic(),
            FrmFinnishPostTopic()
        )
        mAdapter = MakeTopicPagerAdapter(
            childFragmentManager,
            listTabs,
            lifecycle
        )
        // When binding is null, nothing is attached and the wizard shows no pages.
        binding?.viewPager?.let {
            it.adapter = mAdapter
            it.currentItem = 0
            // With swiping off, the other steps can only be reached through the event messages
            // handled below.
            it.isUserInputEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run several times, and EventBus throws when the same subscriber is
        // registered twice, so the check prevents that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                .register(this)
        }
    }

    override fun onDestroy() {
        // Unregistering here rather than in onStop means events are still handled while the
        // fragment is stopped.
        EventBus.getDefault()
            .unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        // Each message maps to a fixed page index. For example, "MOVE_TO_CONFIRM_INFO_TOPIC"
        // selects page 1 and highlights indicator 1. Any other message is ignored.
        when (event.msg) {
            "MOVE_TO_INPUT_INFO_TOPIC" -> {
                binding?.viewPager?.currentItem = 0
                setLayoutIndicator(0)
            }
            "MOVE_TO_CONFIRM_INFO_TOPIC" -> {
                binding?.viewPager?.currentItem = 1
                setLayoutIndicator(1)
            }
            "MOVE_TO_FINNISH_INFO_TOPIC" -> {
                binding?.viewPager?.currentItem = 2
                setLayoutIndicator(2)
            }
        }
    }

    /**
     * Every step is first reset to its unselected style, and then only the matching step is
     * highlighted. For example, position 1 leaves input and finish with the matte-gray text and
     * unselected icons, while confirm gets a white background, purple text and ic_step_2_selected.
     * A position outside 0..2 leaves all three steps unselected.
     */
    private fun setLayoutIndicator(position: Int) {
        binding?.apply {
            lnInput.setBackgroundResource(R.color.colorWhiteBackgroundDetailTopic)
            lnConfirm.setBackgroundResource(R.color.colorWhiteBackgroundDetailTopic)
            lnFinnish.setBackgroundResource(R.color.colorWhiteBackgroundDetailTopic)
            // requireContext throws IllegalStateException if the fragment is not attached, and the
            // binding null check does not guard against that.
            tvInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorMatteGray))
            tvConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorMatteGray))
            tvFinnish.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorMatteGray))
            imgInput.setImageResource(R.drawable.ic_step_1_unselect)
            imgConfirm.setImageResource(R.drawable.ic_step_2_unselect)
            imgFinnish.setImageResource(R.drawable.ic_step_3_unselect)

            if (position == 0){
                lnInput.setBackgroundResource(R.color.colorWhite)
                tvInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorPurple))
                imgInput.setImageResource(R.drawable.ic_step_1_selected)
            }else if (position == 1){
                lnConfirm.setBackgroundResource(R.color.colorWhite)
                tvConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorPurple))
                imgConfirm.setImageResource(R.drawable.ic_step_2_selected)
            }else if (position == 2){
                lnFinnish.setBackgroundResource(R.color.colorWhite)
                tvFinnish.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorPurple))
                imgFinnish.setImageResource(R.drawable.ic_step_3_selected)
            }
        }
    }
}
