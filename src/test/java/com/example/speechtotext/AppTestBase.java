/*
 * Shared setup and helpers for the Robolectric screen tests. Before each test, every network
 * client's base URL is pointed at one StandInServer, Firebase is initialised again and Room's
 * cached database handle is dropped. After each test, Koin is stopped and any crash handler is
 * removed. The static helpers do four jobs: they drive the main looper (idleUntil runs whole
 * frames, stepUntil runs single tasks), read and seed the history table with raw SQL through
 * Room's open helper, open the main screen on a tab, and feed fake speech-recognizer results back
 * through shadowOf. Helpers that poll take a wall-clock timeout and throw AssertionError when it
 * passes.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.speech.RecognizerIntent;
import com.example.speechtotext.Activities.DictionaryServiceKt;
import com.example.speechtotext.Activities.MainActivity;
import com.example.speechtotext.DataBase.HistoryDatabase;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import com.example.speechtotext.TranslationApi.OnlineTranslation;
import com.google.firebase.FirebaseApp;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import standin.StandInServer;

/** The app as it runs here: the stand-in servers on 127.0.0.1 with each client's setting pointed at
 *  them, a fresh FirebaseApp per test, and Koin stopped after each test (Robolectric keeps statics),
 *  on a phone-sized screen. */
@Config(qualifiers = "w360dp-h720dp")
public abstract class AppTestBase {
    /**
     * Created by the first startApp and reused after that, so every test points its clients at the
     * same address.
     */
    static StandInServer server;

    @Before
    public void startApp() throws Exception {
        if (server == null) server = new StandInServer();
        // Each of the four clients keeps its own base URL, so all four are repointed; any one left
        // out would keep whatever URL it already had.
        OnlineTranslation.INSTANCE.setBaseUrl(server.baseUrl());
        DictionaryServiceKt.setBASE_URL(server.baseUrl());
        com.Cytatec.Translator.translationUtils.LangTranslation.baseUrl = server.baseUrl();
        com.Cytatec.Translator.activitiesNew.DictionaryActivity.baseUrl = server.baseUrl();
        // Without clearing, initializeApp would find the previous test's default app still
        // registered while a new Application is in place.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // Room's singleton would outlive the test's Application: each test starts on an empty database
        Field db = HistoryDatabase.class.getDeclaredField("INSTANCE");
        db.setAccessible(true);
        // The first null is the target object, which is ignored because INSTANCE is static; the
        // next getDatabase then finds no instance.
        db.set(null, null);
    }

    @After
    public void stopKoin() {
        // Koin's global context is process-wide, so the next test's Application could not start
        // Koin again while this one is still running.
        GlobalContext.INSTANCE.stopKoin();
        // Removes the handler crashes() may have set, so exceptions in later tests get default
        // handling again.
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** What the main thread's uncaught-exception handler is handed from now on: on a device, a crash. */
    public static List<Throwable> crashes() {
        List<Throwable> seen = new ArrayList<>();
        // Only exceptions that reach this thread's uncaught handler land in the list, and the
        // handler stays until stopKoin clears it.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> seen.add(e));
        return seen;
    }

    /** Wait for cond, running the main looper meanwhile (a frame's worth of clock each turn, so that
     *  layout passes run too): results posted to the main thread need it. */
    public static void idleUntil(BooleanSupplier cond, long timeoutMs) {
        // Wall-clock time, not the looper's fake clock: with timeoutMs 5000 the loop waits about 5
        // real seconds, and each turn moves the fake clock 16 ms.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // idleFor advances the fake clock and runs everything due in that span, so delayed
            // posts and frame callbacks fire as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // The real sleep gives network and database threads time to finish and post back; an
            // interrupt is rethrown unchecked so the helper needs no throws clause.
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // A last idle runs whatever the condition's change has already queued, so the caller
        // asserts on a settled screen; stepUntil leaves this out on purpose.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper one task at a time until cond holds, so that what the last task posted
     *  has not run yet. */
    public static void stepUntil(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Runs only the next queued task and then rechecks cond, so the loop stops right after
            // the task that made cond true.
            shadowOf(Looper.getMainLooper()).runOneTask();
            try { Thread.sleep(2); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The history table, oldest row first, as "original|translated|isFavourite". */
    public static List<String> historyRows() {
        List<String> rows = new ArrayList<>();
        // Uses the app's own getDatabase, so the rows read are the ones the screens see. ORDER BY
        // id gives insertion order, e.g. seeding hello then good night gives ["hello|hola|0",
        // "good night|buenas noches|0"]. try-with-resources closes the cursor.
        try (Cursor c = HistoryDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper()
                .getReadableDatabase().query("SELECT originalText, translatedText, isFavourite FROM history_table ORDER BY id")) {
            while (c.moveToNext()) rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getInt(2));
        }
        return rows;
    }

    /** Adds a history row as the app stores it (flags 1/0). */
    public static void addHistoryRow(String original, String translated, long timestamp, int isText, int isFav) {
        // The Object[] values are bound as parameters, so quotes in the text cannot break the SQL;
        // id is not given, so rows keep the order they were added in.
        HistoryDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO history_table (originalText, translatedText, timestamp, isTextTranslate, isFavourite) VALUES (?,?,?,?,?)",
                        new Object[]{original, translated, timestamp, isText, isFav});
    }

    /** The main screen on one of its four tabs, as a tap on the bottom bar leaves it. */
    public static MainActivity mainOnTab(int tab) {
        return mainControllerOnTab(tab).get();
    }

    public static ActivityController<MainActivity> mainControllerOnTab(int tab) {
        // setup() takes the activity through create, start, resume and visible, as a fresh launch
        // would.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The screen opens on the home tab, so only the other tabs need a click on the view with
        // that id.
        if (tab != R.id.homeFragment) c.get().findViewById(tab).performClick();
        // Idle so the fragment switch that the click queued has run before the caller looks for
        // that tab's views.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** Taps a mic: checks the system recognizer was asked for that language, then hands back its result. */
    public static void speak(Activity a, int mic, String language, String said) {
        Intent asked = hear(a, mic, said);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // hear has already delivered the result, so this checks the request afterwards; the extra
        // goes through String.valueOf, so e.g. "en-GB" matches whatever type the screen stored.
        assertEquals(language, String.valueOf(asked.getExtras().get(RecognizerIntent.EXTRA_LANGUAGE)));
        // Runs the work the result posted, such as showing the text.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a mic and hands back the recognizer's result, with nothing that it posts run yet. */
    public static Intent hear(Activity a, int mic, String said) {
        a.findViewById(mic).performClick();
        // The click must start an activity for result; if it starts none, asked is null and the
        // next line throws.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // A one-element list, the form in which the recognizer returns EXTRA_RESULTS.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(said)));
        // Passing the request's own intent lets the shadow deliver the result with the request
        // code the screen used.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, result);
        return asked.intent;
    }

    public static String clipboardText() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip must exist, so callers use this only after a copy action; only the first item's
        // text is read.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the entry off the application's queue of started activities, so each call returns
        // the next one and removes it.
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component. The cast is unchecked, so a wrong
        // T only fails where the caller uses the result.
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup();
    }
}
