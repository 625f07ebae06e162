/*
 * Contract for starting an Intent, with optional transition options, through a component's own
 * activity-result launcher.
 */
package com.belnetec.devpkg.base;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

public interface IContainer {

    void launch(Intent intent, @Nullable ActivityOptionsCompat activityOptions);
}
