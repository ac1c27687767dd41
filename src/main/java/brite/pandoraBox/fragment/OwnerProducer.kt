/*
 * Turns an untyped producer into a ViewModelStoreOwner supplier by casting its result, which
 * throws when the result is not an owner.
 */
package brite.pandoraBox.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
