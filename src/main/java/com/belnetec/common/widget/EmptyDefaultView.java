/*
 * Full-size placeholder for a screen with nothing to show: it inflates one layout holding an
 * image, a main tip and a lower tip, and setEmptyType maps a type code to the drawable and strings
 * displayed. Every constructor ends in init, which inflates the layout and applies the current
 * type. setEmptyType can be called again later to switch the content in place.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belnetec.common.R;
import com.belnetec.common.databinding.EmptyDefaultViewBinding;

public class EmptyDefaultView extends FrameLayout implements View.OnClickListener {
    private EmptyDefaultViewBinding binding;


    /**
     * Type codes for setEmptyType; unknown values fall back to the no-data content, and UNLOCK and
     * USER_LOGOUT show the same image and text.
     */
    public static final int TYPE_COMMON_NO_DATA = 0;
    public static final int TYPE_NO_FRIEND_MSG = 1;
    public static final int TYPE_NO_NETWORK = 2;
    public static final int TYPE_UNLOCK = 3;
    public static final int TYPE_USER_LOGOUT = 4;
    public static final int TYPE_EMPTY_DYNAMIC = 5;
    /**
     * The XML constructors read no attribute for this, so they always start with the no-data type.
     */
    private int emptyType = TYPE_COMMON_NO_DATA;

    public EmptyDefaultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyDefaultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public EmptyDefaultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public EmptyDefaultView(@NonNull Context context) {
        this(context,TYPE_COMMON_NO_DATA);
    }


    public EmptyDefaultView(@NonNull Context context, int emptyType) {
        super(context);
        // Assigned before init so that the first setEmptyType call inside init shows this type.
        this.emptyType = emptyType;
        init(context);

    }

    private void init(@NonNull Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.empty_default_view,this,true);
        // Fills the parent in both directions; a parent that later assigns its own layout params
        // replaces these.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setEmptyType(emptyType);
    }

    public void setEmptyType(int emptyType) {
        this.emptyType = emptyType;
        int res;
        int bgIcon;
        // 0 means no lower tip; only UNLOCK and USER_LOGOUT set one.
        int tipBottom = 0;
        switch (emptyType) {
            case TYPE_NO_NETWORK:
                bgIcon = R.drawable.no_network;
                res = R.string.no_network;
                break;
            case TYPE_UNLOCK:
                bgIcon = R.drawable.no_unlock;
                res = R.string.no_unlock;
                tipBottom = R.string.no_activity_yet;
                break;
            case TYPE_USER_LOGOUT:
                bgIcon = R.drawable.no_unlock;
                res = R.string.no_unlock;
                tipBottom = R.string.no_activity_yet;
                break;
            case TYPE_NO_FRIEND_MSG:
                bgIcon = R.drawable.no_friend_msg;
                res = R.string.no_friend_msg;
                break;
            case TYPE_EMPTY_DYNAMIC:
                bgIcon = R.drawable.empty_dynamic;
                res = R.string.empty_dynamic;
                break;
            case TYPE_COMMON_NO_DATA:
            default:
                bgIcon = R.drawable.no_data;
                res = R.string.no_data;
                break;
        }
        binding.ivEmptyBg.setImageResource(bgIcon);
        binding.tvNoDataTip.setText(res);
        // The lower tip is cleared to an empty string rather than hidden, so switching from a type
        // with a tip to one without removes the old text.
        binding.tvTipBottom.setText(tipBottom == 0 ? "" : getResources().getString(tipBottom));
    }

    @Override
    public void onClick(View v) {

    }
}
