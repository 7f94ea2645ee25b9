/*
 * Fetches the ad unit list once at launch and saves the first row's five ids in the "file_admob"
 * preferences. It then starts MainTabActivity and finishes. Both callbacks end in openIntro, so
 * the splash moves on the same way on success, an empty answer, an error status or a network
 * failure. Only a non-empty body writes anything.
 */
package com.jaltalin.simss4.walkthrough.ui.display;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jaltalin.simss4.walkthrough.R;
import com.jaltalin.simss4.walkthrough.entity.Admob;
import com.jaltalin.simss4.walkthrough.service.impl.AdmobServiceImpl;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Launcher: stores the first row of ad units in "file_admob", then opens the intro, whether or not
 * the server answered.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they may start activities.
        new AdmobServiceImpl().listData(getString(R.string.base_url), getString(R.string.url_admob))
                .enqueue(new Callback<List<Admob>>() {
                    @Override
                    public void onResponse(Call<List<Admob>> call, Response<List<Admob>> response) {
                        // body() is null for an error status such as 500, so such answers skip the
                        // save and leave the preferences as they were.
                        List<Admob> rows = response.body();
                        if (rows != null && !rows.isEmpty()) {
                            Admob admob = rows.get(0);
                            // apply writes to disk later but updates the in-memory values at once,
                            // so the next screen already reads these ids.
                            getSharedPreferences("file_admob", MODE_PRIVATE).edit()
                                    .putString("APP_ID", admob.getAPPID())
                                    .putString("BANNER", admob.getBANNER())
                                    .putString("INTERSTITIAL", admob.getINTERSTITIAL())
                                    .putString("VID", admob.getVID())
                                    .putString("NATIVE", admob.getNATIVE())
                                    .apply();
                        }
                        openIntro();
                    }

                    @Override
                    public void onFailure(Call<List<Admob>> call, Throwable t) {
                        openIntro();
                    }
                });
    }

    private void openIntro() {
        startActivity(new Intent(this, MainTabActivity.class));
        // finish keeps the splash out of the back stack once the intro is up.
        finish();
    }
}
