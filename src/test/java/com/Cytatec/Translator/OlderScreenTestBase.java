/*
 * A shared base for older-screen tests. Before each test it empties every table of the shared Room
 * database. It records each activity started through start and destroys it after the test. It also
 * offers helpers: timed frames, drawn frames, a laid-out RecyclerView row, the last text spoken by
 * text-to-speech, the first column of a query's rows, and raw SQL on that same database instance.
 */
package com.Cytatec.Translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.Cytatec.Translator.roomDatabase.database.MyDatabase;
import com.example.speechtotext.AppTestBase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The older screens: empty tables per test, and the screens a test started are closed after it
 *  (Robolectric keeps the static Room instance, which would call their observers in the next test). */
public abstract class OlderScreenTestBase extends AppTestBase {
    /**
     * Holds the controllers from start, in order. Screens made with launch directly are not
     * recorded and are not closed here.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void emptyTables() { MyDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).clearAllTables(); }

    /**
     * Each recorded screen goes through pause, stop and destroy, so its observers are removed
     * before the next test reuses the database instance.
     */
    @After
    public void closeScreens() { for (ActivityController<?> c : started) c.pause().stop().destroy(); }

    public <T extends Activity> T start(Class<T> screen) throws Exception {
        // The explicit type argument keeps the controller typed as T, so get returns the screen's
        // own class.
        ActivityController<T> c = AppTestBase.<T>launch(new Intent(RuntimeEnvironment.getApplication(), screen));
        started.add(c);
        return c.get();
    }

    /** Runs the frames (layout, animations) of the next half second. */
    public static void frames() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }

    /** Frames drawn as the screen would, so that scrolled animations (a drawer) run to their end. */
    public static void drawFrames(Activity a) {
        View decor = a.getWindow().getDecorView();
        // The bitmap takes the decor's size, and Bitmap.createBitmap throws for a zero width or
        // height, so the window must already be laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms cover one second, with a draw after each step so that
        // drawing-driven animation advances.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    /** The row view at pos, after the frames that lay it out. */
    public static View row(RecyclerView rv, int pos) {
        // Frames run first so the RecyclerView binds the row. findViewHolderForAdapterPosition
        // returns null for a position with no bound holder, and reading itemView then throws.
        frames();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static String spoken() {
        // Uses the last TextToSpeech instance created in the process, which is the current
        // screen's only while that screen made the newest one.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    public static List<String> rows(String sql) {
        List<String> out = new ArrayList<>();
        // Collects column 0 of each row as a string. The cursor is closed by try-with-resources
        // even if reading fails.
        try (Cursor c = MyDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).query(sql, null)) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out;
    }

    public static void sql(String statement, Object... args) {
        // Runs the statement on the open helper's writable database, with args bound to its
        // placeholders.
        MyDatabase.Companion.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(statement, args);
    }
}
