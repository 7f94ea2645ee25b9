/*
 * Starts the splash against port 8080 in three cases: a two-row answer, a 500 answer, and no
 * server at all. For the two-row answer, only the first row's five ids may land in "file_admob".
 * In every case the splash must finish and start MainTabActivity, and in the last two no
 * preference may be written.
 */
package com.jaltalin.simss4.walkthrough.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltalin.simss4.walkthrough.MainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void storesTheFirstRowOfAdUnitsThenOpensTheIntro() throws Exception {
        MockWebServer server = new MockWebServer();
        // The second row's APP_ID "second" must not replace "app", which proves only row 0 is
        // stored.
        server.enqueue(new MockResponse().setBody("[{\"APP_ID\":\"app\",\"BANNER\":\"banner\","
                + "\"INTERSTITIAL\":\"inter\",\"VID\":\"vid\",\"NATIVE\":\"native\"},{\"APP_ID\":\"second\"}]"));
        server.start(8080);
        try {
            SharedPreferences prefs = launchAndExpectIntro();
            // The request path shows the call went to base_url joined with url_admob.
            assertEquals("/admob?id_user=1", server.takeRequest().getPath());
            assertEquals("app", prefs.getString("APP_ID", ""));
            assertEquals("banner", prefs.getString("BANNER", ""));
            assertEquals("inter", prefs.getString("INTERSTITIAL", ""));
            assertEquals("vid", prefs.getString("VID", ""));
            assertEquals("native", prefs.getString("NATIVE", ""));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void opensTheIntroWithNoAdUnitsOnAnErrorStatusOrNoServer() throws Exception {
        MockWebServer server = new MockWebServer();
        // Retrofit gives a null body for a 500, so onResponse runs but writes nothing.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(8080);
        try {
            assertTrue(launchAndExpectIntro().getAll().isEmpty());
        } finally {
            server.shutdown();
        }
        // With the server shut down the connection is refused and onFailure runs; the preferences
        // are empty because each Robolectric test starts with fresh ones.
        assertTrue(launchAndExpectIntro().getAll().isEmpty());
    }

    private static SharedPreferences launchAndExpectIntro() throws InterruptedException {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // isFinishing is asserted again because runUntil returns silently on timeout.
        MainLooper.runUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return activity.getSharedPreferences("file_admob", Context.MODE_PRIVATE);
    }
}
