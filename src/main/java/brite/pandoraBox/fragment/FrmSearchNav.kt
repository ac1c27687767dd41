/*
 * Fragment that only inflates frm_search_nav, with no behaviour of its own.
 */
package brite.pandoraBox.fragment

import androidx.fragment.app.Fragment
import brite.pandoraBox.R

class FrmSearchNav : Fragment(R.layout.frm_search_nav) {

}
