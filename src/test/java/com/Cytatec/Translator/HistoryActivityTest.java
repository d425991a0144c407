/*
 * Seeds history_table and checks the history list. Rows appear newest first, and delete removes
 * one row even on a double tap. The favourite button copies a row into favourite_table and
 * switches only that row's icon, share sends the row's output, and delete all empties both the
 * table and the adapter. The second test inserts through the view model while the list is shown
 * and expects the new row exactly once, on top.
 */
package com.Cytatec.Translator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.Cytatec.Translator.activitiesNew.HistoryActivity;
import com.Cytatec.Translator.roomDatabase.entities.HistoryEntity;
import com.hummesLLc.convertsoeechtotext_voicetotext.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history table newest first; delete, favourite and share rows; delete all. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest extends OlderScreenTestBase {

    @Test
    public void newestFirstDeleteFavouriteShareDeleteAll() throws Exception {
        for (String t : new String[] {"one", "two", "three"}) {
            sql("INSERT INTO history_table (inputFlagId, outputFlagId, inputText, outputText) VALUES (?,?,?,?)",
                    R.drawable.english, R.drawable.french, t, "[fr-FR] " + t);
        }
        HistoryActivity a = start(HistoryActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // The adapter is set asynchronously, so the wait covers both the adapter and the three
        // rows.
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3, 5_000);
        View first = row(rv, 0);
        assertEquals("[fr-FR] three", ((TextView) first.findViewById(R.id.historyOutputText)).getText().toString());

        first.findViewById(R.id.historyDelete).performClick();
        first.findViewById(R.id.historyDelete).performClick(); // a second tap while the row goes
        idleUntil(() -> rows("SELECT outputText FROM history_table").equals(List.of("[fr-FR] one", "[fr-FR] two")), 5_000);
        frames();
        // Row 0 is now two, which the favourite checks below rely on.
        row(rv, 0).findViewById(R.id.historyFav).performClick();
        idleUntil(() -> rows("SELECT outputText FROM favourite_table").equals(List.of("[fr-FR] two")), 5_000);
        // Row 0, two, shows the favourite icon; row 1, one, keeps the plain icon.
        idleUntil(() -> favourite(row(rv, 0)) && !favourite(row(rv, 1)), 5_000);
        row(rv, 1).findViewById(R.id.historyShare).performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[fr-FR] one", share.getStringExtra(Intent.EXTRA_TEXT));
        row(rv, 0).findViewById(R.id.historyDelete).performClick();
        idleUntil(() -> rows("SELECT outputText FROM history_table").equals(List.of("[fr-FR] one")), 5_000);
        // The remaining row, one, must also be what the list shows.
        assertEquals("[fr-FR] one", ((TextView) row(rv, 0).findViewById(R.id.historyOutputText)).getText().toString());

        a.findViewById(R.id.historyDeleteAll).performClick();
        idleUntil(() -> a.findViewById(R.id.bgNoHistory).getVisibility() == View.VISIBLE, 5_000);
        assertEquals(List.of(), rows("SELECT outputText FROM history_table"));
        // The adapter must be empty too, not just the table.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void rowAddedWhileShownListsEachRowOnce() throws Exception {
        sql("INSERT INTO history_table (inputFlagId, outputFlagId, inputText, outputText) VALUES (?,?,?,?)",
                R.drawable.english, R.drawable.french, "one", "[fr-FR] one");
        HistoryActivity a = start(HistoryActivity.class);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        idleUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1, 5_000);
        a.getHistoryViewModel().insertHistory(new HistoryEntity(null, R.drawable.english, R.drawable.french, "two", "[fr-FR] two"));
        // Waits for at least two rows, then asserts exactly two, so a duplicated row fails.
        idleUntil(() -> rv.getAdapter().getItemCount() >= 2, 5_000);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The inserted row goes to the top.
        assertEquals("[fr-FR] two", ((TextView) row(rv, 0).findViewById(R.id.historyOutputText)).getText().toString());
    }

    /**
     * Compares drawable constant states, since each getDrawable call returns a new Drawable while
     * drawables from the same resource share one constant state.
     */
    private static boolean favourite(View row) {
        return ((ImageView) row.findViewById(R.id.historyFav)).getDrawable().getConstantState()
                == row.getResources().getDrawable(R.drawable.ic_histroy_white_favourite, null).getConstantState();
    }
}
