/*
 * Shows the name, size and location of one PDF, taken from the PdfInfoEntity that startDetail puts
 * in the intent under the "data" key. initView stores that entity in the companion field, sets a
 * white status bar and makes the back icon finish the screen. It then fills the three text views:
 * the byte count becomes MB or Kb text, and the "/storage/emulated/0" prefix of the path is
 * replaced with a local-storage label.
 */
package com.zenvatro.modulepdf.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.utils.NumsUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvatro.modulepdf.databinding.ActivityPdfDetailBinding
import com.zenvatro.modulepdf.entity.PdfInfoEntity
import com.zenvatro.modulepdf.model.PdfEditModel

class PdfDetailActivity: BaseViewModelActivity2<PdfEditModel,ActivityPdfDetailBinding>() {
    companion object{
        /**
         * Set by initView from the intent's "data" extra, which startDetail puts there and a screen
         * recreated after the process was killed still has.
         */
        private lateinit var data:PdfInfoEntity;
        fun startDetail(context: Context,entity:PdfInfoEntity){
            context.startActivity(Intent(context, PdfDetailActivity::class.java).putExtra("data", entity))
        }
    }
    override fun createViewModel(): PdfEditModel {
        return PdfEditModel();
    }

    override fun createViewBinding(): ActivityPdfDetailBinding {
        return ActivityPdfDetailBinding.inflate(layoutInflater);
    }

    override fun initView() {
        // The cast to a non-null type throws when the intent has no "data" extra.
        data = intent.getSerializableExtra("data") as PdfInfoEntity
        // 设置状态栏为白色
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        // 关闭页面
        binding.myActionBar.setLeftIconClick {
            finish()
        }

        //展示名称
        binding.tvFileName.text = "名称：${data.fileName}";
        //展示大小
        binding.tvFileSize.text = "大小：${getFileSize(data.size)}"
        //展示路径
        var filePath = data.path;
        // TextUtils.isEmpty is also true for null, so the !! below only runs on a non-null path.
        if(!TextUtils.isEmpty(filePath)){
            filePath = filePath!!.replace("/storage/emulated/0", "内部存储");
        }
        binding.tvFilePath.text = "路径：$filePath"
    }

    /**
     * 将文件大小（单位：byte）转换为易读的字符串
     */
    private fun getFileSize(quantity:Long):String{
        // Sizes of 1 MiB (1,048,576 bytes) and up are shown in MB, and smaller ones in Kb. For
        // example, 1,572,864 bytes passes 1.5 to formatTwoDecimal and adds "MB", while 512 bytes
        // passes 0.5 and adds "Kb".
        return if(quantity >= 1024 * 1024){
            NumsUtils.formatTwoDecimal(quantity / 1024.0 / 1024.0) + "MB"
        }else{
            NumsUtils.formatTwoDecimal(quantity / 1024.0)  + "Kb"
        }
    }

}
