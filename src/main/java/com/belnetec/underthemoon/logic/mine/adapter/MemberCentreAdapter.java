/*
 * Binds menu items into rows that show an icon, a title and a short description. Alongside the
 * binding it holds the current VIP flag and user id, can find an item by its type, and has a
 * helper that sends a user-setting change through the hosting activity's view model. When that
 * request succeeds, the helper updates the locally stored user. When it fails, it flips the switch
 * back and redraws the row.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.baselibrary.entity.UserSettingRequest;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.common.databinding.SettingItemBinding;
import com.belnetec.common.repository.ApiManager;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.UserSettingsDao;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.NumberUtil;
import com.belnetec.devpkg.widget.switchbutton.SwitchButton;
import com.belnetec.httputil.BaseResponse;
import com.belnetec.httputil.HttpRxObservable;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.httputil.exception.ApiException;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ItemMemberCentreBinding;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 会员中心 - 主界面 - 适配器
 *
 */
public class MemberCentreAdapter extends BaseQuickAdapter<MenuItem, BaseViewHolder> {

    private final int notVisibleType = 3;

    /**
     * Changing this through setVip triggers notifyDataSetChanged, so every visible row is rebound.
     */
    private boolean isVip;
    /**
     * Used to look up both the cached profile and the stored UserSettings row.
     */
    private String userId;
    private String[] distanceArray;
    private OnCheckedChangeListener onCheckedChangeListener;

    public MemberCentreAdapter(boolean isVip, String userId) {
        super(R.layout.item_member_centre);
        this.isVip = isVip;
        this.userId = userId;
    }

    public void setVip(boolean vip) {
        isVip = vip;
        notifyDataSetChanged();
    }

    /**
     * Scans items from the start and returns the first whose item type equals the argument, or
     * null when none matches or the list is empty.
     */
    public MenuItem getMenuItem(int type) {
        for (int i = 0; i < getData().size(); i++) {
            MenuItem menuItem = getItem(i);
            if (type == getItem(i).getItemType()) {
                return menuItem;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The array is loaded only once the adapter is attached to a RecyclerView, so it is null
        // before that.
        distanceArray = getContext().getResources().getStringArray(R.array.invisible_range);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuItem item) {
        // Binds the layout's data-binding object to the holder's existing view rather than
        // inflating a new one.
        ItemMemberCentreBinding binding = DataBindingUtil.bind(helper.itemView);
        helper.getAbsoluteAdapterPosition();

        String quickDescription = item.getQuickDescription();

        // Resolves the item's small-icon name to a drawable id, falling back to default_avatar
        // when it cannot be resolved.
        int drawable = ResourceWrap.getDrawable(getContext(), item.getSmallIcon(), R.drawable.default_avatar);
        GlideApi.with(binding.image).asDrawable().load(drawable).into(binding.image);
        binding.tvTitle.setText(item.getTitle());
        binding.tvDescription.setText(quickDescription);
    }

    /**
     * 更新远程设置属性
     */
    private void updateSetting(UserSettingRequest settingRequest, MenuItem menuItem, SwitchButton switchButton, View view) {
        AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(getContext());
        // The request goes out only when the context resolves to a BaseWeek8Activity; otherwise
        // nothing is sent and the switch is left as the user set it.
        if (appCompatActivity instanceof BaseWeek8Activity) {
            BaseWeek8Activity baseWeek8Activity = (BaseWeek8Activity) appCompatActivity;
            new HttpRxObservable<BaseResponse<AppAccount>>() {
            }
                    .transformation(ApiManager.updateUserSetting((Week8ViewModel) baseWeek8Activity.getViewModel(), settingRequest), null)
                    .subscribe(new HttpRxObserver<BaseResponse<AppAccount>>() {

                        // The menu item is captured so that onError can find its current position
                        // and redraw that row.
                        MenuItem mMenuItem = menuItem;
                        // The switch is held weakly so a pending request does not keep the view
                        // alive after the screen is gone.
                        Reference<SwitchButton> switchButtonReference = new WeakReference<>(switchButton);

                        @Override
                        public void onStart() {
                            super.onStart();

                        }

                        @Override
                        public void onSuccess(BaseResponse<AppAccount> response) {

                            AppAccount user = ProfileManager.getUser(userId);
                            // With no cached profile for userId, nothing is updated or persisted
                            // locally.
                            if (user == null) {
                                return;
                            }
                            //按请求中设置的字段更新本地用户并缓存
                            if (!TextUtils.isEmpty(settingRequest.getInsbStatus())) {
                                // The local value is toggled, not read from the response, and only
                                // the first non-empty field is applied, in the order insb status,
                                // hidden contact, then out-distance.
                                user.setInsbStatus(user.getInsbStatus() == 1 ? 0 : 1);
                            } else if (!TextUtils.isEmpty(settingRequest.getHidWehcat())) {
                                user.setHidWehcat(user.getHidWehcat() == 1 ? 0 : 1);
                            } else if (!TextUtils.isEmpty(settingRequest.getOutDistance())) {
                                // NumberUtil.parseInt converts the requested distance string into
                                // the stored int.
                                user.setOutDistance(NumberUtil.parseInt(settingRequest.getOutDistance()));

                                AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
                                // The extra view's visibility is changed only while the activity
                                // is still alive, and it follows the switch's current checked
                                // state.
                                if (null != activity && !activity.isFinishing()) {
                                    view.setVisibility(switchButton.isChecked() ? View.VISIBLE : View.GONE);
                                }
                            }

                            // Writes the modified user back through DataBasePresenter so later
                            // reads see the new setting.
                            DataBasePresenter.getInstance().update(user);
                        }

                        @Override
                        public void onError(ApiException error) {
                            super.onError(error);
                            if (null != switchButtonReference) {
                                if (null != switchButtonReference.get()) {
                                    // Calls switchNoEvent on the switch if it has not been
                                    // collected, so the on-screen switch stops showing the change
                                    // the server rejected.
                                    switchButtonReference.get().switchNoEvent();
                                }
                            }

                            AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
                            if (null != activity && !activity.isFinishing()) {
                                // Rebinds the row at the captured item's current position, which
                                // may have moved since the request started.
                                notifyItemChanged(getItemPosition(mMenuItem));
                            }
                        }

                        @Override
                        public void onFinish(boolean success, ApiException error) {
                            super.onFinish(success, error);

                        }
                    });
        }
    }

    /**
     * 获取本地设置属性
     */
    private UserSettings getUserSettings() {
        // Looks up the settings row by userId and returns a new empty UserSettings when there is
        // none, so callers never receive null.
        UserSettings userSettings = DataBasePresenter.getInstance().query(UserSettings.class, UserSettingsDao.Properties.UserId.eq(userId));
        return null == userSettings ? new UserSettings() : userSettings;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        /**
         * Receives the row's binding, its item and position, and the switch's new checked state.
         */
        void onCheckedChanged(SettingItemBinding helper, MenuItem item, int position, boolean isChecked);
    }
}
