/*
 * Shows a two-page picker of nine level tiles and starts ShuerteGameActivity with the chosen level
 * index. initView wires the nine tiles and the navigation buttons to the single onClick, which
 * turns a tile into a slot 0–8. enterActivity combines that slot with the page field, set by
 * before and next, into an index 0–17. onCreate builds a full-screen popup through showPopwindow
 * without showing it. The right button later displays it with openPopWindow and its close image
 * hides it, so showPopwindow must run before openPopWindow.
 */
package com.module.childeducation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.module.childeducation.R;

public class ShuduActivity extends Activity implements View.OnClickListener {
    private LinearLayout back;
    private LinearLayout right;
    private ImageView image_left;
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
    private ImageView tv_close;

    /**
     * Current tile page: 0 for the first nine levels, 1 for the second nine. Only before and next
     * change it, and enterActivity reads it to offset the level index.
     */
    private int page = 0;

    public ShuduActivity() {
    }

    /**
     * Launches this screen for any caller holding a Context.
     */
    public static void start(Context con) {
        Intent intent = new Intent(con, ShuduActivity.class);
        con.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shudu);
        initView();
        // Only builds the popup; it stays hidden until the right button calls openPopWindow, which
        // relies on the popupWindow and contentView fields this call sets.
        showPopwindow();
    }

    /**
     * Every clickable view is routed to this activity's onClick, so a new tile or button needs
     * both a listener here and a matching id branch there.
     */
    private void initView() {
        back = findViewById(R.id.left);
        back.setOnClickListener(this);
        right = findViewById(R.id.right);
        right.setOnClickListener(this);
        image_left = findViewById(R.id.image_left);
        image_left.setImageResource(R.mipmap.aa_btn_return3);
        image_right = findViewById(R.id.image_right);
        image_right.setImageResource(R.mipmap.aa_btn_zicebiao3);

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

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            finish();
        } else if (id == R.id.right) {
            openPopWindow();
        } else if (id == R.id.image_before) {
            before();
        } else if (id == R.id.image_next) {
            next();
        } else if (id == R.id.s_image_1) {
            enterActivity(page, 0);
        } else if (id == R.id.s_image_2) {
            enterActivity(page, 1);
        } else if (id == R.id.s_image_3) {
            enterActivity(page, 2);
        } else if (id == R.id.s_image_4) {
            enterActivity(page, 3);
        } else if (id == R.id.s_image_5) {
            enterActivity(page, 4);
        } else if (id == R.id.s_image_6) {
            enterActivity(page, 5);
        } else if (id == R.id.s_image_7) {
            enterActivity(page, 6);
        } else if (id == R.id.s_image_8) {
            enterActivity(page, 7);
        } else if (id == R.id.s_image_9) {
            enterActivity(page, 8);
        }
    }

    /**
     * Turns a page and a tile slot into a level index. Page 0 keeps the slot and page 1 adds 9, so
     * the second tile on page 1 (i=1) becomes 10. Any page value other than 1 is treated like page
     * 0.
     */
    public void enterActivity(int page, int i) {
        int position = i;
        if (page == 1) {
            position = i + 9;
        }
        //跳转
        Intent intent = new Intent(this, ShuerteGameActivity.class);
        // Only the position extra is sent from this screen.
        intent.putExtra("position",position);
        startActivity(intent);
    }

    /**
     * Switches to page 0: hides the back arrow, shows the forward arrow and restores the first
     * nine level images, so later tile taps map to indices 0–8.
     */
    public void before(){
        page = 0;
        image_before.setVisibility(View.INVISIBLE);
        image_next.setVisibility(View.VISIBLE);
        image_1.setImageResource(R.mipmap.shudu_level_1);
        image_2.setImageResource(R.mipmap.shudu_level_2);
        image_3.setImageResource(R.mipmap.shudu_level_3);
        image_4.setImageResource(R.mipmap.shudu_level_4);
        image_5.setImageResource(R.mipmap.shudu_level_5);
        image_6.setImageResource(R.mipmap.shudu_level_6);
        image_7.setImageResource(R.mipmap.shudu_level_7);
        image_8.setImageResource(R.mipmap.shudu_level_8);
        image_9.setImageResource(R.mipmap.shudu_level_9);

    }

    /**
     * Switches to page 1 and swaps in the second set of tile images, so taps now map to indices
     * 9–17. The arrows swap visibility so that each page offers only the arrow leading to the
     * other page.
     */
    public void next(){
        page = 1;
        image_before.setVisibility(View.VISIBLE);
        image_next.setVisibility(View.INVISIBLE);
        image_1.setImageResource(R.mipmap.aa_level_btn1_lock1);
        image_2.setImageResource(R.mipmap.aa_level_btn1_lock2);
        image_3.setImageResource(R.mipmap.aa_level_btn1_lock3);
        image_4.setImageResource(R.mipmap.aa_level_btn1_lock4);
        image_5.setImageResource(R.mipmap.aa_level_btn1_lock5);
        image_6.setImageResource(R.mipmap.aa_level_btn1_lock6);
        image_7.setImageResource(R.mipmap.aa_level_btn1_lock7);
        image_8.setImageResource(R.mipmap.aa_level_btn1_lock8);
        image_9.setImageResource(R.mipmap.aa_level_btn1_lock9);
    }

    /**
     * 弹窗
     */
    private void showPopwindow() {
        //设置contentView
        contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_shudu_zc, null);
        // MATCH_PARENT in both directions makes the popup cover the whole window.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // The popup has a background drawable and is both focusable and outside-touchable, so
        // touches outside its content and the back key can dismiss it.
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

    //关闭窗口
    public void dissPopWindow(){
        // Does nothing if the popup has not been built yet.
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    public void openPopWindow(){
        // Depends on showPopwindow having set both fields. It shows the popup with bottom gravity
        // and zero offsets.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }
}
