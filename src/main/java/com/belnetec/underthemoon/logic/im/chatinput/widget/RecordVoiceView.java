/*
 * Touch events on the round button drive one MediaRecorder session: a press starts writing an AAC
 * file in an MPEG-4 container into the cache's voice folder, moves set the cancel flag, and a
 * release or a cancelled gesture ends the session. startRecord and stopRecord share the recording,
 * cancel, startTime, mediaRecorder and audioFile fields, and each checks recording first, so a
 * repeated down or up does nothing. A delayed runnable ends the session at the time limit, and
 * stopRecord removes it. Only a kept recording reaches the listener; every other ending deletes
 * the file.
 */
package com.belnetec.underthemoon.logic.im.chatinput.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.devpkg.utils.DensityUtil;

import java.io.File;

/**
 * Hold-to-talk recorder: pressing the round button records, releasing sends, sliding up before
 * releasing cancels. Recordings shorter than a second are dropped; recording stops by itself at
 * 60 seconds and is then sent.
 */
public class RecordVoiceView extends LinearLayout {

    /**
     * 最短录音时长(毫秒)
     */
    private static final int MIN_DURATION = 1000;
    /**
     * 最长录音时长(毫秒)
     */
    private static final int MAX_DURATION = 60 * 1000;

    /**
     * Tip above the button; it shows the current gesture state, a too-short recording or a failed
     * start.
     */
    private TextView tvTip;
    private TextView btRecord;
    /**
     * Non-null only between a start attempt and releaseRecorder, which nulls it so a second
     * release does nothing.
     */
    private MediaRecorder mediaRecorder;
    private File audioFile;
    /**
     * Taken from elapsedRealtime, which wall-clock changes do not move, so the measured duration
     * holds even if the clock is set during a recording.
     */
    private long startTime;
    /**
     * True only after the recorder has started; setCancel and stopRecord do nothing while it is
     * false.
     */
    private boolean recording;
    /**
     * Reset to false on each start and read on ACTION_UP to choose between sending and discarding.
     */
    private boolean cancel;
    private OnRecordVoiceListener onRecordVoiceListener;

    /**
     * Posted with MAX_DURATION at start; it sends rather than discards, and the recording check
     * covers a run after the session has already ended.
     */
    private final Runnable maxDurationRunnable = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                stopRecord(false);
            }
        }
    };

    public RecordVoiceView(@NonNull Context context) {
        super(context);
        init();
    }

    public RecordVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the views in code: the tip on top and a 96dp round button 16dp below it.
     */
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        tvTip = new TextView(getContext());
        tvTip.setTextColor(Color.parseColor("#999999"));
        tvTip.setTextSize(14);
        tvTip.setText("按住说话");
        addView(tvTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int size = DensityUtil.dip2px(getContext(), 96);
        btRecord = new TextView(getContext());
        btRecord.setGravity(Gravity.CENTER);
        btRecord.setTextColor(Color.WHITE);
        btRecord.setText("按住说话");
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.parseColor("#F2BD44"));
        btRecord.setBackground(background);
        LayoutParams params = new LayoutParams(size, size);
        params.topMargin = DensityUtil.dip2px(getContext(), 16);
        addView(btRecord, params);
        btRecord.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this
                // listener; other actions return false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecord();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // Sliding above the button marks the recording for cancelling.
                        setCancel(event.getY() < 0);
                        return true;
                    case MotionEvent.ACTION_UP:
                        stopRecord(cancel);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                        // A gesture taken away from the button, for example by a parent, always
                        // discards the recording.
                        stopRecord(true);
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    public void setOnRecordVoiceListener(OnRecordVoiceListener onRecordVoiceListener) {
        this.onRecordVoiceListener = onRecordVoiceListener;
    }

    private void setCancel(boolean cancel) {
        // Skipped when not recording, and when the flag is unchanged, so the tip is not rewritten
        // on every move event.
        if (!recording || this.cancel == cancel) {
            return;
        }
        this.cancel = cancel;
        tvTip.setText(cancel ? "松开手指，取消发送" : "松开发送，上滑取消");
    }

    private void startRecord() {
        if (recording) {
            return;
        }
        File dir = new File(getContext().getCacheDir(), "voice");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A millisecond timestamp in the name gives each recording its own file.
        audioFile = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // No microphone or no permission: nothing is recorded.
            releaseRecorder();
            // The partly made file is removed; recording stays false, so the following ACTION_UP
            // finds nothing to stop and the failure tip stays visible.
            audioFile.delete();
            tvTip.setText("无法录音，请检查录音权限");
            return;
        }
        recording = true;
        cancel = false;
        startTime = SystemClock.elapsedRealtime();
        tvTip.setText("松开发送，上滑取消");
        btRecord.setText("松开发送");
        postDelayed(maxDurationRunnable, MAX_DURATION);
    }

    private void stopRecord(boolean cancelled) {
        if (!recording) {
            return;
        }
        // Cleared first, so a second call from ACTION_UP, ACTION_CANCEL, the runnable or detaching
        // returns at once.
        recording = false;
        removeCallbacks(maxDurationRunnable);
        // A 1500 ms hold gives 1500, sent as 1 second; 800 ms is under MIN_DURATION and the file
        // is deleted.
        int duration = (int) (SystemClock.elapsedRealtime() - startTime);
        boolean stopped = true;
        try {
            // If stop throws, the file counts as unusable and is deleted below.
            mediaRecorder.stop();
        } catch (Exception e) {
            stopped = false;
        }
        releaseRecorder();
        btRecord.setText("按住说话");
        if (cancelled || !stopped) {
            audioFile.delete();
            tvTip.setText("按住说话");
        } else if (duration < MIN_DURATION) {
            audioFile.delete();
            tvTip.setText("说话时间太短");
        } else {
            tvTip.setText("按住说话");
            if (onRecordVoiceListener != null) {
                // Capped before dividing: the runnable can fire a few milliseconds after the
                // limit, so 60012 becomes 60000, sent as 60 seconds.
                onRecordVoiceListener.onFinishRecord(audioFile, Math.min(duration, MAX_DURATION) / 1000);
            }
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window discards any recording in progress and removes the pending time
        // limit.
        stopRecord(true);
    }

    /**
     * A finished recording; audioMs is its length in whole seconds (the unit of the IM sound
     * message and of the chat's voice bubble).
     */
    public interface OnRecordVoiceListener {
        void onFinishRecord(File audioFle, int audioMs);
    }
}
