/*
 * Inflates the main activity layout through DataBindingUtil and checks that the binding exposes
 * its views with the layout's ids, including the nested bottom tab binding.
 */
package com.belnetec.underthemoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.belnetec.underthemoon.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The hand-written data binding machinery maps a first-commit layout to its binding with its views. */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class DataBindingTest {

    @Test
    public void dataBoundLayoutInflatesWithItsViewsMapped() {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(R.style.AppTheme);
        // A null parent with attachToRoot false leaves the tree detached; only the binding's
        // fields are checked.
        ActivityMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_main, null, false);
        assertEquals(R.id.vp_viewpager, binding.vpViewpager.getId());
        assertEquals(R.id.activity_container, binding.activityContainer.getId());
        // bottomTabLayout is a nested binding; its root having a parent shows the included layout
        // was placed inside the outer tree.
        assertNotNull(binding.bottomTabLayout.getRoot().getParent());
    }
}
