/*
 * Keeps a weak link from a chat-bar panel to the OnBottomDataChangeListener that receives its
 * input, so the panel never keeps that listener alive; subclasses read it through
 * getDataChangeListener and must check for null.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel;

import androidx.databinding.ViewDataBinding;

import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.logic.im.chatinput.OnBottomDataChangeListener;

import java.lang.ref.WeakReference;

public abstract class BaseChatBarFragment<V extends ViewDataBinding, VM extends Week8ViewModel> extends BaseWeek8Fragment<V, VM> {

    protected  WeakReference<OnBottomDataChangeListener> dataChangeListenerWeakReference;

    public void setDataChangeListener(OnBottomDataChangeListener dataChangeListener) {
        dataChangeListenerWeakReference = new WeakReference<>(dataChangeListener);
    }

    public OnBottomDataChangeListener getDataChangeListener() {
        // Null when no listener was set or when it has already been garbage collected.
        return dataChangeListenerWeakReference != null ? dataChangeListenerWeakReference.get() : null;
    }
}
