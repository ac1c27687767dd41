package brite.pandoraBox.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Data-bound dialog fragment: the layout of getLayOut is inflated in onCreateView, handed to
 * loadControlsAndResize, and initView runs once the view exists. getThemeDialog 0 keeps the
 * default dialog theme.
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    var binding: T? = null
        private set

    protected abstract fun getLayOut(): Int

    protected abstract fun loadControlsAndResize(binding: T)

    protected abstract fun initView(savedInstanceState: Bundle?)

    open fun getThemeDialog(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, getThemeDialog())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayOut(), container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        loadControlsAndResize(binding!!)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
