/*
 * Seeds favourite_table with three rows and checks the favourites list. Speaking and sharing read
 * a row's output text, and deleting removes exactly one row even when tapped twice. Delete all
 * empties the table and shows the empty view.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.Cytatec.Translator.activitiesNew.FavouriteActivity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourites table; speak, share and delete a row; delete all. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest extends OlderScreenTestBase {

    @Test
    public void speakShareDeleteAll() throws Exception {
        for (String t : new String[] {"one", "two", "three"}) {
            // isSelected is 1 for each row, and every output text differs, so each row can be told
            // apart.
            sql("INSERT INTO favourite_table (inputFlagId, outputFlagId, inputText, outputText, isSelected) VALUES (?,?,?,?,1)",
                    R.drawable.english, R.drawable.german, t, "[de-DE] " + t);
        }
        FavouriteActivity a = start(FavouriteActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3, 5_000);
        row(rv, 0).findViewById(R.id.favSpeaker).performClick();
        // Row 0 holds the last inserted row, three, so the list shows newest first.
        assertEquals("[de-DE] three", spoken());
        row(rv, 1).findViewById(R.id.favShare).performClick();
        // Sharing starts a chooser; the text rides on the inner intent in EXTRA_INTENT.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[de-DE] two", share.getStringExtra(Intent.EXTRA_TEXT));

        View first = row(rv, 0);
        first.findViewById(R.id.favDelete).performClick();
        first.findViewById(R.id.favDelete).performClick(); // a second tap while the row goes
        // Only three must go; the double tap must not also remove the row that moves into its
        // place.
        idleUntil(() -> rows("SELECT outputText FROM favourite_table").equals(List.of("[de-DE] one", "[de-DE] two")), 5_000);
        row(rv, 0).findViewById(R.id.favDelete).performClick();
        idleUntil(() -> rows("SELECT outputText FROM favourite_table").equals(List.of("[de-DE] one")), 5_000);

        a.findViewById(R.id.faveDeleteAll).performClick();
        // Waits for the empty view, then checks that the table itself is empty.
        idleUntil(() -> a.findViewById(R.id.bgNoFavs).getVisibility() == View.VISIBLE, 5_000);
        assertEquals(List.of(), rows("SELECT outputText FROM favourite_table"));
    }
}
