/*
 * Keeps one puzzle as two 81-character digit strings, read row by row, so a cell's index is row *
 * 9 + col. The puzzle string fixes which cells are given, and the data string seeds the editable
 * values, where 0 means empty. setValue refuses given cells, and isSolved checks all 27 units.
 * getData writes the values back in the same digit form the constructor reads, so saving and
 * reloading gives the same board. State, play time and last-played time are plain fields that the
 * activities update.
 */
package cz.velvetia.opensudoku.game;

/**
 * One puzzle: its given cells, the values entered so far, state and time played.
 */
public class SudokuGame {
    public static final int GAME_STATE_NOT_STARTED = 0;
    public static final int GAME_STATE_PLAYING = 1;
    public static final int GAME_STATE_COMPLETED = 2;

    private final long mId;
    private final long mCreated;
    private int mState;
    private long mTime;
    private long mLastPlayed;
    private final String mPuzzle;
    private final int[] mValues = new int[81];

    public SudokuGame(long id, long created, int state, long time, long lastPlayed,
                      String puzzle, String data) {
        mId = id;
        mCreated = created;
        mState = state;
        mTime = time;
        mLastPlayed = lastPlayed;
        mPuzzle = puzzle;
        // Each character must be a digit. Data shorter than 81 characters throws here.
        for (int i = 0; i < 81; i++) {
            mValues[i] = data.charAt(i) - '0';
        }
    }

    public long getId() {
        return mId;
    }

    public long getCreated() {
        return mCreated;
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public long getLastPlayed() {
        return mLastPlayed;
    }

    public void setLastPlayed(long lastPlayed) {
        mLastPlayed = lastPlayed;
    }

    public boolean isGiven(int cell) {
        return mPuzzle.charAt(cell) != '0';
    }

    public int getValue(int cell) {
        return mValues[cell];
    }

    /**
     * Given cells keep their value: returns false for them.
     */
    public boolean setValue(int cell, int value) {
        if (isGiven(cell)) {
            return false;
        }
        mValues[cell] = value;
        return true;
    }

    /**
     * Solved when every row, column and 3x3 box holds each of 1..9 once.
     */
    public boolean isSolved() {
        // Units 0-8 are rows, 9-17 are columns and 18-26 are boxes. For unit 22 the box base is
        // 1*27 + 1*3 = 30, and k = 4 adds 9 + 1, giving the centre cell 40.
        for (int unit = 0; unit < 27; unit++) {
            int seen = 0;
            for (int k = 0; k < 9; k++) {
                int cell = unit < 9 ? unit * 9 + k
                        : unit < 18 ? k * 9 + unit - 9
                        : (unit - 18) / 3 * 27 + (unit - 18) % 3 * 3 + k / 3 * 9 + k % 3;
                // Bit v marks value v, so an empty cell sets bit 0.
                seen |= 1 << mValues[cell];
            }
            // 0x3FE is bits 1 to 9 with bit 0 clear. Nine cells can set all nine of those bits
            // only with distinct digits, so an empty cell or a repeated digit fails the unit.
            if (seen != 0x3FE) {
                return false;
            }
        }
        return true;
    }

    public String getData() {
        StringBuilder data = new StringBuilder(81);
        for (int value : mValues) {
            data.append(value);
        }
        return data.toString();
    }
}
