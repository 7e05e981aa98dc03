/*
 * Lists the device's PDFs, opens a chosen PDF page by page through PdfLoadUtils, and writes the
 * user's pen drawings and text stickers back into a copy of it as page images. Loading reports
 * back through padLoadListener, which sets up per-page entries in the PaintUtils singleton maps
 * and refills pathList. savePdf later reads those same maps and pathList, so a load must have
 * delivered pages before anything is saved. Each page's overlay is built as an off-screen view,
 * turned into a bitmap by loadBitmapFromView, cached as a file and added to its page. Results
 * reach the UI through LiveData posted from coroutines.
 */
package com.zenvatro.modulepdf.model

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.libbasecoreui.BaseApplication
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.github.galdenex.wblib.subtitle.SubtitleInfo
import com.github.galdenex.wblib.subtitle.TextStickerView
import com.github.galdenex.wblib.utils.OperationUtils
import com.github.galdenex.wblib.utils.PaintUtils
import com.github.galdenex.wblib.widget.DrawPenView
import com.zenvatro.lib_pdf_editor.entity.PdfItemInfo
import com.zenvatro.lib_pdf_editor.utils.CacheUtils
import com.zenvatro.lib_pdf_editor.utils.FileQUtils
import com.zenvatro.lib_pdf_editor.utils.PdfActionUtils
import com.zenvatro.lib_pdf_editor.utils.PdfLoadUtils
import com.zenvatro.modulepdf.entity.PdfInfoEntity
import com.zenvatro.modulepdf.utils.PdfLoadManager
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.umeng.umcrash.UMCrash
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PdfEditModel : BaseViewModel2() {


    /**
     * 涂鸦类型
     */
    var currentGriffyType = 0

    /**
     * 是否加载完成
     */
    var isLoadComplete = false
    /**
     * Posted once per loadPdfList call with everything PdfLoadManager found.
     */
    val pdfData = MutableLiveData<List<PdfInfoEntity>>()
    /**
     * Posted from the listener each time a new set of pages is ready, with the same list that
     * replaces pathList.
     */
    val pdfImgData = MutableLiveData<List<PdfItemInfo>>()
    /**
     * pdfPages gives each page index from 0 to pageNum - 1 a new OperationUtils and empty text and
     * deleted-text lists, replacing anything already stored under those keys. For example, pageNum
     * 3 resets keys 0, 1 and 2.
     */
    val padLoadListener: PdfLoadUtils.PdfLoadListener = object : PdfLoadUtils.PdfLoadListener {
        override fun pdfPages(pageNum: Int) {
            for (i in 0 until pageNum) {
                PaintUtils.getInstance().addBoardPaint(i, OperationUtils())
                PaintUtils.getInstance().textPaintMap[i] = ArrayList()
                PaintUtils.getInstance().deleteTextMap[i] = ArrayList()
            }
        }

        // Unlike pdfLoadComplete, this leaves isLoadComplete unchanged, so it can run several
        // times while parsing continues.
        override fun pdfLoadPageSuccess(data: List<PdfItemInfo>) {
            pathList.clear()
            pathList.addAll(data)
            pdfImgData.postValue(data)
            hideLoading()
        }

        override fun pdfLoadComplete(data: List<PdfItemInfo>) {
            pathList.clear()
            pathList.addAll(data)
            pdfImgData.postValue(data)
            isLoadComplete = true
            showToast("Pdf文档加载完成！")
            hideLoading()
        }

        // Closes the screen after the toast, because there is no document to edit.
        override fun pdfLoadError() {
            showToast("Pdf文档预览失败！")
            hideLoading()
            finishActivity()
        }
    }
    /**
     * Only ever posted true, and only after the output reached public storage; a failed save shows
     * a toast instead.
     */
    var saveSuccessLivdate = MutableLiveData<Boolean>()


    /**
     * Mutated only by the listener. savePdf reads pathList[0] whenever a page has marks, so the
     * list must not be empty by then.
     */
    var pathList: MutableList<PdfItemInfo> = ArrayList()

    /**
     * Runs the scan in a coroutine and hides the loading indicator once the list is posted.
     */
    fun loadPdfList() {
        showLoading()
        launch(coroutineContext) {
            val list: List<PdfInfoEntity> = PdfLoadManager.loadAllPdf(BaseApplication.getApplication())
            pdfData.postValue(list)
            hideLoading()
        }
    }


    /**
     * The coroutine only starts parsing. Pages, errors and the hiding of the loading indicator all
     * arrive through padLoadListener.
     */
    fun analysisPdfByPwd(fileUri: String, pwd: String) {
        showLoading("PDF文档解析中...")
        launch(coroutineContext) {
            PdfLoadUtils.analysisPdfByPwd(BaseApplication.getApplication(), fileUri, pwd, padLoadListener)

        }
    }

    /**
     * Same as analysisPdfByPwd but without a password, with the string parsed into a Uri first.
     */
    fun analysisPdf(fileUri: String) {
        showLoading("PDF文档解析中...")
        launch(coroutineContext) {
            PdfLoadUtils.analysisPdf(BaseApplication.getApplication(), Uri.parse(fileUri), padLoadListener)

        }
    }


    //保存
    fun savePdf(activity: AppCompatActivity, uri: Uri, needPwd: Boolean, pwd: String) {
        showLoading("PDF文档保存中...")
        launch(coroutineContext) {
            try {
                // Stops any parsing still running, then waits a fixed second before the source
                // file is copied.
                PdfLoadUtils.stopAnalysisPdf()
                delay(1000)
                //目标pdf路径
                val destPath = FileQUtils.moveFileToPrivate(
                        BaseApplication.getApplication(),
                        uri,
                        CacheUtils.pdfCachePath
                )
                //新pdf输出路径
                val outPath = CacheUtils.pdfCachePath + "OUT_PDF_" + System.currentTimeMillis() + ".pdf"
                // This is a private copy of the source, so edits never touch the original uri
                // until movePdfToPublic runs.
                val destFile = File(destPath)

                //加载pdf文档
                val document: PDDocument = if (needPwd) {
                    // When needPwd is true, any exception inside the try block shows the password
                    // toast in the catch below.
                    PDDocument.load(
                            destFile,
                            pwd,
                            MemoryUsageSetting.setupTempFileOnly()
                    )
                } else {
                    // setupTempFileOnly makes PDFBox buffer the document in temp files instead of
                    // the heap.
                    PDDocument.load(
                            destFile,
                            MemoryUsageSetting.setupTempFileOnly()
                    )
                }
                // The saved output carries no encryption, so a password-protected input is written
                // out without its password.
                document.setAllSecurityToBeRemoved(true)
                //处理涂鸦
                PaintUtils.getInstance().paintMap.forEach { (position, operationUtils) ->
                    if (operationUtils.getSavePoints().size > 0) {
                        // Every page's overlay uses page 0's width and height, whatever the size
                        // of the target page.
                        val firstPage = pathList[0]
                        val bitmap = loadBitmapFromView(
                                createPaintView(
                                        firstPage.width,
                                        firstPage.height,
                                        operationUtils
                                )
                        )
                        if (bitmap != null) {
                            val tempPicPath = CacheUtils.saveBitmapToLocal(
                                    CacheUtils.drawCachePath,
                                    bitmap, bitmap.width, bitmap.height
                            )
                            // position is the page index key from paintMap, so the image lands on
                            // the page the strokes were drawn on.
                            PdfActionUtils.addImageToPage(
                                    document,
                                    tempPicPath,
                                    position
                            )
                            bitmap.recycle()
                        }
                    }
                }
                //处理文字
                PaintUtils.getInstance().textPaintMap.forEach { (position, infos) ->
                    if (infos.size > 0) {
                        // Only pages with at least one SubtitleInfo are rendered, and they are
                        // also sized to page 0.
                        val firstPage = pathList[0]
                        val bitmap = createTextStickerViewBitmap(
                                firstPage.width,
                                firstPage.height,
                                position,
                                infos
                        )
                        val tempPicPath = CacheUtils.saveBitmapToLocal(
                                CacheUtils.drawCachePath,
                                bitmap, bitmap.width, bitmap.height
                        )
                        //添加至pdf
                        PdfActionUtils.addImageToPage(
                                document,
                                tempPicPath,
                                position
                        )
                        bitmap.recycle()
                    }
                }

                //生成新pdf
                document.save(outPath)
                // Runs only after document.save has written outPath, so the file being moved is
                // complete.
                val moveSuccess = CacheUtils.movePdfToPublic(
                        BaseApplication.getApplication(),
                        File(outPath)
                )
                if (moveSuccess) {
                    saveSuccessLivdate.postValue(true)
                    showToast("保存成功！")
                } else {
                    showToast("保存失败！")
                }
                document.close()
            } catch (e: Exception) {
                // Logs the message and also sends it as a custom log under the pdf_save_crash
                // type.
                val errorMsg = "PDF文档保存失败, ${e.message}"
                LogUtils.e(errorMsg)
                if (needPwd) {
                    showToast("保存失败, 密码错误")
                } else {
                    showToast("保存失败")
                }
                //友盟上传
                UMCrash.generateCustomLog(
                        errorMsg,
                        "pdf_save_crash"
                )
            } finally {
                // Runs on success and on failure, so the indicator shown at the start of savePdf
                // is always hidden.
                hideLoading()
            }

        }
    }

    /**
     * Measures with EXACTLY specs and lays the view out again, so measuredWidth and measuredHeight
     * equal width and height, which loadBitmapFromView needs.
     */
    fun createPaintView(width: Int, height: Int, operationUtils: OperationUtils): DrawPenView {
        val penView = DrawPenView(BaseApplication.getApplication())
        penView.layout(0, 0, width, height)
        penView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        penView.layout(
                0,
                0,
                penView.measuredWidth,
                penView.measuredHeight
        )
        penView.setOperationUtils(operationUtils)
        //设置操作点箭头、删除、旋转 - 显示隐藏
        penView.showPoints()
        return penView
    }


    /**
     * Starts from a transparent ARGB_8888 bitmap. For each SubtitleInfo it builds a full-size
     * sticker view, sets it from the info's text, color, scale, angle and x/y with the help box
     * hidden, renders it, and merges the result on top. Three infos give three renders and three
     * merged copies.
     */
    fun createTextStickerViewBitmap(
            width: Int,
            height: Int,
            position: Int,
            infos: List<SubtitleInfo>
    ): Bitmap {
        var bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
        )
        for (info in infos) {
            val stickerView = TextStickerView(BaseApplication.getApplication())
            stickerView.layout(0, 0, width, height)
            stickerView.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            )
            stickerView.layout(
                    0,
                    0,
                    stickerView.measuredWidth,
                    stickerView.measuredHeight
            )
            stickerView.setText(info.text)
            stickerView.setTextColor(info.color)
            stickerView.setmScale(info.scale)
            stickerView.setmRotateAngle(info.angle)
            stickerView.setPosition(position)
            stickerView.setShowHelpBox(false)
            stickerView.setSubtitleInfo(info)
            stickerView.setInitLayout(false)
            stickerView.setLayout_x(info.x.toInt())
            stickerView.setLayout_y(info.y.toInt())
            val stickerBitmap = loadBitmapFromView(stickerView)
            if (stickerBitmap != null) {
                // mergeBitmap returns a new bitmap, so bitmap is reassigned instead of drawn into.
                bitmap = mergeBitmap(bitmap, stickerBitmap)
                stickerBitmap.recycle()
            }
        }
        return bitmap
    }

    /**
     * Copies the back bitmap into a mutable one and draws the front stretched from its full rect
     * into the back's full rect. A 500×500 front over a 1000×1000 back is scaled 2×. Neither input
     * is changed.
     */
    fun mergeBitmap(backBitmap: Bitmap, frontBitmap: Bitmap): Bitmap {
        val bitmap = backBitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(bitmap)
        val backRect = Rect(0, 0, backBitmap.width, backBitmap.height)
        val frontRect = Rect(0, 0, frontBitmap.width, frontBitmap.height)
        canvas.drawBitmap(frontBitmap, frontRect, backRect, null)
        return bitmap!!
    }


    /**
     * Uses the measured size, so the view must already be measured. A width or height of 0 makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    fun loadBitmapFromView(v: View): Bitmap {
        val w = v.measuredWidth
        val h = v.measuredHeight
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        // Lays the view out again at the origin so draw covers exactly the w × h bitmap.
        v.layout(0, 0, w, h)
        v.draw(c)
        return bmp
    }
}
