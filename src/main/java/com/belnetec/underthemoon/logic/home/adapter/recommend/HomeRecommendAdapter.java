/*
 * Feeds the home recommend list, where each row wraps a HomeRecommend whose payload is converted
 * on demand through GsonUtils according to its type. Four providers are registered: spacing, user
 * cards, activities and same-city accounts, each selected by its own item view type. getItemType
 * passes types 1 to 3 through and maps anything else to -1. Only type-1 rows can match a user id
 * lookup. findAccountByUserId converts the matched row again and stores the typed AppAccount back
 * into the HomeRecommend.
 */
package com.belnetec.underthemoon.logic.home.adapter.recommend;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.baselibrary.entity.response.home.HomepageActivities;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.underthemoon.logic.BasePageProviderMultiAdapter;
import com.belnetec.underthemoon.logic.SpaceProvider;
import com.belnetec.underthemoon.logic.home.adapter.HomeCardFeMaleProvider;
import com.google.gson.reflect.TypeToken;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeRecommendAdapter extends BasePageProviderMultiAdapter<BaseAdapterEntity<?>> {
    /**
     * 区分类型
     * 1：用户
     * 2：活动
     * 3：同城的小姐姐
     */
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_3 = 3;

    public HomeRecommendAdapter() {
        // Each provider is keyed by the item view type it reports, and getItemType's result picks
        // among them.
        addItemProvider(new SpaceProvider<BaseAdapterEntity<?>>());
        addItemProvider(new HomeCardFeMaleProvider(true));
        addItemProvider(new HomeActivityProvider());
        addItemProvider(new RedsInTheSameCityProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseAdapterEntity<?>> list, int i) {
        BaseAdapterEntity<?> baseAdapterEntity = list.get(i);
        // Example: type 2 stays 2, while type 0, type 4 or a null entity gives -1.
        return baseAdapterEntity != null && baseAdapterEntity.getItemType() > 0 && baseAdapterEntity.getItemType() <= TYPE_3 ? baseAdapterEntity.getItemType() : -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stops change animations so that rebinding a row in place does not cross-fade it.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Scans every row and converts each payload again on each call, returning the position of the
     * first type-1 row whose account id equals userId, or -1 if none matches or userId is null or
     * empty.
     */
    public int findPositionByUserId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }
        int index = -1;
        List<BaseAdapterEntity<?>> entityList = getData();
        // The label lets the break inside the switch leave the whole loop once a match is found.
        entityLoop:
        for (BaseAdapterEntity<?> data : entityList) {
            Object obj = data.getRealEntity();
            if (!(obj instanceof HomeRecommend)) {
                continue;
            }
            HomeRecommend homeRecommend = (HomeRecommend) obj;
            int type = homeRecommend.getType();
            switch (type) {
                case HomeRecommendAdapter.TYPE_1:
                    AppAccount likeMe = GsonUtils.gsonToBean(homeRecommend.getData(), new TypeToken<AppAccount>() {
                    }.getType());
                    if (likeMe == null) {
                        // Inside the switch, continue moves on to the next row when the payload
                        // cannot be converted.
                        continue;
                    }
                    if (TextUtils.equals(likeMe.getUserId(), userId)) {
                        index = getItemPosition(data);
                        break entityLoop;
                    }
                    break;
                case HomeRecommendAdapter.TYPE_2:
                    HomepageActivities homepageActivities = GsonUtils.gsonToBean(homeRecommend.getData(), new TypeToken<HomepageActivities>() {
                    }.getType());
                    break;
                case HomeRecommendAdapter.TYPE_3:
                    List<AppAccount> appAccountList = GsonUtils.gsonToBean(homeRecommend.getData(), new TypeToken<List<AppAccount>>() {
                    }.getType());
                    break;
                default:
                    break;
            }

        }
        return index;
    }

    /**
     * Returns the matched position with its account, or null. Because findPositionByUserId only
     * ever returns a type-1 row, only the TYPE_1 case can produce the account.
     */
    public Pair<Integer, AppAccount> findAccountByUserId(String userId) {
        int index = findPositionByUserId(userId);
        AppAccount appAccount = null;
        if (index >= 0) {
            Object obj = getItem(index).getRealEntity();
            if (obj instanceof HomeRecommend) {
                HomeRecommend homeRecommend = (HomeRecommend) obj;
                int type = homeRecommend.getType();
                switch (type) {
                    case HomeRecommendAdapter.TYPE_1:
                        appAccount = GsonUtils.gsonToBean(homeRecommend.getData(), new TypeToken<AppAccount>() {
                        }.getType());
                        if (appAccount != null) {
                            // Replaces the payload with the typed AppAccount, the form that
                            // HomeCardAdapter's lookup casts to directly.
                            homeRecommend.setData(appAccount);
                        }
                        break;
                    case HomeRecommendAdapter.TYPE_2:
                        HomepageActivities homepageActivities = GsonUtils.gsonToBean(homeRecommend.getData(), new TypeToken<HomepageActivities>() {
                        }.getType());
                        break;
                    case HomeRecommendAdapter.TYPE_3:
                        List<AppAccount> appAccountList = GsonUtils.gsonToBean(homeRecommend.getData(), new TypeToken<List<AppAccount>>() {
                        }.getType());
                        break;
                    default:
                        break;
                }
            }
        }

        // Null is returned when no row matched or the payload could not be converted to an
        // account.
        if (index >= 0 && appAccount != null) {
            return Pair.create(index, appAccount);
        }
        return null;
    }

}
