/*
 * Builds the fragment's view by handing composeModel a block that lays out a title image, a banner
 * of three images and one menu button.
 */
package com.zaltabex.module_host.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.zaltabex.module_host.BannerSection
import com.zaltabex.module_host.ImgSectionWithWidth
import com.zaltabex.module_host.MenuItem
import com.zaltabex.module_host.R
import com.zaltabex.module_host.TitleImage
import com.zaltabex.module_host.composeModel

class CameraFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws when the fragment is not attached, so this assumes onCreateView
        // runs only while attached.
        return requireContext().composeModel {
            TitleImage(R.mipmap.xxhdpixj_tit, 60, 46)
            // These are the same three mipmap ids that the images list holds, passed here as a
            // separate list.
            BannerSection(listOf(R.mipmap.img1, R.mipmap.img2, R.mipmap.img3),60)
            ImgSectionWithWidth(0, list = listOf(MenuItem("",R.mipmap.btn_pz){

            }),maxImageWidth = 80.dp)
        }
    }
}
