/*
 * Adapter for the banner library that shows each ImageBean as one full-size, centre-cropped
 * ImageView. onCreateHolder builds the view in code with the adapter's context, and onBindView
 * only swaps the drawable, so a recycled holder shows whichever resource its new position carries.
 */
package com.zaltabex.module_host.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.zaltabex.module_host.data.ImageBean

/** Banner pages, one image each. */
class ImageAdapter(private val context: Context, images: List<ImageBean>) :
    BannerAdapter<ImageBean, ImageAdapter.Holder>(images) {

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindView(holder: Holder, data: ImageBean, position: Int, size: Int) {
        holder.imageView.setImageResource(data.imageRes)
    }
}
