/*
 * Builds the home screen as Compose content and returns it from onCreateView. The content stacks a
 * title image, a three-image banner, a four-tile grid, a section header and an embedded video
 * list. Each tile first goes through AdUtil.clickAdAndPayWithIncentiveMode and passes its launch
 * as a callback, so the tool screen opens only if that helper calls back. The header and the
 * embedded list both use the same "492" identifier.
 */
package com.zaltabex.module_host.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.zaltabex.libbasecoreui.utils.AdUtil
import com.zaltabex.module_host.BannerSection
import com.zaltabex.module_host.FourImageLayout
import com.zaltabex.module_host.FragmentContainer
import com.zaltabex.module_host.MoreTitle
import com.zaltabex.module_host.R
import com.zaltabex.module_host.TitleImage
import com.zaltabex.module_host.composeModel
import com.sy.lib_image_processing.HandwrittenEraseActivity
import com.sy.lib_image_processing.MoireremoveActivity
import com.sy.lib_image_processing.WatermarkremoveActivity
import com.sy.module_image_matting_hmy.utils.ImageMattingUtils
import com.zenvalix.module_article_video_seventh_style.ui.video.SeventhStyleVideoListActivity
import com.zenvalix.module_article_video_seventh_style.ui.video.SeventhStyleVideoListFragment

class HomeFragment : Fragment() {
    /**
     * The expression body returns whatever composeModel builds from the fragment's context, so
     * inflater, container and savedInstanceState go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContext().composeModel {
        TitleImage(R.mipmap.xxhdpisy_tit, 60, 46)
        BannerSection(images = listOf(R.mipmap.xxhdpisy_banner_01,R.mipmap.xxhdpisy_banner_02,R.mipmap.xxhdpisy_banner_03))
        // The four images pair by position with the four click lambdas that follow: the first
        // image with the first lambda, and so on. FourImageLayout applies leftWidthRatio = 0.4f to
        // split the width.
        FourImageLayout(
            R.mipmap.xxhdpibtn_gqxf,
            R.mipmap.xxhdpibtn_syqc,
            R.mipmap.xxhdpibtn_sxcc,
            R.mipmap.xxhdpibtn_zpmh,
            {
                // All four tiles pass the same 1 and -1 to the helper, and each differs only in
                // the destination inside its trailing lambda.
                AdUtil.clickAdAndPayWithIncentiveMode(
                    requireActivity(),
                    1,
                    -1
                ) {
                    MoireremoveActivity.start(
                        requireActivity(),
                        1
                    )
                }
            },
            {
                AdUtil.clickAdAndPayWithIncentiveMode(
                    requireActivity(),
                    1,
                    -1
                ) {
                    WatermarkremoveActivity.start(
                        requireActivity(),
                        1
                    )
                }
            },
            {
                AdUtil.clickAdAndPayWithIncentiveMode(
                    requireActivity(),
                    1,
                    -1
                ) {
                    HandwrittenEraseActivity.start(
                        requireActivity(),
                        1
                    )
                }
            },
            {
                AdUtil.clickAdAndPayWithIncentiveMode(
                    requireActivity(),
                    1,
                    -1
                ) {
                    // Unlike the other three tiles, this one starts no activity through
                    // requireActivity() and calls ImageMattingUtils.startCarton() with no
                    // arguments.
                    ImageMattingUtils.startCarton()
                }
            },
            leftWidthRatio = 0.4f
        )
        // The "492" here must match the one given to SeventhStyleVideoListFragment below, or the
        // full list opened by the header and the inline list will point at different identifiers.
        MoreTitle(title = "剪辑技巧", onClick = {
            SeventhStyleVideoListActivity.start(
                requireContext(),
                "剪辑技巧",
                "492"
            )
        }, icon = R.mipmap.template_mine_jt)
        // childFragmentManager ties the embedded list's lifecycle to this fragment, and a new
        // fragment instance is built each time this block is evaluated.
        FragmentContainer(
            modifier = Modifier.fillMaxSize(),
            fragment = SeventhStyleVideoListFragment("492"),
            manager = childFragmentManager
        )
    }
}
