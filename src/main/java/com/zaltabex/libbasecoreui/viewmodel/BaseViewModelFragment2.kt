package com.zaltabex.libbasecoreui.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zaltabex.libbasecoreui.dialog.LoadingDialog

/**
 * Fragment that shows its binding's root, creates its model once the view exists, then calls
 * initView and initData.
 */
abstract class BaseViewModelFragment2<VM : BaseViewModel2, VB : ViewBinding> : Fragment() {
    protected lateinit var model: VM
    protected lateinit var binding: VB
    private var loadingDialog: LoadingDialog? = null

    protected abstract fun createViewModel(): VM

    protected abstract fun createViewBinding(): VB

    protected abstract fun initView(containerView: View)

    protected abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = createViewModel()
        model.loadingViewData.observe(viewLifecycleOwner) {
            if (it.status == 1001) showLoadingDialog(it.msg) else hideLoadingDialog()
        }
        model.finishData.observe(viewLifecycleOwner) { requireActivity().finish() }
        initView(view)
        initData()
    }

    @JvmOverloads
    fun showLoadingDialog(msg: String? = null) {
        if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
        loadingDialog!!.show(msg)
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        hideLoadingDialog()
        loadingDialog = null
        super.onDestroyView()
    }
}
