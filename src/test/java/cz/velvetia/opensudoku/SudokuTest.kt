/*
 * Walks the sudoku screens from folder list to puzzle list to play, and reads the results back
 * from SudokuDatabase. Numbers are entered by touching a board cell and then tapping a pad button.
 * The tests rely on the database already holding three puzzles in each of folders 1 and 2, with
 * puzzle 1 equal to puzzle. Play screens come back as controllers, so tests can pause or destroy
 * them; pausing is what writes an unfinished game.
 */
package cz.velvetia.opensudoku

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.preference.PreferenceActivity
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.module.childeducation.R
import cz.velvetia.opensudoku.db.SudokuDatabase
import cz.velvetia.opensudoku.game.SudokuGame
import cz.velvetia.opensudoku.gui.FolderListActivity
import cz.velvetia.opensudoku.gui.GameSettingsActivity
import cz.velvetia.opensudoku.gui.SudokuBoardView
import cz.velvetia.opensudoku.gui.SudokuListActivity
import cz.velvetia.opensudoku.gui.SudokuPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SudokuTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // Puzzle 1 of folder 1 (easy) and its solution.
    private val puzzle = "000040289654920000800070405781300026069000043030690000073000802906281007000005090"
    /**
     * Keeps every non-zero digit of puzzle in place; the tests fill the zeros from it.
     */
    private val solution = "317546289654928731892173465781354926269817543435692178573469812946281357128735694"
    /**
     * Index i is the pad key for digit i, and index 0 clears, so buttons[0] empties a cell.
     */
    private val buttons = intArrayOf(R.id.button_clear, R.id.button_1, R.id.button_2, R.id.button_3,
        R.id.button_4, R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9)

    private fun play(id: Long): ActivityController<SudokuPlayActivity> = Robolectric.buildActivity(
        SudokuPlayActivity::class.java, Intent(app, SudokuPlayActivity::class.java).putExtra("sudoku_id", id)
    ).setup()

    /** Touches the cell on the board, then taps the number on the pad. */
    private fun enter(activity: Activity, cell: Int, value: Int) {
        val board = activity.findViewById<SudokuBoardView>(R.id.sudoku_board)
        // Each cell is a ninth of the board's shorter side. Cell c is touched at the centre of
        // column c % 9 and row c / 9, so cell 4 lands at (4.5 size, 0.5 size).
        val size = minOf(board.width, board.height) / 9f
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
            (cell % 9 + 0.5f) * size, (cell / 9 + 0.5f) * size, 0))
        activity.findViewById<View>(buttons[value]).performClick()
    }

    /**
     * Opens a new database on each call, so every read sees what was last written.
     */
    private fun saved(id: Long): SudokuGame = SudokuDatabase(app).getSudoku(id)

    @Test
    fun folderOpensListAndListOpensPlay() {
        val folders = Robolectric.buildActivity(FolderListActivity::class.java).setup().get()
        // First tap: the rules popup instead of the list.
        folders.findViewById<View>(R.id.image_shudu_2).performClick()
        assertNull(shadowOf(folders).nextStartedActivity)
        assertNotNull(shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.image_sure))
        folders.findViewById<View>(R.id.image_shudu_2).performClick()
        val listIntent = shadowOf(folders).nextStartedActivity
        assertEquals(SudokuListActivity::class.java.name, listIntent.component!!.className)
        assertEquals(2L, listIntent.getLongExtra("folder_id", 0))

        val list = Robolectric.buildActivity(SudokuListActivity::class.java, listIntent).setup().get()
        // Folder 2 holds three puzzles, none of them solved.
        assertEquals("中等  共 3 题，已完成 0 题", list.findViewById<TextView>(R.id.filter_status).text.toString())
        val listView = list.findViewById<ListView>(android.R.id.list)
        assertEquals(3, listView.adapter.count)
        listView.performItemClick(listView.getChildAt(0), 0, listView.adapter.getItemId(0))
        val playIntent = shadowOf(list).nextStartedActivity
        assertEquals(SudokuPlayActivity::class.java.name, playIntent.component!!.className)

        val play = Robolectric.buildActivity(SudokuPlayActivity::class.java, playIntent).setup().get()
        val time = play.findViewById<TextView>(R.id.time_label)
        assertEquals("00:00", time.text.toString())
        // Advancing the main looper's clock by two seconds runs the timer's ticks.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("00:02", time.text.toString())
    }

    @Test
    fun givenCellsStayAndPadWritesTheSelectedCell() {
        val controller = play(1)
        enter(controller.get(), 4, 9) // given 4
        enter(controller.get(), 0, 3)
        enter(controller.get(), 1, 5)
        enter(controller.get(), 1, 0) // clear
        // Pausing writes the game. The first row then reads 3 in cell 0, cell 1 cleared back to 0,
        // and the given 4 untouched.
        controller.pause()
        assertEquals("300040289", saved(1).getData().substring(0, 9))
        assertEquals(SudokuGame.GAME_STATE_PLAYING, saved(1).state)
    }

    @Test
    fun wrongNumberDoesNotSolveCorrectBoardSolvesAndIsSaved() {
        val controller = play(1)
        val empty = puzzle.indices.filter { puzzle[it] == '0' }
        empty.dropLast(1).forEach { enter(controller.get(), it, solution[it] - '0') }
        val last = empty.last()
        // The last empty cell is 80, whose solution is 4. A 5 goes there first, leaving the board
        // full but wrong.
        enter(controller.get(), last, solution[last] - '0' + 1)
        assertFalse(saved(1).state == SudokuGame.GAME_STATE_COMPLETED)
        // Checked with assertFalse, so having no toast at all also passes.
        assertFalse(ShadowToast.getTextOfLatestToast() == "太棒了，数独完成！")

        enter(controller.get(), last, solution[last] - '0')
        assertEquals("太棒了，数独完成！", ShadowToast.getTextOfLatestToast())
        // Completion is written at once, before any pause.
        assertEquals(SudokuGame.GAME_STATE_COMPLETED, saved(1).state)
        assertEquals(solution, saved(1).getData())
        enter(controller.get(), last, 0) // a solved board takes no more input
        controller.pause().stop().destroy()
        assertEquals(solution, saved(1).getData())

        val list = Robolectric.buildActivity(SudokuListActivity::class.java,
            Intent(app, SudokuListActivity::class.java).putExtra("folder_id", 1L)).setup().get()
        // Folder 1 now counts one of its three puzzles as done.
        assertEquals("简单  共 3 题，已完成 1 题", list.findViewById<TextView>(R.id.filter_status).text.toString())
    }

    @Test
    fun turningShowHintsOnShowsOneTimeHintsAgain() {
        play(1)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("先点棋盘"))
        ShadowToast.reset()
        play(2)
        // Puzzle 2 shows no hint because the one-time hint was already shown.
        assertNull(ShadowToast.getLatestToast())

        val settings = Robolectric.buildActivity(GameSettingsActivity::class.java).setup().get()
        // Item 0 of the preference list is the toggle that the two clicks flip.
        val listView = (settings as PreferenceActivity).listView
        listView.performItemClick(null, 0, 0) // off
        listView.performItemClick(null, 0, 0) // on: one-time hints reset
        play(3)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("先点棋盘"))
    }
}
