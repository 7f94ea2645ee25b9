/*
 * Drives the screens in order (splash, intro, home), building each from the intent the one before
 * it started. It waits through MainLooper wherever an answer comes back from another thread. show
 * prints a screen's visible texts and draws its decor view into a bitmap, so what is printed and
 * saved is what the window holds at that moment.
 */
package com.jaltalin.simss4.walkthrough;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltalin.simss4.walkthrough.ui.display.MainHomeActivity;
import com.jaltalin.simss4.walkthrough.ui.display.MainTabActivity;
import com.jaltalin.simss4.walkthrough.ui.display.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The example of the README: runs the app against the content server on localhost:8080, doing the
 * host's part (each started activity is built from its intent), printing each screen's texts and
 * saving a PNG of it under target/. Not run by a plain "mvn test": "mvn test -Dtest=AppRun".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // The splash finishes only once its network callback is posted back to the main looper;
        // runUntil gives that about five seconds.
        MainLooper.runUntil(splash::isFinishing);
        MainTabActivity intro = Robolectric.buildActivity(MainTabActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        Button next = intro.findViewById(R.id.btnNext);
        // Three pages need three clicks, and the third click starts home; the isFinishing check
        // stops early should the intro end sooner.
        for (int page = 1; page <= 3 && !intro.isFinishing(); page++) {
            show(intro, "intro-" + page);
            next.performClick();
            // The ad answer is posted to the main looper, so idle lets the last click finish the
            // intro and start home.
            shadowOf(Looper.getMainLooper()).idle();
        }
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        // The cast expects frame_content's first child to be the bare RecyclerView that
        // PostItemFragment returns.
        RecyclerView list = (RecyclerView) ((ViewGroup) home.findViewById(R.id.frame_content)).getChildAt(0);
        // Waits for both a bound row and Picasso's first bitmap, which loads on a background
        // thread, so the screenshot holds an image and not a blank.
        MainLooper.runUntil(() -> list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.post_image)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // Picasso's fade-in
        show(home, "home");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(activity.getClass().getSimpleName() + ":" + texts);
        // The decor view must already be laid out, which setup() does; a width or height of 0
        // would make createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory, and FileOutputStream does not create a
        // missing target/ folder.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Only shown, non-empty texts are listed, so hidden views and empty labels are left out;
        // buttons are TextViews, so their labels count too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        // Depth-first in child order, so texts print roughly top to bottom as the layout nests
        // them.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
