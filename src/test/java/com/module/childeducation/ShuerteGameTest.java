/*
 * Robolectric tests for a Schulte-table game. ShuerteActivity shows a rules popup on the first
 * level tap, and after that it starts ShuerteGameActivity with "position" and "line" extras. The
 * game shows a grid of numbered cells that must be tapped from 1 upward. A tapped cell changes
 * text colour, and after the last number a grade popup shows the elapsed seconds. ShuduActivity
 * starts the same game with only a position extra, and the grid size follows from that position.
 * Cells are found by their label, so the tests do not depend on where each number sits.
 */
package com.module.childeducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.module.childeducation.ui.ShuduActivity;
import com.module.childeducation.ui.ShuerteActivity;
import com.module.childeducation.ui.ShuerteGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ShuerteGameTest {

    private static PopupWindow latestPopup() {
        // Popups are tracked on the application, so this returns the newest one shown by any
        // screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Button cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_num);
    }

    /** Adapter position of the cell labelled number. */
    private static int find(RecyclerView list, int number) {
        // Scans every position in order. If no cell has the label, it throws AssertionError, which
        // names the missing number and fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (cell(list, i).getText().toString().equals(String.valueOf(number))) {
                return i;
            }
        }
        throw new AssertionError("no cell " + number);
    }

    @Test
    public void rulesPopupOnTheFirstTapOnlyThenTheGameStarts() {
        ShuerteActivity a = Robolectric.buildActivity(ShuerteActivity.class).setup().get();
        // The first tap on s_image_2 shows the rules and starts nothing; image_sure then dismisses
        // the popup.
        a.findViewById(R.id.s_image_2).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(latestPopup().isShowing());
        latestPopup().getContentView().findViewById(R.id.image_sure).performClick();
        assertFalse(latestPopup().isShowing());

        a.findViewById(R.id.s_image_2).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ShuerteGameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        assertEquals(3, started.getIntExtra("line", -1));

        // A fresh picker instance starts the game on its first tap, so the "rules already shown"
        // state outlives one activity.
        ShuerteActivity again = Robolectric.buildActivity(ShuerteActivity.class).setup().get();
        again.findViewById(R.id.s_image_2).performClick();
        assertNotNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void tappingInOrderEndsWithTimeAndGradeWrongTapDoesNotAdvance() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ShuerteGameActivity.class)
                .putExtra("position", 1).putExtra("line", 3);
        ActivityController<ShuerteGameActivity> controller = Robolectric.buildActivity(ShuerteGameActivity.class, intent);
        // onCreate runs separately so the reference time is read after creation but before start,
        // resume and the first layout.
        ShuerteGameActivity a = controller.create().get();
        long started = SystemClock.elapsedRealtime();
        controller.start().postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();
        RecyclerView list = a.findViewById(R.id.shuerteList);
        assertEquals(9, list.getAdapter().getItemCount());

        // Tapping 2 before 1 is out of order. The asserts below show that 2 keeps colour text_4,
        // while 1, tapped in turn, gets text_5.
        cell(list, find(list, 2)).performClick();
        int one = find(list, 1);
        cell(list, one).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(a.getResources().getColor(R.color.module_child_education_text_5), cell(list, one).getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.module_child_education_text_4), cell(list, find(list, 2)).getCurrentTextColor());

        // Advancing five seconds of looper time guarantees at least 5 elapsed seconds by the end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 1 is already done, so the loop taps 2 through 9. It idles and calls find again each time
        // so labels are read after the last rebind.
        for (int n = 2; n <= 9; n++) {
            ShadowLooper.idleMainLooper();
            cell(list, find(list, n)).performClick();
        }
        // Truncating division gives whole seconds; for example, 5999 ms gives 5, and the popup
        // must show this same number.
        long seconds = (SystemClock.elapsedRealtime() - started) / 1000;
        PopupWindow grade = latestPopup();
        assertTrue(grade.isShowing());
        assertTrue(seconds >= 5);
        assertEquals("总共用时" + seconds + "秒", ((TextView) grade.getContentView().findViewById(R.id.tv_grade)).getText().toString());
        String msg = ((TextView) grade.getContentView().findViewById(R.id.tv_grade_msg)).getText().toString();
        // For a 3x3 grid the message gives a percentage from 80 to 98.
        assertTrue(msg, msg.matches("你战胜了全国(8\\d|9[0-8])%的挑战者"));
    }

    @Test
    public void sudokuPickerOpensTheGridWhoseSizeFollowsThePosition() {
        ShuduActivity a = Robolectric.buildActivity(ShuduActivity.class).setup().get();
        // image_next moves the picker to its next page, and s_image_3 there sends position 11 with
        // no line extra.
        a.findViewById(R.id.image_next).performClick();
        a.findViewById(R.id.s_image_3).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(11, started.getIntExtra("position", -1));
        assertFalse(started.hasExtra("line"));
        ShuerteGameActivity game = Robolectric.buildActivity(ShuerteGameActivity.class, started).setup().get();
        // Without a line extra, the size comes from the position: position 11 gives 16 cells, a
        // 4x4 grid.
        assertEquals(16, ((RecyclerView) game.findViewById(R.id.shuerteList)).getAdapter().getItemCount());
    }
}
