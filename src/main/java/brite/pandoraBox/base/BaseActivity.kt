/*
 * Supplies activities with a data-binding layout: each subclass builds its binding, onCreate shows
 * that binding's root, and onDestroy clears the reference.
 */
package brite.pandoraBox.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    protected var binding: T? = null
        protected set

    protected val TAG: String = this@BaseActivity.javaClass.simpleName ?: ""

    abstract fun setBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is non-null only between here and onDestroy, so subclasses must not read it
        // outside that window.
        binding = setBinding()
        setContentView(binding!!.root)
    }

    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }
}
