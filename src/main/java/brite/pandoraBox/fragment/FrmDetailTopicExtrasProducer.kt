/*
 * Supplies CreationExtras for a view model lookup. A caller-given producer wins when it exists and
 * returns non-null extras. Otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty when the owner has no default factory.
 */
package brite.pandoraBox.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FrmDetailTopicExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { extras -> return extras }
        // The owner is resolved only here, so the Lazy is never touched when the caller's producer
        // already supplied extras.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
