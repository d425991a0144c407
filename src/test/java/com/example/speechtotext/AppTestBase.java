package com.example.speechtotext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.example.speechtotext.TranslationApi.OnlineTranslation;
import com.google.firebase.FirebaseApp;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import standin.StandInServer;

/** The app as it runs here: the stand-in servers on 127.0.0.1 with each client's setting pointed at
 *  them, a fresh FirebaseApp per test, and Koin stopped after each test (Robolectric keeps statics). */
public abstract class AppTestBase {
    static StandInServer server;

    @Before
    public void startApp() throws Exception {
        if (server == null) server = new StandInServer();
        OnlineTranslation.INSTANCE.setBaseUrl(server.baseUrl());
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopKoin() { GlobalContext.INSTANCE.stopKoin(); }

    /** Wait for cond, idling the main looper meanwhile: results posted to the main thread need it. */
    public static void idleUntil(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup();
    }
}
