/* Stand-in for the faceplatform-ui module of the Baidu face liveness SDK (com.yyyf.faceplatform_ui): camera helpers over android.hardware.Camera and the round detection view. */
package com.yyyf.faceplatform_ui.utils;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

/** Choice of the camera preview size. */
public class CameraPreviewUtils {

    private CameraPreviewUtils() {
    }

    /**
     * The supported preview size whose aspect ratio is closest to the screen's (landscape), the
     * larger one on a tie; the current preview size when none are listed.
     */
    public static Point getBestPreview(Camera.Parameters parameters, Point screenResolution) {
        Camera.Size current = parameters.getPreviewSize();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty() || screenResolution == null) {
            return current == null ? new Point(640, 480) : new Point(current.width, current.height);
        }
        int screenLong = Math.max(screenResolution.x, screenResolution.y);
        int screenShort = Math.min(screenResolution.x, screenResolution.y);
        double screenRatio = screenShort == 0 ? 4d / 3d : (double) screenLong / screenShort;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            if (shortSide == 0) {
                continue;
            }
            double diff = Math.abs((double) longSide / shortSide - screenRatio);
            if (best == null || diff < bestDiff - 1e-6
                    || (Math.abs(diff - bestDiff) <= 1e-6 && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best == null ? new Point(640, 480) : new Point(best.width, best.height);
    }
}
