package com.pingan.androidjsbridge;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the bridge scripts kept in res/raw.
 */
public class FileReadUtil {

    /**
     * @return the text of the raw resource, or "" when it can't be read
     */
    public static String readFile(Context context, int rawId) {
        try (InputStream inputStream = context.getResources().openRawResource(rawId);
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            return new String(outputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
