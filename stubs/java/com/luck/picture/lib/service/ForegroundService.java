/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): ForegroundService, keeps the app alive while the system camera is open. */
package com.luck.picture.lib.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service the picker runs while the system camera is in front. Nothing here starts it; callers
 * stop it when they are done with the camera.
 */
public class ForegroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Stops the service if it runs. */
    public static void stopService(Context context) {
        if (context == null) {
            return;
        }
        try {
            context.stopService(new Intent(context, ForegroundService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
