/*
 * Collapsible panel that combines a `WechatInfoView` card with a 5-column grid of a user's photos.
 * `bindData` shows or hides the panel root, fills the card, creates the photo adapter on the first
 * call and refreshes its data on every call. A click on the arrow runs `startValueAnimatorAnim`,
 * which animates the grid height between 0 and a cached height and rotates the arrow. Changes to
 * the root's visibility go through the private `setVisibility`, which reports them to
 * `OnVisibilityListener`. The expand state is kept in the grid's view tag, and the full height in
 * `height`.
 */
package com.belnetec.underthemoon.logic.wechat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.widget.OnVisibilityListener;
import com.belnetec.devpkg.widget.ViewUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ViewWechatInfoBinding;
import com.belnetec.underthemoon.logic.wechat.ChatInfoPicAdapter;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WechatPicView extends ConstraintLayout {

    private ViewWechatInfoBinding binding;

    private OnImageClickListener mOnImageClickListener;
    private ChatInfoPicAdapter picAdapter;
    private OnVisibilityListener onVisibilityListener;

    /**
     * Full grid height in pixels. It is 0 until a layout pass after `bindData` or the first
     * animation stores a positive value, and it is then reused as the animation's end height.
     */
    private int height;
    private boolean oppoOpen;
    /**
     * The last user given to `bindData`. The item click listener is created only once, so it reads
     * this field to act on the current user rather than the first one.
     */
    private AppAccount currentUser;


    public WechatPicView(Context context) {
        super(context);
        init(context);
    }

    public WechatPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WechatPicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WechatPicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_wechat_info, this,true);
        oppoOpen = FlavorUtil.isOppoOpen("xiaomi");
        // The panel starts hidden and becomes visible only when `bindData` receives a user with a
        // WeChat ID.
        setVisibility(binding.rootView, GONE);

        // Arrow clicks are throttled to one per 300 ms, which matches the 300 ms height animation.
        RxView.clicks(binding.clArr)
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .subscribe(new Consumer<Unit>() {
                @Override
                public void accept(Unit unit) throws Exception {
                    startValueAnimatorAnim(binding.imageRecycler);
                }
            });
    }

    public void setBackgroundColorNormal(int backgroundColorNormal) {
        binding.rootView.getHelper().setBackgroundColorNormal(backgroundColorNormal);
    }

    /**
     * While `oppoOpen` is true, any visibility request on the whole view is turned into GONE.
     */
    @Override
    public void setVisibility(int visibility) {
        if(oppoOpen){
            super.setVisibility(GONE);
        }else {
            super.setVisibility(visibility);
        }
    }

    /**
     * Only changes to `rootView` are reported to the listener, and none are reported while
     * `oppoOpen` is true.
     */
    private void setVisibility(View view, int visibility) {
        ViewUtils.INSTANCE.setVisibility(view, visibility);
        if(!oppoOpen && onVisibilityListener != null && view == binding.rootView) {
            onVisibilityListener.onVisibility(view, visibility);
        }
    }

    public  ViewWechatInfoBinding getBinding() {
        return binding;
    }

    public void bindData(final AppAccount user) {

        if(oppoOpen){
            setVisibility(binding.rootView, GONE);
            return;
        }

        // A missing user or an empty WeChat ID hides the whole panel, including the photo grid,
        // even when the user has photos.
        if(user == null || TextUtils.isEmpty(user.getWechat())) {
            setVisibility(binding.rootView,GONE);
            return;
        }
        setVisibility(binding.rootView, VISIBLE);

        //微信规则
        binding.wechatView.setWechatInfo(true, user);
        binding.wechatView.setOnMClickListener(new WechatInfoView.OnMClickListener() {
            @Override
            public void onClick(WechatInfoView wechatInfoView) {
            }
        });


        //相册规则

        binding.imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        UserResource userResource = new UserResource();
        userResource.setImgUrl(user.getAvatar());
        userResource.setSmallImgUrl(user.getAvatar());
        userResource.setResourceType(1);
        userResource.setSelfStatus(1);

        // The adapter and its click listener are built on the first bind only; later binds just
        // swap the user and the data below.
        if (picAdapter == null) {
            picAdapter = new ChatInfoPicAdapter(user, null, false);
            picAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    AppAccount user = currentUser;
                    // For an encrypted album, a tap asks the listener to unlock it and never opens
                    // the preview.
                    if(UserUtil.isPhotoEncrypt(user)) {
                        if(mOnImageClickListener != null){
                            mOnImageClickListener.onUnLockAlbum(user);
                        }
                        return;
                    }

                    UserResource media = picAdapter.getData().get(position);
                    // Only resource types 0, 1 and 2 open a preview; taps on any other type do
                    // nothing.
                    if (media.getResourceType() == 0
                            || media.getResourceType() == 1
                            || media.getResourceType() == 2) {
                        // 进行自定义预览参数设置
                        ArrayList<LocalMedia> localMedias = new ArrayList<>();
                        List<UserResource> originalData = picAdapter.getAllData();
                        // The preview list is built from `getAllData` together with the tapped
                        // position.
                        localMedias.addAll(PreviewMediaUtil.getLocalMedias(user.getUserId(), position, originalData));
                        PicturePreview picturePreview = new PicturePreview(getContext(), localMedias, position, 0, picAdapter.getItemCount() - 1, picAdapter.getSharedElements());
                        ActivityRouter.showPicturePreview(getContext(), "Picture Preview", user,false,picturePreview, false);
                    }
                }
            });
            binding.imageRecycler.setAdapter(picAdapter);
        }

        currentUser = user;
        picAdapter.setOtherUser(user);
        picAdapter.setOriginalData(user.getUserResource());

        // The height is measured once, and the listener removes itself after the first layout
        // pass, so later rebinds keep the first measured value.
        if(height == 0) {
            binding.imageRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    height = binding.imageRecycler.getHeight();
                    binding.imageRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }


    /**
     * The grid's tag holds the state: 1 or unset means expanded, 0 means collapsed. For example,
     * an untagged grid with a 200 px height animates from 200 to 0, and its tag becomes 0 when the
     * animation ends; the next click animates from 0 to 200 and sets the tag back to 1.
     */
    public void startValueAnimatorAnim(final View view) {
        if (view == null) {
            return;
        }
        if (view.getAnimation() != null) {
            return;
        }

        int changed;
        if (view.getTag() == null) {
            changed = 1;
            view.setTag(changed);
        } else {
            changed = (int) view.getTag();
        }


        int endHeight = height;

        // Fallback order for the end height: the cached `height`, then the grid's current height
        // (which is also cached), then 87 dp.
        if(endHeight <= 0) {
            endHeight = binding.imageRecycler.getHeight();
            if (endHeight <= 0) {
                endHeight = DensityUtil.dip2px(getContext(), 87);
            } else {
                height = endHeight;
            }
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(changed == 0 ? 0 : endHeight, changed == 0 ? endHeight : 0);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated value into the grid's layout height, so the
                // surrounding layout resizes along with it.
                int height = (int) animation.getAnimatedValue();
                Log.e("TAG", "onAnimationUpdate: " + height);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        });

        final int finalChanged = changed;
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The tag flips only when the animation ends, so until then the state still reads
                // as before the click.
                view.setTag(finalChanged == 0 ? 1 : 0);
            }
        });
        // Expanding (`changed` is 0) rotates the arrow back to 0 degrees, and collapsing rotates
        // it to -180 degrees, in step with the height animation.
        rotation(binding.ivArr, changed == 0);

        valueAnimator.start();
    }

    private void rotation(View view, boolean animation){
        if(animation) {
            ViewCompat.animate(view)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(0)
                    .start();
        }else {
            ViewCompat.animate(view)
                    .setDuration(300)
                    .setInterpolator(new DecelerateInterpolator())
                    .rotation(-180)
                    .start();
        }
    }


    public void setOnVisibilityListener(OnVisibilityListener onVisibilityListener) {
        this.onVisibilityListener = onVisibilityListener;
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.mOnImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onUnLockAlbum(AppAccount appAccount);
    }

}
