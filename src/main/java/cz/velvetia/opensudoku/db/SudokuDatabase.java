/*
 * Stores sudoku puzzles in SQLite across a folder table and a sudoku table. The nested helper
 * creates both tables on first open and seeds them from FOLDER_NAMES and PUZZLES. The public
 * methods read folders with their puzzle counts, read puzzles as SudokuGame objects through
 * readGame, and write back game progress. Puzzle queries select columns in SUDOKU_COLUMNS order,
 * and readGame reads them by position.
 */
package cz.velvetia.opensudoku.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.module.childeducation.R;

import java.util.ArrayList;
import java.util.List;

import cz.velvetia.opensudoku.game.FolderInfo;
import cz.velvetia.opensudoku.game.SudokuGame;

/**
 * The puzzle database: three folders (easy, medium, hard) filled with the puzzles below when it
 * is first created.
 */
public class SudokuDatabase {
    private static final String DATABASE_NAME = "opensudoku";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on an existing database instead of
     * onCreate.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Index i names the folder seeded from PUZZLES[i] and stored with _id i + 1, so easy is 1,
     * medium 2 and hard 3.
     */
    private static final int[] FOLDER_NAMES = {
            R.string.difficulty_easy, R.string.difficulty_medium, R.string.difficulty_hard};

    private static final String[][] PUZZLES = {{
            "000040289654920000800070405781300026069000043030690000073000802906281007000005090",
            "801056734900703802000020905680390000074002059090074600000008403409010000568000200",
            "000000318010706900009008046006074892098030000005002001004257009750189403000403050",
    }, {
            "000000010090000065070419000620090400800002001109000076314720000780900040900000800",
            "908005000305020007040000001000000795080000030750013400007260800600004000000350612",
            "000000008210300005005100040680900000004000012090040000070068400940735286020000700",
    }, {
            "000080025300400000002000980030090006250000010600000500007000600000654870000000239",
            "035248000900030000000006000007000900400150200080060001523000170600020400000000005",
            "530600100000000080908000043029070050000000700000805600000006005000083000216007030",
    }};

    /**
     * The trailing space lets callers append a WHERE clause directly. Column positions 0 to 6 are
     * the ones readGame reads.
     */
    private static final String SUDOKU_COLUMNS =
            "SELECT _id, created, state, time, last_played, puzzle, data FROM sudoku ";

    private final DatabaseHelper mOpenHelper;

    public SudokuDatabase(Context context) {
        // Keeps the application context, not the caller's possibly shorter-lived one.
        mOpenHelper = new DatabaseHelper(context.getApplicationContext());
    }

    public FolderInfo getFolderInfo(long folderID) {
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        String[] args = {String.valueOf(folderID)};
        FolderInfo folder;
        // Returns null when no folder has this ID, before the counting query runs.
        try (Cursor c = db.rawQuery("SELECT name FROM folder WHERE _id = ?", args)) {
            if (!c.moveToFirst()) {
                return null;
            }
            folder = new FolderInfo(folderID, c.getString(0));
        }
        // Gives one row per state with its count. Every count adds to puzzleCount and completed
        // ones also to solvedCount, so rows (not started, 2) and (completed, 1) add 3 and 1.
        try (Cursor c = db.rawQuery("SELECT state, count(*) FROM sudoku WHERE folder_id = ? GROUP BY state", args)) {
            while (c.moveToNext()) {
                folder.puzzleCount += c.getInt(1);
                if (c.getInt(0) == SudokuGame.GAME_STATE_COMPLETED) {
                    folder.solvedCount += c.getInt(1);
                }
            }
        }
        return folder;
    }

    public List<SudokuGame> getSudokuList(long folderID) {
        List<SudokuGame> games = new ArrayList<>();
        // Rows come back in _id order, and an unknown folder gives an empty list.
        try (Cursor c = mOpenHelper.getReadableDatabase().rawQuery(
                SUDOKU_COLUMNS + "WHERE folder_id = ? ORDER BY _id", new String[]{String.valueOf(folderID)})) {
            while (c.moveToNext()) {
                games.add(readGame(c));
            }
        }
        return games;
    }

    public SudokuGame getSudoku(long sudokuID) {
        try (Cursor c = mOpenHelper.getReadableDatabase().rawQuery(
                SUDOKU_COLUMNS + "WHERE _id = ?", new String[]{String.valueOf(sudokuID)})) {
            return c.moveToFirst() ? readGame(c) : null;
        }
    }

    public void updateSudoku(SudokuGame game) {
        ContentValues values = new ContentValues();
        values.put("state", game.getState());
        values.put("time", game.getTime());
        values.put("last_played", game.getLastPlayed());
        values.put("data", game.getData());
        // Only state, time, last_played and data are written, so puzzle, folder_id and created
        // stay as seeded. An ID with no row updates nothing.
        mOpenHelper.getWritableDatabase().update("sudoku", values, "_id = ?",
                new String[]{String.valueOf(game.getId())});
    }

    public void close() {
        mOpenHelper.close();
    }

    private static SudokuGame readGame(Cursor c) {
        // Positions follow SUDOKU_COLUMNS: _id, created, state, time, last_played, puzzle, data.
        return new SudokuGame(c.getLong(0), c.getLong(1), c.getInt(2), c.getLong(3), c.getLong(4),
                c.getString(5), c.getString(6));
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        private final Context mContext;

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            mContext = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE folder (_id INTEGER PRIMARY KEY, name TEXT, created INTEGER)");
            db.execSQL("CREATE TABLE sudoku (_id INTEGER PRIMARY KEY AUTOINCREMENT, folder_id INTEGER,"
                    + " created INTEGER, state INTEGER, time INTEGER, last_played INTEGER,"
                    + " puzzle TEXT, data TEXT)");
            // Runs only when the database does not yet exist. One timestamp is shared by every
            // seeded row.
            long now = System.currentTimeMillis();
            for (int f = 0; f < PUZZLES.length; f++) {
                ContentValues folder = new ContentValues();
                // _id is set explicitly so each sudoku row's folder_id below, also f + 1, points
                // at this folder.
                folder.put("_id", f + 1);
                folder.put("name", mContext.getString(FOLDER_NAMES[f]));
                folder.put("created", now);
                db.insert("folder", null, folder);
                for (String puzzle : PUZZLES[f]) {
                    ContentValues sudoku = new ContentValues();
                    sudoku.put("folder_id", f + 1);
                    sudoku.put("created", now);
                    sudoku.put("state", SudokuGame.GAME_STATE_NOT_STARTED);
                    sudoku.put("time", 0);
                    sudoku.put("last_played", 0);
                    sudoku.put("puzzle", puzzle);
                    // data starts as a copy of the puzzle string, and updateSudoku later
                    // overwrites only this copy.
                    sudoku.put("data", puzzle);
                    db.insert("sudoku", null, sudoku);
                }
            }
        }

        /**
         * This method is empty, so a higher DATABASE_VERSION leaves existing tables and rows as
         * they are.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
