/*
 * Binds one feed post into the item_dynamic2 row for a multi-provider adapter and handles clicks
 * on that row. convert fills in the author avatar, badges and action buttons. The buttons depend
 * on the scenes value of the owning DynamicAdapter. It then sets the title, a relative send time
 * from format, the city, the image grid and the like state. Clicks on the child ids registered in
 * onViewHolderCreated go through onChildClick. It drops fast repeats, handles a few ids locally
 * and then hands the click on to the adapter's listeners.
 */
package com.belnetec.underthemoon.logic.dynamic.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.UserLabel;
import com.belnetec.common.config.GlideTransformConfig;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.DoubleClickUtils;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ItemDynamic2Binding;
import com.belnetec.underthemoon.logic.dialog.GoddessCertBottomDialogFragment;
import com.belnetec.underthemoon.utils.ActivityRouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 说明：动态
 */
public class BaseDynamicProvider extends BaseItemProvider<DynamicBean> {

    /**
     * The view type this provider serves. DynamicAdapter creates one with 3, which matches what
     * its getItemType returns for the home and own-feed scenes.
     */
    private int itemViewType;

    public BaseDynamicProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dynamic2;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        // These ids route their clicks to onChildClick below. DynamicAdapter's constructor
        // registers the same list.
        addChildClickViewIds(R.id.iv_avatar, R.id.iv_more, R.id.tv_title, R.id.iv_fabulous, R.id.bt_private_chat, R.id.bt_share, R.id.iv_real_person, R.id.iv_goddess_tag, R.id.bt_expand);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, DynamicBean dynamicBean) {
        // Returns the binding already attached to a recycled item view, or creates one on the
        // first bind.
        ItemDynamic2Binding itemDynamicBinding = DataBindingUtil.bind(viewHolder.itemView);
        AppAccount acc = dynamicBean.getUserInfo();

        UserUtil.isVague(acc, 1);

        // Center crop runs before rounding, so the 6dp corners are cut from the already-cropped
        // image.
        List<Transformation<Bitmap>> transformation = new ArrayList<>();
        transformation.add(new CenterCrop());
        transformation.add(new RoundedCorners(DensityUtil.dip2px(getContext(), 6)));

        // The placeholder shows while loading. If the load fails, the error request shows a color
        // drawable from GlideTransformConfig instead.
        GlideApi.with(itemDynamicBinding.ivAvatar)
                .asDrawable()
                .load(acc.getAvatar())
                .placeholder(R.drawable.dynamic_placeholder_f5)
                .error(GlideApi.with(itemDynamicBinding.ivAvatar).load(GlideTransformConfig.getColorDrawable(getContext())))
                .transform(GlideOptionUtils.transformationListToArray(transformation))
                .into(itemDynamicBinding.ivAvatar);

        itemDynamicBinding.tvNickname.setText(acc.getNickName());
        itemDynamicBinding.ivVip.setVisibility(acc.getVipStatus() == 1 ? View.VISIBLE : View.GONE);

        // The goddess badge takes priority. The real-person badge shows only when the user is not
        // goddess-certified and their type is AUTHENTICATED_USER.
        boolean isGoddessTag = UserUtil.isGoddessCertified(acc);
        itemDynamicBinding.ivGoddessTag.setVisibility(isGoddessTag ? View.VISIBLE : View.GONE);
        itemDynamicBinding.ivRealPerson.setVisibility(!isGoddessTag && acc.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);

        // These buttons are set only when the owner is a DynamicAdapter. In any other adapter they
        // keep whatever visibility the recycled view already had.
        if (getAdapter() instanceof DynamicAdapter) {
            boolean isMeDynamic = ((DynamicAdapter) getAdapter()).scenes == DynamicAdapter.Scenes.DYNAMIC_MY;
            // On the user's own feed, the more menu shows and chat and share are hidden. The
            // approval status is hidden only when the audit status is 2.
            if (isMeDynamic) {
                itemDynamicBinding.btPrivateChat.setVisibility(View.GONE);
                itemDynamicBinding.ivMore.setVisibility(View.VISIBLE);
                itemDynamicBinding.approvalStatus.setVisibility(dynamicBean.getAuditStatus()==2?View.GONE:View.VISIBLE);
                itemDynamicBinding.btShare.setVisibility(View.GONE);
            } else {
                itemDynamicBinding.ivMore.setVisibility(View.GONE);
                itemDynamicBinding.approvalStatus.setVisibility(View.GONE);
                itemDynamicBinding.btShare.setVisibility(View.VISIBLE);
                // Authors with a user type above 2 never get a private-chat button. For the
                // others, the button is hidden when UserUtil.isHomosexual returns true.
                if (acc.getUserType() > 2) {
                    itemDynamicBinding.btPrivateChat.setVisibility(View.GONE);
                } else {
                    itemDynamicBinding.btPrivateChat.setVisibility(UserUtil.isHomosexual(null, acc, false) ? View.GONE : View.VISIBLE);
                }
            }
        }

        // Trimming makes a whitespace-only title count as empty, so tvTitle is hidden for it, just
        // as for a null title.
        String title = dynamicBean.getDynamicTitle();
        if (null != title) {
            title = title.trim();
        }
        itemDynamicBinding.tvTitle.setText(title);
        itemDynamicBinding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        // getTime is in seconds, and the long literal keeps the product from overflowing an int;
        // for example, 90 becomes 90000 ms.
        long timeMillis = dynamicBean.getTime() * 1000L;
        String timeText = format(new Date(timeMillis));
        itemDynamicBinding.tvSendTime.setText(timeText);
        itemDynamicBinding.tvDynamicSendLocationCity.setText(UserUtil.getCity(dynamicBean.getCurrentCity()));
        // The city group is shown or hidden from the raw city string, whatever UserUtil.getCity
        // returns for it.
        itemDynamicBinding.groupCity.setVisibility(TextUtils.isEmpty(dynamicBean.getCurrentCity()) ? View.GONE : View.VISIBLE);
        // The row's absolute adapter position is passed to the image grid together with the post.
        itemDynamicBinding.dynamicRecycle.loadDynamicImages(viewHolder.getAbsoluteAdapterPosition(), dynamicBean);
        List<String> topicList = dynamicBean.getTopicList();
        List<ITag> tiledList = new ArrayList<>();

        // getTopicList must not return null here, because the loop dereferences it. Each topic
        // becomes a UserLabel drawn with the topic_tag drawable.
        for (String s : topicList) {
            UserLabel userLabel = new UserLabel();
            userLabel.resId = R.drawable.topic_tag;
            userLabel.setLabelName(s);
            tiledList.add(userLabel);
        }
        //动态标签默认隐藏
        itemDynamicBinding.tagRecycleView.setVisibility(View.GONE);
        // A like status above 0 shows the liked icon; 0 or less shows the unliked one.
        itemDynamicBinding.ivFabulous.setImageResource(dynamicBean.getLikeStatus() > 0 ? R.drawable.fabulous : R.drawable.self_unfabulous);
        // A count of 0 or less shows the word 赞 instead of a number; 12 likes show "12".
        String likeCountTitle = "赞";
        if (dynamicBean.getLikeCount() > 0) {
            likeCountTitle = String.valueOf(dynamicBean.getLikeCount());
        }
        itemDynamicBinding.ivFabulous.setText(likeCountTitle);
    }

    /**
     * Reuses the FlowCommonAdapter already on the RecyclerView, or builds one with fixed corners,
     * paddings and colors and attaches it. Either way, the list below is then shown in it.
     */
    private void setTagRecycler(RecyclerView recyclerView, List<ITag> tiledList) {
        FlowCommonAdapter flowCommonAdapter;
        if (recyclerView.getAdapter() instanceof FlowCommonAdapter) {
            flowCommonAdapter = (FlowCommonAdapter) recyclerView.getAdapter();
        } else {
            flowCommonAdapter = new FlowCommonAdapter.Builder()
                    .cornerRadius(12f)
                    .padding(0, 8, 0, 12)
                    .contentPadding(5, 8, 4, 4)
                    .textNormalColor(ResourceWrap.getColor("#9DE7F8"))
                    .textSelectColor(ResourceWrap.getColor("#9DE7F8"))
                    .normalColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"), ResourceWrap.getColor("#80605AFF"))
                    .selectColorArray(ResourceWrap.getColor("#80342C64"), ResourceWrap.getColor("#806030AF"), ResourceWrap.getColor("#80605AFF"))
                    .build();
            recyclerView.setAdapter(flowCommonAdapter);
        }

        // A null or empty list hides the RecyclerView, and the list is still passed to setList.
        recyclerView.setVisibility(tiledList == null || tiledList.size() <= 0 ? View.GONE : View.VISIBLE);
        flowCommonAdapter.setList(tiledList);
    }

    /**
     * Returning true consumes long presses on child views, so they go no further.
     */
    @Override
    public boolean onChildLongClick(@NonNull BaseViewHolder helper, @NonNull View view, DynamicBean data, int position) {
        return true;
    }

    /**
     * Returning true consumes long presses on the whole row as well.
     */
    @Override
    public boolean onLongClick(@NonNull BaseViewHolder helper, @NonNull View view, DynamicBean data, int position) {
        return true;
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder viewHolder, View view, DynamicBean bean, int position) {
        super.onChildClick(viewHolder, view, bean, position);
        // When DoubleClickUtils reports a fast repeat within 500, the click is dropped before any
        // local handling or forwarding.
        if (DoubleClickUtils.isFastDoubleClick(500)) {
            return;
        }
        BaseProviderMultiAdapter adapter = getAdapter();
        int viewId = view.getId();
        if (viewId == R.id.iv_avatar) {
            ActivityRouter.showPersonalInformationDialog(getContext(), bean.getUserInfo(), false, false);
        } else if (viewId == R.id.tv_title) {
            // A title tap acts as a row tap. DynamicAdapter registers itself as the item listener,
            // so the tap opens the detail screen. The early return keeps the child listener from
            // also firing. With no item listener, the tap falls through to the child listener
            // below.
            if (adapter != null && adapter.getOnItemClickListener() != null) {
                adapter.getOnItemClickListener().onItemClick(adapter, view, position);
                return;
            }
        } else if (viewId == R.id.iv_fabulous) {

        } else if (viewId == R.id.iv_real_person) {
            // The certification screen opens only when the context resolves to a
            // BaseWeek8Activity.
            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
            if (week8Activity != null) {
                week8Activity.showCertificationFragment();
            }
        } else if (viewId == R.id.iv_goddess_tag) {
            GoddessCertBottomDialogFragment.newInstance().show(getContext());
        }
        // Every other id, including those already handled above, also reaches the adapter's child
        // click listener.
        if (adapter != null && adapter.getOnItemChildClickListener() != null) {
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, view, position);
        }
    }


    /**
     * Compares the post time with the current time field by field, from year down to second. Times
     * in another year, or 2 or more days back, get a full yyyy-MM-dd HH:mm date. Exactly one day
     * back gives "昨天HH:mm", for example 昨天09:15.
     */
    public static String format(Date date) {
        Calendar calendar = Calendar.getInstance();

        int currentYear = calendar.get(Calendar.YEAR);
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        int currentSecond = calendar.get(Calendar.SECOND);

        calendar.setTime(date);
        // Any difference in calendar year gives a full date, even when the post is only one day
        // old across New Year.
        if (currentYear != calendar.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        // This is the day-of-year difference within the same year. A future date gives a negative
        // value and falls through to the same-day logic.
        int dayOfMounthDif = currentDayOfYear - calendar.get(Calendar.DAY_OF_YEAR);
        if (dayOfMounthDif > 7) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        }
        if (dayOfMounthDif > 0) {
            if (dayOfMounthDif == 1) {
                return new SimpleDateFormat("昨天HH:mm", Locale.getDefault()).format(date);
            } else {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
            }
        }
        // From here on, both times fall on the same day, or the post date is later in the year.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int hourDif = currentHour - hour;
        if (hourDif > 0) {
            // The minutes borrow from the hour. Now 10:05 with the post at 09:50 gives hourDif 1,
            // so (60-50)+5 returns "15分钟前". Now 11:05 with the post at 09:50 gives hourDif 2,
            // reduced to 1, so "1小时前". Now 12:05 gives a full date.
            if (currentMinute < minute) {
                if (hourDif == 1) {
                    return ((60 - minute) + currentMinute) + "分钟前";
                }
                hourDif = hourDif - 1;
                if (hourDif == 1) {
                    return hourDif + "小时前";
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
                }
            } else {
                // The minute is not behind. Now 10:55 with the post at 09:50 returns "1小时前"; two
                // or more hours give a full date.
                if (hourDif == 1) {
                    return hourDif + "小时前";
                } else {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
                }
            }
        }

        // Same hour, or the post hour is later. Seconds borrow from the minutes: now 10:05:10 with
        // the post at 10:03:40 gives minDif 2, reduced to "1分钟前". A one-minute gap that borrows
        // returns "刚刚".
        int second = calendar.get(Calendar.SECOND);
        int minDif = currentMinute - minute;
        if (minDif > 0) {
            if (currentSecond < second) {
                if (minDif == 1) {
                    return "刚刚";
                }
                return (minDif - 1) + "分钟前";
            } else {
                return minDif + "分钟前";
            }
        }
        // A zero or negative minute difference, such as within the same minute, returns "刚刚".
        return "刚刚";
    }

}
