/*
 * Replaces the text of one text layer in a PAG file, and does nothing when the file or view is
 * null or the index is past the layer count.
 */
package com.belnetec.underthemoon.utils;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class PAGUtils {

    public static void replaceText(PAGFile pagFile, PAGView pagView, int index, String text) {
        if (pagFile == null || pagView == null || pagFile.numTexts() <= index) {
            return;
        }
        PAGText textData = pagFile.getTextData(index);
        textData.text = text;
        pagFile.replaceText(index, textData);
    }
}
