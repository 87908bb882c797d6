/*
 * Shows a screen where the user can watch a rewarded video ad for points, with the running total
 * stored in the "gameData" preferences under "key". onCreate starts the ads library with a
 * listener and shows the stored total. The button handler plays an ad when one is ready, and
 * otherwise initializes again and asks the user to wait. When the listener hears that an ad
 * finished in full, it adds 5000 to the total, saves it and moves to MainActivity.
 */
package com.blogspot.norvara.marshmelloalonemusicpad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class VideoAdsActivity extends Activity {

    /**
     * A single listener instance is passed to both initialize calls, so finish events from either
     * one reach the same points logic.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoads);

        Button button = findViewById(R.id.unityadsbutton);

        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);

        TextView t = findViewById(R.id.counter);
        // A missing value reads as 0, so on a first visit the counter shows "Mello's:  0".
        int score = getSharedPreferences("gameData", MODE_PRIVATE).getInt("key", 0);
        String string = "Mello's: " + " " + score;
        t.setText(string);

    }

    public void UnityVideoAds(View view) {
        // When no ad is ready, the handler calls initialize again and shows a long toast instead
        // of waiting for the ready callback.
        if (UnityAds.isReady()) {
            UnityAds.show(this);
        }
        else {
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
            Toast.makeText(getApplicationContext(), "Video is not ready, please wait and try again in a few seconds.\n" +
                    "If you keep seeing this message, it may mean that you've ran out of videos to watch and have to wait 24 hours", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back opens MainActivity explicitly and finishes this screen, so this screen does not
        // stay on the back stack.
        Intent mainScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mainScreenIntent);
        finish();

    }

    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Only a completed ad awards points; a skipped ad or one that ended in an error does not.
            if (finishState == UnityAds.FinishState.COMPLETED) {
                    addPoints();
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        private void addPoints(){

            TextView t = findViewById(R.id.counter);
            int score = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).getInt("key", 0);
            String string = "Mello's: " + " " + score;
            t.setText(string);
            // For example, a stored 1200 becomes 6200; that value is shown, and apply then writes
            // it to storage without blocking.
            score += 5000;
            string = "Mello's: " + " " + score;
            t.setText(string);
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).edit();
            editor.putInt("key", score);
            editor.apply();
            // Return to the main screen in a fresh task
           Intent mainScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
            mainScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainScreenIntent);
            finish();

        }
    }
}
