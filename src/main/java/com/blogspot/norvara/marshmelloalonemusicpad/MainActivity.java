package com.blogspot.norvara.marshmelloalonemusicpad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen. Its two buttons open the pad screen and the video screen, which both come back
 * here.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void pad(View view) {
        startActivity(new Intent(this, Pad1Activity.class));
    }

    public void videos(View view) {
        startActivity(new Intent(this, VideoAdsActivity.class));
    }
}
