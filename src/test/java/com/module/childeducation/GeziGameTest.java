/*
 * Robolectric tests for a grid memory game on a 360x800dp screen. The picker in GeziActivity shows
 * a rules popup on the first tap of a level and starts GeziGameActivity with a "line" extra on the
 * next tap. In a round, the game lights some cells, and after start and a countdown it hides them.
 * It then rejects wrong taps with a toast and shows a grade popup with the total time once every
 * lit cell is found. Helpers reach cells by adapter position and treat a cell as lit when its
 * background came from fangkuai_select.
 */
package com.module.childeducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.module.childeducation.ui.GeziActivity;
import com.module.childeducation.ui.GeziGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h800dp")
public class GeziGameTest {

    private static View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_num);
    }

    private static List<Integer> litCells(RecyclerView list) {
        // Idling first lets pending adapter updates bind before the backgrounds are read.
        ShadowLooper.idleMainLooper();
        List<Integer> lit = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (shadowOf(cell(list, i).getBackground()).getCreatedFromResId() == R.drawable.fangkuai_select) {
                lit.add(i);
            }
        }
        return lit;
    }

    @Test
    public void pickerShowsRulesOnceThenOpensTheLevel() {
        GeziActivity a = Robolectric.buildActivity(GeziActivity.class).setup().get();
        // The first tap on s_image_4 only opens the rules popup and starts nothing.
        a.findViewById(R.id.s_image_4).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        a.findViewById(R.id.s_image_4).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(GeziGameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(5, started.getIntExtra("line", -1));
    }

    @Test
    public void roundLightsCellsHidesThemAfterCountdownAndGradesWhenAllFound() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GeziGameActivity.class)
                .putExtra("position", 1).putExtra("line", 3);
        GeziGameActivity a = Robolectric.buildActivity(GeziGameActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.geziList);
        List<Integer> lit = litCells(list);
        assertEquals(3, lit.size());
        // tv_change draws a new set of lit cells, still three of them.
        a.findViewById(R.id.tv_change).performClick();
        lit = litCells(list);
        assertEquals(3, lit.size());

        // Start begins a countdown that shows 3 in tv_daojishi.
        a.findViewById(R.id.layout_start).performClick();
        assertEquals("3", ((TextView) a.findViewById(R.id.tv_daojishi)).getText().toString());
        // A tap during the countdown does not stop it: after 3 seconds of looper time, every cell
        // is dark.
        cell(list, lit.get(0)).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, litCells(list).size());

        // Finds the lowest position that is not lit; for example, lit [0,1,4] gives 2.
        int unlit = 0;
        while (lit.contains(unlit)) {
            unlit++;
        }
        cell(list, unlit).performClick();
        // A wrong cell shows the toast and lights nothing.
        assertEquals("不是这一格哦", ShadowToast.getTextOfLatestToast());
        assertEquals(0, litCells(list).size());

        // Advancing 25 seconds of main-looper time is what makes the grade report 25 seconds, so
        // the game's timer follows this clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        for (int i : lit) {
            cell(list, i).performClick();
        }
        // Each found cell lights up again, so in the end exactly the original set is lit.
        assertEquals(lit, litCells(list));
        PopupWindow grade = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(grade.isShowing());
        assertEquals("总共用时25秒", ((TextView) grade.getContentView().findViewById(R.id.tv_grade)).getText().toString());
        String msg = ((TextView) grade.getContentView().findViewById(R.id.tv_grade_msg)).getText().toString();
        // For this round the grade message gives a percentage from 20 to 59.
        assertTrue(msg, msg.matches("你战胜了全国[2-5]\\d%的挑战者"));
    }
}
