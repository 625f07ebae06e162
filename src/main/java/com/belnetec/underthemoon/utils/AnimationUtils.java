/*
 * Static helpers that animate views: fades, height expand/collapse, slides along X or Y, pulse
 * scales and a shake. Most keep per-view state in two view tags. R.id.animation_id holds the
 * animator last started on the view and is canceled before a new one starts. R.id.anim_flag holds
 * what the next STATE_AUTO call should do: a 0/1 direction for the fade and slide helpers, or the
 * cached full height for setViewHeight. Because the helpers share those tags, the value one helper
 * leaves in anim_flag is read by the next helper called on the same view. The int constants are
 * the states the methods switch on, each with a distinct value.
 */
package com.belnetec.underthemoon.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.underthemoon.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnimationUtils {

    /**
     * 定义一个用来显示和隐藏View的动画
     */
    public static void showAndHiddenAnimation(final View view, final int state, final long duration) {
        // STATE_SHOW makes the view visible and fades alpha 0 to 1. STATE_HIDDEN sets it INVISIBLE
        // at once and runs 1 to 0. Any other state leaves visibility alone and runs 0 to 0.
        // fillAfter holds the end alpha until the end listener clears the animation from the view.
        if (view == null) {
            return;
        }
        float fromAlpha = 0f;
        float toAlpha = 0f;
        if (state == STATE_SHOW) {
            fromAlpha = 0.0f;
            toAlpha = 1.0f;
            view.setVisibility(View.VISIBLE);
        } else if (state == STATE_HIDDEN) {
            fromAlpha = 1f;
            toAlpha = 0f;
            view.setVisibility(View.INVISIBLE);
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.setAnimation(alphaAnimation);
        alphaAnimation.start();
    }


    /**
     * STATE_AUTO tells a method to read R.id.anim_flag and do the opposite of its last finished
     * run.
     */
    public static final int STATE_AUTO = 0;
    public static final int STATE_SHOW = 1;
    public static final int STATE_HIDDEN = 2;

    /**
     * 动画类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationState {
    }


    /**
     * 该类使用的值动画来设置视图动画
     */
    public static final int ALPHA_TO_0 = 3;
    /**
     * Fade targets for startValueAnimatorAnim: ALPHA_TO_0 fades out and ALPHA_TO_1 fades in.
     */
    public static final int ALPHA_TO_1 = 4;

    /**
     * Slide targets for translationX: START brings the view back to its place, END moves it out.
     */
    public static final int TRANSLATION_X_START = 5;
    public static final int TRANSLATION_X_END = 6;

    /**
     * Slide targets for translationY: TOP brings the view back to its place, BOTTOM moves it away.
     */
    public static final int TRANSLATION_Y_TOP = 7;
    public static final int TRANSLATION_Y_BOTTOM = 8;

    /**
     * Sets every given view's layout height from the first view's cached height. On the first call
     * the first view's current getHeight() is cached in R.id.anim_flag, so call it while that view
     * is at full height; later calls reuse that number. Null views are skipped, and a duration of
     * 0 or less becomes 300 ms.
     */
    public static void setViewHeight(boolean showOrHide, long duration, final View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        final View targetView = views[0];

        if (targetView == null) {
            return;
        }

        Object anim_object = targetView.getTag(R.id.animation_id);
        if (anim_object instanceof Animator) {
            ((Animator) anim_object).cancel();
        }
        Object anim_flag = targetView.getTag(R.id.anim_flag);
        if (anim_flag == null) {
            anim_flag = targetView.getHeight();
            targetView.setTag(R.id.anim_flag, anim_flag);
        }

        //获取到View的高度，这里用tag来存储这个view的最大高度，第一次调用是获取view的高度
        int tempFlag = 0;
        // If the tag is not an Integer, the cast throws, the exception is swallowed and 0 is used,
        // so every view ends at height 0.
        try {
            tempFlag = (int) anim_flag;
        } catch (Exception e) {
        }
        final int flag = tempFlag;
        // The animated value ends at the cached height.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(tempFlag);

        targetView.setTag(R.id.animation_id, valueAnimator);

        //设置动画时间
        valueAnimator.setDuration(duration > 0 ? duration : 300);
        final boolean finalShowOrHide = showOrHide;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int currentValue = (int) valueAnimator.getAnimatedValue();
                for (View temp : views) {
                    if (temp != null) {
                        ViewGroup.LayoutParams layoutParams = temp.getLayoutParams();
                        // Worked example with a cached height of 200: at value 50, showing sets 50
                        // and hiding sets 150; at the end, showing gives 200 and hiding gives 0.
                        layoutParams.height = finalShowOrHide ? currentValue : flag - currentValue;
                        temp.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 使用属性动画效果来隐藏和显示
     *
     * @param targetState <br>
     *                    AutoState 会根据当前状态下取反执行<br>
     *                    {@link #ALPHA_TO_1} 执行过程中为所有view透明度为1f
     *                    {@link #ALPHA_TO_0} 执行过程中为所有view透明度为0f
     * @param duration    动画执行时间，<=0 默认300毫秒
     * @param views       VIEW 数组
     */
    public static void startValueAnimatorAnim(@AnimationState int targetState, long duration, final View... views) {
        if (views == null || views.length == 0) {
            return;
        }
        // Only the first view carries the tags; the other views simply follow its animator.
        final View targetView = views[0];

        if (targetView == null) {
            return;
        }
        Object anim_object = targetView.getTag(R.id.animation_id);
        if (anim_object instanceof Animator) {
            ((Animator) anim_object).cancel();
        }
        int tempFlag = 0;
        // Flag 0 means fade in, 1 means fade out. STATE_AUTO uses the stored flag, storing 1 on
        // first use so the first auto call fades out. ALPHA_TO_0 fades out, ALPHA_TO_1 fades in,
        // and every other value, STATE_SHOW and STATE_HIDDEN included, fades out.
        switch (targetState) {
            case STATE_AUTO: {
                if (targetView.getTag(R.id.anim_flag) != null) {
                    tempFlag = (int) targetView.getTag(R.id.anim_flag);
                } else {
                    tempFlag = 1;
                    targetView.setTag(R.id.anim_flag, tempFlag);
                }
            }
            break;
            case ALPHA_TO_0: {
                tempFlag = 1;
            }
            break;
            case ALPHA_TO_1: {
                tempFlag = 0;
            }
            break;
            default:
                tempFlag = 1;
        }
        final int flag = tempFlag;
        // Animates on a 0..100 scale that is divided by 100 into alpha: flag 0 runs 0 to 100, flag
        // 1 runs 100 to 0, and a value of 37 gives alpha 0.37.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(flag == 0 ? 0f : 100f, flag == 0 ? 100f : 0f);
        targetView.setTag(R.id.animation_id, valueAnimator);
        //设置动画时间
        valueAnimator.setDuration(duration > 0 ? duration : 300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float currentValue = (float) valueAnimator.getAnimatedValue();
                for (View temp : views) {
                    if (temp != null) {
                        temp.setAlpha(currentValue / 100f);
                    }
                }
            }
        });

        //设置开始和结束监听
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            // Transparent views that are not visible are made VISIBLE first so a fade-in can be
            // seen; views that are already visible are left as they are.
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                for (View temp : views) {
                    if (temp != null && temp.getAlpha() == 0f && temp.getVisibility() != View.VISIBLE) {
                        temp.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Stores the opposite flag for the next STATE_AUTO call. cancel() also reaches
                // onAnimationEnd, and the cancel above runs before the flag is read, so an
                // interrupted fade still flips it and the next auto call reverses direction.
                targetView.setTag(R.id.anim_flag, flag == 0 ? 1 : 0);
                for (View temp : views) {
                    // After a fade-out, fully transparent views that are still visible become
                    // INVISIBLE.
                    if (temp != null && temp.getAlpha() == 0f && temp.getVisibility() == View.VISIBLE) {
                        temp.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * 定义一个Y轴移动的动画
     *
     * @param targetView 操作的View
     * @param state      {@link #TRANSLATION_Y_TOP} 从隐藏位置移回原位置<br>
     *                   {@link #TRANSLATION_Y_BOTTOM} 从原位置移到隐藏位置<br>
     *                   {@link #STATE_AUTO} 根据当前状态取反执行<br>
     * @param reverse    true 隐藏位置在View上方，false 隐藏位置在View下方
     * @param duration   动画执行时间
     */
    public static void translationY(View targetView, @AnimationState int state, boolean reverse, long duration) {
        // STATE_AUTO uses the stored flag; when none is stored it writes 0 and keeps flag 0.
        // TRANSLATION_Y_TOP gives 0, TRANSLATION_Y_BOTTOM gives 1, and any other state keeps 0.
        if (targetView == null) {
            return;
        }
        Object anim_object = targetView.getTag(R.id.animation_id);
        if (anim_object instanceof Animator) {
            ((Animator) anim_object).cancel();
        }
        int tempFlag = 0;
        switch (state) {
            case STATE_AUTO: {
                if (targetView.getTag(R.id.anim_flag) != null) {
                    tempFlag = (int) targetView.getTag(R.id.anim_flag);
                } else {
                    targetView.setTag(R.id.anim_flag, 0);
                }
            }
            break;
            case TRANSLATION_Y_TOP: {
                tempFlag = 0;
            }
            break;
            case TRANSLATION_Y_BOTTOM: {
                tempFlag = 1;
            }
            break;
        }
        final View finalTargetView = targetView;
        final int finalTempFlag = tempFlag;
        targetView.getHeight();
        float start = 0;
        float end = 0;
        // Flag 1 moves from the resting place to one view height away, and flag 0 comes back from
        // there. reverse puts that place above (negative) instead of below. Example with height
        // 120, reverse false, flag 1: translationY runs 0 to 120.
        if (reverse) {
            start = tempFlag == 1 ? 0 : -targetView.getHeight();
            end = tempFlag == 1 ? -targetView.getHeight() : 0;
        } else {
            start = tempFlag == 1 ? 0 : targetView.getHeight();
            end = tempFlag == 1 ? targetView.getHeight() : 0;
        }
        ObjectAnimator currentAnimation = ObjectAnimator.ofFloat(targetView, "translationY", start, end);
        targetView.setTag(R.id.animation_id, currentAnimation);
        // The duration is used as given, with no 300 ms fallback.
        currentAnimation.setDuration(duration);
        currentAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is set only on start, so the view stays VISIBLE after sliding away.
                finalTargetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finalTargetView.setTag(R.id.anim_flag, finalTempFlag == 0 ? 1 : 0);
            }
        });
        currentAnimation.start();
    }

    /**
     * 定义一个X轴移动的动画
     *
     * @param targetView 操作的View
     * @param state      {@link #TRANSLATION_X_START} 从隐藏位置移回原位置<br>
     *                   {@link #TRANSLATION_X_END} 从原位置移到隐藏位置<br>
     *                   {@link #STATE_AUTO} 根据当前状态取反执行<br>
     * @param reverse    true 隐藏位置在屏幕右侧之外，false 移动距离为View的高度
     */
    public static void translationX(View targetView, @AnimationState int state, boolean reverse) {
        // Starts from flag 1 (move out). STATE_AUTO uses the stored flag or stores 1 on first use,
        // TRANSLATION_X_START gives 0 (move back), TRANSLATION_X_END gives 1, and any other state
        // keeps 1.
        if (targetView == null) {
            return;
        }
        Object anim_object = targetView.getTag(R.id.animation_id);
        if (anim_object instanceof Animator) {
            ((Animator) anim_object).cancel();
        }
        int tempFlag = 1;
        switch (state) {
            case STATE_AUTO: {
                if (targetView.getTag(R.id.anim_flag) != null) {
                    tempFlag = (int) targetView.getTag(R.id.anim_flag);
                } else {
                    tempFlag = 1;
                    targetView.setTag(R.id.anim_flag, tempFlag);
                }
            }
            break;
            case TRANSLATION_X_START: {
                tempFlag = 0;
            }
            break;
            case TRANSLATION_X_END: {
                tempFlag = 1;
            }
            break;
        }
        final View finalTargetView = targetView;
        final int finalTempFlag = tempFlag;

        float start = 0;
        float end = 0;

        // Distance from the view's left position in its parent to the screen width; for a 1080 px
        // screen and a left of 200 it is 880.
        float right = ScreenUtils.getScreenWidth(targetView.getContext()) - targetView.getLeft();

        if (reverse) {
            start = tempFlag == 1 ? 0 : right;
            end = tempFlag == 1 ? right : 0;
        } else {
            // Without reverse, the slide distance is the view's height, not its width.
            start = tempFlag == 1 ? 0 : targetView.getHeight();
            end = tempFlag == 1 ? targetView.getHeight() : 0;
        }
        ObjectAnimator currentAnimation = ObjectAnimator.ofFloat(targetView, "translationX", start, end);
        targetView.setTag(R.id.animation_id, currentAnimation);
        // Fixed at 300 ms; this method takes no duration.
        currentAnimation.setDuration(300);
        currentAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finalTargetView.setTag(R.id.anim_flag, finalTempFlag == 0 ? 1 : 0);
            }
        });
        currentAnimation.start();
    }

    /**
     * 弹簧效果的缩放动画，原来的样子->缩小到0.5f->放大到原来的样子
     * 这种动画效果是利用 1-0.5f-1 分别为3个关键点来实现。
     */
    public static void onScaleAnimationBySpringWayOne(View targetView) {
        // The first call builds a set that scales X and Y together 1 → 0.5 → 1 over 300 ms and
        // caches it in R.id.animation_id; later calls cancel and restart the cached set. If the
        // tag holds an animator that is not an AnimatorSet, a new set is built and replaces it in
        // the tag without canceling it.
        if (targetView == null) {
            return;
        }
        AnimatorSet animatorSet;
        if (targetView.getTag(R.id.animation_id) instanceof AnimatorSet) {
            animatorSet = (AnimatorSet) targetView.getTag(R.id.animation_id);
            animatorSet.cancel();
        } else {
            animatorSet = new AnimatorSet();
            ObjectAnimator ObjectAnimatorX = ObjectAnimator.ofFloat(targetView, "ScaleX", 1f, 0.5f, 1f);
            ObjectAnimator ObjectAnimatorY = ObjectAnimator.ofFloat(targetView, "ScaleY", 1f, 0.5f, 1f);
            animatorSet.setDuration(300);
            animatorSet.playTogether(ObjectAnimatorX, ObjectAnimatorY);
            targetView.setTag(R.id.animation_id, animatorSet);
        }
        animatorSet.start();
    }

    /**
     * 弹簧效果的缩放动画，原来的样子->放大到1.2f->恢复原来的样子
     * 这种动画效果是利用 1-1.2f-1 分别为3个关键点来实现。
     */
    public static void onScaleAnimationInToOut(View targetView) {
        // Uses the same caching as the method above, but through 1 → 1.2 → 1. Both methods cache
        // in the same tag, so once either has run on a view, calling the other restarts the first
        // one's cached set.
        if (targetView == null) {
            return;
        }
        AnimatorSet animatorSet;
        if (targetView.getTag(R.id.animation_id) instanceof AnimatorSet) {
            animatorSet = (AnimatorSet) targetView.getTag(R.id.animation_id);
            animatorSet.cancel();
        } else {
            animatorSet = new AnimatorSet();
            ObjectAnimator ObjectAnimatorX = ObjectAnimator.ofFloat(targetView, "ScaleX", 1f, 1.2f, 1f);
            ObjectAnimator ObjectAnimatorY = ObjectAnimator.ofFloat(targetView, "ScaleY", 1f, 1.2f, 1f);
            animatorSet.setDuration(300);
            animatorSet.playTogether(ObjectAnimatorX, ObjectAnimatorY);
            targetView.setTag(R.id.animation_id, animatorSet);
        }
        animatorSet.start();
    }

    /**
     * 设置View晃动的动画
     */
    public static void startShakeByView(View targetView, float startScale, float endScale, float rotate, long duration) {
        //1.构造动画实例化对象
        Animation scaleAnimation = new ScaleAnimation(startScale, endScale, startScale, endScale);
        // Scales from startScale to endScale around the top-left corner over duration, while
        // rotating between -rotate and rotate degrees about the center. Each rotation leg takes
        // duration/10 (long division, so durations under 10 give 0 ms legs) and repeats 10 times
        // in reverse mode, making 11 legs. With duration 1000, each swing takes 100 ms and the
        // shake lasts 1100 ms. targetView must be non-null.
        RotateAnimation rotateAnimation = new RotateAnimation(-rotate, rotate, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //2.设置动画时长
        scaleAnimation.setDuration(duration);
        rotateAnimation.setDuration(duration / 10);

        //设置动画的重复模式
        rotateAnimation.setRepeatMode(Animation.REVERSE);

        //设置动画播放次数
        rotateAnimation.setRepeatCount(10);
        //合起来成一个动画
        AnimationSet animationSet = new AnimationSet(false);
        // The set is built with false, so each child keeps its own interpolator instead of sharing
        // the set's.
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);

        //3.播放动画
        targetView.startAnimation(animationSet);
    }

}
