/*
 * Runs the home screen twice against a MockWebServer on port 8080. The first answer is a JSON
 * array of two posts and must become two rows with their titles and app name. The second is an
 * HTML page, which must give the failure toast and leave the list empty.
 */
package com.jaltalin.simss4.walkthrough.ui.display;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltalin.simss4.walkthrough.MainLooper;
import com.jaltalin.simss4.walkthrough.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

    @Test
    public void listsThePostsAndSaysSoWhenTheBodyIsNotJson() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[{\"judul_content_apk\":\"First step\",\"app_name\":\"Walkthrough\"},"
                + "{\"judul_content_apk\":\"Second step\"}]"));
        server.enqueue(new MockResponse().setBody("<html>maintenance</html>"));
        // Fixed at 8080 because the app builds its request URL from its own base_url, not from the
        // test.
        server.start(8080);
        try {
            RecyclerView list = openHome();
            // Two children means both rows are bound; setupActivity has laid the list out, so they
            // can be.
            MainLooper.runUntil(() -> list.getChildCount() == 2);
            // The path shows the app asks for posts filtered by its own package name.
            assertEquals("/post?package_name_apk=com.jaltalin.simss4.walkthrough", server.takeRequest().getPath());
            assertEquals(2, list.getChildCount());
            assertEquals("First step", ((TextView) list.getChildAt(0).findViewById(R.id.post_title)).getText().toString());
            assertEquals("Walkthrough", ((TextView) list.getChildAt(0).findViewById(R.id.post_app)).getText().toString());
            assertEquals("Second step", ((TextView) list.getChildAt(1).findViewById(R.id.post_title)).getText().toString());

            // A new activity means a new fragment and a new request, which gets the second queued
            // answer.
            RecyclerView empty = openHome();
            MainLooper.runUntil(() -> ShadowToast.getLatestToast() != null);
            assertEquals("The posts could not be loaded.", ShadowToast.getTextOfLatestToast());
            // The failed parse adds nothing, so the adapter reports zero rows.
            assertEquals(0, empty.getAdapter().getItemCount());
        } finally {
            server.shutdown();
        }
    }

    private static RecyclerView openHome() {
        MainHomeActivity home = Robolectric.setupActivity(MainHomeActivity.class);
        return (RecyclerView) ((ViewGroup) home.findViewById(R.id.frame_content)).getChildAt(0);
    }
}
