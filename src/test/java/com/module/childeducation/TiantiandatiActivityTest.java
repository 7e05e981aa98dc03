/*
 * Robolectric tests for a ten-question daily quiz drawn from the "know" data that QueryUtil loads.
 * Each tv_next tap moves to the next question and updates the correct count in tv_result. A picked
 * answer button shows a right or wrong background. The tests compare what the screen shows against
 * the same data, read directly, for question membership, right answers and coverage across
 * repeated sessions.
 */
package com.module.childeducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.module.childeducation.bean.KnowBean;
import com.module.childeducation.ui.TiantiandatiActivity;
import com.module.childeducation.util.QueryUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class TiantiandatiActivityTest {

    private static String text(TiantiandatiActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Plays one session and returns the ten questions asked, in order. */
    private static String[] play(TiantiandatiActivity a) {
        // Each question is read before next is tapped, so asked[i] is the i-th question; the tenth
        // tap happens on the last one.
        String[] asked = new String[10];
        for (int i = 0; i < 10; i++) {
            asked[i] = text(a, R.id.tv_question);
            a.findViewById(R.id.tv_next).performClick();
        }
        return asked;
    }

    @Test
    public void tenDifferentQuestionsFromKnowJsonThenStops() {
        TiantiandatiActivity a = Robolectric.buildActivity(TiantiandatiActivity.class).setup().get();
        Set<String> known = new HashSet<>();
        // Collects every question text in the data, so each asked question can be checked against
        // it.
        for (KnowBean k : QueryUtil.queryData(a, "know", "")) {
            known.add(k.getQuestion());
        }
        String[] asked = play(a);
        Set<String> distinct = new HashSet<>();
        for (String q : asked) {
            assertTrue(q, known.contains(q));
            distinct.add(q);
        }
        // The ten questions in a session are all different.
        assertEquals(10, distinct.size());
        // After the tenth next tap, the title stays at 第10关 and the question does not change, so a
        // session never goes past ten.
        assertEquals("第10关", text(a, R.id.tv_title));
        assertEquals(asked[9], text(a, R.id.tv_question));
    }

    @Test
    public void rightPickScoresAndWrongPickDoesNot() {
        TiantiandatiActivity a = Robolectric.buildActivity(TiantiandatiActivity.class).setup().get();
        Map<String, String> answers = new HashMap<>();
        for (KnowBean k : QueryUtil.queryData(a, "know", "")) {
            // getCurrent holds the right answer as a letter, and indexOf below maps it to a
            // button; for example, "C" gives index 2.
            answers.put(k.getQuestion(), k.getCurrent());
        }
        int[] buttons = {R.id.tv_answer1, R.id.tv_answer2, R.id.tv_answer3, R.id.tv_answer4};
        int right = "ABCD".indexOf(answers.get(text(a, R.id.tv_question)));
        a.findViewById(buttons[right]).performClick();
        // A second tap on the right button leaves its selected-right background in place, so
        // repeated taps do not toggle it off.
        a.findViewById(buttons[right]).performClick();
        assertEquals(R.mipmap.tiantiandati_btn_xx_sel,
                shadowOf(a.findViewById(buttons[right]).getBackground()).getCreatedFromResId());
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("答对题数：1", text(a, R.id.tv_result));
        // Right index + 1, modulo 4, is always a wrong button; for example, D (3) gives 0.
        int wrong = ("ABCD".indexOf(answers.get(text(a, R.id.tv_question))) + 1) % 4;
        a.findViewById(buttons[wrong]).performClick();
        assertEquals(R.mipmap.tiantiandati_btn_cw_sel,
                shadowOf(a.findViewById(buttons[wrong]).getBackground()).getCreatedFromResId());
        // (wrong + 3) % 4 is wrong − 1, which is the right button. The score still stays 1, so
        // only the first pick on a question counts.
        a.findViewById(buttons[(wrong + 3) % 4]).performClick();
        a.findViewById(R.id.tv_next).performClick();
        assertEquals("答对题数：1", text(a, R.id.tv_result));
    }

    @Test
    public void everyQuestionCanBeDrawnIncludingTheLast() {
        Set<String> asked = new HashSet<>();
        // Twenty fresh sessions of ten questions must together show 12 distinct questions, so a
        // draw that never reaches some entry would leave the count short.
        for (int run = 0; run < 20; run++) {
            for (String q : play(Robolectric.buildActivity(TiantiandatiActivity.class).setup().get())) {
                asked.add(q);
            }
        }
        assertEquals(12, asked.size());
    }
}
