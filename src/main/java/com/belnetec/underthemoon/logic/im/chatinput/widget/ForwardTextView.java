/*
 * A read-only text field that shows a right-side icon and hides itself whenever its text becomes
 * empty. It cannot be focused or edited by the user. A touch released on the icon clears the text,
 * and the view's own text watcher then hides it. It also offers a one-second horizontal shake
 * animation.
 */
package com.belnetec.underthemoon.logic.im.chatinput.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.belnetec.underthemoon.R;

/**
 * 不可编辑的输入框，文本为空时隐藏，点击右侧图标清空文本
 */
public class ForwardTextView extends AppCompatEditText implements TextWatcher {

    private Context context;
    /**
     * 删除按钮的引用
     */
    private Drawable mClearDrawable;
    /**
     * 控件是否有焦点
     */
    private boolean hasFocus;

    public ForwardTextView(Context context) {
        super(context);
        init();
    }

    public ForwardTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ForwardTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = getResources().getDrawable(R.drawable.default_avatar);
        }
        // With focus and enabled state off, no cursor or keyboard appears, so the text can change
        // only from code.
        setFocusable(false);
        setEnabled(false);
        // setCompoundDrawables draws with the bounds already set, so bounds are fixed to the
        // intrinsic size first; with empty bounds the icon would not show.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        //显示清除图标
        setClearIconVisible(true);
        //设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClearDrawable != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Example hit test: width 300, total right padding 60 (padding, icon and drawable
                // padding) and right padding 10 give an x range of 240 to 290, exclusive. A height
                // of 100 and an icon of 40 give a distance of 30, so y must fall between 30 and
                // 70.
                int x = (int) event.getX();
                //判断触摸点是否在水平范围内
                boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) &&
                        (x < (getWidth() - getPaddingRight()));
                //获取删除图标的边界，返回一个Rect对象
                Rect rect = mClearDrawable.getBounds();
                //获取删除图标的高度
                int height = rect.height();
                int y = (int) event.getY();
                //计算图标底部到控件底部的距离
                int distance = (getHeight() - height) / 2;
                //判断触摸点是否在竖直范围内(可能会有点误差)
                //触摸点的纵坐标在distance到（distance+图标自身的高度）之内，则视为点中删除图标
                boolean isInnerHeight = (y > distance) && (y < (distance + height));
                if (isInnerWidth && isInnerHeight) {
                    // Clearing fires onTextChanged with length 0, so the view becomes GONE.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    //设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
    private void setClearIconVisible(boolean visible) {
        Drawable rightDrawable = visible ? mClearDrawable : null;
        // Keeps the other three drawables and swaps only the right one.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The watcher is added after the super constructor runs, so text given in XML does not
        // pass through here. A view inflated with empty text stays visible until its text changes,
        // and a later non-empty setText shows it again.
        setVisibility(s.length() > 0 ? VISIBLE : GONE);//设置控件跟随文本变化显示或隐藏

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //设置晃动动画
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }


    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // Moves along x toward 10 px; under CycleInterpolator the offset follows a sine wave
        // between -10 and +10 px.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        // Runs counts full cycles over the 1000 ms duration, so counts is shakes per second;
        // setShakeAnimation passes 5, one cycle every 200 ms.
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }
}
