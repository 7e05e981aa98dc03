/*
 * Builds the fragment's view by handing composeModel a block with a title image, a three-image
 * banner and a GridImage2 that gets two lists of three MenuItems. Every item's click handler only
 * shows the same short toast.
 */
package com.zaltabex.module_host.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.module_host.BannerSection
import com.zaltabex.module_host.GridImage2
import com.zaltabex.module_host.MenuItem
import com.zaltabex.module_host.R
import com.zaltabex.module_host.TitleImage
import com.zaltabex.module_host.composeModel

class Fragment1 : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return requireContext().composeModel {
            TitleImage(R.mipmap.xxhdpisy_tit2, 60, 46)
            // Unlike CameraFragment, this BannerSection call passes no second argument after the
            // image list.
            BannerSection(listOf(R.mipmap.xxhdpisy_banner_01, R.mipmap.xxhdpisy_banner_02, R.mipmap.xxhdpisy_banner_03))

            // Each list holds three MenuItems, each with an empty first string and a mipmap id,
            // and the two lists are passed as separate arguments.
            GridImage2(
                listOf(
                    MenuItem("",R.mipmap.xxhdpibtn_pyqwa){
                        // All six handlers show this same text, so the toast does not tell which
                        // item was tapped.
                        ToastUtils.showShort("点击")
                    },
                    MenuItem("",R.mipmap.xxhdpibtn_zaxy){
                        ToastUtils.showShort("点击")
                    },
                    MenuItem("",R.mipmap.xxhdpibtn_twqh){
                        ToastUtils.showShort("点击")
                    }
                ),
                listOf(
                    MenuItem("",R.mipmap.xxhdpibtn_mrmy){
                        ToastUtils.showShort("点击")
                    },
                    MenuItem("",R.mipmap.xxhdpibtn_waxy){
                        ToastUtils.showShort("点击")
                    },
                    MenuItem("",R.mipmap.xxhdpibtn_shf){
                        ToastUtils.showShort("点击")
                    }
                )
            )
        }
    }

}
