/*
 * Holds an Int cover plus title, desc and pid strings as one immutable value.
 */
package com.zaltabex.module_host.data

data class VideoInfo(val cover: Int,val title: String, val desc: String, val pid: String)
