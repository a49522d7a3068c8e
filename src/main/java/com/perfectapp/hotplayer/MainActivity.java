package com.perfectapp.hotplayer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

import i3.h_2;

import y0.A_2;

/**
 * The app's start. The host hands in the player and the event sink; from onCreate on, a TaskRunner
 * of kind 0 reports the playback progress to the sink every 500 ms.
 */
public class MainActivity extends Activity {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public long lastPlayTimeMillis;
    public A_2 player;
    public h_2 eventSink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.post(new TaskRunner(this, 0));
    }

    /** 0 while there is no player. */
    public long getDurationMillis() {
        return player != null ? player.y() : 0;
    }
}
