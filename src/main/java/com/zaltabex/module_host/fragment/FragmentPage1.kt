/*
 * A page fragment whose only behavior is a click on tvPage1. The click opens
 * SecondStyleVideoListActivity with two fixed string arguments. The base class hooks supply a new
 * MineModel and the binding, and initData is empty.
 */
package com.zaltabex.module_host.fragment

import android.view.View
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_host.databinding.FragmentPageOneBinding
import com.zaltabex.module_host.model.MineModel
import com.zenvalix.module_article_video_second_style.ui.video.SecondStyleVideoListActivity

class FragmentPage1 : BaseViewModelFragment2<MineModel, FragmentPageOneBinding>() {

    override fun createViewModel(): MineModel {
        return MineModel()
    }

    override fun createViewBinding(): FragmentPageOneBinding {
        return FragmentPageOneBinding.inflate( layoutInflater)
    }

    override fun initView(view: View) {
        binding.tvPage1.setOnClickListener {

            // Launches from the host activity rather than the fragment's context.
            SecondStyleVideoListActivity.start(requireActivity(),"斯诺克v5","4")
        }
    }

    override fun initData() {

    }
}
