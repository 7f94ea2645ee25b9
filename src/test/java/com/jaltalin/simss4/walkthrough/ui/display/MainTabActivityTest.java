/*
 * Runs the intro twice: once with an empty stored interstitial id and once with one set. Each time
 * next must advance the pager, and its label must read "Goto it" on the last page however that
 * page is reached. The last click hides next and shows the progress bar; once the ad fails or
 * closes, the intro finishes and starts home.
 */
package com.jaltalin.simss4.walkthrough.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.jaltalin.simss4.walkthrough.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Test
    public void nextWalksThePagesAndTheLastOneLeadsHomeWhetherTheAdFailsOrCloses() {
        // "" fails to load; a stored unit loads, shows and closes.
        for (String interstitial : new String[] {"", "ca-app-pub-unit"}) {
            // commit stores the value synchronously before the activity is set up to read it.
            RuntimeEnvironment.getApplication().getSharedPreferences("file_admob", Context.MODE_PRIVATE).edit()
                    .putString("INTERSTITIAL", interstitial).commit();
            MainTabActivity activity = Robolectric.setupActivity(MainTabActivity.class);
            ViewPager pager = activity.findViewById(R.id.mViewpager_ID);
            TabLayout tabs = activity.findViewById(R.id.mTab_ID);
            Button next = activity.findViewById(R.id.btnNext);
            // Tab titles are position plus one, so the third tab (index 2) reads "3".
            assertEquals("3", tabs.getTabAt(2).getText().toString());

            next.performClick();
            assertEquals(1, pager.getCurrentItem());
            next.performClick();
            assertEquals(2, pager.getCurrentItem());
            assertEquals("Goto it", next.getText().toString());
            // Selecting a tab and setting the pager directly must both update the label, so it
            // follows the page change and not the click.
            tabs.getTabAt(0).select();
            assertEquals(0, pager.getCurrentItem());
            assertEquals("Next", next.getText().toString());
            pager.setCurrentItem(2);
            assertEquals("Goto it", next.getText().toString());

            next.performClick();
            // Checked before idling: the ad answer is posted to the main looper, so the screen
            // waits in this state until then.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar1).getVisibility());
            assertEquals(View.GONE, next.getVisibility());
            // Runs the posted ad answer: a failure for "", or a load followed by show and close
            // for a unit id.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
            assertEquals(MainHomeActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
