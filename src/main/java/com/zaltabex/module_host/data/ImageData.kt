/*
 * Keeps a top-level mutable list of three ImageBean entries, each wrapping one mipmap resource id.
 */
package com.zaltabex.module_host.data

import com.zaltabex.module_host.R

var images = mutableListOf(
    ImageBean(R.mipmap.img1),
    ImageBean(R.mipmap.img2),
    ImageBean(R.mipmap.img3)
)
