/*
 * Renders one home-feed recommendation card as a page-swiping photo carousel for a single user,
 * and routes taps on it to profile, chat, follow and certification actions. For each item, convert
 * decodes an AppAccount from the entity's JSON and fills the nested banner with the user's avatar
 * first, followed by the user's media. The banner is bound through HomeRecommendBannerAdapter,
 * whose per-page buttons and touch zones call back into the provider through OnChildClickListener
 * and FourSidesConstraintLayout.OnSideClickListener. The provider then dispatches those callbacks
 * in onChildClick and onClick. Pages change only when the top-left or top-right zones are pressed,
 * which also plays a short 3D tilt of the card.
 */
package com.belnetec.underthemoon.logic.home.adapter.recommend;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.UserResource;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.baselibrary.utils.MyResourceUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.shareelement.TransitionHelper;
import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ItemHomeRecommendBannerBinding;
import com.belnetec.underthemoon.databinding.ItemHomeRecommendBinding;
import com.belnetec.underthemoon.logic.unlockuser.UnlockUserHelp;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.belnetec.underthemoon.widget.FourSidesConstraintLayout;
import com.belnetec.underthemoon.widget.Rotate3dAnimation;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.utils.BannerUtils;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import kotlin.Unit;

/**
 * Item provider for the multi-type adapter; it serves entities of view type 1 and only fills the
 * view when the entity wraps a HomeRecommend.
 */
public class HomeRecommendProvider extends BaseItemProvider<BaseAdapterEntity<?>> {

    public OnChildClickListener onChildClickListener;
    private FourSidesConstraintLayout.OnSideClickListener onSideClickListener;

    /**
     * Registers the three ids so that the outer adapter routes their clicks to onChildClick.
     */
    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // The matching views in the outer layout are hidden by convert, so on-page buttons reach
        // onChildClick through the banner adapter's listener instead.
        addChildClickViewIds(R.id.bt_focus, R.id.bt_private_chat,R.id.iv_real_person);
    }

    /**
     * Each bind reuses the holder's banner adapter if one exists, points it at the current user
     * and refreshes the pages. It then re-installs both listeners so they capture this binding's
     * helper and item; a reused adapter would otherwise act on the previously bound user.
     */
    @Override
    public void convert(BaseViewHolder helper, BaseAdapterEntity<?> item) {
        Object realEntity = item.getRealEntity();
        // Entities of any other type leave the view as it was last bound.
        if (realEntity instanceof HomeRecommend) {
            AppAccount user = getUser(item);
            // Holders come from onCreateViewHolder, which always builds a BaseDataBindingHolder,
            // so this cast path is the normal one.
            if (helper instanceof BaseDataBindingHolder) {
                ItemHomeRecommendBannerBinding mBinding = (ItemHomeRecommendBannerBinding) ((BaseDataBindingHolder) helper).getDatabinding();

                // These outer views stay hidden; each banner page shows its own name, buttons and
                // user info line.
                mBinding.tvName.setVisibility(View.GONE);
                mBinding.btFocus.setVisibility(View.GONE);
                mBinding.btPrivateChat.setVisibility(View.GONE);
                mBinding.ivNewcomer.setVisibility(View.GONE);
                mBinding.ivVip.setVisibility(View.GONE);
                mBinding.tvUserInfo.setVisibility(View.GONE);
                mBinding.frame.setVisibility(View.GONE);

                BaseBannerAdapter<PreviewMedia> bannerAdapter = mBinding.homeRecommendBanner.getAdapter();
                HomeRecommendBannerAdapter adapter;

                // The banner and its adapter are configured only once per holder; later binds on a
                // recycled holder skip straight to refreshing data.
                if (bannerAdapter instanceof HomeRecommendBannerAdapter) {
                    adapter = (HomeRecommendBannerAdapter) bannerAdapter;
                }else{
                    // Swipes, autoplay and looping are all off and the indicator is hidden, so
                    // pages move only through the setCurrentItem calls in the side-click listener
                    // below.
                    BannerViewPager pager = mBinding.homeRecommendBanner.setIndicatorSliderGap(BannerUtils.dp2px(6))
                            .setScrollDuration(800)
                            .setUserInputEnabled(false)
                            .setAutoPlay(false)
                            .setCanLoop(false)
                            .setIndicatorStyle(4)
                            .setIndicatorSliderGap(BannerUtils.dp2px(3))
                            .setIndicatorVisibility(View.GONE)
                            .setIndicatorSlideMode(2)
                            .setIndicatorView(mBinding.indicatorView)
                            .setIndicatorSliderRadius(BannerUtils.dp2px(2))
                            .setIndicatorSliderColor(Color.parseColor("#80ffffff"), ResourceWrap.getColor(getContext(), R.color.white))
                            .setIndicatorSliderWidth(DensityUtil.dip2px(getContext(),4),
                                    BannerUtils.dp2px(15))
                            .setIndicatorHeight(DensityUtil.dip2px(getContext(),4))
                            .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                                @Override
                                public void onPageClick(View clickedView, int position) {

                                }
                            });
                    // The constructor receives the first user, but setUser just below overrides it
                    // on every bind anyway.
                    adapter = new HomeRecommendBannerAdapter(user);
                    pager.setAdapter(adapter).create();
                }
                adapter.setUser(user);
                List<UserResource> userResource = user.getUserResource();
                // The returned list is mutated in place just after, so it has to be a fresh list
                // for each bind.
                ArrayList<PreviewMedia> medias = PreviewMediaUtil.getLocalMedias(user.getUserId(), -1, userResource);
                PreviewMedia previewMedia = new PreviewMedia();
                previewMedia.setPath(user.getAvatar());
                previewMedia.setItemType(0);

                PreviewMedia.ExtraInfo extraInfo = new PreviewMedia.ExtraInfo();
                extraInfo.setUserId(user.getUserId());
                previewMedia.setExtraInfo(extraInfo);

                // The avatar is always page 0 and is the only page with item type 0; bindData
                // relies on this to show the real-person badge and to hide the privacy checkboxes
                // there.
                medias.add(0, previewMedia);
                mBinding.homeRecommendBanner.refreshData(medias);
                // Page-level clicks are forwarded with the card's adapter position, not the page
                // position, so onChildClick always resolves the user of this card.
                adapter.setOnChildClickListener(new OnChildClickListener() {
                    @Override
                    public void onBannerChildClick(View view, int position) {
                        // Burn-after-reading checkbox clicks are dropped here; every other
                        // forwarded view goes to onChildClick.
                        if (view.getId() != R.id.cb_burn_after_reading){
                            onChildClick(helper, view, item, helper.getAbsoluteAdapterPosition());
                        }
                    }
                });
                // Receives touches from each page's root layout and from the two privacy
                // checkboxes; position 0 is the left top zone, 1 the right top zone, 2 the body.
                adapter.setOnSideClickListener(new FourSidesConstraintLayout.OnSideClickListener() {
                    @Override
                    public void onTouchDown(View view, MotionEvent event, int position) {
                        // A side-zone press only tilts the card; the page turn waits for
                        // onTouchUp.
                        if (position != 2) {
                            View mLayout = mBinding.rlRoot;
                            // The left zone tilts to -10 degrees and the right zone to +10,
                            // pivoting about the horizontal centre of the card's top edge.
                            float start = 0, end = (position == 0) ? -10 : 10;
                            Rotate3dAnimation mRotate3dAnimation = new Rotate3dAnimation(start, end,
                                    mLayout.getWidth() / 2, 0, 1.0f, true);
                            mRotate3dAnimation.setDuration(100);
                            // Keeps the card tilted after the 100 ms animation until onTouchUp
                            // starts the reverse rotation.
                            mRotate3dAnimation.setFillAfter(true);
                            mRotate3dAnimation.setInterpolator(new AccelerateInterpolator());

                            Rotate3dAnimation mRotate3dAnimation1 = new Rotate3dAnimation(end, start,
                                    mLayout.getWidth() / 2, 0, 1.0f, true);
                            mRotate3dAnimation1.setDuration(100);
                            mRotate3dAnimation1.setFillAfter(true);
                            mRotate3dAnimation1.setInterpolator(new AccelerateInterpolator());

                            mRotate3dAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });

                            mRotate3dAnimation1.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    mLayout.clearAnimation();
                                    if (position == 1 || position == 4) {
                                        mBinding.homeRecommendBanner.setCurrentItem(mBinding.homeRecommendBanner.getCurrentItem() + 1, false);
                                    } else {
                                        mBinding.homeRecommendBanner.setCurrentItem(mBinding.homeRecommendBanner.getCurrentItem() - 1, false);
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            // Only the forward tilt is started here.
                            mLayout.startAnimation(mRotate3dAnimation);
                        }
                    }

                    @Override
                    public void onTouchUp(View view, MotionEvent event, int position) {
                        // Only side zones animate back; a body release with position 2 falls
                        // through, and the item click for it is raised separately by onItemClick.
                        if (position == 0 || position == 1) {
                            View mLayout = mBinding.rlRoot;
                            float start = (position == 0) ? -10 : 10, end = 0;
                            // Read now because the MotionEvent may be recycled before the
                            // animation ends 100 ms later.
                            final boolean cancelled = event.getActionMasked() == MotionEvent.ACTION_CANCEL;
                            // The pivot uses the width of the view passed in, which is the page
                            // root, while the press animation pivots on rlRoot.
                            Rotate3dAnimation mRotate3dAnimation = new Rotate3dAnimation(start, end,
                                    view.getWidth() / 2, 0, 1.0f, true);
                            mRotate3dAnimation.setDuration(100);
                            mRotate3dAnimation.setFillAfter(true);
                            mRotate3dAnimation.setInterpolator(new AccelerateInterpolator());

                            mRotate3dAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {

                                    // The page turns only after the return animation ends, and
                                    // not for a cancelled gesture: the right zone moves forward
                                    // one page, the left zone back one, without smooth scrolling.
                                    if (cancelled) {
                                        return;
                                    }
                                    if (position == 1) {
                                        mBinding.homeRecommendBanner.setCurrentItem(mBinding.homeRecommendBanner.getCurrentItem() + 1, false);
                                    } else {
                                        mBinding.homeRecommendBanner.setCurrentItem(mBinding.homeRecommendBanner.getCurrentItem() - 1, false);
                                    }

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            mLayout.startAnimation(mRotate3dAnimation);
                        }
                    }

                    @Override
                    public void onItemClick(View view, MotionEvent event, int position) {
                        // A body tap is treated like a tap on the whole card, which opens the
                        // profile dialog through onClick.
                        onClick(helper, helper.itemView, item, helper.getAbsoluteAdapterPosition());
                    }
                });


            }

        }
    }


    /**
     * Opens the personal-information dialog for this card's user with both flags false; the
     * binding lookup has no effect on the result.
     */
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseAdapterEntity<?> data, int position) {
        super.onClick(helper, view, data, position);
        if (helper instanceof BaseDataBindingHolder) {
            ItemHomeRecommendBannerBinding mBinding = (ItemHomeRecommendBannerBinding) ((BaseDataBindingHolder) helper).getDatabinding();
        }

        AppAccount user = getUser(data);
        ActivityRouter.showPersonalInformationDialog(getContext(), user, false, false);
    }

    /**
     * Dispatches by view id; it is reached from the outer adapter for registered ids and from the
     * banner adapter for page buttons and the encrypted-album checkbox.
     */
    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseAdapterEntity<?> data, int position) {
        super.onChildClick(helper, view, data, position);

        switch (view.getId()){
            case R.id.bt_focus:
                AppAccount user = getUser(data);
                // A second focus tap within 500 ms of the previous one is ignored; otherwise the
                // user is posted on the "focus" bus channel for whichever observer handles
                // following.
                if (!DoubleClickUtils.isFastDoubleClick(500)) {
                    LiveEventBus.get("focus", AppAccount.class).post(user);
                }
                break;
            case R.id.bt_private_chat:
                user = getUser(data);
                // Opens a chat with this user, passing its id and user type.
                UnlockUserHelp.startToChat(getContext(),user.getUserId(), user.getUserType(), true);
                break;
            case R.id.iv_real_person:
                // Certification opens only when the context resolves to a BaseWeek8Activity;
                // otherwise the tap does nothing.
                BaseWeek8Activity week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                if (week8Activity != null){
                    week8Activity.showCertificationFragment();
                }
                break;
            case R.id.cb_encrypted_album:
                user = getUser(data);
                // The user is passed to UserUtil.isVague with 1 before the profile dialog opens,
                // and the return value is ignored.
                UserUtil.isVague(user,1);
                ActivityRouter.showPersonalInformationDialog(getContext(), user, false, false);
                break;
            default:
                break;

        }

    }


    /**
     * Decodes the entity's JSON payload into an AppAccount; it never returns null, because
     * non-HomeRecommend entities or a null decode give an empty AppAccount.
     */
    private AppAccount getUser(BaseAdapterEntity<?> item){
        Object realEntity = item.getRealEntity();
        AppAccount user = null;
        if (realEntity instanceof HomeRecommend) {
            user =  GsonUtils.gsonToBean(((HomeRecommend) realEntity).getData(), new TypeToken<AppAccount>(){}.getType());
        }
        return user == null ? new AppAccount():user;
    }

    /**
     * Same decoding as getUser but into HomepageActivities, again falling back to an empty
     * instance instead of null.
     */
    private HomepageActivities getHomePageActivities(BaseAdapterEntity<?> item){
        Object realEntity = item.getRealEntity();
        HomepageActivities home = null;
        if (realEntity instanceof HomeRecommend) {
            home =  GsonUtils.gsonToBean(((HomeRecommend) realEntity).getData(), new TypeToken<HomepageActivities>(){}.getType());
        }
        return home == null ? new HomepageActivities():home;
    }

    /**
     * Builds a data-binding holder so that convert can reach the banner binding through
     * getDatabinding.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseDataBindingHolder<>(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }


    /**
     * Must match the type the outer adapter assigns to recommendation entities, or this provider
     * is never chosen.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recommend_banner;
    }




    /**
     * Callback from a banner page to the provider, carrying the clicked view and the page position
     * inside the banner.
     */
    public interface OnChildClickListener{
        void onBannerChildClick(View view, int position);
    }

    /**
     * Binds one PreviewMedia per banner page, using the shared user for the badges, info line,
     * buttons and blur rules.
     */
    private static final class HomeRecommendBannerAdapter extends BaseBannerAdapter<PreviewMedia> {

        /**
         * Replaced on every outer bind through setUser, so all pages always describe the card
         * currently bound.
         */
        public AppAccount user;

        OnChildClickListener onChildClickListener;

        /**
         * Captured on attach; getSharedElement needs it and cannot be used before the adapter is
         * attached.
         */
        private RecyclerView recyclerView;

        FourSidesConstraintLayout.OnSideClickListener onSideClickListener;

        public HomeRecommendBannerAdapter(AppAccount user) {
            this.user = user;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;

        }

        public void setOnSideClickListener(FourSidesConstraintLayout.OnSideClickListener onSideClickListener) {
            this.onSideClickListener = onSideClickListener;
        }

        public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
            this.onChildClickListener = onChildClickListener;
        }

        /**
         * Null-safe view of the user; bindData uses it only for the certification check and reads
         * the field directly elsewhere.
         */
        public AppAccount getUser() {
            return user == null ? new AppAccount() : user;
        }

        public List<PreviewMedia> getData(){
            return mList;
        }

        public void setUser(AppAccount user) {
            this.user = user;
        }

        /**
         * The array has one slot per page; pages without a bound view holder leave a null slot.
         */
        public View[] getSharedElements(){
            View[] views = new View[getItemCount()];
            for(int i = 0;i<mList.size();i++){
                views[i] = getSharedElement(i);
            }
            return views;
        }

        /**
         * Returns the page's image view for a shared-element transition, or null if that page has
         * no bound holder.
         */
        public View getSharedElement(int position){
            View view = null;
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                view = viewHolder.itemView.findViewById(R.id.iv_image);
                // A missing transition name is filled from the media path, so each page's image
                // gets a name that is tied to its source.
                if (TextUtils.isEmpty(view.getTransitionName())) {
                    TransitionHelper.setTransitionName(view, mList.get(position).getPath());
                }
            }
            return view;
        }

        /**
         * Sets badges, name, info line, action buttons and privacy overlays for one page, loads
         * the image, and then wires clicks and touch zones. Listeners and Rx click subscriptions
         * are re-created on every bind. Every PreviewMedia must carry an ExtraInfo, because isSelf
         * and isBurnAfterReading are read from it.
         */
        @Override
        protected void bindData(com.zhpan.bannerview.BaseViewHolder<PreviewMedia> holder, PreviewMedia data, int position, int pageSize) {
            ItemHomeRecommendBinding mBinding = DataBindingUtil.bind(holder.itemView);
            boolean certified = UserUtil.isGoddessCertified(getUser());
            boolean realPerson = data.getItemType() == 0;
            boolean isSelf = data.getExtraInfo().isSelf();
            // Badge order: certification wins on every page; otherwise the avatar page shows the
            // real-person icon, and other pages show the myself tag when the media is marked as
            // self.
            if (certified) {
                mBinding.pagCustomView.setVisibility(View.VISIBLE);
                mBinding.pagCustomView.loadImage(R.drawable.same_city_goddess, -1);
                mBinding.ivRealPerson.setVisibility(View.GONE);
                mBinding.tvMyself.setVisibility(View.GONE);
            }else{
                if (realPerson){
                    mBinding.pagCustomView.setVisibility(View.GONE);
                    mBinding.ivRealPerson.setVisibility(View.VISIBLE);
                    mBinding.tvMyself.setVisibility(View.GONE);
                }else{
                    if (isSelf){
                        mBinding.pagCustomView.setVisibility(View.GONE);
                        mBinding.ivRealPerson.setVisibility(View.GONE);
                        mBinding.tvMyself.setVisibility(View.VISIBLE);
                    }else{
                        mBinding.pagCustomView.setVisibility(View.GONE);
                        mBinding.ivRealPerson.setVisibility(View.GONE);
                        mBinding.tvMyself.setVisibility(View.GONE);
                    }
                }
            }

            mBinding.tvName.setText(user.getNickName());
            // newUserStatus and vipStatus equal to 1 show their icons; any other value hides them.
            mBinding.ivNewcomer.setVisibility(user.getNewUserStatus()==1?View.VISIBLE:View.GONE);
            mBinding.tvName.setText(user.getNickName());
            mBinding.ivVip.setVisibility(user.getVipStatus()==1?View.VISIBLE:View.GONE);


            // Builds "distance | age岁 | city市". Only the distance digits are highlighted; a
            // distance that is missing or negative keeps the default 未知 text without highlighting.
            try {
                String s = "未知";
                int length = 0;
                String distance = user.getDistance();
                if (!TextUtils.isEmpty(distance)) {
                    int distanceM = Integer.parseInt(user.getDistance());
                    // Over 1000 m, the distance is shown in km with one decimal. For example 2345
                    // gives 2.345, formatted as "2.3 km", and the highlight covers the 3
                    // characters of "2.3". Exactly 1000 stays "1000 m".
                    if (distanceM > 1000) {
                        DecimalFormat decimalFormat = new DecimalFormat("#.0");
                        String results = decimalFormat.format(distanceM * 1.0f / 1000.0f);
                        s = String.format("%s km", results);
                        length = results.length();
                    } else if (distanceM >= 0) {
                        s = String.format("%s m", distanceM);
                        length = String.valueOf(distanceM).length();
                    }
                }
                s = String.format("%s | %s岁 | %s市", s, user.getAge(), user.getCurrentCity());
                SpannableString spannableString = new SpannableString(s);
                // The highlight is colour #FEBB36 at 11dp, starting at index 0, so it covers only
                // the number before the unit.
                if (length > 0){
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FEBB36")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                mBinding.tvUserInfo.setText(spannableString);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                String s = user.getDistance();
                SpannableString spannableString = new SpannableString(String.format("%s | %s岁 | %s市", s, user.getAge(), user.getCurrentCity()));
                mBinding.tvUserInfo.setText(spannableString);
            }




            // User types above 2 and users judged homosexual by UserUtil get no chat or focus
            // button.
            if (user.getUserType() > 2){
                mBinding.btPrivateChat.setVisibility(View.GONE);
                mBinding.btFocus.setVisibility(View.GONE);
            }else{
                if (UserUtil.isHomosexual(null, user, false)) {
                    mBinding.btPrivateChat.setVisibility(View.GONE);
                    mBinding.btFocus.setVisibility(View.GONE);
                }else{
                    // The choice depends on the viewer's own gender code: 2 always shows chat, and
                    // 1 shows focus until likeStatus leaves 0, then chat. With any other code both
                    // buttons keep whatever visibility they had, which on a reused page is the
                    // previous binding's.
                    if (UserUtil.getSelfAccount().getGender() == 2) {
                        mBinding.btPrivateChat.setVisibility(View.VISIBLE);
                        mBinding.btFocus.setVisibility(View.GONE);
                    } else if (UserUtil.getSelfAccount().getGender() == 1 ){
                        mBinding.btFocus.setVisibility(user.getLikeStatus() == 0 ? View.VISIBLE : View.GONE);
                        mBinding.btPrivateChat.setVisibility(user.getLikeStatus() == 0 ? View.GONE : View.VISIBLE);
                    }
                }

            }


            // Blur transformations are added first; Glide applies them in list order, so the image
            // is blurred before it is cropped and rounded.
            List<Transformation> transformations = new ArrayList<>();
            // The avatar page never shows either privacy checkbox and is never blurred.
            if (data.getItemType() == 0){
                mBinding.cbBurnAfterReading.setVisibility(View.GONE);
                mBinding.cbEncryptedAlbum.setVisibility(View.GONE);
            }else{
                if (user == null){
                    mBinding.cbBurnAfterReading.setVisibility(View.GONE);
                    mBinding.cbEncryptedAlbum.setVisibility(View.GONE);
                }else{
                    // Encrypted albums take precedence and use the stronger blur of radius 50;
                    // burn-after-reading media use radius 25.
                    if (UserUtil.isPhotoEncrypt(user)){
                        mBinding.cbBurnAfterReading.setVisibility(View.GONE);
                        mBinding.cbEncryptedAlbum.setVisibility(View.VISIBLE);
                        transformations.add(new BlurTransformation(50, 1));
                    }else {
                        if (MyResourceUtil.isBurnAfterReading( "xiaomi", data.getExtraInfo().isBurnAfterReading())){
                            mBinding.cbBurnAfterReading.setVisibility(View.VISIBLE);
                            mBinding.cbEncryptedAlbum.setVisibility(View.GONE);
                            transformations.add(new BlurTransformation( 25, 1));
                        }else{
                            mBinding.cbBurnAfterReading.setVisibility(View.GONE);
                            mBinding.cbEncryptedAlbum.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Every image ends with a centre crop and 8dp rounded corners, whatever blur was
            // added.
            transformations.add(new CenterCrop());
            transformations.add(new RoundedCorners(DensityUtil.dip2px(AppUtils.getApp(), 8)));
            GlideApi.with(mBinding.ivImage)
                    .load(data.getPath())
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .transform(transformations.toArray(new Transformation[transformations.size()]))
                    .into(mBinding.ivImage);

            // Hands the provider's side listener to the page root, which drives the tilt, page
            // turn and item tap for touches outside the checkboxes.
            mBinding.itemRoot.setOnSideClickListener(onSideClickListener);

            // throttleFirst drops further taps within 500 ms of the first one; the page position
            // is forwarded, although the provider ignores it.
            RxView.clicks(mBinding.btPrivateChat)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            if (onChildClickListener != null){
                                onChildClickListener.onBannerChildClick(mBinding.btPrivateChat, position);
                            }
                        }
                    });
            RxView.clicks(mBinding.btFocus)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            if (onChildClickListener != null){
                                onChildClickListener.onBannerChildClick(mBinding.btFocus, position);
                            }
                        }
                    });

            // 顶部左右两侧区域按下时触发翻页，其余区域视为点击条目
            View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                // Holds the zone chosen at ACTION_DOWN so that UP and CANCEL of the same gesture
                // report it; one instance is shared by both checkboxes.
                private int clickPosition = 2;
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    // The side zones are each half the view wide and 35dp tall from the top. For
                    // example, with a 300px-wide view at density 3 the zones are 105px tall: a
                    // press at (100, 50) gives 0, one at (200, 50) gives 1, and one at (100, 200)
                    // gives 2.
                    int width = v.getWidth() / 2;
                    int Top = DensityUtil.dip2px(v.getContext(), 35);
                    float EventX = event.getX();
                    float EventY = event.getY();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // The left zone is tested first, so for an even width the shared
                            // middle column at exactly half the width counts as left.
                            if (EventX > 0 && EventX <= width && EventY > 0 && EventY <= Top) {
                                clickPosition = 0;
                            } else if (EventX >= v.getWidth() - width && EventX < v.getWidth() && EventY > 0 && EventY < Top) {
                                clickPosition = 1;
                            } else {
                                clickPosition = 2;
                            }
                            if (onSideClickListener != null) {
                                onSideClickListener.onTouchDown(mBinding.itemRoot, event, clickPosition);
                            }
                            // Consuming a side-zone press keeps the checkbox from handling it, so
                            // the checkbox neither toggles nor clicks; body presses fall through
                            // to the checkbox's normal behaviour.
                            if (clickPosition != 2) {
                                return true;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            if (onSideClickListener != null) {
                                onSideClickListener.onTouchUp(mBinding.itemRoot, event, clickPosition);
                                // Only a body tap opens the item; side zones just turn the page.
                                // The encrypted-album checkbox opens it through its own click.
                                if (clickPosition == 2 && v != mBinding.cbEncryptedAlbum) {
                                    onSideClickListener.onItemClick(mBinding.itemRoot, event, clickPosition);
                                }
                            }
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            if (onSideClickListener != null) {
                                // A cancelled gesture still runs onTouchUp, which reverses the
                                // tilt without turning the page.
                                onSideClickListener.onTouchUp(mBinding.itemRoot, event, clickPosition);
                            }
                            break;
                        default:
                            break;
                    }
                    // For UP and body DOWN the event is not consumed, so the checkbox's own click
                    // still fires after the item tap.
                    return false;
                }
            };
            // The checkboxes sit over the image, so this listener repeats the page root's zone
            // handling for presses that land on them.
            mBinding.cbBurnAfterReading.setOnTouchListener(onTouchListener);
            mBinding.cbEncryptedAlbum.setOnTouchListener(onTouchListener);
            RxView.clicks(mBinding.cbBurnAfterReading)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            if (onChildClickListener != null){
                                onChildClickListener.onBannerChildClick(mBinding.cbBurnAfterReading, position);
                            }
                        }
                    });
            RxView.clicks(mBinding.cbEncryptedAlbum)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            if (onChildClickListener != null){
                                onChildClickListener.onBannerChildClick(mBinding.cbEncryptedAlbum, position);
                            }
                        }
                    });
            // The badge tap resolves the activity from the page's own context and opens
            // certification only for a BaseWeek8Activity.
            RxView.clicks(mBinding.ivRealPerson)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            BaseWeek8Activity week8Activity = BaseWeek8Activity.getWeek8Activity(holder.itemView.getContext());
                            if (week8Activity != null){
                                week8Activity.showCertificationFragment();
                            }
                        }
                    });
        }

        /**
         * Every page uses the same layout, whatever the view type.
         */
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_home_recommend;
        }
    }
}
