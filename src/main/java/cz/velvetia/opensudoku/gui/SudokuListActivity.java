/*
 * Lists the games of one folder, chosen by the folder_id extra (0 when absent), under a status
 * line with the folder's name and counts. onResume reloads both the folder info and the game list
 * each time, so returning from SudokuPlayActivity shows the new state, time and last-played date.
 * Tapping a row starts SudokuPlayActivity with that row's id, which the adapter sets to the game's
 * database id. The database opened in onCreate stays open until onDestroy.
 */
package cz.velvetia.opensudoku.gui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.module.childeducation.R;
import com.module.childeducation.databinding.SudokuListBinding;
import com.module.childeducation.databinding.SudokuListItemBinding;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import cz.velvetia.opensudoku.db.SudokuDatabase;
import cz.velvetia.opensudoku.game.FolderInfo;
import cz.velvetia.opensudoku.game.SudokuGame;

/**
 * The puzzles of the folder given by the "folder_id" extra; a tap plays one.
 */
public class SudokuListActivity extends Activity {
    private SudokuListBinding mBinding;
    private SudokuDatabase mDatabase;
    private long mFolderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SudokuListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mFolderID = getIntent().getLongExtra("folder_id", 0);
        mDatabase = new SudokuDatabase(this);
        // The id parameter is the value getItemId returns, which is the game's id, not the row
        // position.
        mBinding.list.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, SudokuPlayActivity.class);
            intent.putExtra(SudokuPlayActivity.EXTRA_SUDOKU_ID, id);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, and a fresh adapter replaces the old one rather than updating
        // it.
        FolderInfo folder = mDatabase.getFolderInfo(mFolderID);
        mBinding.filterStatus.setText(folder.name + "  " + folder.getDetail(this));
        mBinding.list.setAdapter(new SudokuListAdapter(mDatabase.getSudokuList(mFolderID)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDatabase.close();
    }

    private class SudokuListAdapter extends BaseAdapter {
        private final List<SudokuGame> mGames;
        /**
         * The array is indexed by game state, so it needs an entry for each GAME_STATE value from
         * 0 to 2.
         */
        private final String[] mStates = getResources().getStringArray(R.array.game_states);
        private final DateFormat mDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

        SudokuListAdapter(List<SudokuGame> games) {
            mGames = games;
        }

        @Override
        public int getCount() {
            return mGames.size();
        }

        @Override
        public SudokuGame getItem(int position) {
            return mGames.get(position);
        }

        @Override
        public long getItemId(int position) {
            // This supplies the id that the click listener in onCreate passes on.
            return mGames.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again instead of inflating a new layout.
            SudokuListItemBinding item = convertView == null
                    ? SudokuListItemBinding.inflate(getLayoutInflater(), parent, false)
                    : SudokuListItemBinding.bind(convertView);
            SudokuGame game = getItem(position);
            item.sudokuBoard.setGame(game);
            item.state.setText(mStates[game.getState()]);
            // Uses the play screen's mm:ss formatting, so the list and the play screen show the
            // same time.
            item.time.setText(SudokuPlayActivity.formatTime(game.getTime()));
            item.created.setText(getString(R.string.created_at, mDateFormat.format(new Date(game.getCreated()))));
            // A last-played time of 0 is treated as never played and leaves the line empty.
            item.lastPlayed.setText(game.getLastPlayed() == 0 ? ""
                    : getString(R.string.last_played_at, mDateFormat.format(new Date(game.getLastPlayed()))));
            return item.getRoot();
        }
    }
}
