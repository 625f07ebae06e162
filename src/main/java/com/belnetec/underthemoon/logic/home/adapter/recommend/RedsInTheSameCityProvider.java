/*
 * Shows a card of recommended same-city accounts in a three-column grid and lets the user refresh
 * it over the network. convert parses the card's JSON data into accounts, reuses or builds the
 * nested grid adapter, and spins or stops the refresh icon based on an anim_flag tag on the card
 * root. onChildClick handles the refresh button: it sets that flag, fetches new accounts, writes
 * them into the card's entity and rebinds the row. A view_tag on the root records which entity the
 * recycled view currently shows, so async callbacks only update a view that still shows the card
 * they started from.
 */
package com.belnetec.underthemoon.logic.home.adapter.recommend;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.rx.RxHelper;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ItemRedsInSameCityBinding;
import com.belnetec.underthemoon.databinding.RedsInSameCityLayoutBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.viewmodel.MainActivityViewModel;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

/**
 * Item provider for the same-city card; the multi-type parent adapter picks it for entities of
 * view type 3 and binds it through a data-binding holder.
 */
public class RedsInTheSameCityProvider extends BaseItemProvider<BaseAdapterEntity<?>> {

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // Registering the refresh button as a child click view is what routes its taps into
        // onChildClick below.
        addChildClickViewIds(R.id.cb_refresh);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseAdapterEntity<?> baseAdapterEntity) {
        Object realEntity = baseAdapterEntity.getRealEntity();
        if (realEntity instanceof HomeRecommend) {
            HomeRecommend homeRecommend = (HomeRecommend) realEntity;
            // The card's data field holds a JSON array, which is turned into the account list that
            // the grid shows.
            List<AppAccount> list = GsonUtils.gsonToBean(homeRecommend.getData(), new TypeToken<List<AppAccount>>() {
            }.getType());
            if (baseViewHolder instanceof BaseDataBindingHolder) {
                BaseDataBindingHolder holder = (BaseDataBindingHolder) baseViewHolder;
                RedsInSameCityLayoutBinding binding = (RedsInSameCityLayoutBinding) holder.getDatabinding();
                String title = homeRecommend.getTitle();
                if (TextUtils.isEmpty(title)) {
                    // TextUtils.isEmpty covers both null and "", so either case falls back to a
                    // fixed default title.
                    title = "同城红人";
                }
                binding.tvInTheSameCity.setText(title);
                // Recording the bound entity on the root lets the refresh callbacks tell whether
                // this recycled view still shows the card that started the request.
                binding.getRoot().setTag(R.id.view_tag, baseAdapterEntity);

                RedsInTheSameCityAdapter adapter;
                // A recycled holder already owns a grid adapter, so reusing it avoids adding
                // another spacing decoration and layout manager on every bind.
                if (binding.sameCityRecycle.getAdapter() instanceof RedsInTheSameCityAdapter) {
                    adapter = (RedsInTheSameCityAdapter) binding.sameCityRecycle.getAdapter();
                } else {
                    int screenWidth = ScreenUtils.getScreenWidth(getContext());
                    int padding = DensityUtil.dip2px(getContext(), 13);
                    int margin = DensityUtil.dip2px(getContext(), 12);
                    int spacing = DensityUtil.dip2px(getContext(), 10) * 2;
                    // Width left after both paddings, both margins and the two 10dp gaps between
                    // three columns, split three ways; if dip2px gives 39, 36 and 30 on a 1080px
                    // screen, that is (1080 - 78 - 72 - 60) / 3 = 290.
                    int itemWidth = (screenWidth - padding * 2 - margin * 2 - spacing) / 3;
                    binding.sameCityRecycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(DensityUtil.dip2px(getContext(), 10), false);
                    binding.sameCityRecycle.addItemDecoration(decoration.setNoShowSpace(0, 0));
                    adapter = new RedsInTheSameCityAdapter(itemWidth);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                            // The click position indexes the nested grid's own list, so it maps
                            // straight to the tapped account.
                            AppAccount appAccount = adapter.getItem(i);
                            ActivityRouter.showPersonalInformationDialog(getContext(), appAccount, false, false);
                        }
                    });
                    binding.sameCityRecycle.setAdapter(adapter);
                }

                // The whole grid is replaced on every bind, including rebinds caused by a finished
                // refresh.
                adapter.setList(list);

                // A flag of 1 means a refresh is still in flight for this view, so a rebind keeps
                // the spinner going; any other value (null, 0 or -1) stops it.
                Object object = binding.getRoot().getTag(R.id.anim_flag);
                if (object != null && object.equals(1)) {
                    playRefresh(binding.cbRefresh.getImageView());
                } else {
                    cancelAnimation(binding, binding.cbRefresh.getImageView());
                }
            }
        }
    }

    /**
     * Stops the spin only if the view has an animation, and then after a 100 ms delay. It
     * re-checks the flag at that point, so a refresh started inside the delay keeps spinning.
     */
    private void cancelAnimation(final RedsInSameCityLayoutBinding binding, final View view) {
        if (view == null) {
            return;
        }
        if (view.getAnimation() != null) {
            RxHelper.timer(100, null).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (view != null) {
                        Object object = binding.getRoot().getTag(R.id.anim_flag);
                        if (object == null || !object.equals(1)) {
                            Animation animation = view.getAnimation();
                            if (animation != null) {
                                animation.cancel();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces any running animation with a fresh one-second linear rotation. On end the listener
     * clears it, so getAnimation returns null again, and cancelAnimation then has nothing to stop.
     */
    private void playRefresh(final View view) {
        if (view == null) {
            return;
        }
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_loading_anim);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, BaseAdapterEntity<?> data, int position) {
        super.onChildClick(helper, view, data, position);
        int viewId = view.getId();
        if (helper instanceof BaseDataBindingHolder) {
            BaseDataBindingHolder holder = (BaseDataBindingHolder) helper;
            RedsInSameCityLayoutBinding binding = (RedsInSameCityLayoutBinding) holder.getDatabinding();
            Object object = binding.getRoot().getTag(R.id.anim_flag);
            if (object != null && object.equals(1)) {
                return;
            }
            if (viewId == R.id.cb_refresh) {
                // The city name is only read when the shared view model is the main activity's;
                // otherwise the request is sent with a null city.
                Week8ViewModel week8ViewModel = Week8ViewModel.getWeek8ViewModel(getContext());
                String cityName = null;
                if (week8ViewModel instanceof MainActivityViewModel) {
                    cityName = ((MainActivityViewModel)week8ViewModel).mCityName;
                }
                // The lifecycle model ties the request to the view model's lifecycle and is null
                // when no view model is found.
                new HttpRxObservable<BaseResponse<List<AppAccount>>>() {}
                        .transformation(ApiManager.refreshRedsSameCityUsers(cityName), week8ViewModel != null ? week8ViewModel.getLifecycleModel() : null)
                        .subscribe(new HttpRxObserver<BaseResponse<List<AppAccount>>>() {

                            // Captures the entity at click time so each callback can compare it
                            // with whatever the recycled view shows by then.
                            final BaseAdapterEntity<?> baseAdapterEntity = data;

                            @Override
                            public void onStart() {
                                super.onStart();
                                // The flag is only raised when the view still shows the clicked
                                // card, but the spin starts either way, since the user just tapped
                                // this icon.
                                if (getAdapter() instanceof HomeRecommendAdapter) {
                                    Object tag = binding.getRoot().getTag(R.id.view_tag);
                                    if (baseAdapterEntity.equals(tag)) {
                                        binding.getRoot().setTag(R.id.anim_flag, 1);
                                    }
                                    playRefresh(binding.cbRefresh.getImageView());
                                }
                            }

                            @Override
                            public void onSuccess(BaseResponse<List<AppAccount>> baseResponse) {
                                if (getAdapter() instanceof HomeRecommendAdapter) {
                                    Object tag = binding.getRoot().getTag(R.id.view_tag);
                                    // Only when the view still shows the clicked card is the
                                    // response stored in its entity and the row rebound. The
                                    // rebind re-enters convert with the flag at 0, which stops the
                                    // spinner.
                                    if (baseAdapterEntity.equals(tag)) {
                                        binding.getRoot().setTag(R.id.anim_flag, 0);
                                        HomeRecommendAdapter homeRecommendAdapter = (HomeRecommendAdapter) getAdapter();
                                        // The item is looked up by the position captured at click
                                        // time, not by the entity reference.
                                        BaseAdapterEntity item = (BaseAdapterEntity) homeRecommendAdapter.getItem(position);
                                        Object realEntity = item.getRealEntity();
                                        if (realEntity instanceof HomeRecommend) {
                                            HomeRecommend homeRecommend = (HomeRecommend) realEntity;
                                            homeRecommend.setData(baseResponse.getData());
                                            homeRecommendAdapter.setData(position, item);
                                        }
                                    } else {
                                        // The view now shows another item, so this request must
                                        // still release the view's refresh state.
                                        binding.getRoot().setTag(R.id.anim_flag, 0);
                                        cancelAnimation(binding, binding.cbRefresh.getImageView());
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                // The flag is set to -1 here even if the view was recycled, so a
                                // later tap is not blocked by a stale 1.
                                super.onError(e);
                                if (getAdapter() instanceof HomeRecommendAdapter) {
                                    // Whichever item the view shows now, -1 is not 1, so the
                                    // delayed check in cancelAnimation lets the spinner stop.
                                    binding.getRoot().setTag(R.id.anim_flag, -1);
                                    cancelAnimation(binding, binding.cbRefresh.getImageView());
                                }
                            }

                            @Override
                            public void onFinish(boolean isSuccess, ApiException e) {
                                super.onFinish(isSuccess, e);
                            }
                        });
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Wrapping the item view in a data-binding holder is what lets convert and onChildClick
        // cast the holder and reach the generated binding.
        return new BaseDataBindingHolder<>(AdapterUtilsKt.getItemView(parent, getLayoutId()));
    }

    @Override
    public int getItemViewType() {
        // Must match the type the parent adapter assigns to same-city entities, or this provider
        // never receives them.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.reds_in_same_city_layout;
    }


    /**
     * Nested grid adapter showing one account per cell, with badges and an avatar.
     */
    private static final class RedsInTheSameCityAdapter extends BaseQuickAdapter<AppAccount, BaseDataBindingHolder<ItemRedsInSameCityBinding>> {

        /**
         * Column width in pixels, computed once when convert first builds the adapter.
         */
        private int itemWidth;

        public RedsInTheSameCityAdapter(int itemWidth) {
            super(R.layout.item_reds_in_same_city);
            this.itemWidth = itemWidth;
        }

        public void setItemWidth(int itemWidth) {
            this.itemWidth = itemWidth;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Turning off change animations stops grid cells from cross-fading each time setList
            // replaces the data.
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        @Override
        protected void convert(@NonNull BaseDataBindingHolder<ItemRedsInSameCityBinding> holder, AppAccount appAccount) {
            ItemRedsInSameCityBinding databinding = holder.getDatabinding();
            databinding.tvCurrentCity.setText(appAccount.getCurrentCity());
            // The age is put into tvDistance with a suffix character appended.
            databinding.tvDistance.setText(String.format("%s岁", appAccount.getAge()));
            databinding.tvNickname.setText(appAccount.getNickName());

            boolean isGoddess = UserUtil.isGoddessCertified(appAccount);
            boolean isRealPerson = appAccount.getUserType() == AccountType.AUTHENTICATED_USER;
            // The goddess badge takes precedence: an account that qualifies for both shows only
            // the goddess badge, never the real-person one.
            databinding.ivRealPerson.setVisibility(isRealPerson && !isGoddess ? View.VISIBLE : View.GONE);
            databinding.ivGoddessCertification.setVisibility(isGoddess ? View.VISIBLE : View.GONE);

            GlideApi.with(databinding.ivImage)
                    .load(appAccount.getAvatar())
                    .transition(GlideOptionUtils.getDrawableTransitionOptions())
                    .into(databinding.ivImage);

            // A click stream is subscribed on every bind; throttleFirst passes the first tap and
            // drops any further taps within the next 500 ms.
            RxView.clicks(databinding.ivRealPerson)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            // The certification screen only opens when the adapter's context
                            // resolves to a BaseWeek8Activity; otherwise the tap does nothing.
                            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                            if (week8Activity != null) {
                                week8Activity.showCertificationFragment();
                            }
                        }
                    });
        }

    }

}
