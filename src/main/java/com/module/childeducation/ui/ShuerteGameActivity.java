/*
 * onCreate takes the side length from the intent, sets a grid of that many columns and calls
 * startGame. startGame refills the shared list with shuffled numbers and restarts a clock that
 * reposts itself on the main-thread handler every second. onItemClick advances next only on the
 * matching tile. After the last one it stops the clock and opens a grade popup whose again button
 * calls startGame on the same list and adapter.
 */
package com.module.childeducation.ui;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.childeducation.R;
import com.module.childeducation.adpter.ShuAdapter;
import com.module.childeducation.bean.ShuBean;
import com.module.childeducation.util.ArrayUtils;
import com.module.childeducation.util.FileUtils;
import com.module.childeducation.util.RandomUtil;

import java.util.ArrayList;

/**
 * Schulte grid: line x line shuffled numbers, tapped in order from 1 while a timer runs. The last
 * number stops the timer and shows the grade.
 */
public class ShuerteGameActivity extends Activity implements View.OnClickListener {

    private RecyclerView shuerteList;
    private TextView tv_time;
    private ShuAdapter adapter;
    /**
     * The list object given to ShuAdapter in onCreate; startGame clears and refills it rather than
     * assigning a new one.
     */
    private ArrayList<ShuBean> shuBeans = new ArrayList<>();
    private int line;
    /**
     * The number to tap next.
     */
    private int next;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shows the elapsed time, then reposts itself 1000 ms later, so it keeps running until
     * removeCallbacks takes it off the handler.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tv_time.setText(FileUtils.getTime(String.valueOf(SystemClock.elapsedRealtime() - startTime)));
            handler.postDelayed(this, 1000);
        }
    };

    private View contentView;
    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuerte_game);
        // Without a line extra the side is position mod 9 plus 2, from 2 to 10 for non-negative
        // positions; position 11 gives 4, a 4×4 grid.
        int position = getIntent().getIntExtra("position", 0);
        // ShuerteActivity's tiles give line = tile index + 2 on either page.
        line = getIntent().getIntExtra("line", position % 9 + 2);

        LinearLayout back = findViewById(R.id.left);
        back.setOnClickListener(this);
        ((ImageView) findViewById(R.id.image_left)).setImageResource(R.mipmap.aa_btn_return);
        ((TextView) findViewById(R.id.middle)).setText(line + "×" + line);
        tv_time = findViewById(R.id.tv_time);
        shuerteList = findViewById(R.id.shuerteList);
        shuerteList.setLayoutManager(new GridLayoutManager(this, line));
        adapter = new ShuAdapter(this, shuBeans, getResources().getDisplayMetrics().widthPixels / line);
        shuerteList.setAdapter(adapter);
        startGame();
    }

    private void startGame() {
        String[] numbers = new String[line * line];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = String.valueOf(i + 1);
        }
        ArrayUtils.shuffle(numbers);
        shuBeans.clear();
        for (String number : numbers) {
            ShuBean bean = new ShuBean();
            bean.setNumber(number);
            bean.setSelect(0);
            shuBeans.add(bean);
        }
        adapter.notifyDataSetChanged();
        next = 1;
        startTime = SystemClock.elapsedRealtime();
        // Removing the pending tick before running it keeps a restart from leaving two
        // self-posting chains, which would update the clock twice a second.
        handler.removeCallbacks(tick);
        tick.run();
    }

    /**
     * A tap on the number due next marks it; any other tap changes nothing.
     */
    public void onItemClick(int position) {
        ShuBean bean = shuBeans.get(position);
        // Marked tiles hold numbers below next, so tapping them again also fails this check.
        if (!bean.getNumber().equals(String.valueOf(next))) {
            return;
        }
        bean.setSelect(1);
        adapter.notifyItemChanged(position);
        next++;
        // After the last tile next passes the count: on 3×3, tapping 9 makes next 10, which
        // exceeds 9.
        if (next > line * line) {
            handler.removeCallbacks(tick);
            showGrade(SystemClock.elapsedRealtime() - startTime);
        }
    }

    private void showGrade(float grade) {
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_grade, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        ((TextView) contentView.findViewById(R.id.tv_grade)).setText(RandomUtil.getGrade(grade));
        ((TextView) contentView.findViewById(R.id.tv_grade_msg)).setText(RandomUtil.getGradeMSG(grade));
        contentView.findViewById(R.id.image_again).setOnClickListener(this);
        popupWindow.showAtLocation(shuerteList, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            finish();
        } else if (id == R.id.image_again) {
            // image_again exists only in the popup, so popupWindow was set by showGrade before
            // this runs.
            popupWindow.dismiss();
            startGame();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the self-posting tick so it no longer runs once the activity is destroyed.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
