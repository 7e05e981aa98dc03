/*
 * A page fragment whose only behavior is a click on tvPage2. The click opens
 * SecondStyleArticleListActivity with two fixed strings. The base class hooks supply a new
 * MineModel and the binding, and initData is empty.
 */
package com.zaltabex.module_host.fragment

import android.view.View
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_host.databinding.FragmentPageTwoBinding
import com.zaltabex.module_host.model.MineModel
import com.zenvalix.module_article_video_second_style.ui.article.SecondStyleArticleListActivity

class FragmentPage2 : BaseViewModelFragment2<MineModel, FragmentPageTwoBinding>() {

    override fun createViewModel(): MineModel {
        return MineModel()
    }

    override fun createViewBinding(): FragmentPageTwoBinding {
        return FragmentPageTwoBinding.inflate( layoutInflater)
    }

    override fun initView(view: View) {
        binding.tvPage2.setOnClickListener {
            // requireActivity() throws if the fragment is detached when the click arrives.
            SecondStyleArticleListActivity.start(requireActivity(),"雅思3v5", "雅思3")
        }
    }

    override fun initData() {

    }
}
