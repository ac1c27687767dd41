/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is first produced on the
 * first invoke call.
 */
package brite.pandoraBox.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
