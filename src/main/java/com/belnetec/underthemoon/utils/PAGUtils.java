package com.belnetec.underthemoon.utils;

import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class PAGUtils {

    public static void testEditText(PAGFile pagFile1, PAGView pagView, int index, String text) {
        // Nothing happens when either object is null or index is not below numTexts().
        if (pagFile1 == null || pagView == null || pagFile1.numTexts() <= index) {
            return;
        }
        PAGText textData = pagFile1.getTextData(index);
        textData.text = text;
        pagFile1.replaceText(index, textData);
    }
}
