package com.belnetec.underthemoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The build serves the app's resources APK, the libraries' resources and the module R classes. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class BuildTest {

    @Test
    public void resourcesApkLoadsAppAndLibraryResources() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("Under the Moon", context.getString(R.string.app_name));
        // a module R resolves to the app's own constant
        assertEquals(R.string.cancel, com.belnetec.common.R.string.cancel);
        // a library resource (appcompat) is in the same APK
        assertTrue(context.getResources().getDimension(androidx.appcompat.R.dimen.abc_action_bar_default_height_material) > 0);
    }
}
