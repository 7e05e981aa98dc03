/*
 * Shows one group of items, chosen by the "type" intent extra, as a series of pages. Each page has
 * four pictures on iv1 to iv4, and tapping a picture plays a matching audio clip. initData fills
 * imageData with the picture rows for that type and loads the matching Lylbean records from the
 * database; the shared currentPosition then indexes both lists, so page i takes its pictures from
 * imageData and its audio from dataList. onClick moves currentPosition back, forward or to the
 * start and redraws through setShowPic, or plays a source URL of the current record. onCreate must
 * run initData before the first setShowPic, because the pictures come from imageData.
 */
package com.zenvalix.module_hanyupinyin.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zenvalix.module_hanyupinyin.R;
import com.zenvalix.module_hanyupinyin.databinding.NewActivityLylBinding;
import com.zenvalix.module_hanyupinyin.db.Lylbean;
import com.zenvalix.module_hanyupinyin.db.LylbeanDao;
import com.zenvalix.module_hanyupinyin.db.MyDaoUtils;
import com.zenvalix.module_hanyupinyin.entity.ZimuBean;
import com.zenvalix.module_hanyupinyin.utils.AudioPlayUtils;
import com.module.childeducation.util.PlayManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance of this activity is the click listener for all eight buttons, and onClick tells
 * them apart by view id.
 */
public class LylActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Assigned in onCreate before anything else touches the views, so every later method can use
     * it.
     */
    private NewActivityLylBinding binding;

    /**
     * Page index shared by imageData and dataList; the navigation buttons keep it between 0 and
     * dataList.size() - 1.
     */
    private int currentPosition;

    /**
     * Holds the raw intent extra; it picks the branch in initData and is also the value matched
     * against the Type column.
     */
    private String type;


    private int music_flag = 0;
    private int flag = 1;
    private int zimu_flag = 0;
    private int count = 0;
    /**
     * Records for the current type, read by position: the record at currentPosition supplies the
     * four audio URLs for the page on screen.
     */
    private List<Lylbean> dataList;
    private ArrayList<ZimuBean> list = new ArrayList<ZimuBean>();
    /**
     * The path most recently chosen by a picture tap; each tap overwrites it before playing.
     */
    private String audioPath;
    private PlayManager mPlayer = PlayManager.getInstance();

    /**
     * One int[4] row per page, in the order initData adds them; row i is drawn when
     * currentPosition is i.
     */
    private List<int[]> imageData = new ArrayList<>();

    /**
     * Every group array holds exactly four drawable ids: index 0 goes to iv1, 1 to iv2, 2 to iv3
     * and 3 to iv4. setShowPic reads indexes 0 to 3, so a row must keep four entries.
     */
    private int[] an = new int[]{
            R.mipmap.aa_img_an01,
            R.mipmap.aa_img_an02,
            R.mipmap.aa_img_an03,
            R.mipmap.aa_img_an04
    };
    private int[] en = new int[]{
            R.mipmap.aa_img_en01,
            R.mipmap.aa_img_en02,
            R.mipmap.aa_img_en03,
            R.mipmap.aa_img_en04
    };
    private int[] in = new int[]{
            R.mipmap.aa_img_in01,
            R.mipmap.aa_img_in02,
            R.mipmap.aa_img_in03,
            R.mipmap.aa_img_in04
    };
    private int[] un = new int[]{
            R.mipmap.aa_img_un01,
            R.mipmap.aa_img_un02,
            R.mipmap.aa_img_un03,
            R.mipmap.aa_img_un04
    };
    private int[] un2 = new int[]{
            R.mipmap.aa_img_un001,
            R.mipmap.aa_img_un002,
            R.mipmap.aa_img_un003,
            R.mipmap.aa_img_un004
    };
    private int[] ang = new int[]{
            R.mipmap.aa_img_ang01,
            R.mipmap.aa_img_ang02,
            R.mipmap.aa_img_ang03,
            R.mipmap.aa_img_ang04
    };
    private int[] eng = new int[]{
            R.mipmap.aa_img_eng01,
            R.mipmap.aa_img_eng02,
            R.mipmap.aa_img_eng03,
            R.mipmap.aa_img_eng04
    };
    private int[] ing = new int[]{
            R.mipmap.aa_img_ing01,
            R.mipmap.aa_img_ing02,
            R.mipmap.aa_img_ing03,
            R.mipmap.aa_img_ing04
    };
    private int[] ong = new int[]{
            R.mipmap.aa_img_ong01,
            R.mipmap.aa_img_ong02,
            R.mipmap.aa_img_ong03,
            R.mipmap.aa_img_ong04
    };
    private int[] a = new int[]{
            R.mipmap.aa_img_a01,
            R.mipmap.aa_img_a02,
            R.mipmap.aa_img_a03,
            R.mipmap.aa_img_a04
    };
    private int[] o = new int[]{
            R.mipmap.aa_img_o01,
            R.mipmap.aa_img_o02,
            R.mipmap.aa_img_o03,
            R.mipmap.aa_img_o04
    };
    private int[] e = new int[]{
            R.mipmap.aa_img_e01,
            R.mipmap.aa_img_e02,
            R.mipmap.aa_img_e03,
            R.mipmap.aa_img_e04
    };
    private int[] i = new int[]{
            R.mipmap.aa_img_i01,
            R.mipmap.aa_img_i02,
            R.mipmap.aa_img_i03,
            R.mipmap.aa_img_i04
    };
    private int[] u = new int[]{
            R.mipmap.aa_img_u01,
            R.mipmap.aa_img_u02,
            R.mipmap.aa_img_u03,
            R.mipmap.aa_img_u04
    };
    private int[] u2 = new int[]{
            R.mipmap.aa_img_u001,
            R.mipmap.aa_img_u002,
            R.mipmap.aa_img_u003,
            R.mipmap.aa_img_u004
    };
    private int[] ai = new int[]{
            R.mipmap.aa_img_ai01,
            R.mipmap.aa_img_ai02,
            R.mipmap.aa_img_ai03,
            R.mipmap.aa_img_ai04
    };
    private int[] ei = new int[]{
            R.mipmap.aa_img_ei01,
            R.mipmap.aa_img_ei02,
            R.mipmap.aa_img_ei03,
            R.mipmap.aa_img_ei04
    };
    private int[] ui = new int[]{
            R.mipmap.aa_img_ui01,
            R.mipmap.aa_img_ui02,
            R.mipmap.aa_img_ui03,
            R.mipmap.aa_img_ui04
    };
    private int[] ao = new int[]{
            R.mipmap.aa_img_ao01,
            R.mipmap.aa_img_ao02,
            R.mipmap.aa_img_ao03,
            R.mipmap.aa_img_ao04
    };
    private int[] ou = new int[]{
            R.mipmap.aa_img_ou01,
            R.mipmap.aa_img_ou02,
            R.mipmap.aa_img_ou03,
            R.mipmap.aa_img_ou04
    };
    private int[] iu = new int[]{
            R.mipmap.aa_img_iu01,
            R.mipmap.aa_img_iu02,
            R.mipmap.aa_img_iu03,
            R.mipmap.aa_img_iu04
    };
    private int[] ie = new int[]{
            R.mipmap.aa_img_ie01,
            R.mipmap.aa_img_ie02,
            R.mipmap.aa_img_ie03,
            R.mipmap.aa_img_ie04
    };
    private int[] ue = new int[]{
            R.mipmap.aa_img_ue01,
            R.mipmap.aa_img_ue02,
            R.mipmap.aa_img_ue03,
            R.mipmap.aa_img_ue04
    };
    private int[] er = new int[]{
            R.mipmap.aa_img_er01,
            R.mipmap.aa_img_er02,
            R.mipmap.aa_img_er03,
            R.mipmap.aa_img_er04
    };
    private int[] zhi = new int[]{
            R.mipmap.aa_img_zhi01,
            R.mipmap.aa_img_zhi02,
            R.mipmap.aa_img_zhi03,
            R.mipmap.aa_img_zhi04
    };
    private int[] chi = new int[]{
            R.mipmap.aa_img_chi01,
            R.mipmap.aa_img_chi02,
            R.mipmap.aa_img_chi03,
            R.mipmap.aa_img_chi04
    };
    private int[] shi = new int[]{
            R.mipmap.aa_img_shi01,
            R.mipmap.aa_img_shi02,
            R.mipmap.aa_img_shi03,
            R.mipmap.aa_img_shi04
    };
    private int[] ri = new int[]{
            R.mipmap.aa_img_ri01,
            R.mipmap.aa_img_ri02,
            R.mipmap.aa_img_ri03,
            R.mipmap.aa_img_ri04
    };
    private int[] zi = new int[]{
            R.mipmap.aa_img_zi01,
            R.mipmap.aa_img_zi02,
            R.mipmap.aa_img_zi03,
            R.mipmap.aa_img_zi04
    };
    private int[] ci = new int[]{
            R.mipmap.aa_img_ci01,
            R.mipmap.aa_img_ci02,
            R.mipmap.aa_img_ci03,
            R.mipmap.aa_img_ci04
    };
    private int[] si = new int[]{
            R.mipmap.aa_img_si01,
            R.mipmap.aa_img_si02,
            R.mipmap.aa_img_si03,
            R.mipmap.aa_img_si04
    };
    private int[] yi = new int[]{
            R.mipmap.aa_img_yi01,
            R.mipmap.aa_img_yi02,
            R.mipmap.aa_img_yi03,
            R.mipmap.aa_img_yi04
    };
    private int[] wu = new int[]{
            R.mipmap.aa_img_wu01,
            R.mipmap.aa_img_wu02,
            R.mipmap.aa_img_wu03,
            R.mipmap.aa_img_wu04
    };
    private int[] yu = new int[]{
            R.mipmap.aa_img_yu01,
            R.mipmap.aa_img_yu02,
            R.mipmap.aa_img_yu03,
            R.mipmap.aa_img_yu04
    };
    private int[] ye = new int[]{
            R.mipmap.aa_img_ye01,
            R.mipmap.aa_img_ye02,
            R.mipmap.aa_img_ye03,
            R.mipmap.aa_img_ye04
    };
    private int[] yue = new int[]{
            R.mipmap.aa_img_yue01,
            R.mipmap.aa_img_yue02,
            R.mipmap.aa_img_yue03,
            R.mipmap.aa_img_yue04
    };
    private int[] yuan = new int[]{
            R.mipmap.aa_img_yuan01,
            R.mipmap.aa_img_yuan02,
            R.mipmap.aa_img_yuan03,
            R.mipmap.aa_img_yuan04
    };
    private int[] yin = new int[]{
            R.mipmap.aa_img_yin01,
            R.mipmap.aa_img_yin02,
            R.mipmap.aa_img_yin03,
            R.mipmap.aa_img_yin04
    };
    private int[] yun = new int[]{
            R.mipmap.aa_img_yun01,
            R.mipmap.aa_img_yun02,
            R.mipmap.aa_img_yun03,
            R.mipmap.aa_img_yun04
    };
    private int[] ying = new int[]{
            R.mipmap.aa_img_ying01,
            R.mipmap.aa_img_ying02,
            R.mipmap.aa_img_ying03,
            R.mipmap.aa_img_ying04
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated before setContentView, because its root view is the content that
        // gets set.
        binding = NewActivityLylBinding.inflate(getLayoutInflater());

        //全屏
        ScreenUtils.setFullScreen(this);

        setContentView(binding.getRoot());

        // Every launch starts on the first page; no position is restored from savedInstanceState.
        currentPosition = 0;

        // Must run before setShowPic, which reads imageData for the first page.
        initData();

        initListener();

        //设置初始图片
        setShowPic(currentPosition);


    }

    /**
     * Recognises exactly four type strings. Each branch sets the title to that string and adds its
     * rows in a fixed order, which becomes the page order. For example, the third branch adds nine
     * rows, giving pages 0 to 8, and the fourth adds sixteen, giving pages 0 to 15. An unmatched
     * type adds no rows and leaves the title unchanged.
     */
    private void initData() {
        type = getIntent().getStringExtra("type");
        if ("鼻韵母".equals(type)) {
            binding.tvTitle.setText("鼻韵母");
            imageData.add(an);
            imageData.add(en);
            imageData.add(in);
            imageData.add(un);
            imageData.add(un2);
            imageData.add(ang);
            imageData.add(eng);
            imageData.add(ing);
            imageData.add(ong);
        } else if ("单韵母".equals(type)) {
            binding.tvTitle.setText("单韵母");
            imageData.add(a);
            imageData.add(o);
            imageData.add(e);
            imageData.add(i);
            imageData.add(u);
            imageData.add(u2);
        } else if ("复韵母".equals(type)) {
            binding.tvTitle.setText("复韵母");
            imageData.add(ai);
            imageData.add(ei);
            imageData.add(ui);
            imageData.add(ao);
            imageData.add(ou);
            imageData.add(iu);
            imageData.add(ie);
            imageData.add(ue);
            imageData.add(er);
        } else if ("整体认读".equals(type)) {
            binding.tvTitle.setText("整体认读");
            imageData.add(zhi);
            imageData.add(chi);
            imageData.add(shi);
            imageData.add(ri);
            imageData.add(zi);
            imageData.add(ci);
            imageData.add(si);
            imageData.add(yi);
            imageData.add(wu);
            imageData.add(yu);
            imageData.add(ye);
            imageData.add(yue);
            imageData.add(yuan);
            imageData.add(yin);
            imageData.add(yun);
            imageData.add(ying);
        }
        // The query runs whether or not a branch matched. With no wildcard characters in type,
        // LIKE compares the whole value, and SQLite's LIKE ignores case for ASCII letters.
        dataList = MyDaoUtils.getLylManager().query(Lylbean.class, LylbeanDao.Properties.Type.like(type));


    }

    /**
     * Wires the back and restart buttons, the previous and next buttons, and the four picture
     * buttons; all of them route to onClick.
     */
    private void initListener() {

        binding.ivBack.setOnClickListener(this);
        binding.ivFanhui.setOnClickListener(this);
        binding.ivQian.setOnClickListener(this);
        binding.ivHou.setOnClickListener(this);
        binding.iv1.setOnClickListener(this);
        binding.iv2.setOnClickListener(this);
        binding.iv3.setOnClickListener(this);
        binding.iv4.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the bars are hidden again when the activity returns to the
        // foreground, not only on first launch.
        hideBottomBar();
    }

    private void hideBottomBar() {
        // Hides both the status bar and the navigation bar. IMMERSIVE_STICKY lets a swipe show the
        // bars briefly without clearing these flags, and the LAYOUT flags keep the content laid
        // out as if the bars were absent.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onClick(View v) {

        // iv_back closes the screen and iv_fanhui jumps back to page 0; the other ids step between
        // pages or play audio.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_fanhui) {
            currentPosition = 0;
            setShowPic(currentPosition);
        } else if (v.getId() == R.id.iv_qian) {
            // At the first page the tap only shows a toast and returns before redrawing, so the
            // position never goes below 0.
            if (currentPosition == 0) {

                ToastUtils.showShort("当前已是第一个");
                return;
            } else {
                currentPosition--;
            }
            setShowPic(currentPosition);
        } else if (v.getId() == R.id.iv_hou) {
            // The upper bound comes from the number of database records. For example, with 9
            // records the last page is 8, and a tap there only shows a toast.
            if (currentPosition == (dataList.size() - 1)) {

                ToastUtils.showShort("已是最后一个");
                return;
            } else {
                currentPosition++;
            }
            setShowPic(currentPosition);
        } else if (v.getId() == R.id.iv_1) {
            // Each picture button plays the same-numbered source URL of the current record, so
            // iv_1 pairs with getSource1_url, and so on up to iv_4.
            audioPath = dataList.get(currentPosition).getSource1_url();
            playAudio(audioPath);
        } else if (v.getId() == R.id.iv_2) {
            audioPath = dataList.get(currentPosition).getSource2_url();
            playAudio(audioPath);
        } else if (v.getId() == R.id.iv_3) {
            audioPath = dataList.get(currentPosition).getSource3_url();
            playAudio(audioPath);
        } else if (v.getId() == R.id.iv_4) {
            audioPath = dataList.get(currentPosition).getSource4_url();
            playAudio(audioPath);
        }
    }

    /**
     * Passes the path to the shared AudioPlayUtils instance; starting and stopping playback is
     * left to that class.
     */
    private void playAudio(String audioPath) {
        AudioPlayUtils.getInstance().play(audioPath);
    }


    /**
     * Sets the four pictures of one page as view backgrounds, reading all four entries of the row
     * at position. It changes only images; no audio plays until a picture is tapped.
     */
    private void setShowPic(int position) {
        binding.iv1.setBackgroundResource(imageData.get(position)[0]);
        binding.iv2.setBackgroundResource(imageData.get(position)[1]);
        binding.iv3.setBackgroundResource(imageData.get(position)[2]);
        binding.iv4.setBackgroundResource(imageData.get(position)[3]);
    }

}
