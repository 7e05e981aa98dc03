package com.zaltabex.module_host

import android.content.Context

/**
 * One tappable tile of the menu composables: its caption, its image and what a tap does.
 */
class MenuItem(val title: String, val imageRes: Int, val onClick: (Context) -> Unit) {
    val text: String? get() = title

    val action: (Context) -> Unit get() = onClick

    companion object {
        /** The form whose tap handler doesn't need the Context. */
        operator fun invoke(title: String, imageResId: Int, onClickListener: () -> Unit) =
            MenuItem(title, imageResId) { _: Context -> onClickListener() }
    }
}
