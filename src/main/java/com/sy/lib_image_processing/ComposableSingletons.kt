package com.sy.lib_image_processing

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Composable lambdas that capture nothing, kept as singletons so they are not
 * allocated again during composition.
 */
internal object ComposableSingletons {
  /**
   * Same screen as lambda-2 but without a theme wrapper.
   */
  public val `lambda-1`: @Composable () -> Unit = @Composable {
    AppScreen()
  }

  /**
   * Wraps the screen in MaterialTheme so theme colours and typography apply.
   */
  public val `lambda-2`: @Composable () -> Unit = @Composable {
    MaterialTheme {
      AppScreen()
    }
  }
}
