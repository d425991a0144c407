/*
 * Tests the history screen against rows seeded straight into the table. It covers the order
 * (newest first), the icon that marks text rows against speech rows, copy, favourite toggling,
 * deleting one row or all rows behind a confirmation dialog, and the empty state. One test shows
 * that a row whose original is "AdName" is drawn as an ad slot on both the history and the
 * favourites screen; another shows that answering No to either dialog keeps every row.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.speechtotext.Activities.FavouriteActivity;
import com.example.speechtotext.Activities.HistoryAvtivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The history screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAvtivityTest extends AppTestBase {

    static int resId(View row, int id) {
        // The view holds only a Drawable, so the shadow is asked which resource it was created
        // from.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static void answer(int button) {
        // Presses a button on the most recently shown dialog; callers pass BUTTON_POSITIVE for Yes
        // and BUTTON_NEGATIVE for No.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    @Test
    public void listsNewestFirstCopiesTogglesFavouriteDeletesOneAndAll() {
        // The fourth argument is isTextTranslate: 1 for hello and 0 for good night, which the row
        // icons below tell apart.
        addHistoryRow("hello", "hola", 1, 1, 0);
        addHistoryRow("good night", "buenas noches", 2, 0, 0);
        HistoryAvtivity a = Robolectric.buildActivity(HistoryAvtivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.RV2);
        idleUntil(() -> rv.getChildCount() == 2, 5_000);
        assertEquals("good night", ((TextView) rv.getChildAt(0).findViewById(R.id.HistoryTextCardView1)).getText().toString());
        // Row 0 is good night, flag 0, with the speak icon; row 1 is hello, flag 1, with the text
        // icon.
        assertEquals(R.drawable.histrory_speaktranslate_icon, resId(rv.getChildAt(0), R.id.fragment_history_change_icon));
        assertEquals(R.drawable.history_texttranslate_icon, resId(rv.getChildAt(1), R.id.fragment_history_change_icon));
        assertEquals(View.GONE, a.findViewById(R.id.bg_history_img).getVisibility());

        rv.getChildAt(1).findViewById(R.id.copy_text_RV_History).performClick();
        assertEquals("hello\nhola", clipboardText());

        // Toggles the favourite on row 0, which is good night.
        rv.getChildAt(0).findViewById(R.id.Fav_icon_RV_History).performClick();
        assertEquals("Added to Favourites", ShadowToast.getTextOfLatestToast());
        // The filled icon appears only after the table update has come back and the list has
        // redrawn, hence the wait.
        idleUntil(() -> rv.getChildCount() == 2 && resId(rv.getChildAt(0), R.id.Fav_icon_RV_History) == R.drawable.isfavourite_icon, 5_000);
        // historyRows is in insertion order, so good night is the second entry, and its flag is
        // now 1.
        assertEquals(List.of("hello|hola|0", "good night|buenas noches|1"), historyRows());
        rv.getChildAt(0).findViewById(R.id.Fav_icon_RV_History).performClick();
        assertEquals("Removed From Favourites", ShadowToast.getTextOfLatestToast());
        // The table is checked rather than the icon; index 1 is still good night.
        idleUntil(() -> historyRows().get(1).endsWith("|0"), 5_000);

        // Row 1 is hello, so deleting it leaves only good night.
        rv.getChildAt(1).findViewById(R.id.delete_icon_RV).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> rv.getChildCount() == 1, 5_000);
        assertEquals(List.of("good night|buenas noches|0"), historyRows());

        // The delete-all icon empties the table once Yes is pressed.
        a.findViewById(R.id.ic_deleteAll).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> rv.getChildCount() == 0, 5_000);
        assertEquals(List.of(), historyRows());
        ImageView empty = a.findViewById(R.id.bg_history_img);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(R.drawable.bg_history_img, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void adRowsShowTheirPlaceholderInHistoryAndFavourites() {
        // An empty translation with the original AdName; isFavourite 1 makes it show on the
        // favourites screen too.
        addHistoryRow("AdName", "", 1, 1, 1);
        HistoryAvtivity h = Robolectric.buildActivity(HistoryAvtivity.class).setup().get();
        RecyclerView rv = h.findViewById(R.id.RV2);
        idleUntil(() -> rv.getChildCount() == 1, 5_000);
        // The ad container holds exactly one child view.
        assertEquals(1, ((ViewGroup) rv.getChildAt(0).findViewById(R.id.mednativead)).getChildCount());
        FavouriteActivity f = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView favs = f.findViewById(R.id.RV_favourite);
        idleUntil(() -> favs.getChildCount() == 1, 5_000);
        assertEquals(1, ((ViewGroup) favs.getChildAt(0).findViewById(R.id.mednativead)).getChildCount());
    }

    @Test
    public void noKeepsTheRows() {
        addHistoryRow("hello", "hola", 1, 1, 1);
        HistoryAvtivity a = Robolectric.buildActivity(HistoryAvtivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.RV2);
        idleUntil(() -> rv.getChildCount() == 1, 5_000);
        rv.getChildAt(0).findViewById(R.id.delete_icon_RV).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        a.findViewById(R.id.ic_deleteAll).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Waits up to 1 s for the last dialog to close after No, so the checks below see the final
        // state.
        idleUntil(() -> !ShadowAlertDialog.getLatestAlertDialog().isShowing(), 1_000);
        assertEquals(List.of("hello|hola|1"), historyRows());
        assertEquals(1, rv.getChildCount());
    }
}
