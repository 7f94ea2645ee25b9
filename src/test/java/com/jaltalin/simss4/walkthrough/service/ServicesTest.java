/*
 * Checks both service implementations against a local MockWebServer. listData must only build a
 * call and send nothing until execute. It must also join the base URL and the key path into the
 * request path. The Admob call is checked for mapping JSON keys to getters, including the key "3",
 * while the post call must return the raw body untouched.
 */
package com.jaltalin.simss4.walkthrough.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.jaltalin.simss4.walkthrough.entity.Admob;
import com.jaltalin.simss4.walkthrough.service.impl.AdmobServiceImpl;
import com.jaltalin.simss4.walkthrough.service.impl.PostServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void listDataReturnsAnUnstartedCallToBaseUrlPlusKeyUrl() throws Exception {
        MockWebServer server = new MockWebServer();
        // start() with no port picks a free one, so this test does not clash with the other tests'
        // servers on 8080.
        server.start();
        try {
            String base = server.url("/").toString();
            Call<List<Admob>> admob = new AdmobServiceImpl().listData(base, "admob?id_user=2");
            Call<ResponseBody> post = new PostServiceImpl().listData(base, "post?package_name_apk=p");
            assertFalse(admob.isExecuted());
            assertFalse(post.isExecuted());
            // No request yet shows that listData neither enqueues nor executes its call.
            assertEquals(0, server.getRequestCount());

            // MockWebServer answers in arrival order, so the first body queued here goes to the
            // first call executed below.
            server.enqueue(new MockResponse().setBody("[{\"INTERSTITIAL\":\"unit\",\"3\":\"app\"}]"));
            server.enqueue(new MockResponse().setBody("raw body"));
            Admob row = admob.execute().body().get(0);
            assertEquals("unit", row.getINTERSTITIAL());
            assertEquals("app", row.get3());
            assertEquals("raw body", post.execute().body().string());
            assertEquals("/admob?id_user=2", server.takeRequest().getPath());
            assertEquals("/post?package_name_apk=p", server.takeRequest().getPath());
        } finally {
            server.shutdown();
        }
    }
}
