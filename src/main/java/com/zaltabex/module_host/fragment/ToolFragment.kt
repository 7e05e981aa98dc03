/*
 * Builds the tools tab as a Compose-backed view: a title image, a three-image banner, then two
 * labelled sections, each with a two-column grid of four image buttons. Each button's click lambda
 * launches an activity through requireActivity(). The scan section opens CameraActivity with
 * "general", except the ID-card button, which opens IdCardActivity. Every office-tool button opens
 * PdfListActivity. The fragment keeps no state of its own.
 */
package com.zaltabex.module_host.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import com.baidu.ocr.ui.activity.IdCardActivity
import com.baidu.ocr.ui.camera.CameraActivity
import com.zaltabex.module_host.BannerSection
import com.zaltabex.module_host.GridImage2
import com.zaltabex.module_host.MenuItem
import com.zaltabex.module_host.R
import com.zaltabex.module_host.SimpleText
import com.zaltabex.module_host.TitleImage
import com.zaltabex.module_host.composeModel
import com.zenvatro.modulepdf.activity.PdfListActivity

/**
 * 工具页
 */
class ToolFragment : Fragment() {

    /**
     * Returns the View built by composeModel on requireContext(). requireContext() throws if the
     * fragment is not attached, but onCreateView runs only while it is attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The trailing block calls remember, so it must be a composable content lambda; the calls
        // inside it run in order, from the title down to the office grid.
        return requireContext().composeModel {
            TitleImage(id = R.mipmap.xxhdpigj_tit, top = 60, start = 46)

            // The banner gets three drawable ids, listed in the order 01, 02, 03.
            BannerSection(
                images = listOf(
                    R.mipmap.xxhdpigj_banner_01,
                    R.mipmap.xxhdpigj_banner_02,
                    R.mipmap.xxhdpigj_banner_03,
                )
            )
            // Header text for the scan grid below it, in the same Chinese as the rest of the
            // screen.
            SimpleText(text = "扫描识别")

            // Each onClick is wrapped in remember(this@ToolFragment), so the lambda is cached
            // across recompositions and rebuilt only when the fragment instance changes. Each
            // lambda ignores its Context parameter and calls requireActivity(), which throws
            // IllegalStateException if a click arrives after the fragment detaches. Every MenuItem
            // passes an empty string as its first argument. Left column: general camera, then ID
            // card; right column: two more general-camera buttons.
            GridImage2(
                leftList = listOf(
                    MenuItem(
                        "", R.mipmap.xxhdpibtn_jszsm, onClick = remember(this@ToolFragment) {
                            { context: Context ->
                                CameraActivity.start(
                                    requireActivity(),
                                    "general"
                                )
                            }
                        }),
                    MenuItem(
                        "", R.mipmap.xxhdpibtn_sfzsm, onClick = remember(this@ToolFragment) {
                            { context: Context ->

                                IdCardActivity.start(
                                    requireActivity()
                                )

                            }
                        }),
                ),
                rightList = listOf(
                    MenuItem(
                        "", R.mipmap.xxhdpibtn_xczsm, onClick = remember(this@ToolFragment) {
                            { context: Context ->
                                CameraActivity.start(
                                    requireActivity(),
                                    "general"
                                )
                            }
                        }),
                    MenuItem(
                        "", R.mipmap.xxhdpibtn_yyzzsm, onClick = remember(this@ToolFragment) {
                            { context: Context ->
                                CameraActivity.start(
                                    requireActivity(),
                                    "general"
                                )
                            }
                        }),
                )
            )
            // Header text for the office-tool grid.
            SimpleText(text = "办公工具")
            // All four buttons here differ only in their icon, since each one starts the same
            // PdfListActivity.
            GridImage2(
                leftList = listOf(
                    MenuItem(
                        "", R.mipmap.xxhdpibtn_pdfjs, onClick = remember(this@ToolFragment) {
                            { context: Context ->
                                PdfListActivity.start(
                                    requireActivity()
                                )
                            }
                        }),
                    MenuItem(
                        "", R.mipmap.xxhdpibtn_pdfbj, onClick = remember(this@ToolFragment) {
                            { context: Context ->
                                PdfListActivity.start(
                                    requireActivity()
                                )
                            }
                        }),
                ),
                rightList = listOf(
                    MenuItem(
                        "", R.mipmap.xxhdpibtn_pdfck, onClick = remember(this@ToolFragment) {
                            { context: Context ->
                                PdfListActivity.start(
                                    requireActivity()
                                )
                            }
                        }),
                    MenuItem(
                        "", R.mipmap.xxhdpibtn_pdfzz, onClick = remember(this@ToolFragment) {
                            { context: Context ->
                                PdfListActivity.start(requireActivity())
                            }
                        }),
                )
            )
        }
    }
}
