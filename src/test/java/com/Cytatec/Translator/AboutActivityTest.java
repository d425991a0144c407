/*
 * Starts the about screen under Robolectric and checks that its about_app_name view shows the
 * app_name string.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.Cytatec.Translator.activitiesNew.AboutActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The about screen shows the app's name. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest extends OlderScreenTestBase {

    @Test
    public void showsAppName() throws Exception {
        AboutActivity a = start(AboutActivity.class);
        // Compares against the resource, not a literal, so renaming the app keeps the test valid.
        assertEquals(a.getString(R.string.app_name), ((TextView) a.findViewById(R.id.about_app_name)).getText().toString());
    }
}
