/*
 * Runs a three-step comment-creation flow in a ViewPager with an input page, a confirmation page
 * and a finish page. Swiping is turned off, so pages change only when a MessageEvent with one of
 * three message strings arrives on the default EventBus. initView copies the topic and
 * parent-comment ids from the navigation arguments before setupViewPager runs, because the input
 * page is built with them. Each page change also repaints the step indicator so that the
 * highlighted step matches the page. The fragment registers with EventBus in onStart but
 * unregisters only in onDestroy, so events can still move pages while it is stopped.
 */
package brite.pandoraBox.fragment

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import brite.pandoraBox.R
import brite.pandoraBox.adapter.MakeTopicPagerAdapter
import brite.pandoraBox.databinding.FrmCreateCommentBinding
import brite.pandoraBox.utils.eventbus.MessageEvent
import brite.pandoraBox.utils.setSingleClick
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class FrmCreateComment : Hilt_FrmCreateComment<FrmCreateCommentBinding>() {

    override fun getLayout(): Int = R.layout.frm_create_comment

    private val args: FrmCreateCommentArgs by navArgs()

    /**
     * Both ids stay empty until initView copies them from args, so anything that reads them
     * earlier gets "".
     */
    private var idTopic: String = ""
    private var idParentComment: String = ""

    private lateinit var mAdapter: MakeTopicPagerAdapter

    override fun loadControlsAndResize(binding: FrmCreateCommentBinding?) {
        binding?.apply {
            // Popping the back stack leaves the whole flow from any step, because the steps are
            // pager pages and not navigation destinations.
            lnBack.setSingleClick {
                findNavController().popBackStack()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        idTopic = args.idTopic
        idParentComment = args.idCommentParent
        setupViewPager()
    }

    private fun setupViewPager() {
        // The order of this list sets the page indexes 0, 1 and 2 that onEvent and
        // setLayoutIndicator rely on.
        val fragments: ArrayList<Fragment> = arrayListOf(
            FrmInputCreateComment.getInstance(idTopic, idParentComment),
            FrmConfirmInformationComment(),
            FrmFinnishComment(),
        )

        // The pages go through childFragmentManager, so they are owned by this fragment and share
        // its lifecycle.
        mAdapter = MakeTopicPagerAdapter(childFragmentManager, fragments, lifecycle)

        binding?.viewPager?.apply {
            adapter = mAdapter
            setCurrentItem(0)
            isUserInputEnabled = false
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times before onDestroy, and EventBus throws if the same subscriber
        // registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onEvent(event: MessageEvent) {
        // Any other message string matches no branch and is ignored, so the page and the indicator
        // stay as they are.
        when (event.msg) {
            "MOVE_TO_CONFIRM_INFO_COMMENT" -> {
                binding?.apply {
                    viewPager.setCurrentItem(1)
                    setLayoutIndicator(1)
                }
            }
            "MOVE_TO_FINNISH_INFO_COMMENT" -> {
                binding?.apply {
                    viewPager.setCurrentItem(2)
                    setLayoutIndicator(2)
                }
            }
            "MOVE_TO_INPUT_INFO_COMMENT" -> {
                binding?.apply {
                    viewPager.setCurrentItem(0)
                    setLayoutIndicator(0)
                }
            }
        }
    }

    /**
     * Every step is first reset to its unselected look, and then only the step at position is
     * highlighted. For example, position 1 gives lnConfirm a white background, purple text and the
     * selected step-2 icon, while the other two steps stay grey. Any position other than 0, 1 or 2
     * leaves all three steps unselected.
     */
    private fun setLayoutIndicator(position: Int) {
        binding?.apply {
            lnInput.setBackgroundResource(R.color.colorWhiteBackgroundDetailTopic)
            lnConfirm.setBackgroundResource(R.color.colorWhiteBackgroundDetailTopic)
            lnFinnish.setBackgroundResource(R.color.colorWhiteBackgroundDetailTopic)

            tvInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorMatteGray))
            tvConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorMatteGray))
            tvFinnish.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorMatteGray))

            imgInput.setImageResource(R.drawable.ic_step_1_unselect)
            imgConfirm.setImageResource(R.drawable.ic_step_2_unselect)
            imgFinnish.setImageResource(R.drawable.ic_step_3_unselect)

            when (position) {
                0 -> {
                    lnInput.setBackgroundResource(R.color.colorWhite)
                    tvInput.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorPurple))
                    imgInput.setImageResource(R.drawable.ic_step_1_selected)
                }
                1 -> {
                    lnConfirm.setBackgroundResource(R.color.colorWhite)
                    tvConfirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorPurple))
                    imgConfirm.setImageResource(R.drawable.ic_step_2_selected)
                }
                2 -> {
                    lnFinnish.setBackgroundResource(R.color.colorWhite)
                    tvFinnish.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextColorPurple))
                    imgFinnish.setImageResource(R.drawable.ic_step_3_selected)
                }
            }
        }
    }
}
