/*
 * Main screen pairing a TabLayout with a ViewPager of seven fragments. titles and fragmentList are
 * matched by index, so both must keep the same order and length. Selecting a tab moves the pager
 * and changing page selects its tab, while updateTabTextView swaps text colour and background for
 * the tab gaining or losing selection.
 */
package com.zaltabex.module_host

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaltabex.libbasecoreui.adapter.DefaultViewPagerAdapter
import com.zaltabex.module_host.fragment.CameraFragment
import com.zaltabex.module_host.fragment.Fragment1
import com.zaltabex.module_host.fragment.MineFragment
import com.zaltabex.module_host.fragment.Fragment2
import com.zaltabex.module_host.fragment.Fragment3
import com.zaltabex.module_host.fragment.HomeFragment
import com.zaltabex.module_host.fragment.ToolFragment
import com.zenvatro.lsx_ui_lib.TabLayout

/**
 * The launcher: the host's fragments as tabs, built as Fragment3 builds its tabs.
 */
class MainActivity : AppCompatActivity() {
    private val titles = arrayOf(
        "首页",
        "相机",
        "工具",
        "发现",
        "资讯",
        "学习",
        "我的",
    )
    /**
     * The adapter receives this list, so entry i is the page shown for the tab titled titles[i].
     */
    private val fragmentList: MutableList<Fragment> = mutableListOf(
        HomeFragment(),
        CameraFragment(),
        ToolFragment(),
        Fragment1(),
        Fragment2(),
        Fragment3(),
        MineFragment(),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // Tabs are added before any listener is attached, so the first tab gets its selected look
        // from the explicit call at the end of onCreate.
        for (i in titles.indices) {
            val tab = tabLayout.newTab()
            tab.customView = getTabView(i)
            tabLayout.addTab(tab)
        }
        // A limit equal to the page count keeps every created page's fragment attached, so
        // switching tabs does not rebuild views, while the behaviour flag resumes only the current
        // fragment.
        viewPager.offscreenPageLimit = titles.size
        viewPager.adapter = DefaultViewPagerAdapter(
            supportFragmentManager, fragmentList, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
                viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)!!.select()
            }
        })
        updateTabTextView(tabLayout.getTabAt(0)!!, true)
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Requires the custom view from getTabView; a tab without one, or without tv_tab, throws
        // here.
        val view = tab.customView!!.findViewById<TextView>(R.id.tv_tab)
        view.setTextColor(Color.parseColor(if (isSelect) "#FFFFFF" else "#9CAAB9"))
        view.setBackgroundResource(if (isSelect) R.drawable.home_btn_my_sel else R.drawable.home_btn_my_def)
    }

    private fun getTabView(position: Int): View {
        // With a null parent, the root layout attributes of tab_cultivate are not turned into
        // layout params.
        val v = LayoutInflater.from(this).inflate(R.layout.tab_cultivate, null)
        v.findViewById<TextView>(R.id.tv_tab).text = titles[position]
        return v
    }
}
