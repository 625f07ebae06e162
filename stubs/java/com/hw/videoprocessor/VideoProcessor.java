/* Stand-in for the VideoProcessor library (com.hw.videoprocessor): no transcoder here, processing copies the input video to the output unchanged. */
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Video re-encoding entry. */
public class VideoProcessor {

    private VideoProcessor() {
    }

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /** One job: an input, an output path, then process(). */
    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;

        Processor(Context context) {
            this.context = context;
        }

        /** Input as a content:, file: or plain-path URI. */
        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String path) {
            this.output = path;
            return this;
        }

        /** Writes the input to the output; blocks until done. */
        public void process() throws Exception {
            if (input == null || output == null) {
                throw new IllegalStateException("input and output must be set");
            }
            File out = new File(output);
            File dir = out.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            try (InputStream in = open(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    os.write(buffer, 0, n);
                }
            }
        }

        private InputStream open() throws IOException {
            String scheme = input.getScheme();
            if (scheme == null) {
                return new FileInputStream(input.toString());
            }
            if ("file".equals(scheme)) {
                return new FileInputStream(input.getPath());
            }
            InputStream in = context.getContentResolver().openInputStream(input);
            if (in == null) {
                throw new IOException("can't open " + input);
            }
            return in;
        }
    }
}
