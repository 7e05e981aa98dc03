/*
 * Lists local PDF files and sends a tapped or searched file to the preview-and-edit route. Every
 * onResume runs loadPdfList. On Android 11 and later it loads through PdfEditModel when all-files
 * access is held, and otherwise shows a dialog offering either the settings page for that access
 * or the system folder picker. Below Android 11 it checks PERMISSIONS_REQUIRED and requests them
 * if needed. onActivityResult then reloads after settings, builds the list from a picked folder,
 * or routes the file chosen in PDFSearchActivity.
 */
package com.zenvatro.modulepdf.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.recycler.requestPermission
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvatro.modulepdf.databinding.ActivityPdfSelectLayoutBinding
import com.zenvatro.modulepdf.entity.PdfInfoEntity
import com.zenvatro.modulepdf.extension.initPdfAdapter
import com.zenvatro.modulepdf.model.PdfEditModel
import com.zenvatro.modulepdf.utils.ModulePdfEditorInitUtils

/**
 * PDF列表
 */
class PdfSelectActivity : BaseViewModelActivity2<PdfEditModel, ActivityPdfSelectLayoutBinding>() {

    private val PICK_FILE = 0x3E9
    private val PICK_ONEFILE = 0x3EB
    private val SETTING_PERMISSION = 0x3EA;

    override fun createViewModel(): PdfEditModel {
        return PdfEditModel()
    }

    override fun createViewBinding(): ActivityPdfSelectLayoutBinding {
        return ActivityPdfSelectLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyStatusBarUtils.setStatusBar(this, "#ffffff")
        ModulePdfEditorInitUtils.init(this);
    }

    override fun initView() {
        // The action bar's right text starts PDFSearchActivity for a result under PICK_ONEFILE,
        // and the choice is read back as the "result" extra.
        binding.myActionBar.setRightTextClick{
            LogUtils.d("setRightTextClick")
            val intent =
                Intent(this@PdfSelectActivity, PDFSearchActivity::class.java)
            startActivityForResult(intent, PICK_ONEFILE)
        }

        model.pdfData.observe(this){
            LogUtils.d(it)
            // Each emission rebuilds the adapter, and a tapped row's uri goes to the
            // preview-and-edit route as "fileUri".
            binding.rvPdfView.initPdfAdapter(it){ _, data ->
                ARouter.getInstance()
                    .build("/pdfedit/route/ACTIVITY_PREVIEW_AND_EDIT")
                    .withString("fileUri",data.uri)
                    .navigation()
            }
        }

        model.loadingViewData.observe(this) {
            if (it != null) {
                // Status 1001 shows the loading dialog, and any other non-null status hides it.
                if (it.status == 1001) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, the access dialog appears again each time the screen
        // returns while all-files access is still missing.
        loadPdfList();
    }

    /**
     * 加载本地PDF文件列表集
     */
    private fun loadPdfList() {
        //Android 11 及以上需要权限管理所有文件
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){      //判断是否在 sdk 30 (android 11)上，并且是否有访问所有文件的权限
                // With access granted, the list loads directly. Without it, the user picks a route
                // in the dialog, and loading then happens in onActivityResult.
                if(!Environment.isExternalStorageManager()){
                    val dialog = CommonTipsDialog(this, "管理文件方式说明\n\n去授权：需要您在跳转页面授予管理所有文件权限\n\n去选取：需要您选取PDF文件所在的文件夹，并授权展示此文件夹的PDF文件在此界面","去选取","去授权");
                    //确定监听器
                    dialog.setConfirmListener {
                        // The package-scoped settings action is tried first. If starting it
                        // throws, the general all-files access screen opens under the same request
                        // code, so both paths return to the SETTING_PERMISSION branch.
                        try {
                            //跳转到 sdk 30开始引入了“所有文件的访问权限”
                            val uri = Uri.parse("package:" + this.packageName);
                            val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            startActivityForResult(intent, SETTING_PERMISSION);
                        }catch (e:Exception) {
                            val  intent = Intent();
                            intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION";
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            startActivityForResult(intent, SETTING_PERMISSION);
                        }
                    }
                    // Touches outside the dialog do not close it.
                    dialog.setCanceledOnTouchOutside(false)

                    // The cancel button opens the system folder picker, and the chosen tree comes
                    // back under PICK_FILE, where its PDFs are listed.
                    dialog.setCancelListener {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                        startActivityForResult(intent, PICK_FILE)
                    }
                    dialog.show();
                }else{
                    model.loadPdfList();
                }
            }else{
            // Below Android 11 only the runtime permissions in PERMISSIONS_REQUIRED are checked.
            // The list loads right away, or from the request callback.
            if (!hasPermissions(this)) {
                //申请权限
                this.requestPermission(PERMISSIONS_REQUIRED.toList()) {
                    //读外部存储权限申请成功
                    model.loadPdfList()
                }
            } else {
                //成功的话则进行下一步操作
                model.loadPdfList()
            }
        }
    }

    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

       // The settings result always returns here regardless of resultCode. It reloads only on
       // Android 11 or later, and only once access is granted.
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

        // Both result branches also require RESULT_OK, so a cancelled folder pick or search leaves
        // the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_FILE) {
            val pdfList = ArrayList<PdfInfoEntity>()
            // A missing Uri ends the method without posting anything.
            val uri = data?.data ?: return
            val fromTreeUri = DocumentFile.fromTreeUri(this@PdfSelectActivity, uri)
            val listFiles = fromTreeUri?.listFiles()
            listFiles?.let {
                for(itData in listFiles){
                    val itUri = itData.uri;
                    val fileType = itData.type;
                    val fileName = itData.name;
                    // Only readable files whose MIME type matches MimeTypeMap's type for "pdf" are
                    // kept. Each entity gets the uri string, name and length, with three blank
                    // strings in between.
                    if (itData.isFile && itData.canRead() && TextUtils.equals(fileType, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"))
                    ) {
                        pdfList.add(PdfInfoEntity(itUri.toString(),"","","",fileName,itData.length()));
                    }
                }
            }
            // An empty list is still posted when the tree cannot be listed or holds no PDF.
            model.pdfData.postValue(pdfList)
        }else if(resultCode == Activity.RESULT_OK && requestCode == PICK_ONEFILE){
            // The !! calls throw if PDFSearchActivity sets RESULT_OK without returning an Intent
            // with extras.
            val result = data!!.extras!!.getString("result")
            LogUtils.d("uri --> $result")

            ARouter.getInstance()//获得路由实例
                .build("/pdfedit/route/ACTIVITY_PREVIEW_AND_EDIT")
                .withString("fileUri", result.toString())//这里还可以传值
                .navigation() //调用路由跳转;
        }
    }

    companion object{
        /**
         * 判断是否具有指定权限
         *
         * @param context  上下文
         * @return true|false
         */
        fun hasPermissions(context: Context): Boolean {
            // The return inside forEach exits hasPermissions itself at the first permission that
            // is not granted. An empty PERMISSIONS_REQUIRED yields true.
            PERMISSIONS_REQUIRED.forEach {
                if (ContextCompat.checkSelfPermission(
                        context,
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }

    }
}
