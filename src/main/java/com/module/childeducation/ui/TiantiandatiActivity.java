/*
 * Runs a ten-question quiz. initData draws ten distinct questions from the list QueryUtil loads
 * from the know asset, and initView shows the first of them. Each next tap advances position and
 * redraws through nextQuestion. Each answer tap checks the tapped option's letter against the
 * question's current field, colors that option right or wrong, and adds to score only on the first
 * tap for that question, which picked tracks. Every handler shares position, picked, score and
 * questions, and onClick reads questions[position], so questions must be filled before any click
 * arrives.
 */
package com.module.childeducation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.childeducation.R;
import com.module.childeducation.bean.KnowBean;
import com.module.childeducation.util.QueryUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Quiz screen: draws ten questions from the "know" asset, shows one at a time with four options,
 * and counts in score the questions whose first pick was correct.
 */
public class TiantiandatiActivity extends Activity implements View.OnClickListener {
    /**
     * tv_result shows the score and tv_title shows the level number; only nextQuestion writes
     * these two.
     */
    private TextView tv_title, tv_result, tv_question, tv_answer1, tv_answer2, tv_answer3, tv_answer4, tv_next;
    private ImageView back;
    /**
     * Option texts of the shown question. If the JSON parse fails, they keep the previous
     * question's values (null before the first parse), and those values are still put on screen.
     */
    private String answer1, answer2, answer3, answer4, question;
    /**
     * Letters of the correct options for the shown question; onClick reloads them from the bean
     * before each check.
     */
    private String result;
    private KnowBean knowBean;
    /**
     * The ten questions for this session, in display order; position indexes into it.
     */
    private ArrayList<KnowBean> questions = new ArrayList<KnowBean>();
    /**
     * Pool of not yet drawn questions; initData replaces it with the loaded list and removes each
     * drawn entry.
     */
    private ArrayList<KnowBean> temps = new ArrayList<KnowBean>();
    /**
     * Index of the question on screen; only the next button advances it, and it stays below
     * questions.size().
     */
    private int position = 0;
    /**
     * Number of questions whose first pick was correct, shown as "答对题数：" in nextQuestion.
     */
    private int score = 0;
    /**
     * Position of the last question picked on; later picks on it no longer score.
     */
    private int picked = -1;

    /**
     * Launches the quiz with no extras. A new or recreated activity is a new instance, so it draws
     * a fresh set and starts at score 0 and position 0.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TiantiandatiActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiantiandati);
        // Must run before initView, which reads questions to fill in the first question.
        initData();
        initView();
    }

    /**
     * Moves ten random questions from temps into questions, so none repeats in a session.
     */
    private void initData() {
        questions.clear();
        temps.clear();
        temps = QueryUtil.queryData(this, "know", "");
        // Needs at least 10 questions in know.json: nextInt throws IllegalArgumentException when
        // its bound is 0.
        for (int i = 10; i > 0; i--) {
            // The bound shrinks by one each pass because of the remove below. From a pool of 12,
            // the bounds are 12, 11, … 3, so no question is drawn twice.
            int index = new Random().nextInt(temps.size());
            questions.add(temps.get(index));
            temps.remove(index);
        }

        // Changes only the order of the ten drawn questions, not which ones are in the set.
        for (int i = 0; i < 10; i++) {
            Collections.shuffle(questions);
        }

    }

    private void initView() {
        back = (ImageView) findViewById(R.id.image_back);
        back.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_result = (TextView) findViewById(R.id.tv_result);
        tv_question = (TextView) findViewById(R.id.tv_question);
        tv_answer1 = (TextView) findViewById(R.id.tv_answer1);
        tv_answer2 = (TextView) findViewById(R.id.tv_answer2);
        tv_answer3 = (TextView) findViewById(R.id.tv_answer3);
        tv_answer4 = (TextView) findViewById(R.id.tv_answer4);
        tv_next = (TextView) findViewById(R.id.tv_next);

        tv_answer1.setOnClickListener(this);
        tv_answer2.setOnClickListener(this);
        tv_answer3.setOnClickListener(this);
        tv_answer4.setOnClickListener(this);
        tv_next.setOnClickListener(this);


        // Shows the first question directly instead of through nextQuestion, so the title and
        // score texts keep their layout values until next is first tapped.
        if (questions != null && questions.size() > 0) {

            knowBean = questions.get(0);
            tv_question.setText(knowBean.getQuestion());

            String answer_list = knowBean.getAnswer_list();
            result = questions.get(0).getCurrent();

            try {
                // answer_list is JSON array text. QueryUtil keeps only entries with exactly four
                // items, so indices 0 to 3 exist.
                JSONArray json = new JSONArray(answer_list);
                answer1 = json.getString(0);
                answer2 = json.getString(1);
                answer3 = json.getString(2);
                answer4 = json.getString(3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_answer1.setText(answer1);
            tv_answer2.setText(answer2);
            tv_answer3.setText(answer3);
            tv_answer4.setText(answer4);
        }

    }

    /**
     * Clears the right/wrong highlighting and shows questions[position]. Title is one-based, e.g.
     * position 0 shows "第1关".
     */
    public void nextQuestion() {
        // onClick leaves the tapped option highlighted, so all four options go back to the default
        // background and black text before the new question is shown.
        tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
        tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
        tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
        tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
        tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_black));
        tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_black));
        tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_black));
        tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_black));

        if (questions != null && questions.size() > 0) {

            // Stays in range because onClick increments position only while position + 1 <
            // questions.size().
            knowBean = questions.get(position);
            tv_question.setText(knowBean.getQuestion());

            String answer_list = knowBean.getAnswer_list();
            result = knowBean.getCurrent();
            // Prints the correct letters to standard output each time a question is shown.
            System.out.println("result======" + result);

            try {
                JSONArray json = new JSONArray(answer_list);
                answer1 = json.getString(0);
                answer2 = json.getString(1);
                answer3 = json.getString(2);
                answer4 = json.getString(3);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            tv_answer1.setText(answer1);
            tv_answer2.setText(answer2);
            tv_answer3.setText(answer3);
            tv_answer4.setText(answer4);
        }
        // The score appears only when a question is shown, so a correct tap does not change the
        // number on screen until next is tapped.
        tv_result.setText("答对题数：" + score);
        tv_title.setText("第" + (position + 1) + "关");
    }

    /**
     * Buttons 1 to 4 are options A to D. The first pick on a question scores when current contains
     * that letter, so a current holding several letters accepts each of them.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.image_back == id) {
            finish();
        } else if (R.id.tv_answer1 == id) {
            // Reads current from questions[position] rather than relying on result, so the check
            // always matches the question on screen.
            knowBean = questions.get(position);
            result = knowBean.getCurrent();

            if (result.contains("A")) {
                // Suppose A is correct. Tapping B first sets picked to position, and a later A tap
                // then colors A as right without scoring. Tapping A first adds 1, and tapping A
                // again adds nothing.
                if (picked != position) score++;
                // The right option gets the sel background and the other three are reset, so only
                // the latest tap is highlighted.
                tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_sel);
                tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_white));
                tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_black));
            } else {
                // Wrong pick: the cw_sel background marks the tapped option. The correct option is
                // not revealed.
                tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_cw_sel);
                tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_white));
                tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_black));
            }

        } else if (R.id.tv_answer2 == id) {
            knowBean = questions.get(position);
            result = knowBean.getCurrent();

            // Same checks as option A, using the letter B. Since contains is used, a current value
            // such as "AB" accepts both A and B.
            if (result.contains("B")) {
                if (picked != position) score++;
                tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_sel);
                tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_white));
                tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_black));
            } else {
                tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_cw_sel);
                tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_white));
                tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_black));
            }

        } else if (R.id.tv_answer3 == id) {
            knowBean = questions.get(position);
            result = knowBean.getCurrent();

            // Same checks as option A, using the letter C.
            if (result.contains("C")) {
                if (picked != position) score++;
                tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_sel);
                tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_white));
                tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_black));
            } else {
                tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_cw_sel);
                tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_white));
                tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_black));
            }
        } else if (R.id.tv_answer4 == id) {
            knowBean = questions.get(position);
            result = knowBean.getCurrent();

            // Same checks as option A, using the letter D.
            if (result.contains("D")) {
                if (picked != position) score++;
                tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_sel);
                tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_white));
                tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_black));
            } else {
                tv_answer1.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer2.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer3.setBackgroundResource(R.mipmap.tiantiandati_btn_xx_def);
                tv_answer4.setBackgroundResource(R.mipmap.tiantiandati_btn_cw_sel);
                tv_answer4.setTextColor(getResources().getColor(R.color.module_child_education_white));
                tv_answer1.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer2.setTextColor(getResources().getColor(R.color.module_child_education_black));
                tv_answer3.setTextColor(getResources().getColor(R.color.module_child_education_black));
            }
        } else if (R.id.tv_next == id) {
            // 已是最后一题时停留在当前题目
            if (position + 1 >= questions.size()) {
                // With ten questions, position 9 gives 10 >= 10, so the tap is ignored. No summary
                // screen follows the last question.
                return;
            }
            position++;
            nextQuestion();
        }
        // Any click other than next marks the current question as picked, whether the answer was
        // right or wrong; this is what stops later taps from scoring. Next either returns early or
        // moves to a question whose position differs from picked.
        if (R.id.tv_next != id) {
            picked = position;
        }
    }
}
