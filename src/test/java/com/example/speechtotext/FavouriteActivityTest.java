/*
 * Seeds three history rows, two of them marked favourite, and checks that the favourites screen
 * lists only those two, newest first. It also checks that copy, unfavourite and delete act on both
 * the list and the table. Delete asks first: No leaves the table as it was, while Yes removes the
 * row and, once the list is empty, brings back the empty-state image.
 */
package com.example.speechtotext;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.speechtotext.Activities.FavouriteActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The favourites screen. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest extends AppTestBase {

    @Test
    public void listsFavouritesOnlyUnfavouritesCopiesAndDeletes() {
        // The last argument is isFavourite, so only hello and thanks belong in the list, and
        // thanks, added last, is listed first.
        addHistoryRow("hello", "hola", 1, 1, 1);
        addHistoryRow("good night", "buenas noches", 2, 0, 0);
        addHistoryRow("thanks", "gracias", 3, 0, 1);
        FavouriteActivity a = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.RV_favourite);
        idleUntil(() -> rv.getChildCount() == 2, 5_000);
        assertEquals("thanks", ((TextView) rv.getChildAt(0).findViewById(R.id.FavouriteTextCardView1)).getText().toString());
        assertEquals("hello", ((TextView) rv.getChildAt(1).findViewById(R.id.FavouriteTextCardView1)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.bg_favourite_img).getVisibility());

        rv.getChildAt(0).findViewById(R.id.copy_text_RV).performClick();
        // Copy joins the original and the translation with a newline.
        assertEquals("thanks\ngracias", clipboardText());

        // Unfavouriting sets isFavourite to 0 on the row, which stays in the table; it leaves this
        // list, so hello moves to position 0.
        rv.getChildAt(0).findViewById(R.id.Fav_icon_RV).performClick();
        assertEquals("Removed From Favourites", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> rv.getChildCount() == 1, 5_000);
        assertEquals(List.of("hello|hola|1", "good night|buenas noches|0", "thanks|gracias|0"), historyRows());

        rv.getChildAt(0).findViewById(R.id.delete_icon_RV).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's No is handled at once, so the table still has all three rows.
        assertEquals(3, historyRows().size());
        rv.getChildAt(0).findViewById(R.id.delete_icon_RV).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rv.getChildCount() == 0, 5_000);
        // Delete here removes the whole row from the table, not just its favourite flag.
        assertEquals(List.of("good night|buenas noches|0", "thanks|gracias|0"), historyRows());
        ImageView empty = a.findViewById(R.id.bg_favourite_img);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The empty state is checked by the resource the image was created from, not only by its
        // visibility.
        assertEquals(R.drawable.bg_favourite_img, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }
}
