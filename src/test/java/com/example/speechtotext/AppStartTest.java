/*
 * Resolves the launcher activity from the manifest and checks that it is the splash. It waits for
 * the splash button, follows it to MainActivity, and visits the three other bottom tabs through
 * the navigation controller. It then opens the More tab's three rows, each expected to start its
 * own screen. After each step, screen draws the decor view into a bitmap and writes it as a
 * numbered PNG.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.example.speechtotext.Activities.DictionaryActivity;
import com.example.speechtotext.Activities.FavouriteActivity;
import com.example.speechtotext.Activities.HistoryAvtivity;
import com.example.speechtotext.Activities.MainActivity;
import com.example.speechtotext.Activities.SplashScreenActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the launcher activity of the manifest, the splash button, the main screen's four tabs
 *  and the More tab's three rows, with a PNG of each screen in target/screens/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class AppStartTest extends AppTestBase {
    /**
     * The counter is increased before each file name, so the screenshots are numbered 1, 2, 3 and
     * sort in the order they were taken.
     */
    private int shot = 0;

    @Test
    public void launcherSplashMainTabsAndMoreRows() throws Exception {
        // The class comes from resolving MAIN with LAUNCHER in this package, so the test follows
        // whatever the manifest declares rather than naming the splash class.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity splash = launch(main).get();
        assertEquals(SplashScreenActivity.class, splash.getClass());
        View button = splash.findViewById(R.id.splashButton);
        // The button shows only after the splash's work, so the test waits up to 10 s for it.
        idleUntil(() -> button.getVisibility() == View.VISIBLE, 10_000);
        screen(splash, "splash");

        button.performClick();
        // The button's intent is only recorded, so the test launches MainActivity from it.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity home = (FragmentActivity) launch(next).get();
        // The main screen's navigation host is expected to start on homeFragment.
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.activity_main_nav_host_fragment);
        assertEquals(R.id.homeFragment, host.getNavController().getCurrentDestination().getId());
        screen(home, "main-speech-to-text");
        // Each bottom-tab view id is also the destination id, so the test waits for the current
        // destination to equal the tapped id.
        for (int tab : new int[] {R.id.textTranslateFragment, R.id.speakAndTranslateFragment, R.id.moreFragment}) {
            home.findViewById(tab).performClick();
            idleUntil(() -> host.getNavController().getCurrentDestination().getId() == tab, 5_000);
            screen(home, home.getResources().getResourceEntryName(tab));
        }

        // The rows and the screens are paired by index: each row must start the class at the same
        // position.
        int[] rows = {R.id.morefrag1, R.id.morefrag2, R.id.morefrag3};
        Class<?>[] screens = {DictionaryActivity.class, HistoryAvtivity.class, FavouriteActivity.class};
        for (int i = 0; i < rows.length; i++) {
            home.findViewById(rows[i]).performClick();
            Intent row = nextStarted();
            assertNotNull(row);
            assertEquals(screens[i].getName(), row.getComponent().getClassName());
            Activity opened = launch(row).get();
            idleUntil(() -> true, 0);
            screen(opened, screens[i].getSimpleName());
        }
    }

    /**
     * Native graphics mode draws real pixels. The file goes under the screenshot.dir system
     * property, or target when it is unset, inside screens, named by counter and name. mkdirs
     * creates the folder on first use. PNG is lossless, so the quality argument of 100 is ignored.
     */
    private void screen(Activity a, String name) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot.dir", "target") + "/screens", (++shot) + "-" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("[start] " + a.getClass().getSimpleName() + " -> " + out);
    }
}
