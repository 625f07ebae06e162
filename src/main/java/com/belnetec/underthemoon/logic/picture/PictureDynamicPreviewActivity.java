/*
 * Shows a full-screen, swipeable preview of the photos in one dynamic post, with shared-element
 * transitions into and out of a caller's thumbnail grid. A caller starts it through
 * startWithElement, which posts the visible index range on the "PicturePreview" bus. The post
 * itself arrives as a sticky DynamicBean on "DYNAMIC_PREVIEW", and its arrival fills the author
 * header, topics, like button and one pager page per photo. The title and bottom bars start
 * transparent and fade in only after the enter transition ends. They are then toggled by a button
 * or hidden while a drag-to-close gesture runs. Like, block and menu actions go through
 * DynamicViewModel, and its LiveData results update the screen or roll back an optimistic like.
 */
package com.belnetec.underthemoon.logic.picture;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.SharedElementCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.ImageInfo;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.helper.DragCloseHelper;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.shareelement.YcShareElement;
import com.belnetec.devpkg.shareelement.transition.IShareElements;
import com.belnetec.devpkg.shareelement.transition.ShareElementInfo;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.picture.lib.OnPreviewEventListener;
import com.belnetec.picture.lib.PicturePreviewConfig;
import com.belnetec.picture.lib.callback.OnEnterTransitionListener;
import com.belnetec.picture.lib.engine.GlideEngine;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.databinding.ActivityPictureDynamicPreviewBinding;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dynamic.adapter.BaseDynamicProvider;
import com.belnetec.underthemoon.logic.dynamic.adapter.DynamicImageDetailAdapter;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.utils.AnimationUtils;
import com.belnetec.underthemoon.viewmodel.DynamicViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.magical.MagicalView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class PictureDynamicPreviewActivity extends PictureBaseActivity<ActivityPictureDynamicPreviewBinding, DynamicViewModel> implements IShareElements {

    /**
     * Created in initMvvmData and read by the transition listener, bus observers, drag interceptor
     * and exit logic, which therefore null-check it where they may run earlier.
     */
    private DynamicImageDetailAdapter dynamicImageDetailAdapter;
    /**
     * Page index from the "index" extra, or -1 when the extra is absent; it is the pager's initial
     * item and the adapter's start position.
     */
    private int mPosition;
    private DragCloseHelper dragCloseHelper;
    /**
     * Records whether dragStart hid bars that were fully visible, so dragCancel shows them again
     * only in that case.
     */
    private boolean toolsHiddenByDrag;
    /**
     * Last ViewPager2 scroll state; the drag interceptor compares it with SCROLL_STATE_IDLE so a
     * swipe between pages is not taken as a drag to close.
     */
    private int currentState;
    protected MagicalView magicalView;
    protected ViewPager2 pictureViewpager;
    /**
     * The post now on screen, set in setDynamicInfo; the like and menu handlers read it, and
     * failed like results are matched to it by id.
     */
    private DynamicBean dynamicBean;

    /**
     * The media list goes into PicturePreviewConfig's static slot rather than the Intent, so it
     * must be set before the activity starts. A non-activity context returns without starting
     * anything.
     */
    public static void startWithElement(Context context, ArrayList<LocalMedia> result, int position, IShareElements iShareElements) {
        AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(context);
        if (appCompatActivity == null) {
            return;
        }
        Intent intent = new Intent(appCompatActivity, PictureDynamicPreviewActivity.class);
        intent.putExtra("index", position);

        PicturePreviewConfig.setPreviewMediaList(result);

        // Built from the caller's shared elements, so the new activity's enter transition can
        // animate from them.
        Bundle bundle = YcShareElement.buildOptionsBundle(appCompatActivity, iShareElements);
        // Only a PicturePreview caller posts its index range. The event is read with
        // observeSticky, so the activity receives it even though it is posted before the activity
        // exists.
        if (iShareElements instanceof PicturePreview) {
            PicturePreview picturePreview = (PicturePreview) iShareElements;
            LiveEventBus.get("PicturePreview", PicturePreview.class).post(picturePreview);
        }
        ActivityWrap.Companion.startActivity(appCompatActivity, intent, bundle);
    }

    @Override
    public void initDataBeforeView(@Nullable Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        // Kept as enterPosition too, because finishAfterTransition may need the page the user
        // entered on after mPosition's page has been swiped away.
        mPosition = getIntent().getIntExtra("index", -1);
        enterPosition = mPosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenshotUtil.forbidScreenshots(getWindow());
        setContentViewDataBinding(R.layout.activity_picture_dynamic_preview);
        // Registers this activity as both host and share-element source for the enter transition,
        // after the layout is set so the shared views can be found.
        YcShareElement.setEnterTransitions(this, this, true);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // defaultEnterSharedElementCallback returns false, so this custom callback is always
        // installed; it lets YcShareElement match transition names to this activity's views.
        if (!defaultEnterSharedElementCallback()) {
            ActivityCompat.setEnterSharedElementCallback(this, new SharedElementCallback() {

                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    YcShareElement.mapSharedElements(PictureDynamicPreviewActivity.this, PictureDynamicPreviewActivity.this, names, sharedElements);
                }

                @Override
                public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                    super.onSharedElementStart(sharedElementNames, sharedElements, sharedElementSnapshots);
                }
            });
        }

        // Sequences the enter animation and the image state. State 0 applies while the transition
        // runs. State 1 applies after it ends, and the start page is rebound to pick it up. The
        // bars are shown last, via state 4.
        getWindow().getSharedElementEnterTransition().addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                LogUtil.e("onTransitionStart");
                if (dynamicImageDetailAdapter != null) {
                    dynamicImageDetailAdapter.setImageState(0);
                }
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                LogUtil.e(TAG,"onTransitionEnd");
                // The transition may end after the binding is gone; returning early avoids
                // touching views that no longer exist.
                if (binding == null) {
                    return;
                }
                if (dynamicImageDetailAdapter != null) {
                    dynamicImageDetailAdapter.setImageState(1);
                    // Rebinding only mStartPosition is enough because that is the page that took
                    // part in the shared-element animation.
                    dynamicImageDetailAdapter.notifyItemChanged(dynamicImageDetailAdapter.mStartPosition);
                }
                hideOrShow(4);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                LogUtil.e(TAG,"onTransitionCancel");
            }

            @Override
            public void onTransitionPause(Transition transition) {
                LogUtil.e(TAG,"onTransitionPause");
            }

            @Override
            public void onTransitionResume(Transition transition) {
                LogUtil.e(TAG,"onTransitionResume");
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Ties the status bar inset to top_status_bar and forces a black navigation bar, so the
        // dark preview has no light system bars.
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.top_status_bar))
                .statusBarDarkFont(false, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.black)
                .addTag("HomeFragment")
                .init();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        magicalView = binding.magical;
        // The pager is created in code and set as MagicalView's content, so MagicalView wraps all
        // the paging content.
        pictureViewpager = new ViewPager2(this);
        magicalView.setMagicalContent(pictureViewpager);
        // Both bars start fully transparent; the enter transition listener fades them in with
        // hideOrShow(4) once the animation finishes.
        binding.clTitle.setAlpha(0);
        binding.clBottom.setAlpha(0);

        RxView.clicks(binding.ivBack)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        onBackPressed();
                    }
                });

        // Throttled to one click per second so repeated taps do not send several menu requests.
        // The reply comes back through operateData, which opens the bottom dialog.
        RxView.clicks(binding.ivMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        viewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(),dynamicBean);
                    }
                });

        // The 300 ms throttle matches the 300 ms bar animation in hideOrShow, so a toggle cannot
        // start while the previous one is still running.
        RxView.clicks(binding.showFullImage)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        hideOrShow(0);

                    }
                });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        initPreViewpager();

        pictureViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages are zero-based but the title is one-based; for example, the third of five
                // photos shows "3 / 5".
                String picTitle = String.format("%d / %d", position + 1, dynamicImageDetailAdapter.getData().size());
                binding.title.setText(picTitle);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                int height = DensityUtil.dip2px(PictureDynamicPreviewActivity.this, 75);
                int mCurrentItem = dynamicImageDetailAdapter.mCurrentItem;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Stored for the drag-close interceptor, which refuses to start a drag unless this
                // is SCROLL_STATE_IDLE.
                currentState = state;
            }
        });
        // The adapter learns the entry page so it can treat that page as the shared-element
        // target.
        dynamicImageDetailAdapter = new DynamicImageDetailAdapter(mPosition);
        dynamicImageDetailAdapter.setOnPreviewEventListener(new OnPreviewEventListener() {
            @Override
            public void onLoadError(View view) {

            }

            @Override
            public void onLoadComplete(View view, int type, int position, OnCallbackListener<Boolean> listener) {
                LogUtil.e(TAG,"onLoadComplete");
                if (listener != null) {
                    // Always answers false to the adapter's load callback when a listener is
                    // given; no other load events are handled here.
                    listener.onCall(false);
                }
            }

            @Override
            public void onLongPressBurnAfterReading(LocalMedia media) {

            }

            @Override
            public void onLongPressDownload(LocalMedia media) {
            }

            @Override
            public void onClickBecomeMember(LocalMedia media) {

            }

            @Override
            public void onPreviewVideoTitle(String videoName) {
            }

            @Override
            public void onBackPressed() {
            }
        });

        dynamicImageDetailAdapter.setOnEnterTransitionListener(new OnEnterTransitionListener() {
            @Override
            public void onEnterTransition(View shareElement) {
                LogUtil.e(TAG,"onEnterTransition");
                // The adapter reports the shared view once its page is ready; handing it to
                // scheduleStartPostponedTransition lets the enter animation begin from that view.
                scheduleStartPostponedTransition(shareElement);
            }
        });

        // Tapping the photo itself closes the preview through the same path as the back button.
        dynamicImageDetailAdapter.addChildClickViewIds(R.id.preview_image);
        dynamicImageDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.preview_image) {
                    onBackPressed();
                }
            }
        });
        // Set last, after all listeners are attached, so the first bind already has the preview
        // and transition callbacks.
        pictureViewpager.setAdapter(dynamicImageDetailAdapter);
    }

    private void setDynamicInfo(DynamicBean bean){
        this.dynamicBean = bean;
        AppAccount userInfo = bean.getUserInfo();
        // The avatar falls back to GlideTransformConfig.errorDrawable when loading fails and is
        // center-cropped with corners rounded by 6.
        GlideApi.with(this)
                .load(userInfo.getAvatar())
                .error(GlideApi.with(this).load(GlideTransformConfig.errorDrawable))
                .transform(new CenterCrop(), GlideTransformConfig.getRoundedCorners(this, 6))
                .into(binding.ivAvatar);
        binding.tvNickname.setText(userInfo.getNickName());
        // A gender of 2 selects the first color and, in the next line, the female icon; any other
        // value selects the second color and the male icon.
        binding.rlAgeInfo.getHelper().setBackgroundColorNormal(Color.parseColor(userInfo.getGender() == 2 ? "#FF81C6" : "#3ECFFF"));
        binding.ivGender.setImageResource(userInfo.getGender() == 2 ? R.drawable.icon_female : R.drawable.icon_male);
        binding.tvAge.setText(userInfo.getAge());
        binding.ivRealPerson.setVisibility(userInfo.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
        binding.ivVip.setVisibility(userInfo.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
        binding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);

        String title = bean.getDynamicTitle();
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // The post time is stored in seconds and Date needs milliseconds; the long literal keeps
        // the multiplication in long arithmetic. For example, 1,000 becomes 1,000,000 ms.
        long millis = bean.getTime() * 1000L;
        // When the author has a current city it comes first, followed by " · " and the formatted
        // time; with no city only the time and the fixed suffix show.
        String sendTime = String.format("%s%s发布", TextUtils.isEmpty(userInfo.getCurrentCity()) ? "" : userInfo.getCurrentCity() + " · ",BaseDynamicProvider.format(new Date(millis)));
        binding.tvSendTime.setText(sendTime);
        FlowCommonAdapter adapter = new FlowCommonAdapter.Builder()
                .padding(0f, 8f, 0f, 8f)
                .textNormalColor(ResourceWrap.getColor("#9DE7F8"))
                .textSelectColor(ResourceWrap.getColor("#9DE7F8"))
                .normalColorArray(ResourceWrap.getColor("#80342C64"),
                        ResourceWrap.getColor("#806030AF"),
                        ResourceWrap.getColor("#80605AFF")
                        )
                .selectColorArray(ResourceWrap.getColor("#80342C64"),
                        ResourceWrap.getColor("#806030AF"),
                        ResourceWrap.getColor("#80605AFF")
                )
                .build();
        List<String> topicList = bean.getTopicList();
        List<UserLabel> labelList = new ArrayList<>();
        // Each topic string becomes a UserLabel with the shared topic_tag drawable, so the flow
        // list shows one styled tag per topic.
        for (String topic : topicList) {
            UserLabel userLabel = new UserLabel();
            userLabel.resId = R.drawable.topic_tag;
            userLabel.setLabelName(topic);
            labelList.add(userLabel);
        }
        adapter.setList(labelList);
        binding.tagRecycleView.setAdapter(adapter);

        setFabulous();

        // The like is applied locally first and the request sent afterwards. For example, unliked
        // with 3 likes becomes liked with 4 at once. If the request fails, the dataWarpLiveData
        // observer undoes the change.
        RxView.clicks(binding.ivFabulous).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                if(dynamicBean == null){
                    return;
                }
                boolean isLiked = dynamicBean.getLikeStatus() == 1;
                dynamicBean.setLikeStatus(isLiked ? 0 : 1);
                dynamicBean.setLikeCount(dynamicBean.getLikeCount() + (isLiked ? -1 : 1));
                setFabulous();
                AnimationUtils.onScaleAnimationBySpringWayOne(binding.ivFabulous);
                // The last argument is the new state: true asks to like and false to unlike, the
                // opposite of isLiked before the tap.
                viewModel.likeOrUnlikeDynamic(bean.getId(), false, binding.ivFabulous,!isLiked);

            }
        });

        // The private-chat button is hidden when UserUtil.isHomosexual returns true for the viewer
        // and the author; a tap opens chat through UnlockUserHelp.
        binding.btPrivateChat.setVisibility(UserUtil.isHomosexual(viewModel.getSelfInfo(),userInfo,false)? View.GONE : View.VISIBLE);
        RxView.clicks(binding.btPrivateChat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                UnlockUserHelp.startToChat(PictureDynamicPreviewActivity.this,userInfo.getUserId(),userInfo.getUserType(),true);
            }
        });
    }

    private void setFabulous() {
        if(dynamicBean == null){
            return;
        }
        boolean isLiked = dynamicBean.getLikeStatus() == 1;
        binding.ivFabulous.setImageResource(isLiked ? R.drawable.fabulous : R.drawable.self_unfabulous);
        // A count of 0 or less shows the fixed placeholder text instead of a number, so a post
        // with no likes never shows "0".
        binding.ivFabulous.setText(dynamicBean.getLikeCount() > 0 ? dynamicBean.getLikeCount() + "" : "赞");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Only failures of like and unlike requests are handled; successes keep the
                // optimistic state already shown.
                if ("api/likeDynamic".equals(dataWrap.getTag())
                        || "api/unlikeDynamic".equals(dataWrap.getTag())) {
                    if(!dataWrap.isSuccess()){
                        if(dynamicBean == null){
                            return;
                        }
                        // The request's extra data holds the dynamic id, so a failed request for
                        // another post does not roll back this one.
                        if( ((String)dataWrap.getExaData()).equals(dynamicBean.getId()) ){
                            boolean isLike = "api/likeDynamic".equals(dataWrap.getTag());
                            // Reverses the optimistic change. A failed like goes back to unliked
                            // with one fewer like; a failed unlike goes back to liked with one
                            // more.
                            dynamicBean.setLikeStatus(isLike ? 0 : 1);
                            dynamicBean.setLikeCount(!isLike ? dynamicBean.getLikeCount()+1 : dynamicBean.getLikeCount() -1);
                            setFabulous();
                        }
                    }
                        return;
                }
                if ("api/blockUser".equals(dataWrap.getTag()) ) {
                    if (dataWrap.isSuccess()) {
                        ToastUtils.show(PictureDynamicPreviewActivity.this,true,"拉黑用户成功");
                    }
                    return;
                }

            }
        });

        // Answers the ivMore request. The bottom dialog opens only on success and only when the
        // extra data is the DynamicBean the request was made for.
        viewModel.operateData.observe(this, new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> appAccountDataWrap) {
                if(appAccountDataWrap.isSuccess()){
                    AppAccount data = appAccountDataWrap.getData();
                    Object exaData = appAccountDataWrap.getExaData();
                    if(exaData instanceof DynamicBean){
                        DynamicBean dynamicBean = (DynamicBean)exaData;
                        new BottomTipDialog.Builder()
                                .scenes(1)
                                .user(data)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                            @Override
                            public void onMenuClick(Dialog dialog, DialogItem item, int position) {
                                dialog.dismiss();
                                // Menu ids map to actions: 0 opens ReportActivity with the author
                                // and post ids; 1 blocks the author, with success confirmed by a
                                // toast in the other observer; 2 unblocks; 7 deletes the post. Any
                                // other id does nothing.
                                switch (item.getId()) {
                                    case 0: {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                        bundle.putString("dynamicId", dynamicBean.getId());
                                        startActivity(ReportActivity.class, bundle);
                                        break;
                                    }
                                    case 1: {
                                        viewModel.blockUser(dynamicBean.getUserInfo().getUserId(),false);
                                        break;
                                    }
                                    case 2:{
                                        viewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                        break;
                                    }
                                    case 7:{
                                        viewModel.delMyDynamic(dynamicBean.getId(),false);
                                        break;
                                    }
                                    default: {

                                    }
                                }
                            }
                        }).build().show(getSupportFragmentManager(), "BottomTipDialog");
                    }
                }
            }
        });

        // The post arrives as a sticky event, so it is delivered even though it was posted before
        // this activity subscribed.
        LiveEventBus.get("DYNAMIC_PREVIEW", DynamicBean.class).observeSticky(this, new Observer<DynamicBean>() {
            @Override
            public void onChanged(DynamicBean bean) {
                setDynamicInfo(bean);
                List<ImageInfo> photoList = bean.getPhotoList();
                List<DynamicBean> beanList = new ArrayList<>();
                // The same bean is added once per photo, so the pager has exactly as many pages as
                // photos, and each page receives the whole post.
                for(int i = 0; i < photoList.size(); i++){
                    beanList.add(bean);
                }
                dynamicImageDetailAdapter.setList(beanList);
                // Jumps to the tapped photo without animation, so the page the enter transition
                // targets is already showing.
                pictureViewpager.setCurrentItem(mPosition,false);
            }
        });

        LiveEventBus.get("PicturePreview", PicturePreview.class).observeSticky(PictureDynamicPreviewActivity.this, new Observer<PicturePreview>() {
            @Override
            public void onChanged(PicturePreview bean) {
                // The caller's visible item range, read by finishAfterTransition to decide whether
                // the return animation needs a new target.
                mStartIndex = bean.getStartIndex();
                mEndIndex = bean.getEndIndex();
            }
        });
    }

    private void initPreViewpager() {
        dragCloseHelper = new DragCloseHelper(this);
        // Share-element mode is enabled and both the root view and the MagicalView are drag
        // targets, so a drag to close can animate back toward the thumbnail.
        dragCloseHelper.setShareElementMode(true);

        dragCloseHelper.setDragCloseViews(binding.rootView, magicalView);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                int currentItem = pictureViewpager.getCurrentItem();
                RecyclerView.ViewHolder viewHolder = dynamicImageDetailAdapter.getRecyclerView().findViewHolderForAdapterPosition(currentItem);
                boolean interceptFlag = false;
                // With no view holder for the current page, the flag stays false and the drag is
                // allowed. With one, a page zoomed to 1.5, for example, is intercepted so the
                // gesture pans the photo instead.
                if (viewHolder != null) {
                    MyPhotoView mPicturePreview = viewHolder.itemView.findViewById(R.id.preview_image);
                    float scale = mPicturePreview.getScale();
                    // Only an idle, unzoomed page may be dragged to close
                    if (currentState != ViewPager2.SCROLL_STATE_IDLE || scale < 0.99 || scale > 1.01)
                        interceptFlag = true;
                }

                return interceptFlag;
            }

            @Override
            public void dragStart() {
                // Bars count as shown only at alpha exactly 1; if they are mid-fade or hidden, the
                // drag leaves them alone and dragCancel will not restore them.
                toolsHiddenByDrag = binding.clTitle.getAlpha() == 1f;
                if (toolsHiddenByDrag) {
                    hideOrShow(3);
                }
            }

            @Override
            public void dragging(float percent) {

            }

            @Override
            public void dragCancel() {
                if (toolsHiddenByDrag) {
                    hideOrShow(4);
                }
            }

            @Override
            public void dragClose(boolean fromMagicalAnimation) {
                // Only a close that finished MagicalView's animation goes back; any other close
                // does nothing here.
                if (fromMagicalAnimation) {
                    onBackPressed();
                }
            }
        });
        dragCloseHelper.setClickListener((toolBar,flag)->{
        });
        // Sets the selection library's global image engine so its preview views load through Glide
        // on this screen.
        PictureSelectionConfig.imageEngine = GlideEngine.createGlideEngine();
    }

    @Override
    public void onBackPressed() {
        if (dynamicImageDetailAdapter != null) {
            // State -1 marks the images as leaving before the return transition starts.
            dynamicImageDetailAdapter.setImageState(-1);
        }
        // Goes through ActivityCompat so, where the platform supports it, the overridden
        // finishAfterTransition below runs and plays the return animation.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void finishAfterTransition() {
        final ShareElementInfo[] shareElements = getShareElements();
        // Stops any running bar fade so it does not continue while the activity is leaving.
        binding.clTitle.clearAnimation();
        binding.clBottom.clearAnimation();
        if (pictureViewpager != null) {
            int currentItem = pictureViewpager.getCurrentItem();
            // Retargets the exit only when a valid range was received and the current page lies
            // outside it. For example, with range 0–3 and current page 5, the return animation is
            // sent to the entered photo's thumbnail.
            if (mEndIndex >= mStartIndex && mEndIndex > -1 && (currentItem < mStartIndex || currentItem > mEndIndex)) {
                DynamicBean itemOrNull = dynamicImageDetailAdapter.getItemOrNull(enterPosition);

                if (shareElements.length > 0 && itemOrNull != null) {
                    // Because every page holds the same bean, the entry position indexes its photo
                    // list directly. That photo's URL becomes the first shared view's transition
                    // name, matching the name the caller's entered thumbnail had.
                    TransitionHelper.setTransitionName(shareElements[0].getView(), itemOrNull.getPhotoList().get(enterPosition).getImgUrl());
                }
            }
        }
        YcShareElement.finishAfterTransition(this, this);
        super.finishAfterTransition();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The drag helper sees every touch first; when it consumes one, the event never reaches
        // the pager, so a drag to close and paging do not both act on the same gesture.
        if (dragCloseHelper != null && dragCloseHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public ShareElementInfo[] getShareElements() {
        // Returns an empty array before the adapter exists, so transition code called that early
        // still gets a non-null result.
        return dynamicImageDetailAdapter != null ? dynamicImageDetailAdapter.getShareElements() : new ShareElementInfo[0];
    }

    @Override
    public boolean defaultEnterSharedElementCallback() {
        return false;
    }

    @Override
    public boolean defaultExitSharedElementCallback() {
        return false;
    }

    /**
     * 0 toggles the title and bottom bars, 3 hides them, 4 shows them.
     */
    private void hideOrShow(int visible) {
        if (binding == null) {
            return;
        }
        // Treats the bars as hidden only at alpha exactly 0, so a toggle during a fade-in counts
        // as shown and hides them.
        boolean titleState = binding.clTitle.getAlpha() == 0;

        if (visible == 0) {
            visible = titleState ? 4 : 3;
        }
        if (visible == 4) {
            // The button icon shows the action the next tap will take, so it changes along with
            // every animation request.
            binding.showFullImage.setImageResource(R.drawable.image_preview_hide_tool);
        } else {
            binding.showFullImage.setImageResource(R.drawable.image_preview_show_tool);
        }
        AnimationUtils.startValueAnimatorAnim(visible, 300, binding.clTitle, binding.clBottom);
    }
}
