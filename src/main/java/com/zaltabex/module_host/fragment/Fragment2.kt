/*
 * Builds a Compose screen inside a Fragment: onCreateView passes one composable lambda to
 * composeModel on the context and returns the View it produces. Sections are declared in this
 * order: a title image, a two-image banner, two icon buttons whose clicks only show a short toast,
 * a header that opens the full article list activity, and an embedded article list fragment. The
 * embedded fragment is managed by childFragmentManager, so it belongs to this fragment.
 */
package com.zaltabex.module_host.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_host.BannerSection
import com.zaltabex.module_host.FragmentContainer
import com.zaltabex.module_host.ImgSection
import com.zaltabex.module_host.MenuItem
import com.zaltabex.module_host.MoreTitle
import com.zaltabex.module_host.R
import com.zaltabex.module_host.TitleImage
import com.zaltabex.module_host.composeModel
import com.zenvalix.module_article_video_seventh_style.ui.article.SeventhStyleArticleListActivity
import com.zenvalix.module_article_video_seventh_style.ui.article.SeventhStyleArticleListFragment

/**
 * The 资讯 (news) tab, built entirely in Compose: a title image, a two-image banner, two icon
 * buttons, then a titled article list.
 */
class Fragment2 : Fragment() {
    /**
     * Builds the whole view in code; inflater, container and savedInstanceState are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws IllegalStateException if the fragment is not attached, so this
        // must only run during the view lifecycle.
        return requireContext().composeModel{
            // 标题图片
            TitleImage(
                id = R.mipmap.xxhdpizx_tit,
                start = 60,
                top = 46
            )

            // 轮播图
            BannerSection(
                listOf(R.mipmap.xxhdpizx_banner_01, R.mipmap.xxhdpizx_banner_02)
            )

            // 导航图标
            ImgSection(
                0,
                listOf(
                    MenuItem(
                        "", imageResId = R.mipmap.xxhdpibtn_ylpyq,
                        onClickListener = {
                            ToastUtils.showShort("点击")
                        }
                    ),
                     MenuItem(
                        "", imageResId = R.mipmap.xxhdpibtn_yldh,
                         onClickListener = {
                             ToastUtils.showShort("点击")
                         }
                    ),

                )
            )

            // The header's click and the embedded list below both pass "manus智能助手", so the opened
            // activity and the inline list receive the same key.
            MoreTitle(
                title = "写作思维",
                icon = R.mipmap.template_mine_jt,
                onClick = {
                    SeventhStyleArticleListActivity.start(requireContext(),"写作思维", "manus智能助手")
                }
            )
            // A new SeventhStyleArticleListFragment is constructed each time this lambda runs;
            // childFragmentManager ties its lifecycle to this fragment.
            FragmentContainer(
                modifier = Modifier
                    .fillMaxSize(),
                 fragment = SeventhStyleArticleListFragment("manus智能助手"),
                manager = childFragmentManager
            )
        }
    }
}
