/*
 * Shows the user settings screen through view binding and routes each of its five text entries to
 * another screen or action. The privacy entry navigates by an ARouter path, while the other
 * entries start their screens directly. The cache entry opens a confirmation dialog, which this
 * fragment tracks so that only one is held at a time. Confirming shows a loading dialog for 1500
 * ms and then a success toast.
 */
package com.zaltabex.module_host.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity
import com.zaltabex.libbasecoreui.utils.JumpActivityUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_host.databinding.FragmentMineBinding
import com.zaltabex.module_host.model.MineModel
import com.zaltabex.module_user.ui.helpcenter.HelpCenterActivity

class MineFragment : BaseViewModelFragment2<MineModel, FragmentMineBinding>() {

    /**
     * This holds the confirmation dialog on screen, or null when none is showing.
     */
    private var commonTipsDialog: CommonTipsDialog? = null

    /**
     * The model is scoped to requireActivity(), so other fragments of the same activity that
     * request MineModel get this same instance.
     */
    override fun createViewModel(): MineModel = ViewModelProvider(requireActivity()).get(MineModel::class.java)

    override fun createViewBinding(): FragmentMineBinding = FragmentMineBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        binding.tvYs.setOnClickListener {
            // The target screen is found at runtime from this path string, not from a class
            // reference.
            ARouter.getInstance()
                .build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
                .navigation()
        }
        binding.tvAbout.setOnClickListener {
            JumpActivityUtils.goAboutUsActivity(requireContext())
        }
        binding.tvClean.setOnClickListener {
            showCommTipDialog()
        }
        binding.tvFeedback.setOnClickListener {
            HelpCenterActivity.start(requireActivity())
        }
        binding.tvKf.setOnClickListener {
            CustomerServiceActivity.start(requireContext())
        }
    }

    private fun showCommTipDialog() {
        // Any dialog still held is dismissed first, so repeated taps never leave an earlier dialog
        // open and untracked.
        hideCommTipDialog()
        commonTipsDialog = CommonTipsDialog(requireContext(), "你确定要清除缓存吗？")

        commonTipsDialog!!.setCancelListener {
            hideCommTipDialog()
        }
        commonTipsDialog!!.setConfirmListener {
            hideCommTipDialog()
            showLoadingDialog()
            // The delay is posted on tvClean's handler. After 1500 ms it hides the loading dialog
            // and shows the toast.
            binding.tvClean.postDelayed({
                hideLoadingDialog()
                ToastUtils.showShort("清理成功")
            }, 1500)
        }
        commonTipsDialog!!.show()
    }

    /**
     * This does nothing when no dialog is held. Otherwise it dismisses the dialog and clears the
     * reference, so the next call to showCommTipDialog starts fresh.
     */
    private fun hideCommTipDialog() {
        if (commonTipsDialog != null) {
            commonTipsDialog!!.dismiss()
            commonTipsDialog = null
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
    }
}
