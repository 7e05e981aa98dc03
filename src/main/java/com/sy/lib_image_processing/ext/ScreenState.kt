package com.sy.lib_image_processing.ext

import androidx.compose.runtime.Immutable

/**
 * 界面状态
 */
@Immutable
sealed interface ScreenState {

    //第一次打开 展示介绍图片 还有选择图片选项
    data object ShowStart : ScreenState

    //展示开始处理还有 停止 取消
    data object ShowPreview : ScreenState

    //展示处理完的结果
    data object ShowResult : ScreenState
}
