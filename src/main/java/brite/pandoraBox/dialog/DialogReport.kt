/*
 * A dialog fragment that shows report entries through AdapterReport. A picked entry goes to
 * reportTopic and the dialog then closes, while the detail button calls viewDetailReport and
 * leaves the dialog open. onCreateView inflates the data-binding layout and only then calls
 * initView, which needs the lateinit binding to be set.
 */
package brite.pandoraBox.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import brite.pandoraBox.R
import brite.pandoraBox.adapter.AdapterReport
import brite.pandoraBox.data.entity.ReportEntity
import brite.pandoraBox.databinding.DialogFrmReportBinding
import brite.pandoraBox.utils.setSingleClick

/**
 * The defaults give the no-argument constructor that the system uses to make the dialog again;
 * made again, it has lost its list and callbacks and closes at once.
 */
class DialogReport(
    private val listReport: ArrayList<ReportEntity>? = null,
    private val mContext: Context? = null,
    private val reportTopic : (ReportEntity) -> Unit = {},
    private val viewDetailReport: () ->Unit = {}
) :
    DialogFragment() {
    private lateinit var binding: DialogFrmReportBinding
    private var adapter: AdapterReport? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View{
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_frm_report,
            container,
            false
        )
        initView()
        return binding.root
    }

    private fun initView(){
        // The adapter is built once per instance and reused if the view is inflated again. With
        // listReport null it stays null and the list is empty.
        if(adapter == null){
            listReport?.let {
                // A Context given to the constructor is used first. Otherwise the fragment's own
                // context is used, and requireContext throws if the fragment is not attached.
                adapter = AdapterReport(it,mContext ?: requireContext()){
                    // Here `it` is the adapter callback's argument, which shadows the list. It is
                    // handed to reportTopic before the dialog closes.
                    reportTopic(it)
                    dismiss()
                }
            }
        }
        binding.rcView.adapter=adapter
        binding.tvButtonOk.setSingleClick{ dismiss() }
        // This is the only button that keeps the dialog open.
        binding.tvDetailReport.setSingleClick { viewDetailReport() }
    }
}
