/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): no decoder here; a player is a plain view that keeps its URL, its play state and calls the callbacks. */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Map;

/**
 * A video player view: a cover area, a title with a back button on top, a bottom bar with the
 * full-screen button, and a start button in the middle. No picture is decoded: playing is a state
 * that runs for the length of the video (when its file can be measured) and then completes.
 * A subclass may return its own layout from {@link #getLayoutId()}; its views are found by the id
 * names title, back, fullscreen, start, layout_bottom and thumb.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected String mUrl;
    protected String mTitle = "";
    /**
     * Kept and copied into the full-screen player, but nothing reads it in this stub. In
     * GSYVideoPlayer this flag makes the stream be cached while it plays.
     */
    protected boolean mCacheWithPlay;
    /**
     * Kept and copied into the full-screen player, but no request is made here. GSYVideoPlayer
     * sends these entries as headers of the video request.
     */
    protected Map<String, String> mMapHeadData;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected GSYSampleCallBack mVideoAllCallBack;
    /**
     * This flag and the four below are stored but read nowhere in this stub. So touch gestures,
     * sensor rotation, landscape lock, the full-screen animation and the full-screen lock button
     * never happen here. In GSYVideoPlayer these flags switch those features on and off.
     */
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto;
    protected boolean mLockLand;
    protected boolean mShowFullAnimation;
    protected boolean mNeedLockFull;
    protected boolean mIfCurrentIsFullscreen;
    protected int mCurrentState = CURRENT_STATE_NORMAL;

    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ImageView mStartButton;
    protected ViewGroup mBottomContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;

    /** Length of the video in ms, -1 when unknown; played ms and the time playing last started. */
    private long mDuration = -1;
    private long mPlayed;
    private long mPlayingSince;
    private final Runnable mCompletion = this::onAutoCompletion;

    private StandardGSYVideoPlayer mFullPlayer;
    private StandardGSYVideoPlayer mSmallPlayer;
    private int mSavedWindowFlags;
    private boolean mActionBarWasShown;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** Layout of the player; 0 builds the default views in code. */
    public int getLayoutId() {
        // GSYVideoPlayer returns its own standard layout resource here. This stub has none, so by
        // default the views are built in code.
        return 0;
    }

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        mThumbImageViewLayout = find("thumb", RelativeLayout.class);
        mTitleTextView = find("title", TextView.class);
        mBackButton = find("back", ImageView.class);
        mFullscreenButton = find("fullscreen", ImageView.class);
        mStartButton = find("start", ImageView.class);
        mBottomContainer = find("layout_bottom", ViewGroup.class);
        if (layoutId == 0) {
            buildDefaultViews(context);
        }
        setBackgroundColor(Color.BLACK);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                quitFullscreen();
            }
        });
        mFullscreenButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                quitFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName, Class<T> type) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return type.isInstance(view) ? (T) view : null;
    }

    private void buildDefaultViews(Context context) {
        float density = getResources().getDisplayMetrics().density;
        int bar = (int) (40 * density);
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mTitleTextView == null || mBackButton == null) {
            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            top.addView(mBackButton, new LinearLayout.LayoutParams(bar, bar));
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, bar, Gravity.TOP));
        }
        if (mBottomContainer == null || mFullscreenButton == null) {
            LinearLayout bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            bottom.addView(mFullscreenButton, new LinearLayout.LayoutParams(bar, bar));
            mBottomContainer = bottom;
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, bar, Gravity.BOTTOM));
        }
        if (mStartButton == null) {
            mStartButton = new ImageView(context);
            mStartButton.setImageResource(android.R.drawable.ic_media_play);
            addView(mStartButton, new LayoutParams(bar * 3 / 2, bar * 3 / 2, Gravity.CENTER));
        }
    }

    /** Sets what to play; the player stops and shows its cover. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (isInPlayingState() || mCurrentState == CURRENT_STATE_PAUSE) {
            release();
        }
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        mDuration = -1;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return !TextUtils.isEmpty(url);
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag == null ? "" : playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setMapHeadData(Map<String, String> mapHeadData) {
        mMapHeadData = mapHeadData;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    /** Puts a view (the cover picture) into the cover area. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** The full-screen player while this one is shown full screen, else this one. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING;
    }

    /** Starts playing from the beginning; onPrepared follows on the main thread. */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        GSYVideoManager manager = GSYVideoManager.instance();
        manager.setCurrentPlayer(this, mPlayTag, mPlayPosition);
        mPlayed = 0;
        // With no decoder, the length read from the file's metadata is the only clock. When it
        // can't be read (-1), playing never completes by itself. GSYVideoPlayer instead completes
        // at the real end of the stream.
        mDuration = measureDuration();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // Preparing ends on the next turn of the main loop, so onPrepared always follows. In
        // GSYVideoPlayer, onPrepared comes only once the media player has prepared the stream,
        // which can take much longer or not happen at all.
        mHandler.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            startClock();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
    }

    /** The start button: start, pause (onClickStop) or resume (onClickResume). */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            stopClock();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
            startClock();
        }
    }

    /** Stops and goes back to the cover. */
    public void release() {
        stopClock();
        mPlayed = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private void startClock() {
        mPlayingSince = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mCompletion);
        if (mDuration > 0) {
            mHandler.postDelayed(mCompletion, Math.max(0, mDuration - mPlayed));
        }
    }

    private void stopClock() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mPlayed += SystemClock.uptimeMillis() - mPlayingSince;
        }
        mHandler.removeCallbacks(mCompletion);
    }

    private void onAutoCompletion() {
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            return;
        }
        mPlayed = 0;
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** Length of the local video in ms, or -1 when it can't be read. */
    private long measureDuration() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (mUrl.startsWith("/")) {
                retriever.setDataSource(mUrl);
            } else {
                retriever.setDataSource(getContext(), android.net.Uri.parse(mUrl));
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? -1 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
    }

    /** Shows the cover when stopped and the start button unless playing. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING;
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE
                ? View.VISIBLE : View.INVISIBLE);
        mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /**
     * Shows the playback full screen: a new player of the same class on top of the activity's
     * content, which takes over the state; hides the action bar and the status bar when asked.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || mFullPlayer != null) {
            return mFullPlayer;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        StandardGSYVideoPlayer full = newFullPlayer(activity);
        full.mSmallPlayer = this;
        full.copyFrom(this);
        mFullPlayer = full;
        stopClockKeepingState();
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mSavedWindowFlags = activity.getWindow().getAttributes().flags;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                mActionBarWasShown = bar.isShowing();
                bar.hide();
            }
        }
        GSYVideoManager.instance().switchPlayer(this, full);
        if (full.mCurrentState == CURRENT_STATE_PLAYING) {
            full.startClock();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
        }
        return full;
    }

    /** Leaves full screen: the player it came from takes the state back. */
    protected void quitFullscreen() {
        StandardGSYVideoPlayer small = mSmallPlayer;
        if (!mIfCurrentIsFullscreen || small == null) {
            return;
        }
        stopClockKeepingState();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        Activity activity = findActivity(getContext());
        if (activity != null) {
            if ((small.mSavedWindowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (small.mActionBarWasShown && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
        }
        small.mFullPlayer = null;
        small.copyFrom(this);
        GSYVideoManager.instance().switchPlayer(this, small);
        if (small.mCurrentState == CURRENT_STATE_PLAYING) {
            small.startClock();
        }
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(small.mUrl, small.mTitle, small);
        }
    }

    private void stopClockKeepingState() {
        int state = mCurrentState;
        stopClock();
        mCurrentState = state;
    }

    private void copyFrom(StandardGSYVideoPlayer other) {
        mUrl = other.mUrl;
        mTitle = other.mTitle;
        mCacheWithPlay = other.mCacheWithPlay;
        mMapHeadData = other.mMapHeadData;
        mPlayTag = other.mPlayTag;
        mPlayPosition = other.mPlayPosition;
        mVideoAllCallBack = other.mVideoAllCallBack;
        mDuration = other.mDuration;
        mPlayed = other.mPlayed;
        mTitleTextView.setText(mTitle);
        setStateAndUi(other.mCurrentState);
    }

    private StandardGSYVideoPlayer newFullPlayer(Context context) {
        StandardGSYVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            try {
                full = getClass().getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e2) {
                full = new StandardGSYVideoPlayer(context, true);
            }
        }
        full.mIfCurrentIsFullscreen = true;
        return full;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
