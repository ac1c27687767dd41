package brite.pandoraBox.fragment

import androidx.databinding.ViewDataBinding

/**
 * BaseBindingFragment whose subclasses take the binding as the parameter of loadControlsAndResize.
 */
abstract class BaseFragmentLayout<T : ViewDataBinding> : BaseBindingFragment<T>() {

    protected abstract fun loadControlsAndResize(binding: T)

    override fun bindControls(binding: T) = loadControlsAndResize(binding)
}
