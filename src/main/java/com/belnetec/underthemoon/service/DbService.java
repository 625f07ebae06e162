package com.belnetec.underthemoon.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.utils.LogUtil;

/**
 * Opens the database in the background at start-up, so its tables are created or upgraded before
 * the first screen queries them on the main thread.
 */
public class DbService extends JobIntentService {

    private static final String TAG = "DbService";
    private static final int JOB_ID = 1001;

    public static void enqueueWork(Context context) {
        enqueueWork(context, DbService.class, JOB_ID, new Intent(context, DbService.class));
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        try {
            DataBasePresenter.getInstance().getDaoSession();
        } catch (RuntimeException e) {
            LogUtil.e(TAG, "open database failed: " + e.getMessage());
        }
    }
}
