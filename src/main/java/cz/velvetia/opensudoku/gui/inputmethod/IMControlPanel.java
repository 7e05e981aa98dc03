/*
 * Inflates the number-pad layout into itself and wires ten buttons to a board. A button's index in
 * BUTTON_IDS is the value it writes, so the clear button at index 0 writes 0, an empty cell. init
 * must run before the first tap, because the listeners use the board and callback it stores.
 */
package cz.velvetia.opensudoku.gui.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.module.childeducation.R;

import cz.velvetia.opensudoku.gui.SudokuBoardView;

/**
 * Number pad: a button writes its number (clear writes 0) into the board's selected cell.
 */
public class IMControlPanel extends LinearLayout {
    private static final int[] BUTTON_IDS = {R.id.button_clear, R.id.button_1, R.id.button_2,
            R.id.button_3, R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7,
            R.id.button_8, R.id.button_9};

    private SudokuBoardView mBoard;
    private Runnable mOnValueEntered;

    public IMControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.im_numpad, this);
        for (int value = 0; value < BUTTON_IDS.length; value++) {
            // Copies the loop variable into an effectively final local that the lambda can
            // capture.
            final int number = value;
            findViewById(BUTTON_IDS[value]).setOnClickListener(v -> {
                // The callback runs only when the board accepted the write, so rejected taps
                // trigger no solve check.
                if (mBoard.enterValue(number)) {
                    mOnValueEntered.run();
                }
            });
        }
    }

    public void init(SudokuBoardView board, Runnable onValueEntered) {
        mBoard = board;
        mOnValueEntered = onValueEntered;
    }
}
