/*
 * Lists PDF files and opens a tapped one in the edit screen through an ARouter path. Each onResume
 * goes through AllowPermissionUseCase, whose callback has PdfEditModel load the list. The model's
 * pdfData feeds the RecyclerView adapter, and its loadingViewData drives the loading dialog.
 * onActivityResult turns the "result" string returned by PDFSearchActivity into navigation, or
 * turns a picked folder tree into a new list posted to pdfData.
 */
package com.zenvatro.modulepdf.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvatro.modulepdf.databinding.ActivityPdfListBinding
import com.zenvatro.modulepdf.entity.PdfInfoEntity
import com.zenvatro.modulepdf.extension.initPdflistAdapter
import com.zenvatro.modulepdf.model.PdfEditModel
import com.zenvatro.modulepdf.utils.ModulePdfEditorInitUtils
import com.ll.permission.AllowPermissionUseCase

class PdfListActivity : BaseViewModelActivity2<PdfEditModel, ActivityPdfListBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, PdfListActivity::class.java))
        }
    }

    private val PICK_FILE = 0x3E9
    private val PICK_ONEFILE = 0x3EB
    private val SETTING_PERMISSION = 0x3EA;

    override fun createViewModel(): PdfEditModel {
        return PdfEditModel()
    }

    override fun createViewBinding(): ActivityPdfListBinding {
        return ActivityPdfListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ModulePdfEditorInitUtils.init(this);

    }

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF");

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Opens PDFSearchActivity for a result under PICK_ONEFILE. The chosen file comes back as
        // the "result" string extra, which onActivityResult handles.
        binding.rlSave.setOnClickListener {
            LogUtils.d("setRightTextClick")
            val intent =
                Intent(this@PdfListActivity, PDFSearchActivity::class.java)
            startActivityForResult(intent, PICK_ONEFILE)
        }

        model.pdfData.observe(this){
            LogUtils.d(it)

            // Each new list rebuilds the adapter, and a tapped row's uri is sent to the edit route
            // as "fileUri".
            binding.rvPdfView.initPdflistAdapter(it){ _, data ->
                ARouter.getInstance()
                    .build("/pdfedit/route/ACTIVITY_PDF_EDIT")
                    .withString("fileUri",data.uri)
                    .navigation()
            }
        }

        model.loadingViewData.observe(this) {
            if (it != null) {
                // Status 1001 shows the loading dialog, any other non-null status hides it, and
                // null values are ignored.
                if (it.status == 1001) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        }
    }

    private fun loadPdfList() {
        // model.loadPdfList is called only from the callback passed to useStorageManager, so no
        // list loads until that callback runs.
        AllowPermissionUseCase.useStorageManager(this) {
                model.loadPdfList()
        };
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings result is handled on its own and always returns, whatever the resultCode.
        // The list reloads only on Android 11 or later, and only once all-files access is granted.
        if(requestCode == SETTING_PERMISSION){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){      //判断是否在 sdk 30 (android 11)上，并且是否有访问所有文件的权限
                if(Environment.isExternalStorageManager()){
                    //授权成功
                    LogUtils.d("Environment.isExternalStorageManager()-->${Environment.isExternalStorageManager()}")
                    model.loadPdfList();
                }
            }
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILE) {
                val pdfList = ArrayList<PdfInfoEntity>()
                // Without a returned Uri nothing is posted, and the shown list stays as it was.
                val uri = data?.data ?: return
                val fromTreeUri = DocumentFile.fromTreeUri(this@PdfListActivity, uri)
                val listFiles = fromTreeUri?.listFiles()
                listFiles?.let {
                    for(itData in listFiles){
                        val itUri = itData.uri;
                        val fileType = itData.type;
                        val fileName = itData.name;
                        // A document is kept only if it is a readable file whose MIME type equals
                        // the one MimeTypeMap gives for the "pdf" extension. Folders and other
                        // types are skipped.
                        if (itData.isFile && itData.canRead() && TextUtils.equals(fileType, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"))
                        ) {
                            // The entity receives the uri string, the display name and the byte
                            // length, with three blank string arguments in between.
                            pdfList.add(PdfInfoEntity(itUri.toString(),"","","",fileName,itData.length()));
                        }
                    }
                }
                // The list is posted even when empty, which happens when the tree cannot be listed
                // or holds no PDF.
                model.pdfData.postValue(pdfList)
            }else if(requestCode == PICK_ONEFILE){
                // Both !! calls throw if PDFSearchActivity returns RESULT_OK without an Intent or
                // extras.
                val result = data!!.extras!!.getString("result")
                LogUtils.d("uri --> $result")

                ARouter.getInstance()//获得路由实例
                    .build("/pdfedit/route/ACTIVITY_PREVIEW_AND_EDIT")
                    .withString("fileUri", result.toString())//这里还可以传值
                    .navigation() //调用路由跳转;
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the front, so the list is fetched again after
        // the settings or edit screens close.
        loadPdfList()
    }
}
