/*
 * Tests the reward video screen under Robolectric. The saved total is written before each launch,
 * and the label is checked against it. In UnityAds, show() reports the start and the finish
 * synchronously, using a static finish state, so each click completes the whole reward flow. That
 * state is reset after every test.
 */
package com.blogspot.norvara.marshmelloalonemusicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdsActivityTest {

    /**
     * The label must show the stored total right after setup, before any video.
     */
    private VideoAdsActivity open(int saved) {
        RuntimeEnvironment.getApplication().getSharedPreferences("gameData", Context.MODE_PRIVATE)
                .edit().putInt("key", saved).commit();
        VideoAdsActivity activity = Robolectric.setupActivity(VideoAdsActivity.class);
        assertEquals("Mello's:  " + saved, ((TextView) activity.findViewById(R.id.counter)).getText().toString());
        return activity;
    }

    private static int saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gameData", Context.MODE_PRIVATE).getInt("key", 0);
    }

    @After
    public void completeVideos() {
        // The finish state is static and would otherwise carry SKIPPED into the next test.
        UnityAds.setFinishState(UnityAds.FinishState.COMPLETED);
    }

    @Test
    public void completedVideoAddsRewardAndReturnsInFreshTask() {
        VideoAdsActivity activity = open(1200);
        activity.findViewById(R.id.unityadsbutton).performClick();

        // A completed video adds 5000: 1200 + 5000 = 6200, both stored and shown.
        assertEquals(6200, saved());
        assertEquals("Mello's:  6200", ((TextView) activity.findViewById(R.id.counter)).getText().toString());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Exact equality: the intent must carry these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skippedVideoAddsNothingAndNextTapRetries() {
        // Set before the click, because show() reads the state when it runs.
        UnityAds.setFinishState(UnityAds.FinishState.SKIPPED);
        VideoAdsActivity activity = open(1200);
        activity.findViewById(R.id.unityadsbutton).performClick();
        // A skipped video stores nothing and starts no screen.
        assertEquals(1200, saved());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // show() cleared the ready flag, so this tap is expected to give the not-ready toast and
        // leave the SDK ready again.
        activity.findViewById(R.id.unityadsbutton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video is not ready"));
        assertTrue(UnityAds.isReady());
    }

    @Test
    public void backOpensMainScreen() {
        // A total of 0 is enough here; back must reach the main screen and finish this one.
        VideoAdsActivity activity = open(0);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
