package com.zaltabex.module_host

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.zaltabex.module_user.ui.widget.noRippleClickable

// Lays out the menu images with a constraint layout: the first two share a horizontal
// chain and the third and fourth are placed below them, `space` dp apart.
@Composable
fun GridImage(space: Int = 6,list: List<MenuItem>) {

    // This cast throws ClassCastException if the composition's context is not an Activity, for
    // example a wrapped context.
    val activity = LocalContext.current as Activity
    val modifier = Modifier.fillMaxWidth().padding(top = 20.dp)

    val constraintSet = ConstraintSet {
        // The list needs at least four items or this indexing throws. Titles are the layout ids,
        // so two equal titles would share one reference, and items after the fourth are placed
        // without constraints.
        val childA = createRefFor(list[0].title)
        val childB = createRefFor(list[1].title)
        val childC = createRefFor(list[2].title)
        val childD = createRefFor(list[3].title)

        createHorizontalChain(childA,childB, chainStyle = ChainStyle.Spread)
        constrain(childC) {
            top.linkTo(childA.bottom, margin = space.dp)
            // Aligning to childA's start keeps the second row under the spread chain's columns.
            start.linkTo(childA.start)
        }

        constrain(childD) {
            top.linkTo(childB.bottom, margin = space.dp)
            start.linkTo(childB.start)
        }
    }

    val content: @Composable ()->Unit = {

            for (consult in list){
                // Each image's layoutId is its title, which is what ties it to the reference
                // created for it in the constraint set.
                Image(
                    painter = painterResource(consult.imageRes),
                    contentDescription = "",
                    modifier = Modifier
                        .layoutId(consult.title)
                        .noRippleClickable(onClick = {
                            consult.action.invoke(activity)
                        })
                )
            }

    }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier,
        content = content
    )

}


@Composable
private fun ColumnImage(space: Int = 18,list: List<MenuItem>) {

    Column(verticalArrangement = Arrangement.spacedBy(space.dp), horizontalAlignment = Alignment.End) {

        val activity = LocalContext.current as Activity

        for (consult in list){
            Image(
                painter = painterResource(consult.imageRes),
                contentDescription = "",
                modifier = Modifier.noRippleClickable(onClick = {
                    consult.action.invoke(activity)
                }),
            )
        }
    }

}
