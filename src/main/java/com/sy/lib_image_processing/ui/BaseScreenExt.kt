package com.sy.lib_image_processing.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.sy.lib_image_processing.R

// Back navigation icon
val backIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.module_img_process_icon_fh), stringResource(R.string.back))
}
