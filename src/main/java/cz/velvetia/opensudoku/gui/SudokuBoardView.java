/*
 * Renders a SudokuGame as a square grid whose side is the smaller of the view's width and height.
 * Touches become a selected cell index (row * 9 + col), and enterValue writes a number into that
 * cell through SudokuGame.setValue, redrawing only when the write happened. Colours come from
 * styled attributes read once in the constructor. Until setGame is called the board draws nothing
 * and ignores touches.
 */
package cz.velvetia.opensudoku.gui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.module.childeducation.R;

import cz.velvetia.opensudoku.game.SudokuGame;

/**
 * Draws the 9x9 board of a game in the colours of the SudokuBoardView attrs; a touch selects a
 * cell while the view is enabled.
 */
public class SudokuBoardView extends View {
    private final Paint mLinePaint = new Paint();
    private final Paint mSectorLinePaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextReadOnlyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCellPaint = new Paint();
    private final int mBackgroundColor;
    private final int mBackgroundColorReadOnly;
    private final int mBackgroundColorSecondary;
    private final int mBackgroundColorSelected;

    private SudokuGame mGame;
    private int mSelectedCell = -1;

    public SudokuBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SudokuBoardView);
        mBackgroundColor = a.getColor(R.styleable.SudokuBoardView_backgroundColor, Color.WHITE);
        mBackgroundColorReadOnly = a.getColor(R.styleable.SudokuBoardView_backgroundColorReadOnly, Color.LTGRAY);
        mBackgroundColorSecondary = a.getColor(R.styleable.SudokuBoardView_backgroundColorSecondary, Color.WHITE);
        mBackgroundColorSelected = a.getColor(R.styleable.SudokuBoardView_backgroundColorSelected, Color.YELLOW);
        mLinePaint.setColor(a.getColor(R.styleable.SudokuBoardView_lineColor, Color.GRAY));
        mSectorLinePaint.setColor(a.getColor(R.styleable.SudokuBoardView_sectorLineColor, Color.BLACK));
        mTextPaint.setColor(a.getColor(R.styleable.SudokuBoardView_textColor, Color.BLUE));
        mTextReadOnlyPaint.setColor(a.getColor(R.styleable.SudokuBoardView_textColorReadOnly, Color.BLACK));
        a.recycle();
        // The thick lines between boxes are 2 dp wide, converted to pixels with the screen
        // density.
        mSectorLinePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextReadOnlyPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setGame(SudokuGame game) {
        mGame = game;
        invalidate();
    }

    /**
     * Writes the value into the selected cell; false when nothing was written.
     */
    public boolean enterValue(int value) {
        // Returns false while the view is disabled, before any touch has selected a cell
        // (mSelectedCell starts at -1), or when the selected cell is given.
        if (!isEnabled() || mSelectedCell < 0 || !mGame.setValue(mSelectedCell, value)) {
            return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With an unspecified height, for example inside a scrolling list, the width alone sets
        // the side. Otherwise the smaller side wins, so the measured size is always square.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mGame == null) {
            return;
        }
        float cell = cellSize();
        // Digits are 70% of a cell's height, so with 40 px cells the text size is 28 px.
        mTextPaint.setTextSize(cell * 0.7f);
        mTextReadOnlyPaint.setTextSize(cell * 0.7f);
        // ascent is negative, so subtracting half of ascent plus descent from the cell's middle
        // puts the baseline where the glyph sits vertically centred.
        float textOffset = cell / 2 - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (int i = 0; i < 81; i++) {
            int row = i / 9, col = i % 9;
            boolean given = mGame.isGiven(i);
            // Colour priority is selection, then given cells, then a checkerboard of boxes. For
            // row 4, col 1 the box sum is 1 + 0 = 1, which is odd, so the cell takes the secondary
            // colour.
            mCellPaint.setColor(i == mSelectedCell ? mBackgroundColorSelected
                    : given ? mBackgroundColorReadOnly
                    : (row / 3 + col / 3) % 2 == 1 ? mBackgroundColorSecondary : mBackgroundColor);
            canvas.drawRect(col * cell, row * cell, (col + 1) * cell, (row + 1) * cell, mCellPaint);
            // A value of zero is an empty cell and draws no digit.
            if (mGame.getValue(i) != 0) {
                canvas.drawText(String.valueOf(mGame.getValue(i)), col * cell + cell / 2,
                        row * cell + textOffset, given ? mTextReadOnlyPaint : mTextPaint);
            }
        }
        // Ten lines in each direction bound nine cells. Indices 0, 3, 6 and 9 use the thicker
        // sector paint, marking the box edges and the outer frame.
        for (int i = 0; i <= 9; i++) {
            Paint paint = i % 3 == 0 ? mSectorLinePaint : mLinePaint;
            canvas.drawLine(0, i * cell, 9 * cell, i * cell, paint);
            canvas.drawLine(i * cell, 0, i * cell, 9 * cell, paint);
        }
    }

    /**
     * The board is the square in the top left corner when a layout gives the view other sides.
     */
    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mGame == null) {
            return false;
        }
        // Dividing by the cell size maps a touch to a grid cell: with 40 px cells, x = 130 gives
        // column 3.
        int col = (int) (event.getX() / cellSize());
        int row = (int) (event.getY() / cellSize());
        // A touch beyond the grid, possible when the view is not square, changes nothing, but the
        // event is still consumed.
        if (row >= 0 && row < 9 && col >= 0 && col < 9) {
            mSelectedCell = row * 9 + col;
            invalidate();
        }
        return true;
    }
}
