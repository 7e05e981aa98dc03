/*
 * Robolectric tests at SDK 35 for two card screens. CardActivity browses a category's cards with
 * the left and right arrows and speaks the shown card through TextToSpeech. CardTestActivity is a
 * picture quiz that marks a picked card right or wrong. Helpers read a TextView's text, read the
 * resource id an ImageView's drawable was created from, and tap a category cell in the cardList
 * RecyclerView.
 */
package com.module.childeducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.childeducation.ui.CardActivity;
import com.module.childeducation.ui.CardTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import android.app.Activity;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CardActivityTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int imageRes(Activity a, int id) {
        // getCreatedFromResId returns the resource the drawable was loaded from, so images are
        // compared by id rather than by pixels.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void tapCategory(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.cardList);
        // Idling lets the RecyclerView lay out, so the view holder lookup returns non-null for a
        // visible position.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_fenlei).performClick();
    }

    @Test
    public void playSpeaksTheCardShown() {
        ActivityController<CardActivity> screen = Robolectric.buildActivity(CardActivity.class).setup();
        CardActivity a = screen.get();
        // One right tap from the opening card brings up 一, and play must then speak that card.
        a.findViewById(R.id.image_right).performClick();
        assertEquals("一", text(a, R.id.tv_name_top));
        a.findViewById(R.id.image_play).performClick();
        // Runs any work that play posted to the main looper before the spoken text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("一", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        // Taking the activity through pause, stop and destroy checks that ending the screen shuts
        // its TextToSpeech instance down.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void categoryTapLoadsItsCardsAndArrowsStopAtTheEnds() {
        CardActivity a = Robolectric.buildActivity(CardActivity.class).setup().get();
        // The category at adapter position 3 opens on 香菇, its first card.
        tapCategory(a, 3);
        assertEquals("香菇", text(a, R.id.tv_name_top));
        assertEquals(R.mipmap.module_child_education_img_xianggu, imageRes(a, R.id.image_card_icon));
        // A left tap on the first card leaves 香菇 shown, which is the lower bound.
        a.findViewById(R.id.image_left).performClick();
        assertEquals("香菇", text(a, R.id.tv_name_top));
        // Eight right taps end on 西红柿. The bottom line holds its pinyin, including a trailing
        // space.
        for (int i = 0; i < 8; i++) {
            a.findViewById(R.id.image_right).performClick();
        }
        assertEquals("西红柿", text(a, R.id.tv_name_top));
        assertEquals("xī hóng shì ", text(a, R.id.tv_name_bottom));
        // Tapping category 2 loads its cards, and six right taps from there land on 长颈鹿.
        tapCategory(a, 2);
        for (int i = 0; i < 6; i++) {
            a.findViewById(R.id.image_right).performClick();
        }
        assertEquals("长颈鹿", text(a, R.id.tv_name_top));
        assertEquals("cháng jǐng lù ", text(a, R.id.tv_name_bottom));
    }

    @Test
    public void pictureQuizMarksTheRightCardAndAWrongOne() {
        CardTestActivity a = Robolectric.buildActivity(CardTestActivity.class).setup().get();
        // The three arrays are parallel: index i names the frame, image and mark of the same quiz
        // slot.
        int[] frames = {R.id.frame_card1, R.id.frame_card2, R.id.frame_card3, R.id.frame_card4};
        int[] cards = {R.id.image_card1, R.id.image_card2, R.id.image_card3, R.id.image_card4};
        int[] marks = {R.id.panduan_card1, R.id.panduan_card2, R.id.panduan_card3, R.id.panduan_card4};
        a.findViewById(R.id.image_right).performClick();
        assertEquals("一", text(a, R.id.tv_name_top));
        // The right slot is found by image resource, so the test does not rely on which slot holds
        // it. If no slot matches, the value stays -1.
        int right = -1;
        for (int i = 0; i < 4; i++) {
            if (imageRes(a, cards[i]) == R.mipmap.module_child_education_img_sz_2) {
                right = i;
            }
        }
        // Takes the next slot round-robin; for example, right=3 gives wrong=0, so wrong never
        // equals right.
        int wrong = (right + 1) % 4;
        a.findViewById(frames[right]).performClick();
        // A right pick shows the correct mark (icon_zq) on its own slot.
        assertEquals(View.VISIBLE, a.findViewById(marks[right]).getVisibility());
        assertEquals(R.mipmap.module_child_education_icon_zq, imageRes(a, marks[right]));
        a.findViewById(frames[wrong]).performClick();
        // A wrong pick shows the wrong mark (icon_cw) and hides the earlier correct mark, so only
        // the latest mark stays visible.
        assertEquals(R.mipmap.module_child_education_icon_cw, imageRes(a, marks[wrong]));
        assertEquals(View.INVISIBLE, a.findViewById(marks[right]).getVisibility());
    }
}
