package brite.pandoraBox.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import brite.pandoraBox.R
import brite.pandoraBox.activity.MainActivity
import brite.pandoraBox.viewmodel.ShareViewModel

import com.google.android.material.snackbar.Snackbar

/**
 * Base for the data-bound fragments that give their layout as the property `layout`.
 * base.BaseFragment asks for `fun getLayout()`, and a property and a function of that name cannot
 * share one class on the JVM. Same life cycle as base.BaseFragment: the view is bound in
 * onCreateView, initView runs in onViewCreated.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    protected val TAG: String = javaClass.simpleName ?: ""
    val shareViewModel: ShareViewModel by activityViewModels()
    var mActivity: MainActivity? = null
        protected set
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    var binding: T? = null
        private set

    abstract val layout: Int

    open val isBackPreviousEnable: Boolean = false

    protected abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Runs in onCreate, before any view exists.
     */
    protected open fun initViewModel() {}

    /**
     * Hands the new binding to the subclass's loadControlsAndResize, in whichever form that one is
     * declared.
     */
    protected abstract fun bindControls(binding: T)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = activity as MainActivity
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layout, container, false)
        binding!!.lifecycleOwner = this.viewLifecycleOwner
        bindControls(binding!!)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        if (mActivity == null) {
            mActivity = activity as MainActivity
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * As base.BaseFragment.showSnackBarOpenSetting: a snackbar that links to this app's settings
     * page, or a toast when one of the permissions still wants a rationale.
     */
    protected fun showSnackBarOpenSetting(text: String, permissions: Array<String>) {
        Handler(Looper.getMainLooper()).post {
            val activity = requireActivity()
            if (permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.str_setting)) {
                        requireActivity().startActivity(Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            data = Uri.fromParts("package", requireActivity().packageName, null)
                        })
                    }
                    .show()
            } else {
                Toast.makeText(activity, getString(R.string.grant_permission), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
