/*
 * Turns the screen into a sound pad and counts presses. onCreate loads 23 short samples into one
 * SoundPool, and the touch listeners on m4 to m11, m13 to m20 and h1 to h7 play them on press.
 * Nine other pads (m1, m2, m3, m12, m21 to m25) each create a looping MediaPlayer on press and
 * stop and release it on lift. Every press calls addone, which adds 7 to a total kept in
 * SharedPreferences and refreshes the counter label. An interstitial ad loaded in onCreate is
 * shown when leaving through back or sb(), and its close listener picks the next screen from
 * sbindex before finishing.
 */
package com.blogspot.norvara.marshmelloalonemusicpad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The touch listeners are anonymous inner classes that read and write these fields, so per-pad
 * state is kept on the activity rather than in locals.
 */
public class Pad1Activity extends Activity {

    //below int values are to keep track of Sound ids and stop it accordingly
    //etc: to help in ACTION_UP. look below how it works
    int m4id,m5id,m6id,m7id,m8id,m9id,m10id,m11id,h1id,h2id,h3id,h4id,h5id,h6id,h7id,m13id,m14id,m15id;
    int m16id,m17id,m18id,m19id,m20id;
    /**
     * Stream ids returned by play(). They are not the sample ids that load() returns, and stop()
     * only accepts a stream id. So each press stores the new stream here, and the lift on the same
     * pad stops exactly that stream.
     */
    int m4longid,m5longid,m6longid,m7longid,m8longid,m9longid,m10longid,m11longid,h1longid,h2longid,h3longid,h4longid,h5longid;
    int h6longid,h7longid,m13longid,m14longid,m15longid;
    int m16longid,m17longid,m18longid,m19longid,m20longid;

    //below are for mediaplayer ids
    MediaPlayer m1media,m2media,m12media,m21media,m22media,m3media,m23media,m24media,m25media;

    //below are for mediaplayer --- to keep track of which is created and which is not.
    //thats why its = 0
    int m1=0,m2=0,m3=0,m12=0,m21=0,m22=0,m23=0,m24=0,m25=0;

    //set to 1 when the ad is shown from sb(), so closing it opens the video
    int sbindex;


    /**
     * One pool holds all 23 short samples. It is created in onCreate, played from the touch
     * listeners, and released in onDestroy.
     */
    SoundPool mySound;

    /**
     * The order of steps matters. The pool must exist before the loads, the interstitial object
     * must exist before its listener is set, and the Button locals must be final before the
     * anonymous listeners capture them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad1);

        //this is to ensure that media stream is the default volume control
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        //this is to add the banner that stick at the bottom of the screen
        AdView mAdView = findViewById(R.id.adView);
        // The banner request is built and sent once here. The banner keeps no further state in
        // this activity.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Prepare an Interstitial Ad Listener
        mInterstitialAd = new InterstitialAd(this);
        //this will be the ad unit id
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        //to calculat actual from internal storage
        TextView t = findViewById(R.id.counter);
        //to calculate actual value from the one saved in "key"
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        // Falls back to 0 when the preference file or key does not exist yet, as on first launch.
        int score=prefs.getInt("key",0);
        // The two string pieces put two spaces before the number. A saved total of 0 shows as
        // "Mello's:  0", which matches the text addone writes.
        t.setText("Mello's: " + " " + score);

        // Allows at most 10 streams at once. Every play here uses priority 1, so an eleventh
        // overlapping sound makes the pool stop an older stream to make room. The last argument is
        // the source quality, passed as 0.
        mySound = new  SoundPool(10, AudioManager.STREAM_MUSIC,0);

        /////////////////////////////////////////////////////////////
        m4id= mySound.load(this, R.raw.m4, 1);
        // load() is asynchronous and returns a sample id right away. A press that comes before
        // decoding ends gets stream id 0 from play() and makes no sound. The priority argument 1
        // is the same for every sample.
        m5id= mySound.load(this, R.raw.m5, 1);
        m6id= mySound.load(this, R.raw.m6, 1);
        m7id= mySound.load(this, R.raw.m7, 1);
        m8id= mySound.load(this, R.raw.m8, 1);
        m9id= mySound.load(this, R.raw.m9, 1);
        m10id= mySound.load(this, R.raw.m10, 1);
        m11id= mySound.load(this, R.raw.m11, 1);
        m13id= mySound.load(this, R.raw.m13, 1);
        m14id= mySound.load(this, R.raw.m14, 1);
        m15id= mySound.load(this, R.raw.m15, 1);
        m16id= mySound.load(this, R.raw.m16, 1);
        m17id= mySound.load(this, R.raw.m17, 1);
        m18id= mySound.load(this, R.raw.m18, 1);
        m19id= mySound.load(this, R.raw.m19, 1);
        m20id= mySound.load(this, R.raw.m20, 1);
        //now H1-->H7 is last 7 elements
        h1id= mySound.load(this, R.raw.h1, 1);
        // The h samples go into the same pool and count toward the same limit of 10 streams.
        h2id= mySound.load(this, R.raw.h2, 1);
        h3id= mySound.load(this, R.raw.h3, 1);
        h4id= mySound.load(this, R.raw.h4, 1);
        h5id= mySound.load(this, R.raw.h5, 1);
        h6id= mySound.load(this, R.raw.h6, 1);
        h7id= mySound.load(this, R.raw.h7, 1);
        /////////////////////////////////


        //M1...to...M25
        final Button m1 = findViewById(R.id.m1);
        // Inside onCreate, the Button locals m1, m2, m3, m12 and m21 to m25 hide the int flag
        // fields of the same names. In this method those names mean Buttons. The flags are only
        // written in the mNmediacreate methods.
        final Button m2= findViewById(R.id.m2);
        final Button m3= findViewById(R.id.m3);
        final Button m4= findViewById(R.id.m4);
        final Button m5= findViewById(R.id.m5);
        final Button m6= findViewById(R.id.m6);
        final Button m7= findViewById(R.id.m7);
        final Button m8= findViewById(R.id.m8);
        final Button m9= findViewById(R.id.m9);
        final Button m10= findViewById(R.id.m10);

        final Button m11= findViewById(R.id.m11);
        final Button m12= findViewById(R.id.m12);
        final Button m13= findViewById(R.id.m13);
        final Button m14= findViewById(R.id.m14);
        final Button m15= findViewById(R.id.m15);
        final Button m16= findViewById(R.id.m16);
        final Button m17= findViewById(R.id.m17);
        final Button m18= findViewById(R.id.m18);
        final Button m19= findViewById(R.id.m19);
        final Button m20= findViewById(R.id.m20);
        final Button m21= findViewById(R.id.m21);
        final Button m22= findViewById(R.id.m22);
        final Button m23= findViewById(R.id.m23);
        final Button m24= findViewById(R.id.m24);
        final Button m25= findViewById(R.id.m25);


        //H1....to.....H7
        final Button h1= findViewById(R.id.h1);
        final Button h2= findViewById(R.id.h2);
        final Button h3 = findViewById(R.id.h3);
        final Button h4 = findViewById(R.id.h4);
        final Button h5= findViewById(R.id.h5);
        final Button h6= findViewById(R.id.h6);
        final Button h7 = findViewById(R.id.h7);

        // Built once and declared final so the ad listener below can use it after onCreate
        // returns.
        final Intent mainScreenIntent = new Intent(this, MainActivity.class);

        // Set an AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // sbindex is 1 only when sb() has just shown the ad. In that case closing the ad
                // opens the video and clears the flag. Otherwise, as after back, closing the ad
                // opens the main screen.
                if (sbindex==1){
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=ntTbL_o37U4"));
                    startActivity(in);
                    sbindex=0;
                }
                else {
                    startActivity(mainScreenIntent);
                }
                // Runs on both branches, so this pad does not stay on the back stack behind the
                // screen that was opened.
                finish();
            }
        });
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest interstitialRequest =new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID") .build();

        // Begin loading your interstitial.
        mInterstitialAd.loadAd(interstitialRequest);

        //M1...to...M25

        m4.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP are handled. Moves and any other action fall
                // through with no effect. Returning false leaves the event unconsumed, so the
                // Button's own pressed-state handling still runs.
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // Full volume on both channels, priority 1, loop 0 (play once) and normal
                        // rate 1F. The returned stream id is saved so the matching ACTION_UP can
                        // stop this very stream.
                        m4longid= mySound.play(m4id, 1, 1, 1, 0, 1F);
                        m4.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Stopping on lift cuts the sample short, so the sound lasts only while
                        // the finger is down. The background then returns to its idle drawable.
                        mySound.stop(m4longid);
                        m4.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        // Same press-and-lift pattern as m4. Only the sample id, stream field and Button differ,
        // and each pad's stream field is written only by its own listener.
        m5.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m5longid= mySound.play(m5id, 1, 1, 1, 0, 1F);
                        m5.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m5longid);
                        m5.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m6.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m6longid= mySound.play(m6id, 1, 1, 1, 0, 1F);
                        m6.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m6longid);
                        m6.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m7.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m7longid= mySound.play(m7id, 1, 1, 1, 0, 1F);
                        m7.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m7longid);
                        m7.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m8.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m8longid= mySound.play(m8id, 1, 1, 1, 0, 1F);
                        m8.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m8longid);
                        m8.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m9.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m9longid= mySound.play(m9id, 1, 1, 1, 0, 1F);
                        m9.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m9longid);
                        m9.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m10.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m10longid= mySound.play(m10id, 1, 1, 1, 0, 1F);
                        m10.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m10longid);
                        m10.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        // A pad that is not in the short-sample list has no listener here. For example, m12 sits
        // between m11 and m13 and is wired further down with a MediaPlayer instead.
        m11.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m11longid= mySound.play(m11id, 1, 1, 1, 0, 1F);
                        m11.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m11longid);
                        m11.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m13.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m13longid= mySound.play(m13id, 1, 1, 1, 0, 1F);
                        m13.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m13longid);
                        m13.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m14.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m14longid= mySound.play(m14id, 1, 1, 1, 0, 1F);
                        m14.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m14longid);
                        m14.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m15.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m15longid= mySound.play(m15id, 1, 1, 1, 0, 1F);
                        m15.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m15longid);
                        m15.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        // m16 to m20 use the second field declaration line above. That line belongs to the same
        // stream-id scheme.
        m16.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m16longid= mySound.play(m16id, 1, 1, 1, 0, 1F);
                        m16.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m16longid);
                        m16.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m17.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m17longid= mySound.play(m17id, 1, 1, 1, 0, 1F);
                        m17.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m17longid);
                        m17.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m18.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m18longid= mySound.play(m18id, 1, 1, 1, 0, 1F);
                        m18.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m18longid);
                        m18.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m19.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m19longid= mySound.play(m19id, 1, 1, 1, 0, 1F);
                        m19.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m19longid);
                        m19.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m20.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m20longid= mySound.play(m20id, 1, 1, 1, 0, 1F);
                        m20.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(m20longid);
                        m20.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });


        //HH------------------------------------------------------------
        h1.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // The stream id is still saved on press, but the lift below only restores
                        // the background. So an h sample plays through to its end however briefly
                        // the pad is held.
                        h1longid= mySound.play(h1id, 1, 1, 1, 0, 1F);
                        h1.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        // The background change is the only effect of lifting an h pad.
                        h1.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });


        // The h2 to h7 listeners repeat h1's play-through behaviour with their own sample ids.
        h2.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        h2longid= mySound.play(h2id, 1, 1, 1, 0, 1F);
                        h2.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        h2.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        h3.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        h3longid= mySound.play(h3id, 1, 1, 1, 0, 1F);
                        h3.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        h3.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        h4.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        h4longid= mySound.play(h4id, 1, 1, 1, 0, 1F);
                        h4.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        h4.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        h5.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        h5longid= mySound.play(h5id, 1, 1, 1, 0, 1F);
                        h5.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        h5.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        h6.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        h6longid= mySound.play(h6id, 1, 1, 1, 0, 1F);
                        h6.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        h6.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        h7.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        h7longid= mySound.play(h7id, 1, 1, 1, 0, 1F);
                        h7.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        h7.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });



        //USES MEDIA PLAYER----------------------------------------------------------------------

        m1.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // create the MediaPlayer and assign resource id, else it will start without source and throw IllegalStateException error

                        m1mediacreate();
                        // MediaPlayer.create returns a player that is already prepared, so looping
                        // can be set and playback started at once. Looping keeps the sound
                        // repeating for as long as the finger stays down.
                        m1media.setLooping(true);
                        m1media.start();
                        m1.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        // stop() then release() frees the player's native resources on every lift.
                        // A later press calls m1mediacreate again and gets a new player, instead
                        // of restarting a stopped one.
                        m1media.stop();
                        m1media.release();
                        m1.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        // m2, m3, m12 and m21 to m25 follow m1's create-on-press, release-on-lift pattern, each
        // with its own field, flag and raw resource.
        m2.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m2mediacreate();
                        m2media.setLooping(true);
                        m2media.start();
                        m2.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m2media.stop();
                        m2media.release();
                        m2.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m3.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m3mediacreate();
                        m3media.setLooping(true);
                        m3media.start();
                        m3.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m3media.stop();
                        m3media.release();
                        m3.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        // m12 sits in the middle of the short-sample numbering but is wired here, with its own
        // player field m12media.
        m12.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m12mediacreate();
                        m12media.setLooping(true);
                        m12media.start();
                        m12.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m12media.stop();
                        m12media.release();
                        m12.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m21.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m21mediacreate();
                        m21media.setLooping(true);
                        m21media.start();
                        m21.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m21media.stop();
                        m21media.release();
                        m21.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m22.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m22mediacreate();
                        m22media.setLooping(true);
                        m22media.start();
                        m22.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m22media.stop();
                        m22media.release();
                        m22.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m23.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m23mediacreate();
                        m23media.setLooping(true);
                        m23media.start();
                        m23.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m23media.stop();
                        m23media.release();
                        m23.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m24.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m24mediacreate();
                        m24media.setLooping(true);
                        m24media.start();
                        m24.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m24media.stop();
                        m24media.release();
                        m24.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });

        m25.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        m25mediacreate();
                        m25media.setLooping(true);
                        m25media.start();
                        m25.setBackgroundResource(R.drawable.mello12);
                        addone();
                        break;
                    case MotionEvent.ACTION_UP:
                        m25media.stop();
                        m25media.release();
                        m25.setBackgroundResource(R.drawable.mello1);
                        break;
                }
                return false;
            }
        });




    }

    //keeps track of the number of clicks, adding 7 for each
    //these are being called in ACTION_DOWN
    private void addone(){
        // Same file name, key and mode as the read in onCreate. Both places
        // must change together or the label and the saved total drift apart.
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE); //game data is a file name
        // Reads the same file and key as onCreate, so the label continues from the stored total. A
        // missing key counts as 0.
        int score=prefs.getInt("key",0);

        //to set the new value in mello's
        TextView t = findViewById(R.id.counter);
        // Each press adds 7. For example, a stored 14 becomes 21, so the label reads "Mello's:
        // 21" and 21 is saved. The int wraps to a negative value after Integer.MAX_VALUE.
        score=score+7;
        t.setText("Mello's: " + " " + score);
        //to save value in " inner storage"
        SharedPreferences.Editor edit = getSharedPreferences("gameData", MODE_PRIVATE).edit();
        edit.putInt("key",score);
        // apply() writes to disk in the background. It also updates the in-memory copy at once, so
        // the next press reads the new total.
        edit.apply();
    }

    //MEDIAPLAYER

    private void m1mediacreate(){
        // Replaces the field with a new prepared player for the m1 pad. Setting the flag to 1
        // tells onBackPressed that this player has been created at least once.
        m1media = MediaPlayer.create(this, R.raw.m1);
        m1=1;
    }

    private void m2mediacreate(){
        // Same as m1mediacreate, for the m2 pad and its flag.
        m2media = MediaPlayer.create(this, R.raw.m2);
        m2=1;
    }

    private void m3mediacreate(){
        m3media = MediaPlayer.create(this, R.raw.m3);
        m3=1;
    }

    private void m12mediacreate(){
        // Same pattern for m12. The m12 int written here is the field, not the Button local in
        // onCreate.
        m12media = MediaPlayer.create(this, R.raw.m12);
        m12=1;
    }

    private void m21mediacreate(){
        m21media = MediaPlayer.create(this, R.raw.m21);
        m21=1;
    }

    private void m22mediacreate(){
        m22media = MediaPlayer.create(this, R.raw.m22);
        m22=1;
    }

    private void m23mediacreate(){
        m23media = MediaPlayer.create(this, R.raw.m23);
        m23=1;
    }

    private void m24mediacreate(){
        m24media = MediaPlayer.create(this, R.raw.m24);
        m24=1;
    }

    private void m25mediacreate(){
        // Last of the nine player factories. Each one pairs exactly one field, one flag and one
        // raw resource.
        m25media = MediaPlayer.create(this, R.raw.m25);
        m25=1;
    }

    //this is to call the interstitial ad
    InterstitialAd mInterstitialAd;

    /**
     * Sets sbindex before showing the ad, so the close listener opens the video rather than the
     * main screen.
     */
    public void sb(View view){
        sbindex=1;
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=ntTbL_o37U4"));

        // If no interstitial is ready, the video opens straight away and the flag is reset, so a
        // later ad close after back still goes to the main screen.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            startActivity(in);
            sbindex=0;
        }
    }

    /**
     * Opens a video link at a fixed start offset through the system's view action. No ad is shown
     * and sbindex is left unchanged.
     */
    public void tut(View view){
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/BB25UWwdQ4E?t=175"));
        startActivity(in);
    }


    @Override
    public void onBackPressed(){
        // The default back handling finishes this activity first. The release and navigation below
        // still run in this same call.
        super.onBackPressed();
        //these checks to see which is created and delete them
        if (m1==1) {
            m1media.release();
        }
        if (m2==1) {
            m2media.release();
        }
        if (m3==1) {
            m3media.release();
        }
        if (m12==1) {
            m12media.release();
        }
        if (m21==1) {
            m21media.release();
        }
        if (m22==1) {
            m22media.release();
        }
        if (m23==1) {
            m23media.release();
        }
        if (m24==1) {
            m24media.release();
        }
        if (m25==1) {
            m25media.release();
        }



        // Uses the application context. The intent is only needed on the branch where no ad is
        // ready.
        final Intent mainScreenIntent = new Intent(getApplicationContext(), MainActivity.class);
        // Check if ad is loaded first
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else {
            startActivity(mainScreenIntent);
            finish();
        }

    }

    /**
     * Reached after finish() on either the back path or the ad-close path. Both paths release the
     * pool here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pool holds every loaded sample, so it goes with the screen, however it is left.
        mySound.release();
    }


}
