/*
 * Text view built on HtmlTextView whose constructors and overrides all defer to the parent without
 * adding behaviour. It also holds a private routine that reaches into TextView's hidden editor by
 * reflection to hide its selection and insertion handles.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 使用text对话框的TextView控制选择问题
 */
public class CopyTextView extends HtmlTextView {
    public CopyTextView(Context context) {
        super(context);
        init();
    }

    public CopyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CopyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CopyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
    }

    @Override
    protected void onCreateContextMenu(ContextMenu contextMenu) {
        super.onCreateContextMenu(contextMenu);
    }

    @Override
    protected boolean getDefaultEditable() {
        return super.getDefaultEditable();
    }

    @Override
    protected MovementMethod getDefaultMovementMethod() {
        return super.getDefaultMovementMethod();
    }

    // 通过反射隐藏选择手柄和插入手柄
    private void setSelectHandleDisabled() {
        // Each step depends on the previous one: a null editor or controller, or a missing hidden
        // member, throws and the catch swallows it, so a failure in the selection step also skips
        // the insertion step and both handles stay as they were.
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);

            Object editorObject = editorField.get(this);

            Class<?> editorClass = Class.forName("android.widget.Editor");

            Method method = editorClass.getDeclaredMethod("getSelectionController");
            method.setAccessible(true);
            Object object = method.invoke(editorObject);
            method = object.getClass().getDeclaredMethod("hide");
            method.invoke(object);


            method = editorClass.getDeclaredMethod("getInsertionController");
            method.setAccessible(true);
            object = method.invoke(editorObject);
            method = object.getClass().getDeclaredMethod("hide");
            method.invoke(object);
        } catch (Exception e) {
        }
    }
}
