/*
 * Reads the request from the Intent in onCreate, builds the screen in code and loads the picture
 * either through uCrop's image engine or by decoding it on an Rx io thread. Once loaded,
 * CropImageView lays out the frame and keeps the picture's scale and offset as the user drags and
 * pinches. cropAndSave turns the frame back into picture pixels with getCropRect, cuts that part
 * out, compresses it to the output uri and sets the result before finishing. Any load failure
 * finishes with RESULT_CANCELED after a toast.
 */
package com.belnetec.picture.lib.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.util.FileUtils;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop screen for one picture, started with uCrop's request keys (input and output uri, aspect
 * ratio, compression format and quality, frame and dimmed layer options). The picture can be moved
 * and pinch-zoomed under a fixed frame; confirming writes the framed part to the output uri and
 * answers RESULT_OK with the output uri, the cropped size, its offsets and aspect ratio. An
 * "uploadTag" extra of the request is handed back unchanged.
 */
public class CropActivity extends Activity {

    /**
     * Returned as a Parcelable extra, so only Parcelable values survive the round trip.
     */
    private static final String EXTRA_UPLOAD_TAG = "uploadTag";
    /** Longest side the picture is loaded with. */
    private static final int MAX_BITMAP_SIZE = 2048;

    private CropImageView cropImageView;
    private Uri inputUri;
    private Uri outputUri;
    /**
     * Used unless the request names a valid Bitmap.CompressFormat.
     */
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int compressQuality = 90;
    /**
     * Set only on the local decode path; disposed in onDestroy.
     */
    private Disposable loadDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // An empty Bundle lets every read below fall back to its default when the Intent has no
        // extras.
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        inputUri = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        outputUri = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        String formatName = extras.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        if (!TextUtils.isEmpty(formatName)) {
            try {
                // valueOf needs the exact enum constant name, such as "PNG" or "WEBP".
                compressFormat = Bitmap.CompressFormat.valueOf(formatName);
            } catch (IllegalArgumentException ignored) {
                // Unknown names keep JPEG.
            }
        }
        // Range is up to Bitmap.compress; PNG ignores the quality.
        compressQuality = extras.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, compressQuality);
        // Nothing can be shown without an input, so the screen closes as cancelled.
        if (inputUri == null) {
            Toast.makeText(this, R.string.ps_save_image_error, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (outputUri == null) {
            // With no output uri, the file goes into the requested crop folder, or the sandbox
            // folder when none is given.
            String dir = extras.getString(UCrop.Options.EXTRA_CROP_OUTPUT_DIR);
            if (TextUtils.isEmpty(dir)) {
                dir = FileUtils.getSandboxPath(this);
            }
            outputUri = Uri.fromFile(new File(dir, DateUtils.getCreateFileName("CROP_") + ".jpg"));
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(extras.getInt(UCrop.Options.EXTRA_ROOT_VIEW_BACKGROUND_COLOR, Color.BLACK));
        cropImageView = new CropImageView(this);
        // 0 for either side means the frame takes the picture's own ratio.
        cropImageView.setAspectRatio(extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
        cropImageView.dimmedColor = extras.getInt(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR, Color.parseColor("#8c000000"));
        cropImageView.showFrame = extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true);
        cropImageView.showGrid = extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, true);
        cropImageView.circle = extras.getBoolean(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false);
        // Pinch zoom stops at this many times the scale that just covers the frame.
        cropImageView.maxScaleMultiplier = extras.getFloat(UCrop.Options.EXTRA_MAX_SCALE_MULTIPLIER, 10f);
        root.addView(cropImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int padding = dp(16);
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(this);
        cancel.setText(R.string.cancel);
        cancel.setTextColor(Color.WHITE);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        TextView confirm = new TextView(this);
        confirm.setText(R.string.ok);
        confirm.setTextColor(Color.WHITE);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(v -> cropAndSave());
        View space = new View(this);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // Height reserved for the button bar, so the frame is centred in the area above it and not
        // hidden under the buttons.
        cropImageView.bottomInset = dp(56);
        setContentView(root);

        // Called after setContentView; CropImageView lays out the frame once both the bitmap and
        // the view size are known, whichever comes last.
        loadBitmap();
    }

    /**
     * Loads the picture through the crop image engine when one is set, otherwise decodes it here.
     */
    private void loadBitmap() {
        if (UCropDevelopConfig.imageEngine != null) {
            // The engine's callback also goes through onBitmapLoaded, so a null bitmap there takes
            // the same error path.
            UCropDevelopConfig.imageEngine.loadImage(this, inputUri, MAX_BITMAP_SIZE, MAX_BITMAP_SIZE, this::onBitmapLoaded);
            return;
        }
        // The background callable holds the application context, not the activity.
        Context appContext = getApplicationContext();
        // Decoding runs on an io thread and the result is handled on the main thread; any thrown
        // error becomes a null bitmap, so the screen closes with a toast.
        loadDisposable = Observable.fromCallable(() -> decode(appContext, inputUri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBitmapLoaded, throwable -> onBitmapLoaded(null));
    }

    private void onBitmapLoaded(Bitmap bitmap) {
        // A result arriving after the user left is dropped.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (bitmap == null) {
            Toast.makeText(this, R.string.ps_save_image_error, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropImageView.setBitmap(bitmap);
    }

    private static Bitmap decode(Context context, Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream is = open(context, uri)) {
            BitmapFactory.decodeStream(is, null, options);
        }
        int sampleSize = 1;
        // The sample size doubles while half the longest side still reaches 2048. Example: an 8000
        // px side gives 8000/2 = 4000 ≥ 2048, so 2; then 8000/4 = 2000 < 2048, so it stops at 2
        // and the picture loads 4000 px long.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_BITMAP_SIZE) {
            sampleSize *= 2;
        }
        // New options, so the second pass decodes pixels instead of only the bounds.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream is = open(context, uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
            // decodeStream returns null on data it cannot read; throwing makes the Rx error path
            // cancel the screen.
            if (bitmap == null) {
                throw new IllegalStateException("cannot decode " + uri);
            }
            return bitmap;
        }
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        // A file uri or one with no scheme is read straight from its path; any other scheme goes
        // through the content resolver.
        if ("file".equals(uri.getScheme()) || TextUtils.isEmpty(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    /**
     * Writes the framed part and answers the caller.
     */
    private void cropAndSave() {
        // Tapping confirm before the picture has loaded does nothing.
        Bitmap source = cropImageView.bitmap;
        if (source == null) {
            return;
        }
        // The rect is in pixels of the loaded bitmap, which may be subsampled, so the offsets and
        // size returned are in those pixels, not the source file's.
        RectF rect = cropImageView.getCropRect();
        // Rounding can push an edge just outside the bitmap; the offsets are kept at 0 or more.
        // Example: left -0.4 becomes 0.
        int x = Math.max(0, Math.round(rect.left));
        int y = Math.max(0, Math.round(rect.top));
        // Width and height are cut so the area stays inside the bitmap, as createBitmap requires.
        int width = Math.min(source.getWidth() - x, Math.round(rect.width()));
        int height = Math.min(source.getHeight() - y, Math.round(rect.height()));
        // A degenerate frame saves nothing and leaves the screen open.
        if (width <= 0 || height <= 0) {
            return;
        }
        try {
            Bitmap cropped = Bitmap.createBitmap(source, x, y, width, height);
            // For a file uri the parent folders are created first, so opening the file does not
            // fail on a missing folder.
            if ("file".equals(outputUri.getScheme())) {
                File parent = new File(outputUri.getPath()).getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
            }
            // The stream is closed by try-with-resources once the compressed data is written.
            try (OutputStream os = "file".equals(outputUri.getScheme())
                    ? new java.io.FileOutputStream(outputUri.getPath())
                    : getContentResolver().openOutputStream(outputUri)) {
                cropped.compress(compressFormat, compressQuality, os);
            }
            Intent data = new Intent();
            data.putExtra(Crop.EXTRA_UCROP_OUTPUT_URI, outputUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y);
            // Ratio of the saved size, e.g. 1080 by 1920 gives 0.5625.
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / (float) height);
            Bundle extras = getIntent().getExtras();
            // The tag is read from the starting Intent and copied as it is.
            Parcelable uploadTag = extras == null ? null : extras.getParcelable(EXTRA_UPLOAD_TAG);
            if (uploadTag != null) {
                data.putExtra(EXTRA_UPLOAD_TAG, uploadTag);
            }
            setResult(RESULT_OK, data);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.ps_save_image_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending decode from calling onBitmapLoaded after the activity is gone.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.onDestroy();
    }

    private int dp(float value) {
        // Example: 16 dp at density 2.75 is 44 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the picture under a fixed, centred frame. The picture always covers the frame; it is
     * moved by dragging and zoomed by pinching, up to maxScaleMultiplier times the covering scale.
     */
    static class CropImageView extends View {

        /**
         * Read by CropActivity when saving; null until setBitmap is called.
         */
        Bitmap bitmap;
        int dimmedColor;
        boolean showFrame = true;
        boolean showGrid = true;
        boolean circle;
        float maxScaleMultiplier = 10f;
        /**
         * Pixels at the bottom of the view kept free of the frame.
         */
        int bottomInset;

        /**
         * Requested frame ratio; either at 0 or less falls back to the picture's size in
         * layoutFrame.
         */
        private float ratioX;
        private float ratioY;
        /**
         * Crop frame in view coordinates, set by layoutFrame and fixed while the user drags or
         * zooms.
         */
        private final RectF frame = new RectF();
        private final Matrix matrix = new Matrix();
        /**
         * Smallest scale at which the picture covers the whole frame; pinching can never go below
         * it.
         */
        private float minScale;
        /**
         * Current view pixels per bitmap pixel.
         */
        private float scale;
        /**
         * View position of the bitmap's top-left corner; a bitmap point p is drawn at trans + p ×
         * scale.
         */
        private float transX;
        private float transY;
        /**
         * Last finger position, used to turn each move into a drag distance.
         */
        private float lastX;
        private float lastY;
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path dimPath = new Path();
        private final ScaleGestureDetector scaleDetector;

        CropImageView(Context context) {
            super(context);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(Color.WHITE);
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    // The new scale is held between minScale and minScale × maxScaleMultiplier.
                    // Example: minScale 0.5 and multiplier 10 allow 0.5 to 5.
                    float newScale = Math.max(minScale, Math.min(minScale * maxScaleMultiplier, scale * detector.getScaleFactor()));
                    float factor = newScale / scale;
                    // Moves the picture so the point under the fingers stays put while scaling.
                    // Example: focus 500, transX 100 and factor 2 give 500 − 400 × 2 = −100.
                    transX = detector.getFocusX() - (detector.getFocusX() - transX) * factor;
                    transY = detector.getFocusY() - (detector.getFocusY() - transY) * factor;
                    scale = newScale;
                    clamp();
                    invalidate();
                    return true;
                }
            });
        }

        /**
         * x:y of the frame; 0 or less uses the picture's own ratio.
         */
        void setAspectRatio(float x, float y) {
            ratioX = x;
            ratioY = y;
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            layoutFrame();
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // A new view size rebuilds the frame and resets zoom and position to fit it.
            layoutFrame();
        }

        private void layoutFrame() {
            // Frame layout needs both the bitmap and a measured size; whichever call comes last
            // does the work.
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float rx = ratioX > 0 && ratioY > 0 ? ratioX : bitmap.getWidth();
            float ry = ratioX > 0 && ratioY > 0 ? ratioY : bitmap.getHeight();
            // 16 dp margin around the frame inside the area above bottomInset.
            float margin = getResources().getDisplayMetrics().density * 16;
            float availW = getWidth() - margin * 2;
            float availH = getHeight() - bottomInset - margin * 2;
            float frameW = availW;
            // The frame first takes the full width, then shrinks to the available height if too
            // tall. Example: 984 px wide and 1656 px high for a 9:16 ratio gives 984 × 16/9 ≈ 1749
            // > 1656, so the frame becomes 1656 × 931.5.
            float frameH = frameW * ry / rx;
            if (frameH > availH) {
                frameH = availH;
                frameW = frameH * rx / ry;
            }
            float left = (getWidth() - frameW) / 2;
            float top = (getHeight() - bottomInset - frameH) / 2;
            frame.set(left, top, left + frameW, top + frameH);
            // The larger of the two ratios covers the frame on both sides. Example: a 2000 × 1500
            // picture in a 984 × 984 frame gives max(0.492, 0.656) = 0.656, so it is drawn 1312 ×
            // 984.
            minScale = Math.max(frameW / bitmap.getWidth(), frameH / bitmap.getHeight());
            scale = minScale;
            // Centres the picture on the frame before clamping.
            transX = frame.centerX() - bitmap.getWidth() * scale / 2;
            transY = frame.centerY() - bitmap.getHeight() * scale / 2;
            clamp();
        }

        /** Keeps the frame inside the picture. */
        private void clamp() {
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            // transX stays between frame.right − w and frame.left, so no gap shows inside the
            // frame; the range exists because scale ≥ minScale keeps w at least the frame width.
            transX = Math.min(frame.left, Math.max(frame.right - w, transX));
            transY = Math.min(frame.top, Math.max(frame.bottom - h, transY));
        }

        /**
         * The frame in picture pixels.
         */
        RectF getCropRect() {
            // Inverts the drawing mapping, (view − trans) / scale. Example: frame.left 48, transX
            // −116 and scale 0.656 give (48 + 116) / 0.656 ≈ 250 px into the picture.
            return new RectF((frame.left - transX) / scale, (frame.top - transY) / scale,
                    (frame.right - transX) / scale, (frame.bottom - transY) / scale);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (bitmap == null) {
                // No touches are taken before a picture is shown.
                return false;
            }
            // Every event goes to the pinch detector first so it can track the gesture from its
            // start.
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Dragging only with one finger and no pinch under way, so a pinch does not
                    // also pan the picture.
                    if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                        transX += event.getX() - lastX;
                        transY += event.getY() - lastY;
                        clamp();
                        invalidate();
                    }
                    // Updated even when not dragging, so the first move after a pinch starts from
                    // where the finger is and the picture does not jump.
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When one of two fingers lifts, the position of the other is kept; index 1 is
                    // used when pointer 0 lifts, else index 0.
                    int keep = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(keep);
                    lastY = event.getY(keep);
                    break;
                default:
                    break;
            }
            // The view consumes every touch while a picture is shown, so it keeps getting the rest
            // of the gesture.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) {
                return;
            }
            // Scale first, then translate, matching the mapping that getCropRect inverts.
            matrix.setScale(scale, scale);
            matrix.postTranslate(transX, transY);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);

            dimPath.reset();
            // With even-odd fill, the inner shape cuts a hole in the full-view rectangle, so only
            // the area outside the frame (or circle) is dimmed.
            dimPath.setFillType(Path.FillType.EVEN_ODD);
            dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) {
                dimPath.addOval(frame, Path.Direction.CW);
            } else {
                dimPath.addRect(frame, Path.Direction.CW);
            }
            dimPaint.setColor(dimmedColor);
            canvas.drawPath(dimPath, dimPaint);

            if (showGrid) {
                linePaint.setStrokeWidth(1);
                // Two vertical and two horizontal lines at one and two thirds of the frame.
                for (int i = 1; i < 3; i++) {
                    float x = frame.left + frame.width() * i / 3;
                    float y = frame.top + frame.height() * i / 3;
                    canvas.drawLine(x, frame.top, x, frame.bottom, linePaint);
                    canvas.drawLine(frame.left, y, frame.right, y, linePaint);
                }
            }
            if (showFrame) {
                // The frame line is 1.5 dp thick, thicker than the 1 px grid lines.
                linePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 1.5f);
                canvas.drawRect(frame, linePaint);
            }
        }
    }
}
