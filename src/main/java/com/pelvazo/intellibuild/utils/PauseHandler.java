package com.pelvazo.intellibuild.utils;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries results from worker threads to the UI thread, holding them back while the screen is
 * paused: messages that arrive between pause() and resume() are kept and handed to processMessage
 * in order once the screen is back, so no dialog is touched while its fragment is stopped.
 */
public abstract class PauseHandler extends Handler {
    private final List<Message> mBuffer = new ArrayList<Message>();
    private boolean mPaused = false;
    protected AppCompatActivity mActivity;

    /**
     * Runs on the UI thread for each message, never while paused.
     */
    protected abstract void processMessage(Message message);

    public void setActivity(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
        while (!mBuffer.isEmpty()) {
            sendMessage(mBuffer.remove(0));
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (mPaused) {
            // The message is recycled after this call, so a copy is kept.
            mBuffer.add(Message.obtain(message));
        } else {
            processMessage(message);
        }
    }
}
