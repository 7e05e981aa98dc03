/*
 * Runs a standalone activity that shows a two-column grid of four image buttons and navigates
 * among the four image-processing screens inside one Compose navigation host. onCreate hides the
 * action bar, makes the status bar white with dark icons, initializes the key list and then sets
 * the content. AppScreen owns the navigation controller and passes it to HomeScreen to push
 * routes, while each tool screen pops back with navigateUp.
 */
package com.sy.lib_image_processing

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.sy.lib_image_processing.ext.FixedAndAdaptive
import com.sy.lib_image_processing.ui.HandwrittenEraseScreen
import com.sy.lib_image_processing.ui.ManipulationDetectionScreen
import com.sy.lib_image_processing.ui.MoireRemoveScreen
import com.sy.lib_image_processing.ui.WatermarkRemoveScreen
import com.sy.lib_secretkey.SecretkeyUtils

class TestActivity: FragmentActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, TestActivity::class.java)
            context.startActivity(starter)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe call skips hiding when the window has no action bar; this happens before
        // super.onCreate.
        getActionBar()?.hide()

        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        // A light status bar appearance switches its icons to dark so that they stay visible on
        // the white background.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true


        SecretkeyUtils.initSecretKeyList(application) // 解密密钥

        setContent {
            MaterialTheme {
                AppScreen()
            }
        }
    }
}

@Composable
private fun AppScreen() {
    val navController = rememberNavController()
    // Home is the start destination, and every other route maps to one tool screen whose back
    // lambda calls navigateUp, popping back to Home.
    NavHost(navController = navController, startDestination = Screen.Home.route) {
        composable(Screen.Home.route) {
            HomeScreen(navController)
        }
        composable(Screen.WatermarkRemove.route) {
            WatermarkRemoveScreen {
                navController.navigateUp()
            }
        }
        composable(Screen.ManipulationDetection.route) {
            ManipulationDetectionScreen {
                navController.navigateUp()
            }
        }
        composable(Screen.HandwrittenErase.route) {
            HandwrittenEraseScreen {
                navController.navigateUp()
            }
        }
        composable(Screen.MoireRemove.route) {
            MoireRemoveScreen {
                navController.navigateUp()
            }
        }
    }
}

@Composable
private fun HomeScreen(navController: NavHostController) {
    // The order of this list matters because the click handler maps positions 0 to 3 to routes, so
    // reordering these ids changes which screen each image opens; remember keeps the same list
    // across recompositions.
    val images = remember {
        listOf(
            R.mipmap.module_img_process_btn_syqc,
            R.mipmap.module_img_process_btn_psjc,
            R.mipmap.module_img_process_btn_sxwzcc,
            R.mipmap.module_img_process_btn_qpmw
        )

    }
    // FixedAndAdaptive is given a count of 2 and a size of 160 dp; a spacing of 15 dp separates
    // the cells, and a padding of 20 dp surrounds the grid.
    LazyVerticalGrid(
        columns = FixedAndAdaptive(2, 160.dp),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // FillWidth together with wrapContentHeight makes each image span its cell's width and
        // take its height from its aspect ratio.
        itemsIndexed(images) { index, image ->
            Image(
                painter = painterResource(id = image),
                contentDescription =  null,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable {
                        // Index 0 opens watermark removal, 1 opens manipulation detection, 2 opens
                        // handwritten erase and 3 opens moiré removal; any other index does
                        // nothing.
                        when (index) {
                            0 -> navController.navigate(Screen.WatermarkRemove.route)
                            1 -> navController.navigate(Screen.ManipulationDetection.route)
                            2 -> navController.navigate(Screen.HandwrittenErase.route)
                            3 -> navController.navigate(Screen.MoireRemove.route)
                        }
                    },
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
