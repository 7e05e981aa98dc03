/*
 * A page fragment that shows an auto-looping image banner from the shared images list and a button
 * that opens the LUT camera filter activity. The base class hooks supply a new MineModel and the
 * binding, and initData is empty.
 */
package com.zaltabex.module_host.fragment

import android.view.View
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.lutfilter.activity.LutCameraFilterActivity
import com.zaltabex.module_host.adapter.ImageAdapter
import com.zaltabex.module_host.data.images
import com.zaltabex.module_host.databinding.FragmentPageThreeBinding
import com.zaltabex.module_host.model.MineModel

class FragmentPage3 : BaseViewModelFragment2<MineModel, FragmentPageThreeBinding>() {

    override fun createViewModel(): MineModel {
        return MineModel()
    }

    override fun createViewBinding(): FragmentPageThreeBinding {
        return FragmentPageThreeBinding.inflate( layoutInflater)
    }


    override fun initView(view: View) {
        // The banner needs its adapter before the configuration chain below calls start().
        binding.banner.setAdapter(ImageAdapter(requireContext(), images))
        binding.banner
            .setBannerGalleryMZ(30)
            .isAutoLoop(true)
            .start()

        // Each click starts a new camera filter activity, launched from the host activity.
        binding.btnPz.setOnClickListener {
            LutCameraFilterActivity.start(requireActivity())
        }
    }

    override fun initData() {

    }
}
