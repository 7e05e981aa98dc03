/*
 * Shows three pages under a custom tab strip. initView creates one custom tab view per title and
 * attaches a ViewPager adapter over the three page fragments. It then adds two listeners, so that
 * picking a tab moves the pager and a page change selects the matching tab. Tab styling is changed
 * only by updateTabTextView, which both the tab listener and the initial setup call. Tab index i
 * is used directly as page index i, so titles and fragmentList must keep the same length and
 * order.
 */
package com.zaltabex.module_host.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_host.R
import com.zaltabex.module_host.databinding.Fragment3Binding
import com.zaltabex.module_host.model.MineModel
import com.zenvatro.lsx_ui_lib.TabLayout

class Fragment3 : BaseViewModelFragment2<MineModel, Fragment3Binding>() {
    override fun createViewModel(): MineModel {
        return MineModel()
    }

    override fun createViewBinding(): Fragment3Binding {
        return Fragment3Binding.inflate( layoutInflater)
    }

    /**
     * Must have the same size as fragmentList; tab i shows titles[i] and controls page i.
     */
    private val titles = arrayOf("第一页", "第二页", "第三页")
    /**
     * Created once with Fragment3 and handed to the pager adapter, so the same page instances are
     * kept for this fragment's lifetime.
     */
    private val fragmentList: MutableList<BaseViewModelFragment2<MineModel, *>> = mutableListOf(
        FragmentPage1(),
        FragmentPage2(),
        FragmentPage3()
    )

    /**
     * Nothing in this class assigns this field, so it stays 0; the onPageSelected parameter of the
     * same name shadows it.
     */
    private var position = 0

    override fun initView(view: View) {
        for (i in titles.indices) {
            val tab: TabLayout.Tab = binding.tabLayout.newTab()
            tab.customView = getTabView(i)
            (tab.customView!!.parent as View).tag = i
            binding.tabLayout.addTab(tab)
        }

        // With this behavior, only the visible page reaches RESUMED; the other pages are held at
        // STARTED.
        binding.viewPager.adapter = DefaultViewPagerAdapter(
            childFragmentManager, fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The !! assumes a tab exists for every page index, which holds only while titles
                // and fragmentList have equal sizes.
                binding.tabLayout.getTabAt(position)!!.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })


        // The page change is posted to run after the current message. The selected-listener was
        // added after the tabs, so the first tab's highlight is applied by hand below rather than
        // through onTabSelected.
        binding.viewPager.post { binding.viewPager.currentItem = position }
        val tab = binding.tabLayout.getTabAt(position)
        tab?.let { updateTabTextView(it, true) }

    }

    override fun initData() {

    }

    /**
     * Example: a selected tab gets white text and home_btn_my_sel; an unselected one gets #9CAAB9
     * text and home_btn_my_def. The !! requires a tab built with getTabView.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        val view = tab.customView!!.findViewById<TextView>(R.id.tv_tab)
        view.setTextColor(Color.parseColor(if (isSelect) "#FFFFFF" else "#9CAAB9"))
        view.setBackgroundResource(if (isSelect) R.drawable.home_btn_my_sel else R.drawable.home_btn_my_def)
    }

    /**
     * The layout is inflated with a null root, so the layout params of its root are not applied by
     * the inflater. A currentPosition outside titles throws.
     */
    private fun getTabView(currentPosition: Int): View {
        val v =
            LayoutInflater.from(requireContext()).inflate(R.layout.tab_cultivate, null)
        val textTitle: TextView = v.findViewById(R.id.tv_tab)
        textTitle.text = titles[currentPosition]
        return v
    }
}
