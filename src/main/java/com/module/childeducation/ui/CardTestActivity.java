/*
 * Runs a picture quiz over five word groups, each stored as three parallel arrays of pictures,
 * names and pinyin that are zipped into Kbean items. A horizontal strip of icons picks the group.
 * The top and bottom labels show the current item's name and pinyin, and four image cards show
 * that item's picture mixed with three other pictures from the same group in random order. Tapping
 * a card compares its item's name with the current item's name, then marks that card and clears
 * the other three. The arrow buttons step through the group, and each step or group change draws
 * new choices and resets the card marks.
 */
package com.module.childeducation.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.childeducation.R;
import com.module.childeducation.adpter.CarAdapter;
import com.module.childeducation.bean.CardBean;
import com.module.childeducation.bean.Kbean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Acts as the single click listener for the header buttons and the four card containers wired in
 * initView. Taps on the category strip arrive through the adapter's own callback instead.
 */
public class CardTestActivity extends Activity implements View.OnClickListener {

    /**
     * Tappable containers around the four answer images. Their background switches between
     * answer_nor and answer_sel to show which card was picked last.
     */
    private FrameLayout frame_card1;
    private FrameLayout frame_card2;
    private FrameLayout frame_card3;
    private FrameLayout frame_card4;

    private RecyclerView recyclerView;
    private CarAdapter adapter;
    private ImageView image_back, image_left, image_right , image_play;

    /**
     * Result badges over the cards, kept invisible until their card is tapped. Every card branch
     * in onClick hides the other three, so at most one badge shows at a time.
     */
    private ImageView panduan_card1 , panduan_card2 , panduan_card3 , panduan_card4;

    private TextView tv_name_top;
    private TextView tv_name_bottom;
    private ImageView image_music,image_card1,image_card2,image_card3,image_card4;


    /**
     * Selected and normal strip icons. Both arrays follow the same order as the switch cases in
     * show and initData, so strip index i loads word group i; both arrays must keep the same
     * length.
     */
    private int[] picsel = new int[]{R.mipmap.module_child_education_card_sz_small_sel, R.mipmap.module_child_education_card_rw_small_sel
            , R.mipmap.module_child_education_card_dw_small_sel, R.mipmap.module_child_education_card_sc_small_sel
            , R.mipmap.module_child_education_card_sg_small_sel};
    private int[] picnor = new int[]{R.mipmap.module_child_education_card_sz_small_nor, R.mipmap.module_child_education_card_rw_small_nor, R.mipmap.module_child_education_card_dw_small_nor
            , R.mipmap.module_child_education_card_sc_small_nor, R.mipmap.module_child_education_card_sg_small_nor};
    /**
     * One model per strip icon pair, built once in initData and handed to CarAdapter.
     */
    private ArrayList<CardBean> data = new ArrayList<>();
    /**
     * Index of the active word group, 0 to 4. It is set from the intent extra and again on each
     * strip tap.
     */
    private int mposition = 0;
    /**
     * Items of the active group in array order; position indexes into this list.
     */
    private ArrayList<Kbean> kbeans = new ArrayList<>();
    /**
     * Scratch pool of distractor candidates. Each draw removes an item from it, so the pool
     * shrinks by one per pick.
     */
    private ArrayList<Kbean> temps = new ArrayList<>();
    /**
     * The four current choices. Card 1 through card 4 display and check entries 0 through 3 in
     * that order.
     */
    private ArrayList<Kbean> answers = new ArrayList<>();

    /**
     * Each group's arrays run in parallel. The build loops iterate over the picture array and read
     * the name and pinyin at the same index, so a shorter name or pinyin array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] pics_shuzi = new int[]{R.mipmap.module_child_education_img_sz_1, R.mipmap.module_child_education_img_sz_2,
            R.mipmap.module_child_education_img_sz_3, R.mipmap.module_child_education_img_sz_4,
            R.mipmap.module_child_education_img_sz_5, R.mipmap.module_child_education_img_sz_6,
            R.mipmap.module_child_education_img_sz_7, R.mipmap.module_child_education_img_sz_8,
            R.mipmap.module_child_education_img_sz_9, R.mipmap.module_child_education_img_sz_10};
    private String[] names_shuzi = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private String[] pinyins_shuzi = new String[]{"líng ", "yī ", "èr ", "sān ", "sì ", "wǔ ", "liù ", "qī ", "bā ", "jiǔ "};

    private int[] pics_shuiguo = new int[]{R.mipmap.module_child_education_img_huolongguo, R.mipmap.module_child_education_img_yingtao,
            R.mipmap.module_child_education_img_xigua, R.mipmap.module_child_education_img_lizi,
            R.mipmap.module_child_education_img_xiangjiao, R.mipmap.module_child_education_img_chengzi,
            R.mipmap.module_child_education_img_lanmei, R.mipmap.module_child_education_img_pingguo,
            R.mipmap.module_child_education_img_shanzhu, R.mipmap.module_child_education_img_cijiaogua};
    private String[] names_shuiguo = new String[]{"火龙果", "樱桃", "西瓜", "梨", "香蕉", "橙子", "蓝莓", "苹果", "山竹", "刺角瓜"};
    private String[] pinyins_shuiguo = new String[]{"huǒ lóng guǒ ", "yīng táo ", "xī guā ", "lí ", "xiāng jiāo ", "chéng zǐ", "lán méi ", "píng guǒ", "shān zhú ", "cì jiǎo guā "};


    private int[] pics_dongwu = new int[]{R.mipmap.module_child_education_img_lang, R.mipmap.module_child_education_img_liebao,
            R.mipmap.module_child_education_img_xiniu, R.mipmap.module_child_education_img_shanyang,
            R.mipmap.module_child_education_img_mihualu, R.mipmap.module_child_education_img_tuzi,
            R.mipmap.module_child_education_img_changjinglu, R.mipmap.module_child_education_img_mihuan,
            R.mipmap.module_child_education_img_huli};
    private String[] names_dongwu = new String[]{"狼", "猎豹", "犀牛", "山羊", "糜花鹿", "兔子", "长颈鹿", "蜜獾", "狐狸"};
    private String[] pinyins_dongwu = new String[]{"láng ", "liè bào ", "xī niú ", "shān yáng ", "mí huā lù ", "tù zǐ ", "zhǎng jǐng lù ", "mì huān ", "hú lí "};


    /**
     * The smallest groups hold seven items, enough for the target plus the three distinct
     * distractors that each draw needs.
     */
    private int[] pics_shucai = new int[]{R.mipmap.module_child_education_img_xianggu, R.mipmap.module_child_education_img_yangcong,
            R.mipmap.module_child_education_img_yumi, R.mipmap.module_child_education_img_qingcai,
            R.mipmap.module_child_education_img_qingjiao, R.mipmap.module_child_education_img_huanggua,
            R.mipmap.module_child_education_img_xihongshi};
    private String[] names_shucai = new String[]{"香菇", "洋葱", "玉米", "青菜", "青椒", "黄瓜", "西红柿"};
    private String[] pinyins_shucai = new String[]{"xiāng gū ", "yáng cōng ", "yù mǐ ", "qīng cài", "qīng jiāo ", "huáng guā", "xī hóng shì "};


    private int[] pics_renwu = new int[]{R.mipmap.module_child_education_img_chushi, R.mipmap.module_child_education_img_faguan,
            R.mipmap.module_child_education_img_gongren, R.mipmap.module_child_education_img_jingcha,
            R.mipmap.module_child_education_img_laoshi, R.mipmap.module_child_education_img_xuesheng,
            R.mipmap.module_child_education_img_yisheng};
    private String[] names_renwu = new String[]{"厨师", "法官", "工人", "警察", "老师", "学生", "医生"};
    private String[] pinyins_renwu = new String[]{"chú shī ", "fǎ guān ", "gōng rén ", "jǐng chá ", "lǎo shī ", "xué shēng ", "yī shēng "};


    /**
     * Index of the current item within kbeans, separate from the group index. show resets it to 0,
     * and the arrow handlers keep it within 0 to size - 1.
     */
    private int position = 0;


    private String voicer = "vixy";
    /**
     * Receives the current item's name when the play button is tapped.
     */
    String texts = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_child_education_cardtest_activity);
        // initData must run before initView, because initView reads kbeans.get(0) and answers to
        // paint the first question.
        initData();
        initYuyin();
        initView();
    }

    /**
     * Looks up and wires every view, then paints the question initData prepared: item 0 of the
     * group passed in the intent, with its four shuffled choices.
     */
    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.cardList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CarAdapter(this, data);
        recyclerView.setAdapter(adapter);
        // A strip tap switches groups; show rebuilds the items, the choices and the card marks
        // from scratch.
        adapter.setOnItemClickLitener(new CarAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                mposition = position;
                show(position);
            }
        });

        image_back = (ImageView) findViewById(R.id.image_back);
        image_music = (ImageView) findViewById(R.id.image_music);
        image_left = (ImageView) findViewById(R.id.image_left);
        image_right = (ImageView) findViewById(R.id.image_right);
        image_play = (ImageView) findViewById(R.id.image_play);
        image_back.setOnClickListener(this);
        image_music.setOnClickListener(this);
        image_left.setOnClickListener(this);
        image_right.setOnClickListener(this);
        image_play.setOnClickListener(this);

        tv_name_top = (TextView) findViewById(R.id.tv_name_top);
        tv_name_bottom = (TextView) findViewById(R.id.tv_name_bottom);
        // One font from assets is shared by the name and pinyin labels.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/font_fzse.TTF");
        tv_name_top.setTypeface(typeFace);
        tv_name_bottom.setTypeface(typeFace);
        tv_name_bottom.setText(kbeans.get(0).getPinyin());
        tv_name_top.setText(kbeans.get(0).getName());


        image_card1 = (ImageView) findViewById(R.id.image_card1);
        image_card2 = (ImageView) findViewById(R.id.image_card2);
        image_card3 = (ImageView) findViewById(R.id.image_card3);
        image_card4 = (ImageView) findViewById(R.id.image_card4);


        panduan_card1 = (ImageView) findViewById(R.id.panduan_card1);
        panduan_card2 = (ImageView) findViewById(R.id.panduan_card2);
        panduan_card3= (ImageView) findViewById(R.id.panduan_card3);
        panduan_card4 = (ImageView) findViewById(R.id.panduan_card4);

        frame_card1 = (FrameLayout) findViewById(R.id.frame_card1);
        frame_card2 = (FrameLayout) findViewById(R.id.frame_card2);
        frame_card3 = (FrameLayout) findViewById(R.id.frame_card3);
        frame_card4 = (FrameLayout) findViewById(R.id.frame_card4);
        frame_card1.setOnClickListener(this);
        frame_card2.setOnClickListener(this);
        frame_card3.setOnClickListener(this);
        frame_card4.setOnClickListener(this);


        System.out.println("answer length====="+answers.size());
        // Fills cards 1 to 4 from answers 0 to 3, the same index mapping that the card checks in
        // onClick rely on.
        if(answers!=null&&answers.size()==4){
            image_card1.setImageResource(answers.get(0).getPic());
            image_card2.setImageResource(answers.get(1).getPic());
            image_card3.setImageResource(answers.get(2).getPic());
            image_card4.setImageResource(answers.get(3).getPic());
        }


    }

    /**
     * Switches to the group at the given index. It rebuilds kbeans from that group's arrays,
     * returns to the first item, draws new choices and clears any card mark. An index outside 0 to
     * 4 matches no case and leaves kbeans empty, so randomList then calls nextInt(0), which throws
     * IllegalArgumentException.
     */
    private void show(int position) {
        mposition = position;
        // this.position is the item index; the parameter is the group index.
        this.position = 0;
        kbeans.clear();
        switch (position) {
            case 0:
                for (int i = 0; i < pics_shuzi.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_shuzi[i]);
                    b.setPinyin(pinyins_shuzi[i]);
                    b.setPic(pics_shuzi[i]);
                    kbeans.add(b);
                }
                break;
            case 1:
                for (int i = 0; i < pics_renwu.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_renwu[i]);
                    b.setPinyin(pinyins_renwu[i]);
                    b.setPic(pics_renwu[i]);
                    kbeans.add(b);
                }

                break;
            case 2:
                for (int i = 0; i < pics_dongwu.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_dongwu[i]);
                    b.setPinyin(pinyins_dongwu[i]);
                    b.setPic(pics_dongwu[i]);
                    kbeans.add(b);
                }

                break;
            case 3:
                for (int i = 0; i < pics_shucai.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_shucai[i]);
                    b.setPinyin(pinyins_shucai[i]);
                    b.setPic(pics_shucai[i]);
                    kbeans.add(b);
                }
                break;
            case 4:
                for (int i = 0; i < pics_shuiguo.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_shuiguo[i]);
                    b.setPinyin(pinyins_shuiguo[i]);
                    b.setPic(pics_shuiguo[i]);
                    kbeans.add(b);
                }
                break;
        }



        // Caches the item count for the right arrow's upper bound; it must be updated before any
        // arrow press in the new group.
        size = kbeans.size();
        randomList();

        if(answers!=null&&answers.size()==4){
            image_card1.setImageResource(answers.get(0).getPic());
            image_card2.setImageResource(answers.get(1).getPic());
            image_card3.setImageResource(answers.get(2).getPic());
            image_card4.setImageResource(answers.get(3).getPic());

            // Resetting every background and hiding every badge clears the previous question's
            // mark, so the new question starts unanswered.
            frame_card1.setBackgroundResource(R.drawable.answer_nor);
            panduan_card1.setVisibility(View.INVISIBLE);
            frame_card2.setBackgroundResource(R.drawable.answer_nor);
            panduan_card2.setVisibility(View.INVISIBLE);
            frame_card3.setBackgroundResource(R.drawable.answer_nor);
            panduan_card3.setVisibility(View.INVISIBLE);
            frame_card4.setBackgroundResource(R.drawable.answer_nor);
            panduan_card4.setVisibility(View.INVISIBLE);
        }
        // Item 0 is the target just drawn for, since position was reset to 0 above.
        tv_name_bottom.setText(kbeans.get(0).getPinyin());
        tv_name_top.setText(kbeans.get(0).getName());


    }

    /**
     * Reads the starting group from the position extra, defaulting to 0. It marks that entry
     * selected in the strip data, builds kbeans for the group, and draws the first question's
     * choices with item 0 as the target. The draw follows the same steps as randomList with the
     * target index fixed at 0, and it also records size.
     */
    private void initData() {
        Intent intent = getIntent();
        mposition = intent.getIntExtra("position", 0);

        data.clear();
        for (int i = 0; i < picnor.length; i++) {
            CardBean bean = new CardBean();

            bean.setPicNor(picnor[i]);
            bean.setPicSel(picsel[i]);
            // With an extra from 0 to 4, exactly one strip entry gets select 1. Any other value
            // leaves every entry at 0 and kbeans empty, and the draw below then throws on
            // nextInt(0).
            if (i == mposition) {
                bean.setSelect(1);
            } else {
                bean.setSelect(0);
            }
            data.add(bean);
        }

        kbeans.clear();
        switch (mposition) {
            case 0:
                for (int i = 0; i < pics_shuzi.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_shuzi[i]);
                    b.setPinyin(pinyins_shuzi[i]);
                    b.setPic(pics_shuzi[i]);
                    kbeans.add(b);
                }
                break;
            case 1:
                for (int i = 0; i < pics_renwu.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_renwu[i]);
                    b.setPinyin(pinyins_renwu[i]);
                    b.setPic(pics_renwu[i]);
                    kbeans.add(b);
                }
                break;
            case 2:
                for (int i = 0; i < pics_dongwu.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_dongwu[i]);
                    b.setPinyin(pinyins_dongwu[i]);
                    b.setPic(pics_dongwu[i]);
                    kbeans.add(b);
                }
                break;
            case 3:
                for (int i = 0; i < pics_shucai.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_shucai[i]);
                    b.setPinyin(pinyins_shucai[i]);
                    b.setPic(pics_shucai[i]);
                    kbeans.add(b);
                }
                break;
            case 4:
                for (int i = 0; i < pics_shuiguo.length; i++) {
                    Kbean b = new Kbean();
                    b.setName(names_shuiguo[i]);
                    b.setPinyin(pinyins_shuiguo[i]);
                    b.setPic(pics_shuiguo[i]);
                    kbeans.add(b);
                }
                break;
        }
        size = kbeans.size();

        // 随机选出3个干扰项，加上第一个正确答案，共4个选项
        answers.clear();
        temps.clear();

        for (int i = 0; i < kbeans.size(); i++) {
            if (i != 0) {
                temps.add(kbeans.get(i));
            }
        }


        // Picks three distinct distractors. Each chosen item is removed from temps, so it cannot
        // be picked twice. With the ten-item first group, temps starts at 9 items and the picks
        // choose from 9, then 8, then 7.
        for (int j = 3; j > 0; j--) {
            Random r = new Random();
            int pick = r.nextInt(temps.size());
            answers.add(temps.get(pick));
            temps.remove(pick);

        }
        // The target goes in last; the shuffles then move it to a random slot.
        answers.add(kbeans.get(0));

        for (int i = 0; i < 10; i++) {
            Collections.shuffle(answers);
        }
    }

    /**
     * Item count of the active group, written by initData and show and read by the right arrow's
     * bound.
     */
    private int size = 0;

    // 为当前位置生成4个打乱顺序的选项
    private void randomList() {
        // Rebuilds answers for the item at position. Every other item goes into temps, three are
        // drawn without replacement, the target is appended, and the four are shuffled. For
        // example, with seven items and position 2, temps holds items 0, 1, 3, 4, 5 and 6; three
        // draws leave three behind, and answers ends as three of the removed ones plus item 2 in
        // random order. The group needs at least four items; with three, the third draw would call
        // nextInt(0) and throw.
        answers.clear();
        temps.clear();
        for (int i = 0; i < kbeans.size(); i++) {
            if (i != position) {
                temps.add(kbeans.get(i));
            }
        }

        for (int j = 3; j > 0; j--) {
            Random r = new Random();
            int pick = r.nextInt(temps.size());
            answers.add(temps.get(pick));
            temps.remove(pick);

        }
        answers.add(kbeans.get(position));

        // After shuffling, the target can land on any of the four cards, so its card index is not
        // fixed between questions.
        for (int i = 0; i < 10; i++) {
            Collections.shuffle(answers);
        }
    }




    /**
     * Routes each tap by view id. An id with no branch here falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_back) {
            finish();
        } else if (id == R.id.image_left) {
            // Stepping below the first item restores position to 0 and returns early, leaving the
            // current question and any card mark unchanged.
            position = position - 1;
            if (position < 0) {
                position = 0;
                return;
            }



            // New choices must be drawn before the cards are repainted, so the images shown and
            // the entries the card checks compare stay in step.
            randomList();

            if(answers!=null&&answers.size()==4){
                image_card1.setImageResource(answers.get(0).getPic());
                image_card2.setImageResource(answers.get(1).getPic());
                image_card3.setImageResource(answers.get(2).getPic());
                image_card4.setImageResource(answers.get(3).getPic());

                frame_card1.setBackgroundResource(R.drawable.answer_nor);
                panduan_card1.setVisibility(View.INVISIBLE);
                frame_card2.setBackgroundResource(R.drawable.answer_nor);
                panduan_card2.setVisibility(View.INVISIBLE);
                frame_card3.setBackgroundResource(R.drawable.answer_nor);
                panduan_card3.setVisibility(View.INVISIBLE);
                frame_card4.setBackgroundResource(R.drawable.answer_nor);
                panduan_card4.setVisibility(View.INVISIBLE);
            }
            // The labels follow the new position, matching the target just added to answers.
            tv_name_bottom.setText(kbeans.get(position).getPinyin());
            tv_name_top.setText(kbeans.get(position).getName());

        } else if (id == R.id.image_right) {
            // Mirrors the left arrow: at the last item, index size - 1, the step is undone and
            // nothing is redrawn. With seven items, pressing right at position 6 makes 7, which is
            // reset to 6.
            position=position+1;
            if (position > size - 1) {
                position = size - 1;
                return;
            }


            randomList();

            if(answers!=null&&answers.size()==4){
                image_card1.setImageResource(answers.get(0).getPic());
                image_card2.setImageResource(answers.get(1).getPic());
                image_card3.setImageResource(answers.get(2).getPic());
                image_card4.setImageResource(answers.get(3).getPic());

                frame_card1.setBackgroundResource(R.drawable.answer_nor);
                panduan_card1.setVisibility(View.INVISIBLE);
                frame_card2.setBackgroundResource(R.drawable.answer_nor);
                panduan_card2.setVisibility(View.INVISIBLE);
                frame_card3.setBackgroundResource(R.drawable.answer_nor);
                panduan_card3.setVisibility(View.INVISIBLE);
                frame_card4.setBackgroundResource(R.drawable.answer_nor);
                panduan_card4.setVisibility(View.INVISIBLE);
            }
            tv_name_bottom.setText(kbeans.get(position).getPinyin());
            tv_name_top.setText(kbeans.get(position).getName());

        } else if (id == R.id.image_play) {
            if(kbeans!=null){
                // Copies the current item's name into texts.
                texts = kbeans.get(position).getName();
            }

        } else if (id == R.id.frame_card1) {
            // Card 1 shows answers entry 0. The check compares names, and names within each group
            // are distinct, so only the target's card passes. Either way this card gets the
            // answer_sel background and its badge becomes visible with one of two result icons,
            // while the other three cards are reset.
            if (answers.get(0).getName().equals(kbeans.get(position).getName())) {
                frame_card1.setBackgroundResource(R.drawable.answer_sel);
                panduan_card1.setImageResource(R.mipmap.module_child_education_icon_zq);
                panduan_card1.setVisibility(View.VISIBLE);
                frame_card2.setBackgroundResource(R.drawable.answer_nor);
                panduan_card2.setVisibility(View.INVISIBLE);
                frame_card3.setBackgroundResource(R.drawable.answer_nor);
                panduan_card3.setVisibility(View.INVISIBLE);
                frame_card4.setBackgroundResource(R.drawable.answer_nor);
                panduan_card4.setVisibility(View.INVISIBLE);
            } else {
                frame_card1.setBackgroundResource(R.drawable.answer_sel);
                panduan_card1.setImageResource(R.mipmap.module_child_education_icon_cw);
                panduan_card1.setVisibility(View.VISIBLE);
                frame_card2.setBackgroundResource(R.drawable.answer_nor);
                panduan_card2.setVisibility(View.INVISIBLE);
                frame_card3.setBackgroundResource(R.drawable.answer_nor);
                panduan_card3.setVisibility(View.INVISIBLE);
                frame_card4.setBackgroundResource(R.drawable.answer_nor);
                panduan_card4.setVisibility(View.INVISIBLE);

            }
        } else if (id == R.id.frame_card2) {
            // Same check for card 2 against answers entry 1. Its branches reset cards 1, 3 and 4,
            // so a mark left by a previous tap on another card is cleared.
            if (answers.get(1).getName().equals(kbeans.get(position).getName())) {
                frame_card2.setBackgroundResource(R.drawable.answer_sel);
                panduan_card2.setImageResource(R.mipmap.module_child_education_icon_zq);
                panduan_card2.setVisibility(View.VISIBLE);
                frame_card1.setBackgroundResource(R.drawable.answer_nor);
                panduan_card1.setVisibility(View.INVISIBLE);
                frame_card3.setBackgroundResource(R.drawable.answer_nor);
                panduan_card3.setVisibility(View.INVISIBLE);
                frame_card4.setBackgroundResource(R.drawable.answer_nor);
                panduan_card4.setVisibility(View.INVISIBLE);
            } else {
                frame_card2.setBackgroundResource(R.drawable.answer_sel);
                panduan_card2.setImageResource(R.mipmap.module_child_education_icon_cw);
                panduan_card2.setVisibility(View.VISIBLE);
                frame_card1.setBackgroundResource(R.drawable.answer_nor);
                panduan_card1.setVisibility(View.INVISIBLE);
                frame_card3.setBackgroundResource(R.drawable.answer_nor);
                panduan_card3.setVisibility(View.INVISIBLE);
                frame_card4.setBackgroundResource(R.drawable.answer_nor);
                panduan_card4.setVisibility(View.INVISIBLE);

            }
        } else if (id == R.id.frame_card3) {
            // Same check for card 3 against answers entry 2. Its branches clear cards 1, 2 and 4.
            if (answers.get(2).getName().equals(kbeans.get(position).getName())) {
                frame_card3.setBackgroundResource(R.drawable.answer_sel);
                panduan_card3.setImageResource(R.mipmap.module_child_education_icon_zq);
                panduan_card3.setVisibility(View.VISIBLE);
                frame_card2.setBackgroundResource(R.drawable.answer_nor);
                panduan_card2.setVisibility(View.INVISIBLE);
                frame_card1.setBackgroundResource(R.drawable.answer_nor);
                panduan_card1.setVisibility(View.INVISIBLE);
                frame_card4.setBackgroundResource(R.drawable.answer_nor);
                panduan_card4.setVisibility(View.INVISIBLE);
            } else {
                frame_card3.setBackgroundResource(R.drawable.answer_sel);
                panduan_card3.setImageResource(R.mipmap.module_child_education_icon_cw);
                panduan_card3.setVisibility(View.VISIBLE);
                frame_card2.setBackgroundResource(R.drawable.answer_nor);
                panduan_card2.setVisibility(View.INVISIBLE);
                frame_card1.setBackgroundResource(R.drawable.answer_nor);
                panduan_card1.setVisibility(View.INVISIBLE);
                frame_card4.setBackgroundResource(R.drawable.answer_nor);
                panduan_card4.setVisibility(View.INVISIBLE);

            }
        } else if (id == R.id.frame_card4) {
            // Same check for card 4 against answers entry 3. Its branches clear cards 1, 2 and 3.
            if (answers.get(3).getName().equals(kbeans.get(position).getName())) {
                frame_card4.setBackgroundResource(R.drawable.answer_sel);
                panduan_card4.setImageResource(R.mipmap.module_child_education_icon_zq);
                panduan_card4.setVisibility(View.VISIBLE);
                frame_card2.setBackgroundResource(R.drawable.answer_nor);
                panduan_card2.setVisibility(View.INVISIBLE);
                frame_card3.setBackgroundResource(R.drawable.answer_nor);
                panduan_card3.setVisibility(View.INVISIBLE);
                frame_card1.setBackgroundResource(R.drawable.answer_nor);
                panduan_card1.setVisibility(View.INVISIBLE);
            } else {
                frame_card4.setBackgroundResource(R.drawable.answer_sel);
                panduan_card4.setImageResource(R.mipmap.module_child_education_icon_cw);
                panduan_card4.setVisibility(View.VISIBLE);
                frame_card2.setBackgroundResource(R.drawable.answer_nor);
                panduan_card2.setVisibility(View.INVISIBLE);
                frame_card3.setBackgroundResource(R.drawable.answer_nor);
                panduan_card3.setVisibility(View.INVISIBLE);
                frame_card1.setBackgroundResource(R.drawable.answer_nor);
                panduan_card1.setVisibility(View.INVISIBLE);

            }
        }
    }

    public ArrayList<Kbean> getRandomlist(int index) {
        ArrayList<Kbean> listsl = new ArrayList<>();


        for (int i = 0; i < kbeans.size(); i++) {
        }
        return listsl;
    }

    private void initYuyin() {
    }

}
