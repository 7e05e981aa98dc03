/*
 * Carries a folder's id, name and two counts. The constructor sets only id and name, so whoever
 * builds it must fill puzzleCount and solvedCount. getDetail formats the counts as two localized
 * phrases joined by a full-width comma.
 */
package cz.velvetia.opensudoku.game;

import android.content.Context;

import com.module.childeducation.R;

/**
 * A folder of puzzles with its counts.
 */
public class FolderInfo {
    public long id;
    public String name;
    public int puzzleCount;
    public int solvedCount;

    public FolderInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getDetail(Context c) {
        return c.getString(R.string.n_puzzles, puzzleCount) + "，" + c.getString(R.string.n_solved, solvedCount);
    }
}
