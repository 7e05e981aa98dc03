/*
 * Runs one round at a time. newRound picks the lit cells into lit and shows them, and the start
 * button starts countdownTick. After counting 3, 2, 1, it hides the cells and starts timerTick,
 * and onItemClick checks each tap against lit. Both runnables share one main-thread handler, so
 * removing the timer's callbacks stops it, as newRound, a win and onDestroy do. shuBeans is the
 * adapter's list and is rebuilt or changed in place before each notify.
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
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.module.childeducation.R;
import com.module.childeducation.adpter.GeziAdapter;
import com.module.childeducation.bean.ShuBean;
import com.module.childeducation.databinding.ActivityGeziGameBinding;
import com.module.childeducation.util.ArrayUtils;
import com.module.childeducation.util.FileUtils;
import com.module.childeducation.util.RandomUtil;

import java.util.ArrayList;

/**
 * Grid memory: line cells of a line x line grid light up ("1"). Start counts down three seconds,
 * then the grid goes dark and the timer runs until every lit cell has been tapped again.
 */
public class GeziGameActivity extends Activity implements View.OnClickListener {

    private ActivityGeziGameBinding binding;
    private GeziAdapter adapter;
    private ArrayList<ShuBean> shuBeans = new ArrayList<>();
    /**
     * One flag per cell, indexed like shuBeans; true for the cells lit this round.
     */
    private boolean[] lit;
    private int line;
    private int found;
    private int countdown;
    private boolean playing;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownTick = new Runnable() {
        @Override
        public void run() {
            if (countdown > 0) {
                // Shows the value before decrementing: from 3 it shows 3, 2 and 1 one second
                // apart, and the fourth tick, at 0, starts play.
                binding.tvDaojishi.setText(String.valueOf(countdown--));
                handler.postDelayed(this, 1000);
            } else {
                binding.tvDaojishi.setText("");
                showCells(false);
                playing = true;
                // elapsedRealtime is monotonic, so the measured time is unaffected by wall-clock
                // changes.
                startTime = SystemClock.elapsedRealtime();
                timerTick.run();
            }
        }
    };
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every second until newRound, a win or onDestroy removes it.
            binding.tvTime.setText(FileUtils.getTime(String.valueOf(SystemClock.elapsedRealtime() - startTime)));
            handler.postDelayed(this, 1000);
        }
    };

    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGeziGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a line extra the grid size is position plus 2: position 1 gives a 3 by 3 grid
        // with 3 lit cells, and with neither extra line is 2.
        line = getIntent().getIntExtra("line", getIntent().getIntExtra("position", 0) + 2);
        findViewById(R.id.left).setOnClickListener(this);
        binding.layoutStart.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
        binding.geziList.setLayoutManager(new GridLayoutManager(this, line));
        // Each cell is the screen width divided by line, for example 1080 / 3 = 360 pixels.
        adapter = new GeziAdapter(this, shuBeans, getResources().getDisplayMetrics().widthPixels / line);
        binding.geziList.setAdapter(adapter);
        newRound();
    }

    /**
     * Lights line random cells and waits for start.
     */
    private void newRound() {
        Integer[] cells = new Integer[line * line];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = i;
        }
        // The first line entries of the shuffled index array choose the cells to light.
        ArrayUtils.shuffle(cells);
        lit = new boolean[cells.length];
        for (int i = 0; i < line; i++) {
            lit[cells[i]] = true;
        }
        playing = false;
        found = 0;
        // Stops any timer still running from an earlier round, so the display resets to zero.
        handler.removeCallbacks(timerTick);
        binding.tvTime.setText(FileUtils.getTime("0"));
        binding.layoutStart.setVisibility(View.VISIBLE);
        binding.tvChange.setVisibility(View.VISIBLE);
        showCells(true);
    }

    private void showCells(boolean showLit) {
        shuBeans.clear();
        for (boolean on : lit) {
            ShuBean bean = new ShuBean();
            // "1" marks a cell lit and "0" dark; with showLit false every cell goes dark, while
            // lit keeps the answer.
            bean.setNumber(showLit && on ? "1" : "0");
            shuBeans.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * While playing, a lit cell tapped again turns on; the last one stops the timer and shows the
     * grade. A cell that was not lit only tells so.
     */
    public void onItemClick(int position) {
        // Taps before play starts, during the countdown, or on an already found cell do nothing.
        if (!playing || shuBeans.get(position).getNumber().equals("1")) {
            return;
        }
        if (!lit[position]) {
            Toast.makeText(this, "不是这一格哦", Toast.LENGTH_SHORT).show();
            return;
        }
        shuBeans.get(position).setNumber("1");
        adapter.notifyItemChanged(position);
        // found counts the lit cells tapped so far; reaching line ends the round, as the third
        // correct tap does on a 3 by 3 grid.
        if (++found == line) {
            playing = false;
            handler.removeCallbacks(timerTick);
            // The elapsed milliseconds are passed as a float to pick the grade and its message.
            showGrade(SystemClock.elapsedRealtime() - startTime);
        }
    }

    private void showGrade(float grade) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_grade, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        ((TextView) contentView.findViewById(R.id.tv_grade)).setText(RandomUtil.getGrade(grade));
        ((TextView) contentView.findViewById(R.id.tv_grade_msg)).setText(RandomUtil.getGradeMSG(grade));
        // The popup's again button reuses onClick, which dismisses the popup and starts a new
        // round.
        contentView.findViewById(R.id.image_again).setOnClickListener(this);
        popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left) {
            finish();
        } else if (id == R.id.tv_change) {
            newRound();
        } else if (id == R.id.layout_start) {
            // Hiding start and change prevents a second countdown or a new round while this one
            // runs.
            binding.layoutStart.setVisibility(View.GONE);
            binding.tvChange.setVisibility(View.GONE);
            countdown = 3;
            countdownTick.run();
        } else if (id == R.id.image_again) {
            popupWindow.dismiss();
            newRound();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing both runnables stops ticks that would otherwise keep running once the activity
        // is destroyed.
        handler.removeCallbacks(countdownTick);
        handler.removeCallbacks(timerTick);
        super.onDestroy();
    }
}
