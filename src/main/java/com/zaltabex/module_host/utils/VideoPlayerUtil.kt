/*
 * Opens the video list playback screen through an ARouter path, passing the given playlist id plus
 * fixed style, video type and play position values.
 */
package com.zaltabex.module_host.utils

import com.alibaba.android.arouter.launcher.ARouter

class VideoPlayerUtil {
    companion object{
        @JvmStatic
        fun  play(pid:String){
            ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                .withString("playListId", pid)
                .withInt("style", 1)
                .withInt("videoType", 1)
                .withInt("playPosition", 3)
                .navigation()
        }
    }
}
