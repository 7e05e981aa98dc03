/*
 * Shows picture cards for one of five categories: a picture, its Chinese name and its pinyin, with
 * arrow buttons to step through the cards and a play button that speaks the current name aloud.
 * onCreate runs initData, initYuyin and then initView; initView reads the first card, so the card
 * list must already be filled. The horizontal category list and the card state share the fields
 * mposition (category index), position (card index) and size (card count). Tapping a category
 * calls show, which rebuilds the card list and returns to its first card. Speech goes through a
 * static VoicecompoundTool, so the static speek method can reach it.
 */
package com.module.childeducation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bdy.voice.util.VoicecompoundTool;
import com.module.childeducation.R;
import com.module.childeducation.adpter.CarAdapter;
import com.module.childeducation.bean.CardBean;
import com.module.childeducation.bean.Kbean;

import java.util.ArrayList;

/**
 * Handles clicks on the back, music, left, right and play image buttons through onClick.
 */
public class CardActivity extends Activity implements View.OnClickListener{

    private RecyclerView recyclerView;
    private CarAdapter adapter;
    private TextView tv_name_top,tv_name_bottom;
    private ImageView image_card_icon,image_back,image_music,image_left,image_right,image_play;

    /**
     * Highlighted category icons, in the order of the category indexes used by show and initData:
     * 0 numbers, 1 people, 2 animals, 3 vegetables, 4 fruits. Must stay the same length as picnor.
     */
    private int[] picsel = new int[]{
      R.mipmap.module_child_education_card_sz_small_sel
      ,R.mipmap.module_child_education_card_rw_small_sel
      ,R.mipmap.module_child_education_card_dw_small_sel
      ,R.mipmap.module_child_education_card_sc_small_sel
      ,R.mipmap.module_child_education_card_sg_small_sel
    };

    /**
     * Plain category icons. initData loops over this array and indexes picsel with the same index,
     * so the two arrays must match in length and order.
     */
    private int[] picnor = new int[]{
      R.mipmap.module_child_education_card_sz_small_nor
      ,R.mipmap.module_child_education_card_rw_small_nor
      ,R.mipmap.module_child_education_card_dw_small_nor
      ,R.mipmap.module_child_education_card_sc_small_nor
      ,R.mipmap.module_child_education_card_sg_small_nor
    };


    /**
     * One CardBean per category for CarAdapter. The adapter receives this same list, so it must be
     * filled before initView builds the adapter.
     */
    private ArrayList<CardBean> data=new ArrayList<>();


    /**
     * Index of the selected category, 0 to 4. It picks which block of arrays fills the card list.
     */
    private int mposition=0;

    /**
     * Intent extra key read by initData. start() sets no extras, so a launch through start() opens
     * category 0.
     */
    private static final String POSITION="position";

    public static void start(Context context){
        Intent intent=new Intent(context, CardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_child_education_car_activity);
        // initData fills data and kbeans first, because initView hands data to the adapter and
        // shows kbeans.get(0).
        initData();
        initYuyin();
        initView();
    }

    private void initView(){
        recyclerView=(RecyclerView) findViewById(R.id.cardList);

        // A horizontal layout makes the category icons scroll sideways in one row.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        /**
         * 设置布局管理器
         */
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new CarAdapter(this,data);
        /**
         * 设置adapter
         */
        recyclerView.setAdapter(adapter);
        // A tap on a category stores its index and loads that category's cards.
        adapter.setOnItemClickLitener(new CarAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                mposition=position;
                show(position);
            }
        });

        image_card_icon=(ImageView) findViewById(R.id.image_card_icon);
        image_back=(ImageView) findViewById(R.id.image_back);
        image_music=(ImageView) findViewById(R.id.image_music);
        image_left=(ImageView) findViewById(R.id.image_left);
        image_right=(ImageView) findViewById(R.id.image_right);
        image_play=(ImageView) findViewById(R.id.image_play);

        image_back.setOnClickListener(this);
        image_music.setOnClickListener(this);
        image_left.setOnClickListener(this);
        image_right.setOnClickListener(this);
        image_play.setOnClickListener(this);


        tv_name_top=(TextView) findViewById(R.id.tv_name_top);
        tv_name_bottom=(TextView) findViewById(R.id.tv_name_bottom);

        // The font is read from the APK assets. Both name labels use it.
        Typeface type= Typeface.createFromAsset(getAssets(),"fonts/font_fzse.TTF");
        tv_name_top.setTypeface(type);
        tv_name_bottom.setTypeface(type);

        // Shows the first card of the category picked in initData. This needs at least one card in
        // kbeans.
        image_card_icon.setImageResource(kbeans.get(0).getPic());
        tv_name_bottom.setText(kbeans.get(0).getPinyin());
        tv_name_top.setText(kbeans.get(0).getName());


    }

    /**
     * Index of the card on screen within kbeans. The left and right buttons move it and show()
     * resets it to 0.
     */
    private int position=0;
    /**
     * Cards of the current category, rebuilt by show and initData from the parallel picture, name
     * and pinyin arrays.
     */
    private ArrayList<Kbean> kbeans=new ArrayList<>();
    /**
     * Cached kbeans.size(), the upper bound the right button checks.
     */
    private int size=0;
    /**
     * Rebuilds kbeans for category position and shows its first card. Each case copies entry i of
     * the picture, name and pinyin arrays into one Kbean. The loop length comes from the picture
     * array, so the name and pinyin arrays need at least as many entries.
     */
    private void show(int position){
        mposition=position;
        // Starts every category at its first card. Otherwise an index from a longer category could
        // run past a shorter one, for example 9 in fruits (10 cards) against vegetables (7 cards).
        this.position=0;
        kbeans.clear();
        switch (position) {
            case 0:// 数字
                for(int i=0;i<pics_shuzi.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_shuzi[i]);
                    k.setPinyin(pinyins_shuzi[i]);
                    k.setPic(pics_shuzi[i]);
                    kbeans.add(k);
                }
                break;
            case 1:// 人物

                for(int i=0;i<pics_renwu.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_renwu[i]);
                    k.setPinyin(pinyins_renwu[i]);
                    k.setPic(pics_renwu[i]);
                    kbeans.add(k);
                }
                break;

            case 2:// 动物
                for(int i=0;i<pics_dongwu.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_dongwu[i]);
                    k.setPinyin(pinyins_dongwu[i]);
                    k.setPic(pics_dongwu[i]);
                    kbeans.add(k);
                }
                break;

            case 3:// 蔬菜
                for(int i=0;i<pics_shucai.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_shucai[i]);
                    k.setPinyin(pinyins_shucai[i]);
                    k.setPic(pics_shucai[i]);
                    kbeans.add(k);
                }
                break;

            case 4:// 水果
                for(int i=0;i<pics_shuiguo.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_shuiguo[i]);
                    k.setPinyin(pinyins_shuiguo[i]);
                    k.setPic(pics_shuiguo[i]);
                    kbeans.add(k);
                }
                break;

            default:
                break;

        }

        // size is stored again after the rebuild so the right button's bound fits the new
        // category, for example 7 for people.
        size=kbeans.size();
        image_card_icon.setImageResource(kbeans.get(0).getPic());
        tv_name_bottom.setText(kbeans.get(0).getPinyin());
        tv_name_top.setText(kbeans.get(0).getName());

    }

    /**
     * Reads the starting category from the intent and builds the category icons and the card list
     * for it. It only fills lists and touches no views, so it can run before setContentView's
     * views are looked up.
     */
    private void initData(){
        mposition=getIntent().getIntExtra(POSITION,0);
        data.clear();
        for(int i=0;i<picnor.length;i++){
            CardBean cardBean=new CardBean();
            cardBean.setPicNor(picnor[i]);
            cardBean.setPicSel(picsel[i]);

            // Exactly one category is flagged selected: the one matching mposition. Every other
            // one gets 0.
            if(i==mposition){
                cardBean.setSelect(1);
            }else{
                cardBean.setSelect(0);
            }

            data.add(cardBean);
        }

        // Same filling as in show(), but for the starting category. The first card is drawn later
        // by initView, not here.
        kbeans.clear();
        switch (mposition) {
            case 0:// 数字
                for(int i=0;i<pics_shuzi.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_shuzi[i]);
                    k.setPinyin(pinyins_shuzi[i]);
                    k.setPic(pics_shuzi[i]);
                    kbeans.add(k);
                }
                break;
            case 1:// 人物

                for(int i=0;i<pics_renwu.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_renwu[i]);
                    k.setPinyin(pinyins_renwu[i]);
                    k.setPic(pics_renwu[i]);
                    kbeans.add(k);
                }
                break;

            case 2:// 动物

                for(int i=0;i<pics_dongwu.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_dongwu[i]);
                    k.setPinyin(pinyins_dongwu[i]);
                    k.setPic(pics_dongwu[i]);
                    kbeans.add(k);
                }
                break;

            case 3:// 蔬菜

                for(int i=0;i<pics_shucai.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_shucai[i]);
                    k.setPinyin(pinyins_shucai[i]);
                    k.setPic(pics_shucai[i]);
                    kbeans.add(k);
                }
                break;

            case 4:// 水果

                for(int i=0;i<pics_shuiguo.length;i++){
                    Kbean k=new Kbean();
                    k.setName(names_shuiguo[i]);
                    k.setPinyin(pinyins_shuiguo[i]);
                    k.setPic(pics_shuiguo[i]);
                    kbeans.add(k);
                }
                break;

            default:
                break;

        }

        // For example, category 2 (animals) gives size 9, so the right button stops at index 8.
        size=kbeans.size();
    }

    /**
     * Static so the static speek can reach it without an instance. Each CardActivity created
     * replaces the previous one; onDestroy releases it.
     */
    public static VoicecompoundTool voicecompoundTool;
    private String voicer="vixy";

    private static final String APPID="appid";
    private static final String KEYNAME="keyname";

    private String appid="111";
    private String keyName="";

    /**
     * Creates the speech helper and passes it the app id and a key name built from the package
     * name. A package "a.b" gives the key "a.b_voice".
     */
    private void initYuyin(){
        keyName=getPackageName()+"_voice";
        // Assigning the static field here makes it the instance that speek uses.
        voicecompoundTool=new VoicecompoundTool(this);
        voicecompoundTool.initbdyKey(appid,keyName);
    }

    String texts="";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the static field after release makes later speek calls do nothing instead of
        // using a released tool.
        if(voicecompoundTool!=null){
            voicecompoundTool.release();
            voicecompoundTool=null;
        }
    }

    /**
     * The left and right buttons move through kbeans and redraw the picture, pinyin and name. Play
     * speaks the current name. Back closes the screen.
     */
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.image_left){
                // At the first card, position goes to -1, is set back to 0, and the method returns
                // without redrawing, so the first card stays on screen.
                position=position-1;
                if(position<0){
                    position=0;
                    return;
                }
                image_card_icon.setImageResource(kbeans.get(position).getPic());
                tv_name_bottom.setText(kbeans.get(position).getPinyin());
                tv_name_top.setText(kbeans.get(position).getName());

        }else if(id==R.id.image_right){
                position=position+1;
                // With size 10 and position 9, a tap gives 10, which is greater than 9, so
                // position goes back to 9 and nothing is redrawn.
                if(position>size-1){
                    position=size-1;
                    return;
                }
                image_card_icon.setImageResource(kbeans.get(position).getPic());
                tv_name_bottom.setText(kbeans.get(position).getPinyin());
                tv_name_top.setText(kbeans.get(position).getName());

        }else if(id==R.id.image_play){
                // The spoken text is the Chinese name, not the pinyin. texts keeps the last spoken
                // name between taps.
                if(kbeans!=null){
                    texts=kbeans.get(position).getName();
                }
                speek(texts);

        }else if(id==R.id.image_back){
                this.finish();
        }

    }




    // 数字
    private int[] pics_shuzi= new int[]{
            R.mipmap.module_child_education_img_sz_1
            ,R.mipmap.module_child_education_img_sz_2
            ,R.mipmap.module_child_education_img_sz_3
            ,R.mipmap.module_child_education_img_sz_4
            ,R.mipmap.module_child_education_img_sz_5
            ,R.mipmap.module_child_education_img_sz_6
            ,R.mipmap.module_child_education_img_sz_7
            ,R.mipmap.module_child_education_img_sz_8
            ,R.mipmap.module_child_education_img_sz_9
            ,R.mipmap.module_child_education_img_sz_10
    };
    // 汉字
    private String[] names_shuzi=new String[]{"零","一","二","三","四","五","六","七","八","九"};

    // 拼音
    private String[] pinyins_shuzi=new String[]{
            "líng "
            ,"yī "
            ,"èr "
            ,"sān "
            ,"sì "
            ,"wǔ "
            ,"liù "
            ,"qī "
            ,"bā "
            ,"jiǔ "
            };

    // 水果
    private int[] pics_shuiguo= new int[]{
            R.mipmap.module_child_education_img_huolongguo
            ,R.mipmap.module_child_education_img_yingtao
            ,R.mipmap.module_child_education_img_xigua
            ,R.mipmap.module_child_education_img_lizi
            ,R.mipmap.module_child_education_img_xiangjiao
            ,R.mipmap.module_child_education_img_chengzi
            ,R.mipmap.module_child_education_img_lanmei
            ,R.mipmap.module_child_education_img_pingguo
            ,R.mipmap.module_child_education_img_shanzhu
            ,R.mipmap.module_child_education_img_cijiaogua
    };
    // 汉字
    private String[] names_shuiguo=new String[]{"火龙果","樱桃","西瓜","梨","香蕉","橙子","蓝莓","苹果","山竹","刺角瓜"};

    // 拼音
    private String[] pinyins_shuiguo=new String[]{
          "huǒ lóng guǒ "
            ,"yīng táo "
            ,"xī guā "
            ,"lí "
            ,"xiāng jiāo "
            ,"chéng zǐ"
            ,"lán méi "
            ,"píng guǒ"
            ,"shān zhú "
            ,"cì jiǎo guā "
            };

    // 动物
    private int[] pics_dongwu= new int[]{
            R.mipmap.module_child_education_img_lang
            ,R.mipmap.module_child_education_img_liebao
            ,R.mipmap.module_child_education_img_xiniu
            ,R.mipmap.module_child_education_img_shanyang
            ,R.mipmap.module_child_education_img_mihualu
            ,R.mipmap.module_child_education_img_tuzi
            ,R.mipmap.module_child_education_img_changjinglu
            ,R.mipmap.module_child_education_img_mihuan
            ,R.mipmap.module_child_education_img_huli
    };
    // 汉字
    private String[] names_dongwu=new String[]{"狼","猎豹","犀牛","山羊","糜花鹿","兔子","长颈鹿","蜜獾","狐狸"};

    // 拼音
    private String[] pinyins_dongwu=new String[]{
             "láng "
            ,"liè bào "
            ,"xī niú "
            ,"shān yáng "
            ,"mí huā lù "
            ,"tù zǐ "
            ,"cháng jǐng lù "
            ,"mì huān "
            ,"hú lí "
            };

    // 蔬菜
    private int[] pics_shucai= new int[]{
            R.mipmap.module_child_education_img_xianggu
            ,R.mipmap.module_child_education_img_yangcong
            ,R.mipmap.module_child_education_img_yumi
            ,R.mipmap.module_child_education_img_qingcai
            ,R.mipmap.module_child_education_img_qingjiao
            ,R.mipmap.module_child_education_img_huanggua
            ,R.mipmap.module_child_education_img_xihongshi
    };
    // 汉字
    private String[] names_shucai=new String[]{"香菇","洋葱","玉米","青菜","青椒","黄瓜","西红柿"};

    // 拼音
    private String[] pinyins_shucai=new String[]{
             "xiāng gū "
            ,"yáng cōng "
            ,"yù mǐ "
            ,"qīng cài"
            ,"qīng jiāo "
            ,"huáng guā"
            ,"xī hóng shì "
            };

    // 人物
    private int[] pics_renwu= new int[]{
            R.mipmap.module_child_education_img_chushi
            ,R.mipmap.module_child_education_img_faguan
            ,R.mipmap.module_child_education_img_gongren
            ,R.mipmap.module_child_education_img_jingcha
            ,R.mipmap.module_child_education_img_laoshi
            ,R.mipmap.module_child_education_img_xuesheng
            ,R.mipmap.module_child_education_img_yisheng
    };
    // 汉字
    private String[] names_renwu=new String[]{"厨师","法官","工人","警察","老师","学生","医生"};

    // 拼音
    private String[] pinyins_renwu=new String[]{
             "chú shī "
            ,"fǎ guān "
            ,"gōng rén "
            ,"jǐng chá "
            ,"lǎo shī "
            ,"xué shēng "
            ,"yī shēng "
            };

    /**
     * Does nothing while no tool exists, for example before initYuyin runs or after onDestroy has
     * cleared it.
     */
    public static void speek(String texts){
        if(voicecompoundTool!=null){
            voicecompoundTool.speak(texts);
        }
    }

}
