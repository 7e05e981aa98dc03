/*
 * Shows a title bar and three puzzle-set tiles, and opens the puzzle list for folder 1, 2 or 3
 * when a tile is tapped. On the very first tile tap, a one-time rules popup is shown instead, and
 * a shared-preference flag stops it from appearing again. The right-hand icon shows a different
 * full-screen popup. Both popups are built into the shared contentView and popupWindow fields and
 * then displayed by openPopWindow, so a build method must run before each open. The nested binder
 * fills folder list rows, setting the name directly and the detail text asynchronously.
 */
package cz.velvetia.opensudoku.gui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.module.childeducation.R;
import com.module.childeducation.util.SharedPreferencesUtil;

import cz.velvetia.opensudoku.db.SudokuDatabase;
import cz.velvetia.opensudoku.game.FolderInfo;

/**
 * Lists folders with puzzles.
 *
 */

public class FolderListActivity extends Activity implements View.OnClickListener {
    @SuppressWarnings("unused")
    private static final String TAG = "FolderListActivity";

    private static final int DIALOG_ABOUT = 0;
    private static final int DIALOG_ADD_FOLDER = 1;
    private static final int DIALOG_RENAME_FOLDER = 2;
    private static final int DIALOG_DELETE_FOLDER = 3;

    public static final int MENU_ITEM_ADD = 1;
    public static final int MENU_ITEM_RENAME = 2;
    public static final int MENU_ITEM_DELETE = 3;
    public static final int MENU_ITEM_ABOUT = 4;
    public static final int MENU_ITEM_EXPORT = 5;
    public static final int MENU_ITEM_EXPORT_ALL = 6;
    public static final int MENU_ITEM_IMPORT = 7;

    private SudokuDatabase mDatabase;
    private FolderListViewBinder mFolderListBinder;
    private Cursor mCursor;

    private TextView mAddFolderNameInput;
    private TextView mRenameFolderNameInput;
    private long mRenameFolderID;
    private long mDeleteFolderID;

    private LinearLayout back;
    private ImageView image_back;
    private TextView tv_title;

    /**
     * Each showPopwindow variant overwrites this field and popupWindow, so openPopWindow and
     * dissPopWindow always act on the popup built most recently.
     */
    private View contentView;//PopupWindow对应的视图
    private PopupWindow popupWindow;
    private ImageView tv_close;

    private ImageView image_right;
    private ImageView image_shudu_1;
    private ImageView image_shudu_2;
    private ImageView image_shudu_3;
    private ImageView image_sure;


    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.folder_list);

        back = findViewById(R.id.left);
        back.setOnClickListener(this);

        image_back = findViewById(R.id.image_left);
        image_back.setImageResource(R.mipmap.aa_btn_return3);

        tv_title = findViewById(R.id.middle);
        tv_title.setText("数独");
        tv_title.setTextSize(28);
        tv_title.setTextColor(getResources().getColor(R.color.module_child_education_text_4));

        image_right = findViewById(R.id.image_right);
        image_right.setImageResource(R.mipmap.aa_btn_zicebiao3);
        image_right.setOnClickListener(this);

        image_shudu_1 = findViewById(R.id.image_shudu_1);
        image_shudu_2 = findViewById(R.id.image_shudu_2);
        image_shudu_3 = findViewById(R.id.image_shudu_3);

        image_shudu_1.setOnClickListener(this);
        image_shudu_2.setOnClickListener(this);
        image_shudu_3.setOnClickListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binder is destroyed only inside this check, so mFolderListBinder must be non-null
        // whenever mDatabase is.
        if (mDatabase != null) {
            mDatabase.close();

            mFolderListBinder.destroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These ids are saved so they survive recreation of the activity, for example on rotation,
        // and are read back in onRestoreInstanceState.
        outState.putLong("mRenameFolderID", mRenameFolderID);
        outState.putLong("mDeleteFolderID", mDeleteFolderID);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // getLong returns 0 for a missing key, so an id that was never set comes back as 0.
        mRenameFolderID = savedInstanceState.getLong("mRenameFolderID");
        mDeleteFolderID = savedInstanceState.getLong("mDeleteFolderID");
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.left) {
            finish();
        } else if (viewId == R.id.image_right) {
            // The popup is built first, because openPopWindow shows whatever popupWindow holds and
            // needs it to be non-null.
            showPopwindow();
            openPopWindow();
        } else if (viewId == R.id.image_shudu_1) {
            // The three tiles map to fixed folder ids 1, 2 and 3, which enterShuduGameActivity
            // passes on as the folder id.
            enterShuduGameActivity(1);
        } else if (viewId == R.id.image_shudu_2) {
            enterShuduGameActivity(2);
        } else if (viewId == R.id.image_shudu_3) {
            enterShuduGameActivity(3);
        }

    }

    public void enterShuduGameActivity(long id){
        // On the first call the flag is false, so it is set to true and the rules popup is shown
        // without navigating. The list opens only from the second tap onward, including after a
        // restart, because the flag is stored in shared preferences.
        if (!SharedPreferencesUtil.getGuize3(this)){
            SharedPreferencesUtil.setGuize3(this,true);
            showPopwindow2();
            openPopWindow();
        }else {
            Intent intent = new Intent(this, SudokuListActivity.class);
            System.out.println("ididi==========" + id);
            // The id is sent as a long under the key "folder_id".
            intent.putExtra("folder_id", id);
            startActivity(intent);
        }

    }


    /**
     * 显示pop弹框
     * 本方法只创建popwindow
     * 弹出是在openPopWindow()方法中
     */
    private void showPopwindow() {

        //1. 加载布局
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_shudu_zc, null);

        //2. 创建PopupWindow
        popupWindow = new PopupWindow(contentView,
                android.app.ActionBar.LayoutParams.MATCH_PARENT,
                android.app.ActionBar.LayoutParams.MATCH_PARENT);
        //设置点击外部的地方可以dismiss这个popwindow
        popupWindow.setFocusable(true);
        // On older platforms a PopupWindow dismisses on outside touches or back only when it has a
        // background, so this is set together with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // The close button dismisses through dissPopWindow, which acts on the current popupWindow
        // field.
        tv_close = contentView.findViewById(R.id.tv_close);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissPopWindow();
            }
        });

    }
    /**
     * Builds the rules popup in the same way as showPopwindow, but from the rules layout, with a
     * confirm image that dismisses it.
     */
    private void showPopwindow2() {

        //1. 加载布局
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_guize_3, null);

        //2. 创建PopupWindow
        popupWindow = new PopupWindow(contentView,
                android.app.ActionBar.LayoutParams.MATCH_PARENT,
                android.app.ActionBar.LayoutParams.MATCH_PARENT);
        //设置点击外部的地方可以dismiss这个popwindow
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        image_sure = contentView.findViewById(R.id.image_sure);
        image_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissPopWindow();
            }
        });

    }

    /**
     * 打开弹框
     */
    public void openPopWindow() {
        //在底部显示
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * The null check lets this run safely before any popup has been built.
     */
    public void dissPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }



    /**
     * Binds the name and detail columns of the folder cursor into list row views, loading the
     * detail text off the cursor row through FolderDetailLoader.
     */
    private static class FolderListViewBinder implements SimpleCursorAdapter.ViewBinder {
        private Context mContext;
        private FolderDetailLoader mDetailLoader;

        public FolderListViewBinder(Context context) {
            mContext = context;
            mDetailLoader = new FolderDetailLoader(context);
        }

        @Override
        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {

            int viewId = view.getId();
            if (viewId == R.id.name) {
                TextView name = (TextView) view;
                name.setText(cursor.getString(columnIndex));
            } else if (viewId == R.id.detail) {
                // this will be filled asynchronously
                final long cursorId = cursor.getLong(columnIndex);
                final TextView detailView = (TextView) view;
                detailView.setText(mContext.getString(R.string.loading));
                mDetailLoader.loadDetailAsync(cursorId, new FolderDetailLoader.FolderDetailCallback() {

                    @Override
                    public void onLoaded(FolderInfo folder) {
                        // When the loader returns null, the row keeps showing the loading text.
                        if (folder != null)
                            detailView.setText(folder.getDetail(mContext));
                    }
                });
            }
            // Returning true for every view tells SimpleCursorAdapter that binding is done, so its
            // default binding never runs, even for views other than name and detail.
            return true;
        }

        /**
         * Releases the detail loader, and is called from onDestroy.
         */
        public void destroy() {
            mDetailLoader.destroy();
        }
    }
}
