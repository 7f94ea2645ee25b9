/*
 * Checks the back key on the intro and the home screen. Both must raise the close dialog:
 * button_yes opens this package's store page and dismisses the dialog without closing, and
 * button_rate finishes the activity. The second test expects showInterstitial on home to end with
 * that same dialog.
 */
package com.jaltalin.simss4.walkthrough.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.jaltalin.simss4.walkthrough.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CloseDialogTest {

    @Test
    public void backOnEitherScreenOffersTheStorePageOrClosing() {
        for (Class<? extends AppCompatActivity> screen : Arrays.asList(MainTabActivity.class, MainHomeActivity.class)) {
            AppCompatActivity activity = Robolectric.setupActivity(screen);
            activity.onBackPressed();
            // The latest dialog is the one just raised, so each screen in the loop checks its own.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.button_yes).performClick();
            // Per the ids as they stand, button_yes leads to the store and leaves the activity
            // open; button_rate is the one that closes.
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://play.google.com/store/apps/details?id=com.jaltalin.simss4.walkthrough",
                    store.getDataString());
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());

            // A second back press must raise a new dialog, since the first was dismissed.
            activity.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.button_rate).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void homeShowInterstitialEndsWithTheCloseDialog() {
        MainHomeActivity home = Robolectric.setupActivity(MainHomeActivity.class);
        home.showInterstitial("ca-app-pub-unit");
        // InterstitialAd posts its load answer to the main looper, so idle runs the load, show and
        // close before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
