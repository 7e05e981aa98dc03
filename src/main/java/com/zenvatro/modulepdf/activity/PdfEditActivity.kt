/*
 * Opens the PDF named by the "fileUri" extra and shows the pages from model.pdfImgData through
 * PdfItemViewAdapter. It also drives the PaintUtils, OperationManager and PdfEventManager
 * singletons. initView resets that shared state, then opens the document once to learn whether it
 * needs a password; the model then loads it with or without one. Tools switch the edit type, and
 * undo and redo go through OperationManager, which calls back onBoardAction for the page
 * concerned. Saving passes along the password used to open the file.
 */
package com.zenvatro.modulepdf.activity

import android.app.AlertDialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.galdenex.wblib.utils.IOperationListener
import com.github.galdenex.wblib.utils.OperationManager
import com.github.galdenex.wblib.utils.PaintUtils
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvatro.lib_pdf_editor.adapter.PdfItemViewAdapter
import com.zenvatro.lib_pdf_editor.entity.PdfItemInfo
import com.zenvatro.lib_pdf_editor.utils.PdfEventManager
import com.zenvatro.modulepdf.adapter.ColorListAdapter
import com.zenvatro.modulepdf.databinding.ActivityPdfEditBinding
import com.zenvatro.modulepdf.model.PdfEditModel
import com.zenvatro.modulepdf.utils.ModulePdfEditorInitUtils

/**
 * PDF预览与编辑（路由 /pdfedit/route/ACTIVITY_PREVIEW_AND_EDIT 和 /pdfedit/route/ACTIVITY_PDF_EDIT，
 * extra "fileUri"）：画笔、橡皮、颜色、文字、撤销/重做、保存
 */
class PdfEditActivity : BaseViewModelActivity2<PdfEditModel, ActivityPdfEditBinding>(), IOperationListener {

    /**
     * The adapter holds this same list; the observer refills it in place.
     */
    private val pages = ArrayList<PdfItemInfo>()
    private lateinit var adapter: PdfItemViewAdapter
    private var tool: View? = null
    /**
     * Set only by the password dialog and sent with every save.
     */
    private var needPwd = false
    private var pwd = ""
    private val fileUri by lazy { intent.getStringExtra("fileUri").toString() }

    override fun createViewModel(): PdfEditModel {
        return PdfEditModel()
    }

    override fun createViewBinding(): ActivityPdfEditBinding {
        return ActivityPdfEditBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the editor setup is in place before any of the base
        // class's onCreate work.
        ModulePdfEditorInitUtils.init(this)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // These singletons outlive the screen, so strokes, texts, undo history and edit mode from
        // an earlier document are cleared first; editing starts off.
        PaintUtils.getInstance().clear()
        PaintUtils.getInstance().clearText()
        PdfEventManager.changeEditStatus(false)
        OperationManager.getInstance().clear()
        OperationManager.getInstance().setListener(this)

        adapter = PdfItemViewAdapter(this, pages)
        binding.rvPdfPages.layoutManager = LinearLayoutManager(this)
        binding.rvPdfPages.adapter = adapter
        // A pick sets the pen colour and the text colour together.
        val colorAdapter = ColorListAdapter(this, listOf(Color.BLACK, Color.RED, Color.WHITE, Color.BLUE, Color.GREEN))
        colorAdapter.setOnListClickListener { _, color ->
            PaintUtils.getInstance().setPaintColor(color)
            PaintUtils.getInstance().textColor = color
        }
        binding.rvColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColor.adapter = colorAdapter

        binding.ivBack.setOnClickListener { finish() }
        // Pen and eraser share EDIT_TYPE_PAINT and differ only in the pen type, 0 or 1, handed to
        // the adapter.
        binding.tvPen.setOnClickListener { selectTool(it, PaintUtils.EDIT_TYPE_PAINT, 0) }
        binding.tvEraser.setOnClickListener { selectTool(it, PaintUtils.EDIT_TYPE_PAINT, 1) }
        binding.tvText.setOnClickListener { selectTool(it, PaintUtils.EDIT_TYPE_TEXT, 0) }
        binding.tvUndo.setOnClickListener {
            if (!OperationManager.getInstance().chexiao()) toast("没有可撤销的操作")
        }
        binding.tvRedo.setOnClickListener {
            if (!OperationManager.getInstance().chongzuo()) toast("没有可重做的操作")
        }
        binding.tvSave.setOnClickListener { model.savePdf(this, Uri.parse(fileUri), needPwd, pwd) }

        model.pdfImgData.observe(this) {
            pages.clear()
            pages.addAll(it)
            adapter.notifyDataSetChanged()
        }

        try {
            // Opens and closes the document only to probe it: an InvalidPasswordException leads to
            // the password dialog and any other failure to pdfLoadError. Only a clean open reaches
            // analysisPdf, and use closes the stream on every path.
            contentResolver.openInputStream(Uri.parse(fileUri)).use { PDDocument.load(it).close() }
            model.analysisPdf(fileUri)
        } catch (e: InvalidPasswordException) {
            askPassword()
        } catch (e: Exception) {
            model.padLoadListener.pdfLoadError()
        }
    }

    /**
     * 再点一次选中的工具就退出编辑，页面可以滑动
     */
    private fun selectTool(view: View, type: Int, penType: Int) {
        // With no tool active, tapping pen gives on = true, selects it and turns editing on.
        // Tapping pen again gives on = false, clears it and sets tool to null. Tapping eraser
        // while pen is on deselects pen and selects eraser.
        val on = tool != view
        tool?.isSelected = false
        view.isSelected = on
        tool = if (on) view else null
        PdfEventManager.changeEditStatus(on)
        // Type and pen type are set even when the tap turns editing off.
        PaintUtils.getInstance().currentType = type
        adapter.currentPenType = penType
        // Every page is rebound so each one picks up the new pen type.
        adapter.notifyDataSetChanged()
    }

    private fun askPassword() {
        val input = EditText(this)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // The dialog can't be dismissed by back or outside taps: the only ways out are OK, which
        // loads with the password, or cancel, which closes the screen.
        AlertDialog.Builder(this)
            .setTitle("请输入PDF文档密码")
            .setView(input)
            .setCancelable(false)
            .setPositiveButton("确定") { _, _ ->
                needPwd = true
                // Kept so savePdf later gets the same password that opened the file.
                pwd = input.text.toString()
                model.analysisPdfByPwd(fileUri, pwd)
            }
            .setNegativeButton("取消") { _, _ -> finish() }
            .show()
    }

    override fun onBoardAction(action: Int, position: Int, isChexiao: Boolean) {
        // Undo or redo is applied to that one page's PaintUtils object, and only that page is
        // rebound.
        val operationUtils = PaintUtils.getInstance().getPaintUtils(position)
        if (isChexiao) operationUtils.undo() else operationUtils.redo()
        adapter.notifyItemChanged(position)
    }

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
