/*
 * Plays one short notification sound through a single-stream SoundPool held by a singleton. load
 * registers the sound, and its completion flag gates playback. playVoice plays the sound and stops
 * it after the given delay, ignoring calls within 500 ms of the last accepted play. release frees
 * the pool, and a later load rebuilds it.
 */
package com.belnetec.underthemoon.logic.im.notification;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.httputil.HttpRxObserver;

public class SoundPoolUtils {
    private SoundPool soundPool;
    /**
     * Only the latest loaded sound is kept, so a second load changes what plays.
     */
    private int soundId;
    private boolean isLoadComple = false;
    /**
     * Set by the first playVoice and never cleared here, so every later load completion plays the
     * sound once.
     */
    private boolean play = false;
    //防抖
    private long time = 0;

    /**
     * The instance is built the first time getInstance is called.
     */
    private static final class SingleHolder{
        private static final SoundPoolUtils INSTANCE = new SoundPoolUtils();
    }

    private SoundPoolUtils() {
        initSoundPool();
    }

    public static SoundPoolUtils getInstance(){
        return SingleHolder.INSTANCE;
    }

    private void initSoundPool(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // With a single stream, a new play cuts off any sound still playing.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(attributes)
                    .build();
        }else{
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // The flag is not tracked per sample; any completed load marks the pool ready.
                isLoadComple = true;
                if(play){
                    // Runs here, with a 500 ms cut-off, a play requested before loading finished.
                    playVoice(500);
                }
                LogUtil.e("声音文件加载完成");
            }
        });
    }

    public int load(Context context, int resId){
        if(soundPool == null){
            initSoundPool();
        }
        if(context == null){
            // A null context falls back to the application.
            context = AppUtils.getApp();
        }
        soundId = soundPool.load(context, resId, 1);
        return soundId;
    }

    public void playVoice(long delayDuration){
        play = true;
        play(delayDuration);
    }

    private void play(long delayDuration){
        if(!isLoadComple){
            LogUtil.e("没有加载完成声音文件");
            return;
        }
        long curTime = System.currentTimeMillis();
        // Calls within 500 ms of the last accepted play are dropped; for example, plays at 0 ms
        // and 300 ms produce one sound.
        if(curTime - time < 500){
            return;
        }
        time = curTime;
        // Plays at full volume on both channels, with no loop, at normal rate; the stream is
        // stopped after delayDuration, and a streamId of 0 is only logged.
        int streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        RxHelper.timer(delayDuration, null)
                .subscribe(new HttpRxObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        if(soundPool != null && streamId != 0){
                            soundPool.stop(streamId);
                        }else{
                            LogUtil.e("streamId="+streamId);
                        }
                    }
                });
    }

    public void release(){
        if(soundPool != null){
            soundPool.release();
            // Nulling the pool lets load rebuild it; resetting isLoadComple means nothing plays
            // until the next load completes.
            soundPool = null;
        }
        isLoadComple = false;
    }
}
