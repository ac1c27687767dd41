package brite.pandoraBox.fragment

import androidx.databinding.ViewDataBinding

/**
 * BaseBindingFragment whose subclasses set the binding up in the extension
 * `T?.loadControlsAndResize()`, with MainActivity's scale helpers at hand. The helpers read
 * mActivity, so they throw before attach.
 */
abstract class BaseFragmentBindingDialog<T : ViewDataBinding> : BaseBindingFragment<T>() {

    protected abstract fun T?.loadControlsAndResize()

    override fun bindControls(binding: T) = binding.loadControlsAndResize()

    protected fun getSizeWithScale(sizeDesign: Double): Int {
        return mActivity!!.getSizeWithScale(sizeDesign)
    }

    protected fun getHeightWithScale(sizeDesign: Double): Int {
        return mActivity!!.getHeightWithScale(sizeDesign)
    }

    protected fun getSizeWithScaleFloat(sizeDesign: Double): Float {
        return mActivity!!.getSizeWithScaleFloat(sizeDesign)
    }
}
