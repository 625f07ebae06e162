/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): no decoder here; a player is a plain view that keeps its URL, its play state and calls the callbacks. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** The one shared playback: which player plays, under which tag and list position. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer currentPlayer;
    private String playTag = "";
    private int playPosition = -22;
    private boolean needMute;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Pauses the current playback. */
    public static void onPause() {
        StandardGSYVideoPlayer player = INSTANCE.currentPlayer;
        if (player != null) {
            player.onVideoPause();
        }
    }

    /** Resumes the current playback when it was paused. */
    public static void onResume() {
        StandardGSYVideoPlayer player = INSTANCE.currentPlayer;
        if (player != null) {
            player.onVideoResume();
        }
    }

    /** Stops the current playback and forgets it. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = INSTANCE.currentPlayer;
        INSTANCE.currentPlayer = null;
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -22;
        if (player != null) {
            player.release();
        }
    }

    /** Called by a player that starts playing; the one playing before stops. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player, String tag, int position) {
        StandardGSYVideoPlayer previous = currentPlayer;
        currentPlayer = player;
        if (previous != null && previous != player) {
            previous.release();
        }
        playTag = tag == null ? "" : tag;
        playPosition = position;
    }

    /** Called by the full-screen player that takes over from the player it came from, and back. */
    public void switchPlayer(StandardGSYVideoPlayer from, StandardGSYVideoPlayer to) {
        if (currentPlayer == from) {
            currentPlayer = to;
        }
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public boolean isPlaying() {
        return currentPlayer != null && currentPlayer.isInPlayingState();
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
