package com.belnetec.picture.lib;

import android.content.Context;

import com.belnetec.devpkg.utils.ToastUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;

/**
 * Shows the picker's selection limit tips as the app's own toast.
 */
public class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

    /** More items than maxSelectNum. */
    public static final int LIMIT_MAX_SELECT = 1;
    /** A format the picker does not take. */
    public static final int LIMIT_NOT_SUPPORT = 13;

    /**
     * @return true when a tip was shown; other limit types keep the picker's own text
     */
    @Override
    public boolean onSelectLimitTips(Context context, PictureSelectionConfig config, int limitType) {
        switch (limitType) {
            case LIMIT_MAX_SELECT:
                ToastUtils.show(context, true, String.format("最多只能选择%d个", config.maxSelectNum));
                return true;
            case LIMIT_NOT_SUPPORT:
                ToastUtils.show(context, true, context.getString(R.string.ps_select_no_support));
                return true;
            default:
                return false;
        }
    }
}
