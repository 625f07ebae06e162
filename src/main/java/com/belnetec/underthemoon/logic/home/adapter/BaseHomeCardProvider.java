/*
 * Binds one home-feed user card (avatar, nickname, album strip, style-label strip, badges and
 * action buttons) from a BaseAdapterEntity and handles its clicks, child clicks, long presses and
 * touches. Each entry point reads the card's AppAccount through getUserInfo and the signed-in
 * account through getSelf. convert decides whether the avatar and nickname are blurred and stores
 * that decision as the nickname view's tag, which onClick reads later. Selection state, touch
 * coordinates and the item-child listener live on the owning HomeCardAdapter, so the touch
 * listener, onClick and onLongClick coordinate through it when it is present.
 */
package com.belnetec.underthemoon.logic.home.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.EvalLabel;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PicturePreview;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.ImageAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ItemHomeCarBinding;
import com.belnetec.underthemoon.databinding.ItemImageHomeBinding;
import com.belnetec.underthemoon.logic.certification.dialog.SimilarityBottomDialogFragment;
import com.belnetec.underthemoon.logic.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.underthemoon.logic.dialog.GoodLooksBottomDialogFragment;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Item provider shared by home card types; subclasses only choose whether the match-score badge
 * may appear, and every card uses the same layout from getLayoutId.
 */
public abstract class BaseHomeCardProvider<T> extends BaseItemProvider<BaseAdapterEntity<?>> {
    /**
     * When false, the similarity badge stays hidden even if the user has a positive match score.
     */
    private boolean showSimilarity;

    /**
     * Registering these ids is what makes taps on the follow, chat, real-person, goddess,
     * hide-user and similarity views reach onChildClick instead of onClick.
     */
    public BaseHomeCardProvider(boolean showSimilarity) {
        this.showSimilarity = showSimilarity;
        addChildClickViewIds(R.id.bt_focus, R.id.bt_private_chat, R.id.iv_real_person, R.id.iv_goddess_tag, R.id.iv_donot_look_him, R.id.similarity_view);
    }

    /**
     * Falls back to an empty AppAccount, so callers can read gender, VIP status and id without
     * null checks when no profile is loaded.
     */
    protected AppAccount getSelf() {
        AppAccount userModel = ProfileManager.getInstance().getUserModel();
        return userModel == null ? new AppAccount() : userModel;
    }

    /**
     * 是否模糊
     */
    protected boolean isVague(AppAccount userInfo) {
        // A missing account counts as blurred, the user's own card is never blurred, and otherwise
        // only a self of gender 1 whose VIP status is not 1 gets true; convert narrows this
        // further per list.
        if (userInfo == null) {
            return true;
        }

        AppAccount self = getSelf();
        if(TextUtils.equals(self.getUserId(), userInfo.getUserId())) {
            return false;
        }

        return self.getGender() == 1 && self.getVipStatus() != 1;
    }

    /**
     * Never returns null: an entity that is not a HomeRecommend, or data that cannot be converted,
     * yields an empty AppAccount, so every caller can bind without null checks.
     */
    private AppAccount getUserInfo(BaseAdapterEntity<?> multipleEntity) {
        AppAccount userInfo = null;
        if (multipleEntity.getRealEntity() instanceof HomeRecommend) {
            HomeRecommend homeRecommend = (HomeRecommend) multipleEntity.getRealEntity();
            if (homeRecommend.getData() instanceof AppAccount) {
                userInfo = (AppAccount) homeRecommend.getData();
            } else {
                // When the payload is not already an AppAccount (for example a generic structure
                // from JSON parsing), it is converted through GsonUtils with an AppAccount type
                // token.
                Type type = new TypeToken<AppAccount>() {
                }.getType();
                userInfo = (AppAccount) GsonUtils.gsonToBean(homeRecommend.getData(), type);
            }
        }
        return userInfo == null ? new AppAccount() : userInfo;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseAdapterEntity<?> multipleEntity) {
        // Binds the recycled item view; all visibility calls below set both states explicitly
        // where they can, because the view may still carry a previous user's state.
        ItemHomeCarBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
        AppAccount userInfo = getUserInfo(multipleEntity);

        AppAccount self = getSelf();
        // The adapter's url names the list this card came from and drives the list-specific blur
        // rules below; without a HomeCardAdapter it stays empty, so no blur is applied.
        HomeCardAdapter homeCardAdapter = getHomeCardAdapter();
        String url ="";
        if(homeCardAdapter!=null){
            url = homeCardAdapter.url;
        }
        // The hide-user button is only shown by a long press, so every rebind hides it again.
        binding.ivDonotLookHim.setVisibility(View.GONE);

        //是否需要模糊头像
        boolean blurred = isVague(userInfo);
        // One transformation list feeds both the main avatar request and its error request, so the
        // fallback image is blurred and rounded the same way.
        List baseTransformationList = new ArrayList<>();

        String displayNickname = userInfo.getNickName();
        // Example: a non-VIP self of gender 1 viewing another user on /api/getNewUserList gets a
        // blur of radius 25 and a masked nickname; the same pair on any other list ends with
        // blurred false and a clear avatar.
        if(self.getGender() == 1){
            //只在新用户列表中模糊头像和昵称
            if(blurred && TextUtils.equals("/api/getNewUserList", url)){
                baseTransformationList.add(new BlurTransformation(25,1));
                // Regex "." matches every character except line terminators, so "Anna" becomes
                // "****" and only the length of the name is revealed.
                displayNickname = displayNickname.replaceAll(".","*");
            }else{
                blurred = false;
            }
        }else{
            //只在VIP列表中模糊头像和昵称
            if(blurred && TextUtils.equals("/api/getVipList", url)){
                // On the VIP list, a VIP self whose user type is not 1 sees the clear avatar; any
                // other self gets the blur and masked nickname.
                if(self.getUserType() != 1 && self.getVipStatus() == 1){
                    //非普通类型的VIP用户可以看到头像
                    blurred = false;
                }else{
                    //其他情况模糊头像
                    baseTransformationList.add(new BlurTransformation(25,1));
                    displayNickname = displayNickname.replaceAll(".","*");
                }
            }else{
                blurred = false;
            }
        }

        // Blur runs first, then center crop, then 10dp rounded corners, so the rounding is applied
        // to the already cropped image.
        baseTransformationList.add(new CenterCrop());
        baseTransformationList.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 10)));

        // onClick reads this tag to pass the final blur decision to the profile dialog, rather
        // than recomputing it from isVague.
        binding.tvNickname.setTag(blurred);

        List<UserResource> userResources = userInfo.getUserResource();

        setAlbum(binding.imageRecycler, baseViewHolder, userInfo, blurred, multipleEntity);

        setAvatarSize(binding, userInfo);

        // User types above 2 and users that UserUtil.isHomosexual flags show neither action
        // button; otherwise the self's gender picks between chat and follow.
        if (userInfo.getUserType() > 2) {
            binding.btPrivateChat.setVisibility(View.GONE);
            binding.btFocus.setVisibility(View.GONE);
        } else {
            if (UserUtil.isHomosexual(null, userInfo, false)) {
                binding.btPrivateChat.setVisibility(View.GONE);
                binding.btFocus.setVisibility(View.GONE);
            } else {
                // For a self gender other than 1 or 2, neither button's visibility is changed
                // here.
                if (self.getGender() == 2) {
                    //女
                    binding.btPrivateChat.setVisibility(View.VISIBLE);
                    binding.btFocus.setVisibility(View.GONE);
                } else if (self.getGender() == 1) {
                    //男
                    binding.btFocus.setVisibility(userInfo.getLikeStatus()!=0?View.GONE:View.VISIBLE);
                    binding.btPrivateChat.setVisibility(userInfo.getLikeStatus()!=0?View.VISIBLE:View.GONE);
                }
            }
        }

        // Without photos, the tip shows the signature first, else the device name; the device icon
        // is visible only when the device name is the one shown.
        if (userResources != null && userResources.size() > 0) {
            //有图片
            binding.tvNoPicTip.setVisibility(View.GONE);
            binding.ivDeviceType.setVisibility(View.GONE);
        } else {
            //无图片
            binding.tvNoPicTip.setVisibility(View.VISIBLE);

            String tipText = "";

            if (!TextUtils.isEmpty(userInfo.getSign())) {
                tipText = userInfo.getSign();
                binding.ivDeviceType.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(userInfo.getDeviceName())) {
                tipText = userInfo.getDeviceName();
                binding.ivDeviceType.setVisibility(View.VISIBLE);
            } else {
                binding.ivDeviceType.setVisibility(View.GONE);
            }

            binding.tvNoPicTip.setText(tipText);
        }

        // Grey divider color while loading; on failure the configured error drawable is loaded
        // with the same transition and transformations.
        GlideApi.with(binding.ivAvatar)
                .asDrawable()
                .placeholder(R.color.app_divider_color)
                .load(userInfo.getAvatar())
                .error(
                        GlideApi.with(binding.ivAvatar)
                        .asDrawable()
                        .load(GlideTransformConfig.errorDrawable)
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(baseTransformationList))
                )
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(GlideOptionUtils.transformationListToArray(baseTransformationList))
                .into(binding.ivAvatar);

        // The goddess badge takes priority: the real-person badge shows only for authenticated
        // users who are not goddess-certified.
        boolean isGoddessCert = UserUtil.isGoddessCertified(userInfo);
        binding.ivGoddessTag.setVisibility(isGoddessCert ? View.VISIBLE : View.GONE);
        binding.ivRealPerson.setVisibility(!isGoddessCert && userInfo.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);

        //在线状态
        String onlineStatusTxt = userInfo.getOnlineStatusTxt();
        // Status 0 hides the indicator, 1 and 2 always show it, and any other status shows it only
        // when a status text exists.
        switch (userInfo.getOnlineStatus()){
            default:
                //其他状态，有文案才显示
                if(!TextUtils.isEmpty(onlineStatusTxt)){
                    binding.onlineState.setVisibility(View.VISIBLE);
                }else{
                    binding.onlineState.setVisibility(View.GONE);
                }
                break;
            case 0:
                //隐藏
                binding.onlineState.setVisibility(View.GONE);
                break;
            case 1:
                //在线
                binding.onlineState.setVisibility(View.VISIBLE);
                break;
            case 2:
                //离线
                binding.onlineState.setVisibility(View.VISIBLE);
                break;
        }
        //是否新人
        binding.ivNewcomer.setVisibility(userInfo.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);

        // The selected state marks cards already browsed; the touch listener below sets it on
        // press and keeps it once the card is released.
        binding.tvNickname.setSelected(userInfo.isBrowsed());

        binding.tvNickname.setText(displayNickname);

        binding.ivVip.setVisibility(userInfo.getVipStatus() == 1 ? View.VISIBLE : View.GONE);

        String distance = UserUtil.getDistance(userInfo.getDistance());
        String city = userInfo.getCurrentCity();
        // Example: a 7-character city name keeps its first 5 characters plus "..."; names of 5 or
        // fewer characters pass through unchanged.
        if(city!=null && city.length()>5){
            city = city.substring(0,5)+"...";
        }
        String info = String.format("%s | %s | %s岁", city, distance, userInfo.getAge());

        binding.tvDistance.setText(distance);
        binding.tvLocationCity.setText(city);
        binding.tvAge.setText(String.format("%s岁", userInfo.getAge()));

        binding.tvDistance.setSelected(userInfo.isBrowsed());
        binding.tvLocationCity.setSelected(userInfo.isBrowsed());
        binding.tvAge.setSelected(userInfo.isBrowsed());

        // A score of 87 renders as "87%" ("%%" escapes the percent sign); a score of 0 or less
        // hides the badge.
        if(showSimilarity && userInfo.getMatchScore()>0){
            binding.similarityView.setText(String.format("%s%%", userInfo.getMatchScore()));
            binding.similarityView.setVisibility(View.VISIBLE);

            // Levels 1 or lower, including 0 and negatives, use the level-1 background; 3 and
            // above share the level-3 background.
            int matchLevel = userInfo.getMatchLevel();
            if (matchLevel <= 1) {
                binding.similarityView.setBackgroundResource(R.drawable.similarity_match_level1);
            } else if (matchLevel == 2) {
                binding.similarityView.setBackgroundResource(R.drawable.similarity_match_level2);
            } else if (matchLevel >= 3) {
                binding.similarityView.setBackgroundResource(R.drawable.similarity_match_level3);
            }
        }else{
            binding.similarityView.setVisibility(View.GONE);
        }

        // The album strip is hidden when the user has no photos.
        binding.imageRecycler.setVisibility(userResources.size() > 0 ? View.VISIBLE : View.GONE);

        binding.styleLabelRecycler.setVisibility(userInfo.getUserStyleLabel().size() > 0 ? View.VISIBLE : View.GONE);
        // The style-label strip and its recommendation header are shown or hidden together.
        binding.homeRecommend.setVisibility(userInfo.getUserStyleLabel().size() > 0 ? View.VISIBLE : View.GONE);

        setTag(baseViewHolder, binding.styleLabelRecycler, userInfo);

        // The tag row is shown if any of its items applies: the similarity badge, the goddess
        // badge, the newcomer badge or style labels.
        if((showSimilarity && userInfo.getMatchScore()>0) || isGoddessCert || userInfo.getNewUserStatus() == 1 || userInfo.getUserStyleLabel().size() > 0){
            binding.clTag.setVisibility(View.VISIBLE);
        }else{
            binding.clTag.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind, so it always captures this bind's userInfo and
        // binding.
        binding.clRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int action = event.getAction();
                // Every event reaches the adapter first; onLongClick later positions its button
                // from the adapter's getTouchX/getTouchY.
                if (homeCardAdapter != null) {
                    homeCardAdapter.dispatchTouchEvent(event);
                }

                switch (action) {
                    // On press, an unbrowsed card's texts switch to the selected look immediately
                    // as touch feedback.
                    case MotionEvent.ACTION_DOWN:
                        if(userInfo.isBrowsed()){
                            //已经浏览，就不需要做处理
                        }else{
                            binding.tvNickname.setSelected(true);
                            binding.tvDistance.setSelected(true);
                            binding.tvLocationCity.setSelected(true);
                            binding.tvAge.setSelected(true);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    // Release commits the browsed flag on the account, so later rebinds keep the
                    // selected look.
                    case MotionEvent.ACTION_UP:
                        if(userInfo.isBrowsed()){
                            //已经浏览状态的
                        }else{
                            userInfo.setBrowsed(true);   //执行浏览过
                        }
                        break;
                    // A cancelled gesture, such as a scroll, restores the unselected look unless
                    // the card was already browsed.
                    case MotionEvent.ACTION_CANCEL:
                        if(userInfo.isBrowsed()){
                            //已经浏览过的
                        }else{
                            binding.tvNickname.setSelected(false);
                            binding.tvDistance.setSelected(false);
                            binding.tvLocationCity.setSelected(false);
                            binding.tvAge.setSelected(false);
                        }

                        // Any selected row is cleared and redrawn on cancel, whether it is this
                        // row or another, so a long-press selection does not survive a scroll.
                        HomeCardAdapter homeCardAdapter = getHomeCardAdapter();
                        int selectPosition = -1;
                        if (homeCardAdapter != null) {
                            selectPosition = homeCardAdapter.getSelectPosition();
                        }
                        if (selectPosition != -1) {
                            if (selectPosition != baseViewHolder.getAbsoluteAdapterPosition()) {
                                if(homeCardAdapter!=null){
                                    homeCardAdapter.setSelectPosition(-1);
                                    homeCardAdapter.notifyItemChanged(selectPosition);
                                }
                            } else {
                                if(homeCardAdapter!=null){
                                    homeCardAdapter.setSelectPosition(-1);
                                    homeCardAdapter.notifyItemChanged(selectPosition);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_HOVER_MOVE:
                        break;
                    default:
                        break;
                }

                // Returning false leaves the event unconsumed, so the normal click and long-click
                // handling still runs.
                return false;
            }

        });
    }

    /**
     * Reuses the strip's ImageAdapter on recycled views; the adapter and its click listener are
     * created only on the strip's first bind, and later binds update only the user, blur flag and
     * photo list.
     */
    private void setAlbum(RecyclerView imageRecycler, BaseViewHolder baseViewHolder, AppAccount userInfo, boolean isVague, BaseAdapterEntity<?> multipleEntity) {
        List<UserResource> data = userInfo.getUserResource();

        ImageAdapter pageAdapter;
        if (imageRecycler.getAdapter() instanceof ImageAdapter) {
            pageAdapter = (ImageAdapter) imageRecycler.getAdapter();
        } else {
            ImageAdapter imageAdapter = new ImageAdapter(userInfo, isVague);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            imageRecycler.setLayoutManager(linearLayoutManager);
            imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Taps within 500 ms of the previous one are ignored.
                    if(DoubleClickUtils.isFastDoubleClick(500)){
                        return;
                    }
                    // Encrypted albums open the profile dialog instead of a preview; position -1
                    // tells onClick to skip its own double-click check.
                    if(UserUtil.isPhotoEncrypt(userInfo)){
                        //该用户的图片是加密的，点击的时候就是直接显示详情
                        onClick(baseViewHolder, imageRecycler, multipleEntity, -1);
                        return;
                    }
                    HomeCardAdapter homeCardAdapter = getHomeCardAdapter();
                    if(homeCardAdapter!=null){
                        // Records both the card position and the tapped photo position on the card
                        // adapter.
                        homeCardAdapter.setAdapterPos(baseViewHolder.getAbsoluteAdapterPosition(), position);
                    }
                    ArrayList<LocalMedia> newData = new ArrayList<>();
                    List<UserResource> data = imageAdapter.getData();
                    // Builds preview media from the adapter's current photos; the preview gets the
                    // tapped index, the last index and the adapter's shared elements.
                    List<? extends LocalMedia> localMediaList = PreviewMediaUtil.getLocalMedias(userInfo.getUserId(), position, data);
                    newData.addAll(localMediaList);
                    PicturePreview picturePreview = new PicturePreview(context, newData, position, 0, imageAdapter.getItemCount() - 1, imageAdapter.getSharedElements());

                    ActivityRouter.showPicturePreview(getContext(), "Picture Preview", userInfo, imageAdapter.isVague(), picturePreview, false);

                }
            });
            imageRecycler.setAdapter(imageAdapter);
            pageAdapter = imageAdapter;
        }

        // Setting user and blur flag before setList means rebinding with the new list sees the
        // current user's settings.
        pageAdapter.setOtherUser(userInfo);
        pageAdapter.setVague(isVague);
        pageAdapter.setList(data);
    }

    /**
     * Binds the style-label strip, reusing its Image1Adapter on recycled views.
     */
    private void setTag(BaseViewHolder helper, RecyclerView imageRecycler, AppAccount userInfo) {
        Image1Adapter mAdapter;
        if (imageRecycler.getAdapter() instanceof Image1Adapter) {
            mAdapter = (Image1Adapter) imageRecycler.getAdapter();
        } else {
            mAdapter = new Image1Adapter();
            // This listener replaces the one Image1Adapter registers in its constructor, so in
            // this strip any label tap opens the good-looks dialog.
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    new GoodLooksBottomDialogFragment().show(getContext());
                }
            });
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            imageRecycler.setLayoutManager(linearLayoutManager);
            imageRecycler.setAdapter(mAdapter);
        }

        mAdapter.setList(userInfo.getUserStyleLabel());
    }

    /**
     * Width is always 96dp; the height is 128dp (96 / 0.75) when the user has photos, and 96dp, a
     * square, when not.
     */
    private void setAvatarSize(ItemHomeCarBinding binding, AppAccount userInfo) {
        List<UserResource> data = userInfo.getUserResource();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
        float itemSize = 0.75f;
        if (data.size() == 0) {
            itemSize = 1f;
        }

        params.width = DensityUtil.dip2px(getContext(), 96f);
        params.height = (int) (params.width / itemSize);
        binding.ivAvatar.setLayoutParams(params);

    }


    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseAdapterEntity<?> data, int position) {
        // Dispatches on the clicked id; each branch resolves the account from this row's data
        // rather than from the bound view.
        super.onChildClick(helper, view, data, position);
        int id = view.getId();

        AppAccount userInfo = getUserInfo(data);

        //判断点击位置
        switch (id) {
            case R.id.iv_real_person:
                // Opens certification only when the context resolves to a BaseWeek8Activity.
                BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                if (week8Activity != null) {
                    week8Activity.showCertificationFragment();
                }
                break;
            case R.id.bt_focus:
                // Follow requests are posted on the "focus" event bus channel with the account;
                // repeat taps within 500 ms are dropped.
                if(!DoubleClickUtils.isFastDoubleClick(500)){
                    LiveEventBus.get("focus", AppAccount.class).post(userInfo);
                }
                break;
            case R.id.bt_private_chat:
                UnlockUserHelp.startToChat(getContext(), userInfo.getUserId(), userInfo.getUserType(), true);
                break;
            case R.id.similarity_view:
                SimilarityBottomDialogFragment similarityBottomDialogFragment = new SimilarityBottomDialogFragment();
                similarityBottomDialogFragment.show(getContext());
                break;
            // Hides the button, asks the view model to hide this user, then forwards the click
            // with the row position to the adapter's child-click listener; all of this runs only
            // when the adapter is a HomeCardAdapter.
            case R.id.iv_donot_look_him:
                view.setVisibility(View.GONE);
                HomeCardAdapter homeCardAdapter = getHomeCardAdapter();
                if(homeCardAdapter!=null){
                    Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                    if(week8ViewModel!=null){
                        week8ViewModel.donotLookHim(userInfo.getUserId(),false);
                    }
                    if(homeCardAdapter.getOnItemChildClickListener()!=null){
                        homeCardAdapter.getOnItemChildClickListener().onItemChildClick(homeCardAdapter, view, position);
                    }
                }
                break;
            case R.id.iv_goddess_tag:
                GoddessCertBottomDialogFragment goddessCertBottomDialogFragment = GoddessCertBottomDialogFragment.newInstance();
                goddessCertBottomDialogFragment.show(getContext());
                break;
            default:
                break;
        }

    }

    /**
     * Card tap: selects this row, redraws the previously selected row, then opens the profile
     * dialog.
     */
    @Override
    public void onClick(BaseViewHolder holder, View view, BaseAdapterEntity<?> data, int position) {
        super.onClick(holder, view, data, position);
        // Only real positions are debounced at 1000 ms; the -1 call from an encrypted-album tap
        // has already been debounced by the album listener.
        if(position >= 0){
            if(DoubleClickUtils.isFastDoubleClick(1000)){
                return;
            }
        }
        AppAccount userInfo = getUserInfo(data);
        AppAccount self = getSelf();
        HomeCardAdapter homeCardAdapter = getHomeCardAdapter();
        if(homeCardAdapter!=null){
            int selectPosition = homeCardAdapter.getSelectPosition();
            // Failures while updating selection are caught and printed, so the profile dialog
            // still opens.
            try{
                homeCardAdapter.setSelectPosition(position);
                homeCardAdapter.notifyItemChanged(selectPosition);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        ItemHomeCarBinding binding = DataBindingUtil.bind(holder.itemView);
        boolean isVague = isVague(userInfo);
        // Uses the blur decision convert stored on the nickname tag; a card with no tag counts as
        // not blurred.
        boolean isMoHu = binding.tvNickname.getTag() != null && (boolean) binding.tvNickname.getTag();
        ActivityRouter.showPersonalInformationDialog(getContext(), userInfo, isMoHu, false);
    }

    /**
     * Long press: selects this row and places the hide-user button at the touch point, clamped
     * inside the pressed view.
     */
    @Override
    public boolean onLongClick(BaseViewHolder holder, View view, BaseAdapterEntity<?> data, int position) {
        HomeCardAdapter homeCardAdapter = getHomeCardAdapter();
        if(homeCardAdapter!=null){
            int selectPosition = homeCardAdapter.getSelectPosition();
            try{
                // The previous selection is redrawn only when this row was not already the
                // selected one.
                if (homeCardAdapter.getSelectPosition() != holder.getAbsoluteAdapterPosition()) {
                    homeCardAdapter.setSelectPosition(position);
                    homeCardAdapter.notifyItemChanged(selectPosition);
                }

                ItemHomeCarBinding binding = DataBindingUtil.bind(holder.itemView);
                // Posting runs the placement after the current event handling finishes.
                binding.getRoot().post(new Runnable() {
                    @Override
                    public void run() {
                        binding.ivDonotLookHim.setVisibility(View.VISIBLE);
                        int viewWidth = DensityUtil.dip2px(getContext(), 61);
                        int viewHeight = DensityUtil.dip2px(getContext(), 31);
                        int itemViewWidth = view.getWidth();
                        int itemViewHeight = view.getHeight();

                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivDonotLookHim.getLayoutParams();

                        int miniMargin = DensityUtil.dip2px(getContext(), 15);
                        int miniVerticalMargin = DensityUtil.dip2px(getContext(), 15);

                        float touchX = homeCardAdapter.getTouchX();
                        // Example at density 1: the button is 61 wide with a 15 margin; touchX 20
                        // gives 20 - 30.5 < 15, so leftMargin 15; in a 300-wide view touchX 290
                        // gives leftMargin 300 - 61 - 15 = 224; touchX 150 gives 119.
                        if (touchX - viewWidth / 2f < miniMargin) {
                            layoutParams.leftMargin = miniMargin;
                        } else if (itemViewWidth - (homeCardAdapter.getTouchX() + viewWidth / 2f ) < miniMargin) {
                            layoutParams.leftMargin = itemViewWidth - viewWidth - miniMargin;
                        } else {
                            layoutParams.leftMargin = (int) (homeCardAdapter.getTouchX() - viewWidth / 2f);
                        }

                        float touchY = homeCardAdapter.getTouchY();
                        // Vertical placement follows the same clamping with a 31 height and a 15
                        // margin, so the button stays at least 15 from the top and bottom edges.
                        if (touchY - viewHeight / 2f < miniVerticalMargin) {
                            layoutParams.topMargin = miniVerticalMargin;
                        } else if (view.getHeight() - (homeCardAdapter.getTouchY() + viewHeight / 2f)  < miniVerticalMargin) {
                            layoutParams.topMargin = itemViewHeight - viewHeight - miniVerticalMargin;
                        } else {
                            layoutParams.topMargin = (int) (homeCardAdapter.getTouchY() - viewHeight / 2f);
                        }

                        binding.ivDonotLookHim.setLayoutParams(layoutParams);
                    }
                });

                //显示控制按钮
                homeCardAdapter.showDonotLookHe(view);
            }catch (Exception e){
                // Failures are caught and printed, so the long press is still reported as handled.
                e.printStackTrace();
            }
        }

        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    /**
     * Returns null when the provider is attached to any other adapter type, which disables
     * selection, touch forwarding and hide-user handling.
     */
    private HomeCardAdapter getHomeCardAdapter() {
        if (getAdapter() instanceof HomeCardAdapter) {
            return (HomeCardAdapter) getAdapter();
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_car_female;
    }

    /**
     * Adapter for a card's style labels; each label name is handed to a custom view to play, and a
     * label tap opens a dialog chosen by the label text.
     */
    public static class Image1Adapter extends BaseQuickAdapter<EvalLabel, BaseDataBindingHolder<ItemImageHomeBinding>> implements OnItemClickListener {
        public Image1Adapter() {
            super(R.layout.item_image_home);
            setOnItemClickListener(this);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Turning off change animations keeps label cells from cross-fading when they are
            // rebound.
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemImageHomeBinding> helper, EvalLabel item) {
            ItemImageHomeBinding binding = helper.getDataBinding();
            // The label name is passed as the asset argument to playAssets, so it must match an
            // asset the view can load.
            binding.pagCustomView.playAssets(null, item.getLabelName());
        }

        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // Labels containing 女神 open the goddess dialog, those containing 颜值 open the
            // good-looks dialog; a null name or other text does nothing, and the goddess check is
            // tried first.
            EvalLabel item = getItem(position);
            if (item.getLabelName() != null) {
                if(item.getLabelName().contains("女神")){
                    GoddessCertBottomDialogFragment goddessCertBottomDialogFragment = GoddessCertBottomDialogFragment.newInstance();
                    goddessCertBottomDialogFragment.show(getContext());
                }else if(item.getLabelName().contains("颜值")){
                    GoodLooksBottomDialogFragment.newInstance().show(getContext());
                }
            }
        }
    }
}
