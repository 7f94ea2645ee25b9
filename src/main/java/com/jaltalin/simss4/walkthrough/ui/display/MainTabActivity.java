/*
 * Three-page walkthrough: a ViewPager holding TabNextFirsFragment, TabNextSecondFragment and
 * TabNextThirdFragment, linked to a TabLayout, with a button that steps forward. tabPos, kept
 * current by the tab listener, decides what the button does. On pages 0 and 1 it moves to the next
 * page; on page 2 it shows the progress bar, hides itself and requests an interstitial, after
 * which MainHomeActivity replaces this screen. The Mobile Ads SDK is initialized with the APP_ID
 * read from "file_admob", and Back opens the same exit dialog used by MainHomeActivity.
 */
package com.jaltalin.simss4.walkthrough.ui.display;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.jaltalin.simss4.walkthrough.R;
import com.jaltalin.simss4.walkthrough.adapter.MyFragPagerAdapter;
import com.jaltalin.simss4.walkthrough.ui.fragment.TabNextFirsFragment;
import com.jaltalin.simss4.walkthrough.ui.fragment.TabNextSecondFragment;
import com.jaltalin.simss4.walkthrough.ui.fragment.TabNextThirdFragment;

public class MainTabActivity extends AppCompatActivity {

    String APP_ID,BANNER,INTERSTITIAL,VID,NATIVE;
    /**
     * Holds the selected tab index, 0 to 2. Only the tab-selected listener writes it, and it
     * starts at 0 to match the pager's first page.
     */
    int tabPos = 0;

    Button btnNext;
    ProgressBar progressBar1;

    private static final int NATIVE_EXPRESS_AD_HEIGHT = 300;

    NativeExpressAdView adViewnative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);

        btnNext = findViewById(R.id.btnNext);
        progressBar1 = findViewById(R.id.progressBar1);

        final ViewPager vp = findViewById(R.id.mViewpager_ID);
        addPages(vp);

        TabLayout tabLayout = findViewById(R.id.mTab_ID);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setupWithViewPager(vp);
        tabLayout.setOnTabSelectedListener(listener(vp));

        SharedPreferences prefs = getSharedPreferences("file_admob", MODE_PRIVATE);
        APP_ID = prefs.getString("APP_ID", "");
        BANNER = prefs.getString("BANNER", "");
        INTERSTITIAL = prefs.getString("INTERSTITIAL", "");
        VID = prefs.getString("VID", "");
        NATIVE = prefs.getString("NATIVE", "");

        // Initialized here in onCreate, before showInterstitial can issue any ad request.
        MobileAds.initialize(this, APP_ID);
        progressBar1.setVisibility(View.GONE);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Worked example: tapping on page 0 calls setCurrentItem(1). Because
                // setupWithViewPager links the two, the pager change selects tab 1, and the
                // listener sets tabPos to 1 and keeps the label "Next". The next tap moves to page
                // 2, which sets the label to "Goto it", and the tap after that reaches the else
                // branch.
                if(tabPos==0){
                    vp.setCurrentItem(1);
                }else if(tabPos==1){
                    vp.setCurrentItem(2);
                }else {
                    // With the button hidden, a second tap cannot start another ad request while
                    // one is loading.
                    progressBar1.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                    showInterstitial(INTERSTITIAL);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        dialogue();
    }

    /**
     * The order of addPage calls fixes the indices that tabPos is compared against: 0 for the
     * first page, 1 for the second and 2 for the third.
     */
    private void addPages(ViewPager pager){
        MyFragPagerAdapter adapter = new MyFragPagerAdapter(getSupportFragmentManager());
        adapter.addPage(new TabNextFirsFragment());
        adapter.addPage(new TabNextSecondFragment());
        adapter.addPage(new TabNextThirdFragment());
        pager.setAdapter(adapter);

    }

    private TabLayout.OnTabSelectedListener listener(final ViewPager pager){
        return new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager and records the position. Positions 0 and 1 label the button
                // "Next", and position 2 labels it "Goto it".
                pager.setCurrentItem(tab.getPosition());
                tabPos = tab.getPosition();
                if(tabPos!=2){
                    btnNext.setText("Next");
                }else {
                    btnNext.setText("Goto it");
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
    }

    /**
     * Whether the ad fails or is closed, this screen finishes and MainHomeActivity starts, so the
     * user reaches home with or without an ad. finish() only schedules destruction, so the
     * startActivity after it still runs. If the user chose exit while the ad was loading, neither
     * the ad nor home is shown.
     */
    public void showInterstitial(String adUnitId) {
        final InterstitialAd admob = new InterstitialAd(getApplication());
        admob.setAdUnitId(adUnitId);
        admob.loadAd(new AdRequest.Builder().addTestDevice("").build());
        admob.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(!isFinishing()){
                    admob.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if(isFinishing()){
                    return;
                }
                finish();
                Intent i = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i);
            }

            @Override
            public void onAdClosed() {
                finish();
                Intent i = new Intent(getBaseContext(), MainHomeActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Builds a new dialog from dialog_close on each call. button_yes opens the store page for
     * getPackageName() and then dismisses the dialog; button_rate dismisses it and finishes this
     * activity without starting MainHomeActivity.
     */
    public void dialogue() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_close);

        Button dialogYes = dialog.findViewById(R.id.button_yes);
        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
}
