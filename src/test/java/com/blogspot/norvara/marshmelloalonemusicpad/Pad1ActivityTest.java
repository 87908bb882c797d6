/*
 * Tests the pad screen under Robolectric, starting it with a saved total of 14. Each pad is found
 * by its name, which is also its view id and raw sound name. Touches are sent straight to the pad
 * views, and the tests then read the pool's playbacks, the players' state, the pad backgrounds and
 * the counter label. The ad tests rely on InterstitialAd calling onAdClosed inside show(), so the
 * whole flow ends before the click or key returns. openWithoutAd flips InterstitialAd's static
 * no-fill flag only for one setup.
 */
package com.blogspot.norvara.marshmelloalonemusicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/** Jobs 2 to 9. */
@RunWith(RobolectricTestRunner.class)
public class Pad1ActivityTest {

    /**
     * Sample and one-shot pads are expected to play through the SoundPool, and loop pads through
     * their own MediaPlayer.
     */
    private static final String[] SAMPLE_PADS = {"m4", "m5", "m6", "m7", "m8", "m9", "m10", "m11",
            "m13", "m14", "m15", "m16", "m17", "m18", "m19", "m20"};
    private static final String[] ONE_SHOT_PADS = {"h1", "h2", "h3", "h4", "h5", "h6", "h7"};
    private static final String[] LOOP_PADS = {"m1", "m2", "m3", "m12", "m21", "m22", "m23", "m24", "m25"};
    /**
     * The link both video-button tests expect as the data string of the started intent.
     */
    private static final String VIDEO_LINK = "https://www.youtube.com/watch?v=ntTbL_o37U4";

    private Pad1Activity activity;

    @Before
    public void openWithSavedTotal() {
        // Gives every data source a 300 ms duration and no preparation delay, so each clip the
        // activity loads has known media info.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Written before setup so the activity reads 14 when it is created; commit() stores it at
        // once.
        RuntimeEnvironment.getApplication().getSharedPreferences("gameData", Context.MODE_PRIVATE)
                .edit().putInt("key", 14).commit();
        activity = Robolectric.setupActivity(Pad1Activity.class);
    }

    private int res(String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    private View pad(String name) {
        return activity.findViewById(res(name, "id"));
    }

    /**
     * Down time and event time are the same, and the point (1, 1) lies inside any laid-out pad.
     */
    private static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0));
    }

    /**
     * Gives the drawable resource id the background was created from, so it can be compared with
     * R.drawable ids.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.counter)).getText().toString();
    }

    /**
     * Matches visible text and returns the first hit; it throws IndexOutOfBoundsException if none
     * is found.
     */
    private View button(String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Sends both halves of a full key press, so the activity sees a complete back press.
     */
    private void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void openWithoutAd() {
        InterstitialAd.setNoFill(true);
        // The flag is static, and finally clears it even if setup throws, so later activities
        // still get an ad.
        try {
            activity = Robolectric.setupActivity(Pad1Activity.class);
        } finally {
            InterstitialAd.setNoFill(false);
        }
    }

    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Explicit starts give a class name; the link starts carry no component, so their data
        // string is used.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    /** Each pad plays its own loaded sample and shows held then idle; every press adds 7. */
    private void playsOwnSamples(String[] pads) {
        // Counts playbacks per raw resource, so exactly one for each pad also shows that no other
        // pad used the same sample.
        ShadowSoundPool pool = shadowOf(activity.mySound);
        // 14 is the saved total from setup. Sixteen sample pads end at 14 + 16 × 7 = 126; seven
        // one-shot pads end at 63.
        int total = 14;
        for (String name : pads) {
            View pad = pad(name);
            touch(pad, MotionEvent.ACTION_DOWN);
            total += 7;
            assertEquals(name, 1, pool.getResourcePlaybacks(res(name, "raw")).size());
            assertEquals(name, R.drawable.mello12, background(pad));
            assertEquals("Mello's:  " + total, label());
            touch(pad, MotionEvent.ACTION_UP);
            assertEquals(name, R.drawable.mello1, background(pad));
        }
        // The new total must also be stored under the same key, not only shown.
        assertEquals(total, activity.getSharedPreferences("gameData", Context.MODE_PRIVATE).getInt("key", 0));
    }

    @Test
    public void samplePadsPlayTheirOwnSample() {
        assertEquals("Mello's:  14", label());
        playsOwnSamples(SAMPLE_PADS);
    }

    @Test
    public void oneShotPadsPlayTheirOwnSample() {
        playsOwnSamples(ONE_SHOT_PADS);
    }

    private MediaPlayer player(String name) throws ReflectiveOperationException {
        // Reads the player field named after the pad, for example "m1media" for pad m1.
        return (MediaPlayer) Pad1Activity.class.getDeclaredField(name + "media").get(activity);
    }

    @Test
    public void loopPadsLoopTheirOwnClipWhileHeld() throws ReflectiveOperationException {
        for (String name : LOOP_PADS) {
            View pad = pad(name);
            touch(pad, MotionEvent.ACTION_DOWN);
            ShadowMediaPlayer player = shadowOf(player(name));
            assertEquals(name, res(name, "raw"), player.getSourceResId());
            assertTrue(name, player(name).isLooping());
            assertEquals(name, ShadowMediaPlayer.State.STARTED, player.getState());
            assertEquals(name, R.drawable.mello12, background(pad));
            touch(pad, MotionEvent.ACTION_UP);
            // END means the player was released on release of the pad, not just paused.
            assertEquals(name, ShadowMediaPlayer.State.END, player.getState());
            assertEquals(name, R.drawable.mello1, background(pad));
        }
    }

    @Test
    public void videoButtonShowsAdThenOpensVideo() {
        // Clicking shows the loaded ad, which closes at once, so the link is opened and the screen
        // finishes within this click.
        button("Video").performClick();
        assertEquals(VIDEO_LINK, nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoButtonWithoutAdOpensVideoAtOnce() {
        openWithoutAd();
        button("Video").performClick();
        assertEquals(VIDEO_LINK, nextStarted());
        // With no ad loaded the link opens straight away and the pad screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tutorialButtonOpensTutorial() {
        button("Tutorial").performClick();
        assertEquals("https://youtu.be/BB25UWwdQ4E?t=175", nextStarted());
    }

    @Test
    public void backReleasesLoopPlayersAndShowsAdBeforeMainScreen() throws ReflectiveOperationException {
        // Two loop pads are held down when back is pressed, so both players must be released by
        // the back handling.
        touch(pad("m1"), MotionEvent.ACTION_DOWN);
        touch(pad("m21"), MotionEvent.ACTION_DOWN);
        back();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player("m1")).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player("m21")).getState());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithoutAdOpensMainScreen() {
        openWithoutAd();
        back();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }
}
