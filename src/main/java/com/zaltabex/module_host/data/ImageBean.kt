package com.zaltabex.module_host.data

/** One banner image: a drawable resource. */
data class ImageBean(val imageRes: Int)
