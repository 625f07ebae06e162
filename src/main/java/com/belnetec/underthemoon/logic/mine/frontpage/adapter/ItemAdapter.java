/*
 * Binds and handles clicks for the cells of one menu group. convert fills an optional label, icon,
 * unread badge and right-side tag for each GroupItem.Child. onItemClick switches on the child's
 * url string to open the matching screen, dialog or customer service. FunctionProvider and
 * ItemProvider both create this adapter, each with its own cell layout, so every view is fetched
 * with getViewOrNull and skipped when that layout lacks it. Whether the share tag shows depends on
 * profile, preference and app-config state read at bind time.
 */
package com.belnetec.underthemoon.logic.mine.frontpage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.baselibrary.entity.appconfig.AppConfigContainer;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.SpUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.mine.BusinessCooperationActivity;
import com.belnetec.underthemoon.logic.mine.FollowsAndFansActivity;
import com.belnetec.underthemoon.logic.mine.MyWechatListActivity;
import com.belnetec.underthemoon.logic.mine.UnlockHistoryActivity;
import com.belnetec.underthemoon.logic.mine.dynamic.MyDynamicActivity;
import com.belnetec.underthemoon.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.underthemoon.logic.settings.SettingActivity;
import com.belnetec.underthemoon.logic.settings.WechatPublicAccountDialogFragment;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;
import com.belnetec.underthemoon.logic.share.ShareVipDialogFragment;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class ItemAdapter extends BaseQuickAdapter<GroupItem.Child, BaseViewHolder> implements OnItemClickListener, OnItemChildClickListener {

    public ItemAdapter(int layoutResId, List<GroupItem.Child> children) {
        // The adapter registers itself for both item and child clicks, so no outside listener is
        // needed to make the cells react.
        super(layoutResId, children);
        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
    }


    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupItem.Child child) {
        // The drawable id is resolved from the child's icon, with R.drawable.default_avatar passed
        // as the fallback argument.
        int res = ResourceWrap.getDrawable(getContext(), child.getIcon(), R.drawable.default_avatar);


        TextView tv = helper.getViewOrNull(R.id.tv);
        if (tv != null){
            tv.setText(child.getLabel());
        }
        ImageView iv = helper.getViewOrNull(R.id.iv);
        if (iv != null){
            iv.setImageResource(res);
        }
        TextView tvUnReadNumber = helper.getViewOrNull(R.id.tv_un_read_num);
        // The badge shows the count only when it is positive. For example, unread 3 sets the text
        // to "3" and shows the badge, while unread 0 keeps the old text and hides the badge with
        // GONE.
        if (tvUnReadNumber != null){
            int unRead = child.getUnread();
            if (unRead > 0){
                tvUnReadNumber.setText(unRead + "");
            }
            // The visibility is set on every bind, so a recycled holder never keeps a badge from
            // an earlier child.
            tvUnReadNumber.setVisibility(unRead > 0 ? View.VISIBLE : View.GONE);
        }

        // Each branch below sets the tag's visibility, because holders are recycled and a tag
        // shown for one child must be hidden for the next.
        RTextView tvRight = helper.getViewOrNull(R.id.tv_right);
        if (tvRight != null){
            // The tag is shown only when four conditions all hold: the child is the "分享APP" entry,
            // the user's gender is 2, the per-user share preference is not 1, and the configured
            // description is non-empty.
            if (TextUtils.equals(child.getUrl(), "分享APP")){
                AppAccount userModel = ProfileManager.getInstance().getUserModel();
                if (userModel != null && userModel.getGender() == 2){
                    // The preference key is the user id plus "_share_app", and -1 is returned when
                    // it was never written. Only the value 1 hides the tag.
                    int share = SpUtils.getPreferences().getInt(ProfileManager.getInstance().getUserId() + "_share_app", -1);
                    if (share == 1){
                        tvRight.setVisibility(View.GONE);
                    }else{
                        String womanShareAppDesc = null;
                        AppConfigContainer appConfigContainer = ProfileManager.getInstance().getAppConfigContainer();
                        if (appConfigContainer != null){
                            // The description stays null when no app config is loaded. The isEmpty
                            // check below then hides the tag.
                            womanShareAppDesc = appConfigContainer.getAppConfig().getGift().getWomanShareAppDesc().getValue();
                        }

                        tvRight.setText(womanShareAppDesc);
                        tvRight.setVisibility(TextUtils.isEmpty(womanShareAppDesc) ? View.GONE : View.VISIBLE);
                    }
                }else{
                    tvRight.setVisibility(View.GONE);
                }
            }else{
                tvRight.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        GroupItem.Child item = getData().get(position);
        // The url string works as an action key. A url that matches none of the cases below does
        // nothing on click.
        switch (item.getUrl()){
            case "我的动态":
                ActivityCompat.startActivity(getContext(), new Intent(getContext(), MyDynamicActivity.class), null);
                break;
            case "商务合作":
                ActivityWrap.Companion.startActivity(getContext(), BusinessCooperationActivity.class);
                break;
            case "解锁历史":
                ActivityCompat.startActivity(getContext(), new Intent(getContext(), UnlockHistoryActivity.class), null);
                break;
            case "我的微信":
                Activity activity = ContextUtil.getActivity(getContext());
                // The wechat list opens only when the hosting activity is a BaseWeek8Activity and
                // its view model's checkPermission(false) returns true. Otherwise the click is
                // ignored.
                if (activity instanceof BaseWeek8Activity){
                    Week8ViewModel viewModel = ((BaseWeek8Activity<ViewDataBinding, Week8ViewModel>) activity).getViewModel();
                    boolean b = viewModel.checkPermission(false);
                    if (b){
                        ActivityCompat.startActivity(getContext(), new Intent(getContext(), MyWechatListActivity.class), null);
                    }
                }
                break;
            case "在线客服":
                // Customer service is started through the hosting BaseWeek8Activity, and the click
                // does nothing when none is found for this context.
                BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                if (week8Activity != null) {
                    week8Activity.startCustomerService();
                }
                break;
            case "反馈建议":
                ActivityWrap.Companion.startActivity(getContext(), FeedbackAndSuggestionsActivity.class);
                break;
            case "设置":
                ActivityWrap.Companion.startActivity(getContext(), SettingActivity.class);
                break;
            case "认证中心":
                ActivityCompat.startActivity(getContext(), new Intent(getContext(), CertificationCenterActivity.class), null);
                break;
            case "关注&粉丝":
                ActivityCompat.startActivity(getContext(), new Intent(getContext(), FollowsAndFansActivity.class), null);
                break;
            case "关注公众号":
                // The dialog needs an AppCompatActivity's support fragment manager, so it is
                // skipped when the context has no such activity.
                AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(getContext());
                if (appCompatActivity != null) {
                    new WechatPublicAccountDialogFragment().show(appCompatActivity.getSupportFragmentManager());
                }
                break;
            case "分享APP":
                // A click_share_app event is reported with the formatted server time before the
                // poster screen opens.
                ReportUtil.onEventObject(getContext(), "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                ActivityWrap.Companion.startActivity(getContext(), SharePosterActivity.class);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Of all child views, only the tv_right share tag responds to a click.
        if (view.getId() == R.id.tv_right){
            new ShareVipDialogFragment().show(getContext());
        }
    }
}
