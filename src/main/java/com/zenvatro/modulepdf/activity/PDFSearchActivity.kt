/*
 * Finds PDFs under external storage, via PDFUtils, whose names contain the keyword, ignoring case.
 * The scan and the reading of size and time run on the IO dispatcher. The result is shown on the
 * main thread in a fresh PDFsAdapter, whose click returns the picked uri and closes the screen.
 */
package com.zenvatro.modulepdf.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvatro.modulepdf.adapter.PDFsAdapter
import com.zenvatro.modulepdf.databinding.ActivityPdfSearchBinding
import com.zenvatro.modulepdf.model.PDFFileInfo
import com.zenvatro.modulepdf.utils.PDFUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 按名称找PDF，点一项返回RESULT_OK，extra "result"为它的uri
 */
class PDFSearchActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.rvPdf.layoutManager = LinearLayoutManager(this)
        // The keyword is trimmed, so a blank entry becomes empty and matches every name, since
        // contains("") is true.
        binding.tvSearch.setOnClickListener { search(binding.etSearch.text.toString().trim()) }
    }

    private fun search(keyword: String) {
        // lifecycleScope cancels the search if the activity is destroyed; each tap starts another
        // search.
        lifecycleScope.launch {
            val list = withContext(Dispatchers.IO) {
                PDFUtils.getPdfFiles(Environment.getExternalStorageDirectory())
                    .filter { it.name.contains(keyword, true) }
                    .map { PDFFileInfo(it.name, it.length(), PDFUtils.formatTime(it.lastModified()), Uri.fromFile(it).toString()) }
            }
            // An empty result still reaches the adapter below, so the list is cleared instead of
            // keeping the previous hits.
            if (list.isEmpty()) {
                Toast.makeText(this@PDFSearchActivity, "没有找到相关的PDF文件", Toast.LENGTH_SHORT).show()
            }
            // Each search builds a new adapter with its own click handler.
            binding.rvPdf.adapter = PDFsAdapter(this@PDFSearchActivity, list).apply {
                setOnListClickListener { _, data ->
                    setResult(RESULT_OK, Intent().putExtra("result", data.uri))
                    finish()
                }
            }
        }
    }
}
