/*
 * Action that pops the top entry off the detail fragment's navigation back stack when invoked.
 */
package brite.pandoraBox.fragment

import androidx.navigation.fragment.findNavController

internal class PopBackStackAction(
    private val fragment: FrmDetailTopic
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
