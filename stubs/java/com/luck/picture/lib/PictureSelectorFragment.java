/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelectorFragment, the picker's gallery screen. */
package com.luck.picture.lib;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureSelectionConfig;

/**
 * The gallery screen. This device has no system gallery to show, so the screen reports a cancel
 * to PictureSelectionConfig.onResultCallListener and closes its activity.
 */
public class PictureSelectorFragment extends Fragment {

    public static final String TAG = PictureSelectorFragment.class.getSimpleName();

    public static PictureSelectorFragment newInstance() {
        PictureSelectorFragment fragment = new PictureSelectorFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PictureSelectionConfig.onResultCallListener != null) {
            PictureSelectionConfig.onResultCallListener.onCancel();
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
