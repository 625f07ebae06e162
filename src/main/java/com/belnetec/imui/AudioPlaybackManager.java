package com.belnetec.imui;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;

/**
 * Plays one voice message at a time. Starting a message stops the one that is playing (its
 * listener gets onStop); starting the message that is already playing only stops it.
 */
public class AudioPlaybackManager {

    private MediaPlayer mediaPlayer;
    private String playingPath;
    private OnPlayingListener playingListener;

    private AudioPlaybackManager() {
    }

    public static AudioPlaybackManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final AudioPlaybackManager INSTANCE = new AudioPlaybackManager();
    }

    /**
     * Plays the file at path. An unreadable file answers onError.
     */
    public void playAudio(String path, OnPlayingListener listener) {
        boolean samePath = mediaPlayer != null && TextUtils.equals(path, playingPath);
        stopAudio();
        if (samePath) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        playingPath = path;
        playingListener = listener;
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            player.setDataSource(path);
            player.setOnPreparedListener(mp -> {
                if (mediaPlayer != mp) {
                    return;
                }
                mp.start();
                if (listener != null) {
                    listener.onStart();
                }
            });
            player.setOnCompletionListener(mp -> {
                if (mediaPlayer != mp) {
                    return;
                }
                release();
                if (listener != null) {
                    listener.onComplete();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                if (mediaPlayer == mp) {
                    release();
                    if (listener != null) {
                        listener.onError();
                    }
                }
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release();
            if (listener != null) {
                listener.onError();
            }
        }
    }

    /**
     * Stops the message that is playing, if any; its listener gets onStop.
     */
    public void stopAudio() {
        if (mediaPlayer == null) {
            return;
        }
        OnPlayingListener listener = playingListener;
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException ignored) {
            // Not prepared yet; released below.
        }
        release();
        if (listener != null) {
            listener.onStop();
        }
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        playingPath = null;
        playingListener = null;
    }

    /**
     * Playback state of one message.
     */
    public interface OnPlayingListener {

        void onStart();

        /** Stopped by stopAudio or by starting another message. */
        void onStop();

        void onError();

        void onComplete();
    }
}
