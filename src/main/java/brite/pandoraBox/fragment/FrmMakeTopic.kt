/*
 * Hosts a two-page pager, with a pre-step page followed by an input page, and disables swiping so
 * that the pages change only through EventBus MessageEvents. "NEXT_TO_INPUT_TOPIC" moves to the
 * second page, and "HOME" rebuilds the pager from new fragment instances and returns to the first.
 * The fragment registers in onStart and unregisters in onDestroy, so it keeps receiving events
 * while stopped.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import brite.pandoraBox.R
import brite.pandoraBox.adapter.MakeTopicPagerAdapter
import brite.pandoraBox.databinding.FrmMakeTopicBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmMakeTopic : Hilt_FrmMakeTopic<FrmMakeTopicBinding>() {
    //Adapter
    private lateinit var mAdapter: MakeTopicPagerAdapter

    override val layout: Int
        get() = R.layout.frm_make_topic

    override fun loadControlsAndResize(binding: FrmMakeTopicBinding) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPager()
    }

    private fun setupViewPager() {
        val listTabs = arrayListOf<Fragment>(
            FrmPreMakeTopic(),
            FrmMakeTopicInput()
        )
        mAdapter = MakeTopicPagerAdapter(
            childFragmentManager,
            listTabs,
            lifecycle
        )
        // When binding is null, the adapter is still built and stored but never attached to a
        // pager.
        binding?.viewPager?.let {
            it.adapter = mAdapter
            it.currentItem = 0
            // Swiping is disabled, so the page changes only when an event arrives.
            it.isUserInputEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once in the fragment's life, and EventBus throws on a second
        // register of the same subscriber, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault()
                .register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault()
            .unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        when (event.msg) {
            "NEXT_TO_INPUT_TOPIC" -> {
                binding?.viewPager?.currentItem = 1
            }
            "HOME" -> {
                // Rebuilding replaces both page fragments with new instances, which drops their
                // previous state, and puts the pager back on page 0.
                setupViewPager()
            }
        }

    }
}
