/*
 * Base screen for content lists. start puts title and id extras on an intent for a chosen
 * subclass. onCreate shows the title and asks the subclass for the fragment to place in the
 * container.
 */
package com.zenvalix.module_article_video_seventh_style.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvalix.module_article_video_seventh_style.R

/** A titled screen holding the list fragment for the "id" extra. */
abstract class ContentListActivity : FragmentActivity() {
    abstract fun listFragment(id: String): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.seventh_style_activity_list)
        findViewById<TextView>(R.id.seventh_style_title).text = intent.getStringExtra("title")
        // On recreation the fragment manager restores the earlier fragment, so adding only on a
        // fresh start avoids a second copy. The id extra must be present, since !! throws
        // otherwise.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.seventh_style_container, listFragment(intent.getStringExtra("id")!!))
                .commit()
        }
    }

    companion object {
        fun start(context: Context, activity: Class<out ContentListActivity>, title: String, id: String) {
            context.startActivity(Intent(context, activity).putExtra("title", title).putExtra("id", id))
        }
    }
}
