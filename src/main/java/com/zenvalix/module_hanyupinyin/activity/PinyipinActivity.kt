/*
 * Fills one text view from stored rows, with the flag extra choosing both the title and the
 * source. Flag 3 reads every PypNewBean row. Other flags query PypBean rows whose Type equals the
 * chosen title. Each row is formatted into one line, and the lines are joined with newlines.
 */
package com.zenvalix.module_hanyupinyin.activity

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvalix.module_hanyupinyin.databinding.ActivityPinyipinBinding
import com.zenvalix.module_hanyupinyin.db.MyDaoUtils
import com.zenvalix.module_hanyupinyin.db.PypBean
import com.zenvalix.module_hanyupinyin.db.PypBeanDao
import com.zenvalix.module_hanyupinyin.db.PypNewBean

/**
 * Lists the spellings of the group of the "flag" extra, one per line ("b + ā → bā"): 0 to 2 are
 * initial + final groups, 3 is initial + medial + final.
 */
class PinyipinActivity : BaseViewModelActivity2<BaseViewModel2, ActivityPinyipinBinding>() {

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): ActivityPinyipinBinding {
        return ActivityPinyipinBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // flag must lie in 0 to 3, since it indexes TITLES directly.
        val flag = intent.getIntExtra("flag", 0)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = TITLES[flag]
        binding.tvContent.text = if (flag == 3) {
            MyDaoUtils.getLylManager().queryAll(PypNewBean::class.java)
                .joinToString("\n") { "${it.shengmu} + ${it.jieyin} + ${it.yunmu} → ${it.pinyin}" }
        } else {
            // The title doubles as the stored Type value, so each TITLES entry must match that
            // column's text exactly; flag 1, for example, returns only rows whose Type equals
            // TITLES[1].
            MyDaoUtils.getLylManager().query(PypBean::class.java, PypBeanDao.Properties.Type.eq(TITLES[flag]))
                .joinToString("\n") { "${it.shengmu} + ${it.yunmu} → ${it.pinyin}" }
        }
    }

    companion object {
        private val TITLES = arrayOf("单韵母拼读", "复韵母拼读", "鼻韵母拼读", "三拼音节")
    }
}
