/*
 * Builds the bar's content at construction. The binding inflates into this FrameLayout before init
 * copies the XML attributes onto it, and click handlers are wired afterwards through the two
 * setters.
 */
package com.zenvatro.modulepdf.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvatro.modulepdf.R
import com.zenvatro.modulepdf.databinding.PdfActionBarBinding

/**
 * 标题栏：左边返回图标、中间标题、右边文字，标题和右边文字由布局属性给出
 */
class MyActionBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = PdfActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar)
        // getString returns null for an unset attribute, which leaves that text empty.
        binding.tvBarTitle.text = a.getString(R.styleable.MyActionBar_pdfBarTitle)
        binding.tvBarRight.text = a.getString(R.styleable.MyActionBar_pdfBarRightText)
        a.recycle()
    }

    /**
     * Each call replaces the previous listener on the icon.
     */
    fun setLeftIconClick(onClick: () -> Unit) {
        binding.ivBarLeft.setOnClickListener { onClick() }
    }

    fun setRightTextClick(onClick: () -> Unit) {
        binding.tvBarRight.setOnClickListener { onClick() }
    }
}
