/*
 * Keeps the queried rows for one type and a current index. show moves the index, sets the card
 * background from the row's image name and plays its sound. The buttons jump to the first card,
 * replay the current one, or step back and forward, with a toast at either end.
 */
package com.zenvalix.module_hanyupinyin.activity

import com.blankj.utilcode.util.ToastUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zenvalix.module_hanyupinyin.databinding.NewActivityZimuBinding
import com.zenvalix.module_hanyupinyin.db.MyDaoUtils
import com.zenvalix.module_hanyupinyin.db.PinyinContentbean
import com.zenvalix.module_hanyupinyin.db.PinyinContentbeanDao
import com.zenvalix.module_hanyupinyin.utils.AudioPlayUtils

/**
 * Reads the group of the "flag" extra (0 韵母, 1 声母, 2 整体认读) card by card: each card shows
 * its picture and plays its sound.
 */
class ReadActivity : BaseViewModelActivity2<BaseViewModel2, NewActivityZimuBinding>() {

    /**
     * Filled once in initView; show indexes into it, and position always holds the last index
     * passed to show.
     */
    private var list: List<PinyinContentbean> = emptyList()
    private var position = 0

    override fun createViewModel(): BaseViewModel2 {
        return BaseViewModel2()
    }

    override fun createViewBinding(): NewActivityZimuBinding {
        return NewActivityZimuBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // flag must be 0 to 2, since it indexes TYPES directly; the chosen string is both the
        // title and the query filter.
        val type = TYPES[intent.getIntExtra("flag", 0)]
        binding.tvTitle.text = type
        list = MyDaoUtils.getLylManager()
            .query(PinyinContentbean::class.java, PinyinContentbeanDao.Properties.Type.eq(type))
        binding.zimuBack.setOnClickListener { finish() }
        binding.zimuFanhui.setOnClickListener { show(0) }
        // Replays by calling show with the current index, which sets the image again and calls
        // play again.
        binding.zimuBofang.setOnClickListener { show(position) }
        binding.zimuQian.setOnClickListener {
            if (position == 0) ToastUtils.showShort("当前已是第一个") else show(position - 1)
        }
        binding.zimuHou.setOnClickListener {
            // list.size - 1 is the last index, so the forward button stops there; with 5 cards,
            // position 4 toasts instead of calling show(5).
            if (position == list.size - 1) ToastUtils.showShort("已是最后一个") else show(position + 1)
        }
        show(0)
    }

    private fun show(index: Int) {
        position = index
        val bean = list[index]
        // getIdentifier looks up a mipmap with the stored name in this package and returns 0 when
        // none exists, and a 0 resource clears the background.
        binding.ivCard.setBackgroundResource(resources.getIdentifier(bean.image, "mipmap", packageName))
        AudioPlayUtils.getInstance().play(bean.sound)
    }

    companion object {
        private val TYPES = arrayOf("韵母", "声母", "整体认读")
    }
}
