/*
 * Shows a two-page grid of nine level tiles and starts ShuerteGameActivity with a level index and
 * a line value for the chosen tile. Clicks from all tiles and buttons go to one onClick, and
 * enterActivity combines the tapped slot with the page field that before and next set. A tile tap
 * made while a stored rules flag is unset shows a rules popup and sets the flag instead of
 * starting the game. Both popups are rebuilt into the shared contentView and popupWindow fields
 * just before openPopWindow displays them.
 */
package com.module.childeducation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.module.childeducation.R;
import com.module.childeducation.util.SharedPreferencesUtil;

public class ShuerteActivity extends Activity implements View.OnClickListener {
    private LinearLayout back;
    private LinearLayout right;
    private ImageView image_right;
    private ImageView image_before;
    private ImageView image_next;
    private ImageView image_1;
    private ImageView image_2;
    private ImageView image_3;
    private ImageView image_4;
    private ImageView image_5;
    private ImageView image_6;
    private ImageView image_7;
    private ImageView image_8;
    private ImageView image_9;

    private View contentView;
    private PopupWindow popupWindow;
    private TextView tv_close;

    /**
     * Current tile page, 0 or 1. Only before and next change it, and enterActivity adds 9 to the
     * slot when it is 1.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_child_education_activity_shuerte);
        initView();
    }

    /**
     * Launches this screen for any caller holding a Context.
     */
    public static void start(Context con) {
        Intent intent = new Intent(con, ShuerteActivity.class);
        con.startActivity(intent);
    }


    /**
     * Binds every tile and button to this activity's onClick and gives the title a custom font. A
     * new tile needs both a listener here and a branch in onClick.
     */
    private void initView() {
        back = findViewById(R.id.left);
        back.setOnClickListener(this);
        right = findViewById(R.id.right);
        right.setOnClickListener(this);
        image_right = findViewById(R.id.image_right);
        image_right.setImageResource(R.mipmap.aa_btn_zicebiao);

        image_before = findViewById(R.id.image_before);
        image_next = findViewById(R.id.image_next);
        image_next.setOnClickListener(this);
        image_before.setOnClickListener(this);
        image_1 = findViewById(R.id.s_image_1);
        image_2 = findViewById(R.id.s_image_2);
        image_3 = findViewById(R.id.s_image_3);
        image_4 = findViewById(R.id.s_image_4);
        image_5 = findViewById(R.id.s_image_5);
        image_6 = findViewById(R.id.s_image_6);
        image_7 = findViewById(R.id.s_image_7);
        image_8 = findViewById(R.id.s_image_8);
        image_9 = findViewById(R.id.s_image_9);
        image_1.setOnClickListener(this);
        image_2.setOnClickListener(this);
        image_3.setOnClickListener(this);
        image_4.setOnClickListener(this);
        image_5.setOnClickListener(this);
        image_6.setOnClickListener(this);
        image_7.setOnClickListener(this);
        image_8.setOnClickListener(this);
        image_9.setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        // The typeface is loaded from the app's assets; tv_title is declared further down in the
        // class.
        Typeface ttf = Typeface.createFromAsset(getAssets(), "fonts/font_fzse.TTF");
        tv_title.setTypeface(ttf);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            finish();
        } else if (id == R.id.right) {
            showPopwindow();
            openPopWindow();
        } else if (id == R.id.image_before) {
            before();
        } else if (id == R.id.image_next) {
            next();
        } else if (id == R.id.s_image_1) {
            enterActivity(page, 0,2);
        } else if (id == R.id.s_image_2) {
            enterActivity(page, 1,3);
        } else if (id == R.id.s_image_3) {
            enterActivity(page, 2,4);
        } else if (id == R.id.s_image_4) {
            enterActivity(page, 3,5);
        } else if (id == R.id.s_image_5) {
            enterActivity(page, 4,6);
        } else if (id == R.id.s_image_6) {
            enterActivity(page, 5,7);
        } else if (id == R.id.s_image_7) {
            enterActivity(page, 6,8);
        } else if (id == R.id.s_image_8) {
            enterActivity(page, 7,9);
        } else if (id == R.id.s_image_9) {
            enterActivity(page, 8,10);
        }
    }

    /**
     * When the stored rules flag reads false, this sets it, shows the rules popup and returns
     * without starting the game; later taps go on to launch. The flag is written before the popup
     * appears, so the rules show once even if the popup is closed without pressing its button.
     */
    public void enterActivity( int page,int i ,int line) {
        if(!SharedPreferencesUtil.getGuize1(this)){
            SharedPreferencesUtil.setGuize1(this,true);
            showPopwindow2();
            openPopWindow();
            return;
        }
        int position = i;
        if (page == 1) {
            position = i + 9;
        }
        //跳转
        Intent intent = new Intent(this, ShuerteGameActivity.class);
        intent.putExtra("position",position);
        intent.putExtra("line",line);
        startActivity(intent);
    }

    /**
     * Switches to page 0: hides the back arrow, shows the forward arrow and restores the first
     * nine tile images, so later taps map to indices 0–8.
     */
    public void before(){
        page = 0;
        image_before.setVisibility(View.INVISIBLE);
        image_next.setVisibility(View.VISIBLE);
        image_1.setImageResource(R.mipmap.aa_level_btn1);
        image_2.setImageResource(R.mipmap.aa_level_btn2);
        image_3.setImageResource(R.mipmap.aa_level_btn3);
        image_4.setImageResource(R.mipmap.aa_level_btn4);
        image_5.setImageResource(R.mipmap.aa_level_btn5);
        image_6.setImageResource(R.mipmap.aa_level_btn6);
        image_7.setImageResource(R.mipmap.aa_level_btn7);
        image_8.setImageResource(R.mipmap.aa_level_btn8);
        image_9.setImageResource(R.mipmap.aa_level_btn9);
    }

    /**
     * Switches to page 1 with the second image set, so taps map to indices 9–17. Only the arrow
     * leading to the other page stays visible.
     */
    public void next(){
        page = 1;
        image_before.setVisibility(View.VISIBLE);
        image_next.setVisibility(View.INVISIBLE);
        image_1.setImageResource(R.mipmap.aa_level_btn_lock1);
        image_2.setImageResource(R.mipmap.aa_level_btn_lock2);
        image_3.setImageResource(R.mipmap.aa_level_btn_lock3);
        image_4.setImageResource(R.mipmap.aa_level_btn_lock4);
        image_5.setImageResource(R.mipmap.aa_level_btn_lock5);
        image_6.setImageResource(R.mipmap.aa_level_btn_lock6);
        image_7.setImageResource(R.mipmap.aa_level_btn_lock7);
        image_8.setImageResource(R.mipmap.aa_level_btn_lock8);
        image_9.setImageResource(R.mipmap.aa_level_btn_lock9);
    }

    /**
     * Title view whose font initView replaces.
     */
    private TextView tv_title;

    /**
     * 弹窗
     */
    private void showPopwindow() {
        //设置contentView
        contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_shuerte_zc, null);
        // Each call replaces contentView and popupWindow, so dissPopWindow and openPopWindow act
        // on whichever popup was built last.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // The background drawable, together with the focusable and outside-touchable settings,
        // lets outside touches and the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        tv_close = contentView.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dissPopWindow();
            }
        });

    }

    /**
     * Confirm image inside the rules popup; tapping it only dismisses the popup.
     */
    private ImageView image_sure;

    /**
     * Builds the rules popup with the same window settings as showPopwindow but from another
     * layout, again overwriting the shared fields. enterActivity shows it right after this call.
     */
    private void showPopwindow2() {
        //设置contentView
        contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_guize_1, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        image_sure = contentView.findViewById(R.id.image_sure);
        image_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dissPopWindow();
            }
        });

    }

    //关闭窗口
    public void dissPopWindow(){
        // Does nothing if no popup has been built yet, for example before any right-button or
        // first-tile tap.
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    public void openPopWindow(){
        // Needs showPopwindow or showPopwindow2 to have run first. It shows the latest popup with
        // bottom gravity and zero offsets.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
}
