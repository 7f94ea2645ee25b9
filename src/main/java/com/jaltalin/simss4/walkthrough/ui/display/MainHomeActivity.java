/*
 * Home screen. onCreate puts a PostItemFragment into frame_content and copies five ad identifiers
 * from the "file_admob" preferences into fields. Back never leaves directly; it opens dialogue(),
 * whose two buttons either open this app's store page or finish the activity. showInterstitial
 * loads an interstitial, and the ad ends at that same dialog whether it loads, fails or is closed.
 * MyTask fades progressBarHolder in, waits about five seconds on a worker thread and fades it out
 * again.
 */
package com.jaltalin.simss4.walkthrough.ui.display;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.jaltalin.simss4.walkthrough.R;
import com.jaltalin.simss4.walkthrough.ui.fragment.PostItemFragment;

import java.util.concurrent.TimeUnit;

public class MainHomeActivity extends AppCompatActivity {


    String APP_ID,BANNER,INTERSTITIAL,VID,NATIVE;

    NativeExpressAdView adViewnative;
    FrameLayout progressBarHolder;

    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        loadDefaultFragmentView();

        // Each key missing from the preferences yields an empty string.
        SharedPreferences prefs = getSharedPreferences("file_admob", MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID","");
        BANNER = prefs.getString("BANNER","");
        INTERSTITIAL = prefs.getString("INTERSTITIAL","");
        VID = prefs.getString("VID","");
        NATIVE = prefs.getString("NATIVE","");
    }

    private void loadDefaultFragmentView() {
        loadFragmentView(0);
    }

    /**
     * position is not read, so every call replaces whatever frame_content holds with a new
     * PostItemFragment. commitAllowingStateLoss lets the commit go through even after the activity
     * state has been saved, at the risk of the change being lost on restore.
     */
    private void loadFragmentView(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frame_content, PostItemFragment.newInstance());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        dialogue();
    }

    /**
     * Shows the ad as soon as it loads. A load failure and the closing of the ad both call
     * dialogue(), so the user reaches the exit dialog with or without an ad.
     */
    public void showInterstitial(String adUnitId) {
        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(adUnitId);
        admob.loadAd(new AdRequest.Builder().addTestDevice("").build());
        admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admob.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                dialogue();
            }

            @Override
            public void onAdClosed() {
                dialogue();
            }
        });
    }

    /**
     * Each call builds and shows a new untitled dialog from dialog_close, so two Back presses give
     * two stacked dialogs. button_yes opens the store page and keeps the activity alive;
     * button_rate closes the dialog and then the activity.
     */
    public void dialogue() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_close);

        Button dialogYes = dialog.findViewById(R.id.button_yes);
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getPackageName() ties the store link to the package this build is installed as.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName() )));
                dialog.dismiss();
            }
        });

        Button dialogRate = dialog.findViewById(R.id.button_rate);
        dialogRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
    /**
     * onPreExecute and onPostExecute run on the main thread, so they can change progressBarHolder,
     * while doInBackground runs on a worker thread between them. Each fade lasts 200 ms and is
     * kept in the outer fields inAnimation and outAnimation.
     */
    private class MyTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            inAnimation = new AlphaAnimation(0f, 1f);
            inAnimation.setDuration(200);
            progressBarHolder.setAnimation(inAnimation);
            progressBarHolder.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            outAnimation = new AlphaAnimation(1f, 0f);
            outAnimation.setDuration(200);
            progressBarHolder.setAnimation(outAnimation);
            progressBarHolder.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs five one-second sleeps, about 5 s in all. An interrupt breaks out at once
            // instead of sleeping the remaining steps, and doInBackground still returns null.
            for (int i = 0; i < 5; i++) {
                try {
                    Log.d("TES", "Emulating some task.. Step " + i);
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            return null;
        }
    }
}
