/*
 * Level-select screen with nine level buttons over two pages, switched by the before and next
 * arrows. page stores which page is showing. A tap on a level goes through enterActivity. The
 * first time ever, it shows a rules popup and stores a flag in SharedPreferences. After that, it
 * opens GeziGameActivity with the level's position and a line count. The right header button opens
 * a separate help popup. Both popups share the popupWindow and contentView fields: a show method
 * builds the window and openPopWindow then displays it.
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

public class GeziActivity extends Activity implements View.OnClickListener{

    /**
     * back and right are the header containers that get the clicks. image_left and image_right
     * only carry their icons.
     */
    private LinearLayout back,right;
    private ImageView image_left,image_right,image_before,image_next,image_1,image_2,image_3,image_4,image_5,image_6,image_7,image_8,image_9;
    private TextView tv_title;

    public static void start(Context context){
        Intent intent=new Intent(context, GeziActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gezi);
        initView();
    }

    private void initView(){
        back=(LinearLayout)findViewById(R.id.left);
        back.setOnClickListener(this);
        right=(LinearLayout)findViewById(R.id.right);
        right.setOnClickListener(this);

        image_left=(ImageView) findViewById(R.id.image_left);
        image_left.setImageResource(R.mipmap.aa_btn_return2);
        image_right=(ImageView) findViewById(R.id.image_right);
        image_right.setImageResource(R.mipmap.aa_btn_zicebiao2);

        image_before=(ImageView) findViewById(R.id.image_before);
        image_next=(ImageView) findViewById(R.id.image_next);

        image_next.setOnClickListener(this);
        image_before.setOnClickListener(this);

        image_1=(ImageView) findViewById(R.id.s_image_1);
        image_2=(ImageView) findViewById(R.id.s_image_2);
        image_3=(ImageView) findViewById(R.id.s_image_3);
        image_4=(ImageView) findViewById(R.id.s_image_4);
        image_5=(ImageView) findViewById(R.id.s_image_5);
        image_6=(ImageView) findViewById(R.id.s_image_6);
        image_7=(ImageView) findViewById(R.id.s_image_7);
        image_8=(ImageView) findViewById(R.id.s_image_8);
        image_9=(ImageView) findViewById(R.id.s_image_9);

        image_1.setOnClickListener(this);
        image_2.setOnClickListener(this);
        image_3.setOnClickListener(this);
        image_4.setOnClickListener(this);
        image_5.setOnClickListener(this);
        image_6.setOnClickListener(this);
        image_7.setOnClickListener(this);
        image_8.setOnClickListener(this);
        image_9.setOnClickListener(this);

        tv_title=(TextView) findViewById(R.id.tv_title);
        Typeface type= Typeface.createFromAsset(getAssets(),"fonts/font_fzse.TTF");
        tv_title.setTypeface(type);

    }

    private PopupWindow popupWindow;
    private View contentView;
    /**
     * 0 for the first page of levels, 1 for the second. It is set by before() and next().
     */
    private int page=0;

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.left){
                GeziActivity.this.finish();
        }else if(id==R.id.right){
                // Builds the help popup first, because openPopWindow shows whatever popupWindow
                // and contentView hold at that moment.
                showPopwindow();
                openPopWindow();

        }else if(id==R.id.image_before){
                before();
        }else if(id==R.id.image_next){
                next();

        }else if(id==R.id.s_image_1){
                // Each of the nine buttons passes its own index, 0 to 8, together with the current
                // page.
                enterActivity(page,0);
        }else if(id==R.id.s_image_2){
                enterActivity(page,1);
        }else if(id==R.id.s_image_3){
                enterActivity(page,2);
        }else if(id==R.id.s_image_4){
                enterActivity(page,3);
        }else if(id==R.id.s_image_5){
                enterActivity(page,4);
        }else if(id==R.id.s_image_6){
                enterActivity(page,5);
        }else if(id==R.id.s_image_7){
                enterActivity(page,6);
        }else if(id==R.id.s_image_8){
                enterActivity(page,7);
        }else if(id==R.id.s_image_9){
                enterActivity(page,8);
        }

    }

    /**
     * Opens the game for a level. The intent carries the level index under "position" and
     * position+2 under "line".
     */
    public void enterActivity(int page,int position){
        // If the rules flag is not set, it is stored right away, the rules popup is shown and no
        // game starts. So the first level tap ever only shows the rules, and every later tap opens
        // the game.
        if(!SharedPreferencesUtil.getGuize2(this)){
            SharedPreferencesUtil.setGuize2(this,true);
            showPopwindow2();
            openPopWindow();
            return;
        }

        Intent intent=new Intent(GeziActivity.this, GeziGameActivity.class);
        intent.putExtra(POSITION,position);
        // The line value grows with the level: position 0 gives 2 and position 8 gives 10.
        intent.putExtra(LINE,position+2);

        startActivity(intent);
    }

    /**
     * Shows the first page with the unlock images, hides the before arrow and shows the next
     * arrow.
     */
    public void before(){
        this.page=0;
        image_before.setVisibility(View.INVISIBLE);
        image_next.setVisibility(View.VISIBLE);

        image_1.setImageResource(R.mipmap.aa_level_btn2_unlock1);
        image_2.setImageResource(R.mipmap.aa_level_btn2_unlock2);
        image_3.setImageResource(R.mipmap.aa_level_btn2_unlock3);
        image_4.setImageResource(R.mipmap.aa_level_btn2_unlock4);
        image_5.setImageResource(R.mipmap.aa_level_btn2_unlock5);
        image_6.setImageResource(R.mipmap.aa_level_btn2_unlock6);
        image_7.setImageResource(R.mipmap.aa_level_btn2_unlock7);
        image_8.setImageResource(R.mipmap.aa_level_btn2_unlock8);
        image_9.setImageResource(R.mipmap.aa_level_btn2_unlock9);


    }

    /**
     * Shows the second page with the lock images, hides the next arrow and shows the before arrow.
     */
    public void next(){
        this.page=1;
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
     * Builds a full-screen help popup from a newly inflated layout and replaces popupWindow and
     * contentView. Its close button dismisses it.
     */
    private void showPopwindow(){
        contentView=LayoutInflater.from(this).inflate(R.layout.layout_gezi_zc,null);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // The background drawable lets outside touches and the back key dismiss the focusable
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        //设置窗口动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置窗口点击事件
        tv_close=(ImageView)contentView.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissPopWindow();
            }
        });

    }

    private ImageView tv_close,image_sure;

    /**
     * Builds the full-screen rules popup for the first level tap. Its confirm button dismisses it.
     */
    private void showPopwindow2(){
        contentView=LayoutInflater.from(this).inflate(R.layout.layout_guize_2,null);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        //设置窗口动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //设置窗口点击事件
        image_sure=(ImageView)contentView.findViewById(R.id.image_sure);
        image_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissPopWindow();
            }
        });

    }

    /**
     * Must come after showPopwindow or showPopwindow2, which set both fields this reads. Because
     * the window is MATCH_PARENT in both directions, anchoring at the bottom covers the screen.
     */
    public void openPopWindow(){
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Only the most recently built popup can be closed. The null check covers taps made before any
     * popup was created.
     */
    public void dissPopWindow(){
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    /**
     * Intent extra keys read by the game screen.
     */
    private static final String LINE="line";
    private static final String POSITION="position";

}
