// Stand-in for the 2D engine's GL surface (the real one needs OpenGL): a plain view that runs the
// listener's frames every ~16 ms on the main looper, hands touches to the input processor, counts
// frames per second and takes GL calls without drawing.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;

public class GameSurface extends View implements Runnable, GL20 {

    private final ApplicationListener listener;
    private InputProcessor processor;
    private boolean created, stopped;
    private long lastFrame, secondStart;
    private int frames, framesPerSecond;
    private float deltaTime;

    GameSurface(Context context, ApplicationListener listener) {
        super(context);
        this.listener = listener;
        post(this);
    }

    @Override
    public void run() {
        if (stopped)
            return;
        long now = SystemClock.uptimeMillis();
        // create waits for the view's size, as the game is laid out from it.
        if (!created && getHeight() > 0) {
            listener.create();
            created = true;
            lastFrame = secondStart = now;
        }
        if (created) {
            deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            frames++;
            if (now - secondStart >= 1000) {
                framesPerSecond = frames;
                frames = 0;
                secondStart = now;
            }
            listener.render();
        }
        // Frames run on the main looper every 16 ms here; libGDX renders on its own GL thread.
        postDelayed(this, 16);
    }

    void stop() {
        stopped = true;
        removeCallbacks(this);
    }

    /** Frames rendered in the last whole second. */
    public int getFramesPerSecond() {
        return framesPerSecond;
    }

    /** Seconds since the previous frame. */
    public float getDeltaTime() {
        return deltaTime;
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (processor == null)
            return false;
        int x = (int) event.getX(), y = (int) event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            return processor.touchDown(x, y);
        if (event.getActionMasked() == MotionEvent.ACTION_UP)
            return processor.touchUp(x, y);
        // Moves are swallowed here; libGDX passes drags on to touchDragged.
        return true;
    }

    @Override
    public void glClearColor(float r, float g, float b, float a) {
    }

    @Override
    public void glClear(int mask) {
    }

    @Override
    public void glEnable(int cap) {
    }

    @Override
    public void glDisable(int cap) {
    }

    @Override
    public void glBlendFunc(int sfactor, int dfactor) {
    }
}
