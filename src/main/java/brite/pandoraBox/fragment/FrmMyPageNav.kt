/*
 * A fragment that only inflates frm_mypage_nav and adds no behavior.
 */
package brite.pandoraBox.fragment

import androidx.fragment.app.Fragment
import brite.pandoraBox.R

class FrmMyPageNav:Fragment(R.layout.frm_mypage_nav)
