package com.zaltabex.module_host

import android.app.Activity
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.zaltabex.module_user.ui.widget.noRippleClickable

// Hosts the given fragment inside a FragmentContainerView embedded in the composition.
@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragment: Fragment,
    manager: FragmentManager
) {

    // replace() finds its container by this id, and generateViewId() hands out ids that do not
    // clash with other generated ones.
    val containerViewId = View.generateViewId()
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerViewId
            }
        },
        modifier = modifier,
        update = {
            val transaction = manager.beginTransaction()
            transaction.replace(it.id, fragment)
            transaction.commit()
        }
    )
}

// Lays out the menu items as a row of equally wide, clickable images.
@Composable
fun ImgSection(
    space: Int = 6,
    list: List<MenuItem>,
    topValue: Int = 20,
    imageAspectRatio: Float = 1f
) {
    // Throws ClassCastException unless the composition's context is itself an Activity.
    val context = LocalContext.current as (Activity)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = topValue.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(space.dp),
        verticalAlignment = Alignment.Top
    ) {
        // An empty list leaves an empty row that still takes its top padding.
        list.forEach {
            // Width 360dp, three items, space 6: (360 − 40 − 12) / 3 ≈ 102.7dp each; aspectRatio
            // then sets the height from that width.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(imageAspectRatio)
                    .noRippleClickable { it.onClick(context) }
            ) {
                Image(
                    painterResource(it.imageRes),
                    "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
