/*
 * Opens the game named by the sudoku_id extra and shows it on the board with a number pad and a
 * running clock. Play time is the stored time plus the uptime since the last onResume. onPause
 * folds that span into the stored time and saves the game, so time spent paused is not counted.
 * After each accepted entry the game is checked; once solved, the clock stops, the board is
 * disabled and the game is saved as completed.
 */
package cz.velvetia.opensudoku.gui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Toast;

import com.module.childeducation.R;
import com.module.childeducation.databinding.SudokuPlayBinding;

import java.util.Locale;

import cz.velvetia.opensudoku.db.SudokuDatabase;
import cz.velvetia.opensudoku.game.SudokuGame;

/**
 * Plays one puzzle: board, number pad and the time played.
 */
public class SudokuPlayActivity extends Activity {
    public static final String EXTRA_SUDOKU_ID = "sudoku_id";

    private SudokuPlayBinding mBinding;
    private SudokuDatabase mDatabase;
    private SudokuGame mGame;
    private long mResumedAt;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Shows the time at once, then reposts itself every second until onPause or completion removes
     * it.
     */
    private final Runnable mTimeUpdater = new Runnable() {
        @Override
        public void run() {
            mBinding.timeLabel.setText(formatTime(playedTime()));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SudokuPlayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mDatabase = new SudokuDatabase(this);
        mGame = mDatabase.getSudoku(getIntent().getLongExtra(EXTRA_SUDOKU_ID, 0));
        // A game opened for the first time counts as being played. The new state reaches the
        // database at the next onPause.
        if (mGame.getState() == SudokuGame.GAME_STATE_NOT_STARTED) {
            mGame.setState(SudokuGame.GAME_STATE_PLAYING);
        }
        mBinding.sudokuBoard.setGame(mGame);
        mBinding.sudokuBoard.setEnabled(mGame.getState() != SudokuGame.GAME_STATE_COMPLETED);
        mBinding.inputMethods.init(mBinding.sudokuBoard, this::onValueEntered);
        new HintsQueue(this).showOneTimeHint("im_numpad", R.string.im_numpad_hint);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the uptime clock rather than the wall clock, so changing the device time does not
        // alter the measured span.
        mResumedAt = SystemClock.uptimeMillis();
        if (mGame.getState() == SudokuGame.GAME_STATE_COMPLETED) {
            mBinding.timeLabel.setText(formatTime(mGame.getTime()));
        } else {
            // Called directly so the label fills at once instead of after a one-second delay.
            mTimeUpdater.run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTimeUpdater);
        // For a completed game playedTime returns the stored time, so pausing adds nothing to it.
        mGame.setTime(playedTime());
        mGame.setLastPlayed(System.currentTimeMillis());
        mDatabase.updateSudoku(mGame);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDatabase.close();
    }

    private long playedTime() {
        if (mGame.getState() == SudokuGame.GAME_STATE_COMPLETED) {
            return mGame.getTime();
        }
        // Example: with 65,000 ms stored and a resume 20 s ago, the result is 85,000 ms, shown as
        // 01:25.
        return mGame.getTime() + SystemClock.uptimeMillis() - mResumedAt;
    }

    private void onValueEntered() {
        if (mGame.isSolved()) {
            // The time is taken before the state changes, because once the state is completed
            // playedTime stops adding the running span.
            mGame.setTime(playedTime());
            mGame.setState(SudokuGame.GAME_STATE_COMPLETED);
            mHandler.removeCallbacks(mTimeUpdater);
            mBinding.timeLabel.setText(formatTime(mGame.getTime()));
            mBinding.sudokuBoard.setEnabled(false);
            mDatabase.updateSudoku(mGame);
            Toast.makeText(this, R.string.well_done, Toast.LENGTH_LONG).show();
        }
    }

    static String formatTime(long millis) {
        // Minutes are not wrapped into hours: 3,725,000 ms is 3725 s, shown as 62:05.
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
