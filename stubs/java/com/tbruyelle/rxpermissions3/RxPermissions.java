/* Stand-in for the unserved RxPermissions library (com.tbruyelle.rxpermissions3): asks the activity for runtime permissions and emits the results. */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Permissions already granted are reported at once; the others are requested from the system
 * through a headless fragment of the activity (or of the fragment) and reported when the system
 * answers. Subscribe on the main thread.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        mFragment = null;
    }

    public RxPermissions(Fragment fragment) {
        mActivity = null;
        mFragment = fragment;
    }

    private FragmentActivity activity() {
        return mActivity != null ? mActivity : mFragment.requireActivity();
    }

    private RxPermissionsFragment requestFragment() {
        FragmentManager manager = mActivity != null ? mActivity.getSupportFragmentManager() : mFragment.getChildFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One combined Permission for all names: granted when all are granted; otherwise
     * shouldShowRequestPermissionRationale when any denied one may still be asked again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(emitter -> {
            final List<String> ask = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    ask.add(permission);
                }
            }
            if (ask.isEmpty()) {
                emitter.onNext(new Permission(String.join(", ", permissions), true, false));
                emitter.onComplete();
                return;
            }
            requestFragment().request(ask.toArray(new String[0]), (names, results) -> {
                boolean granted = true;
                boolean rationale = false;
                for (int i = 0; i < ask.size(); i++) {
                    String permission = ask.get(i);
                    boolean ok = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                    if (!ok) {
                        granted = false;
                        rationale |= activity().shouldShowRequestPermissionRationale(permission);
                    }
                }
                emitter.onNext(new Permission(String.join(", ", permissions), granted, rationale));
                emitter.onComplete();
            });
        });
    }
}
