/*
 * onStartCompress runs compress for each URI of a copied list on an io thread and delivers each
 * pair of URI string and result path to the callback on the main thread. compress decodes in two
 * passes, bounds first and then pixels with a power-of-two sample size. It then scales to the size
 * limit, turns or mirrors the image by its EXIF orientation and writes a new file in the sandbox
 * directory. readOrientation, decode and compress treat a URI with no scheme or the file scheme as
 * a plain path; any other URI is opened through the content resolver.
 */
package com.belnetec.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.belnetec.picture.lib.util.FileUtils;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Compresses picked or shot images before upload: the longest side is brought down to at most
 * 1920 px and the picture is written as JPEG (quality 80) into the sandbox directory. GIFs and
 * small files (up to 100 KB) are kept as they are. Work runs on an io thread; every source is
 * answered on the main thread in order, with the source path itself when it was kept or could not
 * be compressed.
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;
    private static final long IGNORE_SIZE = 100 * 1024;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // A null or empty source gets no callback at all.
        if (source == null || source.isEmpty()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // The copy means later changes to the caller's list do not affect the running chain.
        Observable.fromIterable(new ArrayList<>(source))
                .map(uri -> new String[]{uri.toString(), compress(appContext, uri)})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (call != null) {
                        // pair[0] is uri.toString(), the key callers use to find the source item;
                        // pair[1] is the new file or the kept path.
                        call.onCallback(pair[0], pair[1]);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * @return the compressed file, or the source path when it is kept as it is
     */
    private static String compress(Context context, Uri uri) {
        String srcPath = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        String lowerPath = srcPath.toLowerCase();
        // Only the path text is checked, so a content URI without a .gif ending goes on to be
        // decoded.
        if (lowerPath.endsWith(".gif")) {
            return srcPath;
        }
        // Content URIs skip this size check.
        if ("file".equals(uri.getScheme()) || TextUtils.isEmpty(uri.getScheme())) {
            File file = new File(uri.getPath());
            // A missing file has length 0, so its path is returned as it is.
            if (file.length() <= IGNORE_SIZE) {
                return srcPath;
            }
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(context, uri, options);
            // Bounds that cannot be read mean the data could not be decoded as an image, so the
            // source is kept.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return srcPath;
            }
            // Power-of-two sampling first, then an exact scale to the longest side.
            int longest = Math.max(options.outWidth, options.outHeight);
            int sampleSize = 1;
            // Example: with a longest side of 5000, 5000/2 = 2500 is at least 1920, so sampleSize
            // becomes 2. Then 5000/4 = 1250 is below it and the loop stops, decoding at about
            // 2500, which the exact scale below brings to 1920.
            while (longest / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
            // New options, because inJustDecodeBounds must be off to get pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = decode(context, uri, options);
            if (bitmap == null) {
                return srcPath;
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > MAX_SIDE) {
                // Example: 2500 x 1875 gives a scale of 0.768 and an output of 1920 x 1440.
                float scale = MAX_SIDE / (float) side;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
                // createScaledBitmap can return the same object, and recycling that would destroy
                // the bitmap still in use.
                if (scaled != bitmap) {
                    bitmap.recycle();
                    bitmap = scaled;
                }
            }
            // Turning after scaling works on the smaller bitmap; a 90-degree turn swaps width and
            // height but keeps the longest side within the limit.
            bitmap = applyOrientation(bitmap, readOrientation(context, uri));
            // The file name joins DateUtils.getCreateFileName with the hash of the source path and
            // a .jpg ending.
            File out = new File(FileUtils.getSandboxPath(context), DateUtils.getCreateFileName("CMP_") + "_" + Math.abs(srcPath.hashCode()) + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return srcPath;
        }
    }

    private static int readOrientation(Context context, Uri uri) {
        try {
            // Files are read by path. Other URIs need a stream, which this code passes to
            // ExifInterface only from API 24, so below that they count as normal orientation.
            if ("file".equals(uri.getScheme()) || TextUtils.isEmpty(uri.getScheme())) {
                return new ExifInterface(uri.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                    if (is != null) {
                        return new ExifInterface(is).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ExifInterface.ORIENTATION_NORMAL;
    }

    private static Bitmap applyOrientation(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        // Each case maps an EXIF value to the matrix that turns the stored pixels upright; for
        // example, ROTATE_90 turns them 90 degrees clockwise.
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                // postScale mirrors after the turn, so the transposed cases combine a rotation
                // with a flip.
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                // Normal or unknown orientation returns the same bitmap without a copy.
                return bitmap;
        }
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap may return its input, so the input is recycled only when a new bitmap was
        // made.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws Exception {
        if ("file".equals(uri.getScheme()) || TextUtils.isEmpty(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath(), options);
        }
        // With inJustDecodeBounds set, the result is null and only options are filled, which is
        // why compress opens the URI twice.
        try (InputStream is = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(is, null, options);
        }
    }
}
