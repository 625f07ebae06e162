/*
 * Shows up to nine recommended users in a three-column grid and lets the user greet them all at
 * once with one reply message. onViewCreated wires the text counter and the buttons, then fires
 * three loads: the recommend list, the settings through ProfileManager, and the saved reply. Every
 * view-model result comes back through dataWarpLiveData and is routed by tag in
 * initViewObservable. The one-click button runs two steps: the first tap swaps the list group for
 * the reply group, and the second tap sends the greeting. mUserSettings is shared by the settings
 * callback, the getUserStation result and the send step, and time counts successful list loads to
 * limit refreshes.
 */
package com.belnetec.underthemoon.logic.mine.certification_center;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UserSettings;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.request.UserMessageReplyRequest;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.ConvertUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentMaleRecommendBinding;
import com.belnetec.underthemoon.databinding.ItemMaleRecommendBinding;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class MaleRecommendationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentMaleRecommendBinding, Week8ViewModel> {

    /**
     * Assigned inline in setAdapter during onViewCreated; the list handler in initViewObservable
     * pushes each loaded list into it.
     */
    private MaleRecommendationAdapter maleRecommendationAdapter;

    /**
     * Latest settings from either source, whichever arrived last; while null, the greeting is sent
     * with the WeChat-card flag off.
     */
    private UserSettings mUserSettings;

    /**
     * Count of successful recommend-list loads, raised in the list handler and read by the refresh
     * button.
     */
    private int time = 0;

    @Override
    protected int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    protected int getDialogWidth() {
        // Full screen width; the height is left to the base class.
        return ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the characters left out of 30, e.g. 12 typed gives "18/30"; in the reply step the
        // confirm button is enabled only while the text is non-empty.
        RxTextView.textChanges(bind.etReplyContent).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence sequence) throws Exception {
                bind.tvInOtherWords.setText(String.format("%s/30", 30 - sequence.length()));
                if (bind.groupOnekeyHelloReply.getVisibility() == View.VISIBLE) {
                    bind.btOneClickSayHello.setEnabled(!TextUtils.isEmpty(bind.etReplyContent.getText()));
                }
            }
        });
        // Initial load; a successful result raises time to 1.
        viewModel.getRecommendMsgUserList();
        bind.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Adds 5dp gaps between the three columns.
        bind.recycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(getContext(), 5), false));
        // The "90:125" ratio makes each avatar taller than it is wide; checkboxes stay hidden
        // because this grid has no per-user selection.
        bind.recycler.setAdapter(maleRecommendationAdapter = new MaleRecommendationAdapter("90:125",false));
        // throttleFirst drops taps within one second of the last accepted one, so a quick double
        // tap cannot send twice.
        RxView.clicks(bind.btOneClickSayHello)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Step one: swap to the reply group, and keep the confirm button disabled
                        // until there is reply text.
                        if (bind.groupOnekeyHelloList.getVisibility() == View.VISIBLE) {
                            bind.groupOnekeyHelloList.setVisibility(View.INVISIBLE);
                            bind.groupOnekeyHelloReply.setVisibility(View.VISIBLE);
                            bind.btOneClickSayHello.setText("确定");
                            bind.btOneClickSayHello.setEnabled(!TextUtils.isEmpty(bind.etReplyContent.getText()));
                        } else {
                            // Step two: send the reply text; without loaded settings, sendWechat
                            // falls back to false.
                            boolean sendWechat;
                            if (mUserSettings != null) {
                                sendWechat = mUserSettings.getReplySendWeChatCard();
                            } else {
                                sendWechat = false;
                            }
                            viewModel.onekeyGreetUser(bind.etReplyContent.getText().toString(), sendWechat, true);
                        }
                    }
                });
        // The back arrow returns to the list step and re-enables the button, since that step needs
        // no text.
        RxView.clicks(bind.ivTitleLeft)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        bind.groupOnekeyHelloList.setVisibility(View.VISIBLE);
                        bind.groupOnekeyHelloReply.setVisibility(View.INVISIBLE);
                        bind.btOneClickSayHello.setText("下一步");
                        bind.btOneClickSayHello.setEnabled(true);
                    }
                });

        RxView.clicks(bind.ivRefresh)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // After the initial load time is 1, so one refresh passes and raises it to
                        // 2; later taps only show a toast. If the initial load failed, time is
                        // still 0 and two refreshes pass.
                        if (time <= 1) {
                            viewModel.getRecommendMsgUserList();
                        } else {
                            ToastUtils.show(getContext(), true, "只能刷新一次");
                        }
                    }
                });
        RxView.clicks(bind.ivBelowClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });
        // Each toggle saves the current reply text together with the new WeChat flag;
        // server-driven updates use setCheckedNoEvent, so they don't trigger this save.
        bind.sbReply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserMessageReplyRequest userMessageReplyRequest = new UserMessageReplyRequest();
                userMessageReplyRequest.setReplyContent(bind.etReplyContent.getText().toString());
                userMessageReplyRequest.setSendWechatStatus(ConvertUtil.booleanToString(bind.sbReply.isChecked()));
                viewModel.updateUserMessageReply(userMessageReplyRequest,bind.sbReply,false);
            }
        });
        // Settings can also arrive through the getUserStation result; both write mUserSettings and
        // the later one wins.
        ProfileManager.getInstance().getUserSettings(null, getLifecycleModel(), new HttpRxObserver<UserSettings>() {
            @Override
            public void onSuccess(UserSettings data) {
                mUserSettings = data;
            }
        });
        // Loads the saved reply setup; its result is routed by tag in initViewObservable.
        viewModel.getUserMessageReply();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // All requests share one LiveData, and the tag string picks the handler; unsuccessful
        // results are ignored.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getRecommendMsgUserList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Counted before the empty check, so an empty response also uses up a
                        // load.
                        time++;
                        List<AppAccount> userList = (List<AppAccount>) dataWrap.getData();
                        // A null or empty list closes the dialog with a toast, and setList still
                        // runs afterwards.
                        if (userList == null || userList.size() == 0) {
                            ToastUtils.show(getContext(), true, "暂无推荐列表");
                            dismiss();
                        }
                        maleRecommendationAdapter.setList(userList);
                    }
                } else if ("api/getRoundMessage".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserSign userSign = (UserSign) dataWrap.getData();
                        // Prefills the reply, and the text watcher then updates the counter.
                        bind.etReplyContent.setText(userSign.getContent());
                    }
                } else if ("api/greetToUsers".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // A successful greeting closes the dialog.
                        dismiss();
                    }
                } else if (dataWrap.equalsTag("api/getUserStation")) {
                    if (dataWrap.isSuccess()) {
                        UserSettings userSettings = (UserSettings) dataWrap.getData();
                        // Null data keeps the previous settings and switch state.
                        if (userSettings == null) {
                            return;
                        }
                        mUserSettings = userSettings;
                        // Sets the switch without calling onCheckedChanged, so loading does not
                        // trigger a save.
                        bind.sbReply.setCheckedNoEvent(userSettings.getReplySendWeChatCard());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_male_recommend;
    }

    /**
     * Binds AppAccount items to grid cells; the ratio and checkbox visibility are fixed at
     * construction.
     */
    public static final class MaleRecommendationAdapter extends BaseQuickAdapter<AppAccount, BaseDataBindingHolder<ItemMaleRecommendBinding>>{

        /**
         * A single list reused by getSelectData: each call clears and refills it, so a list
         * returned earlier changes too.
         */
        private List<AppAccount> selects;

        private String dimensionRatio = "1:1";

        private boolean showCheckBox = false;

        public MaleRecommendationAdapter(String dimensionRatio, boolean showCheckBox) {
            super(R.layout.item_male_recommend);
            // A null or empty ratio keeps the 1:1 default.
            if(!TextUtils.isEmpty(dimensionRatio)){
                this.dimensionRatio = dimensionRatio;
            }
            this.showCheckBox = showCheckBox;
        }

        @Override
        public int getItemCount() {
            // Caps the grid at nine cells, e.g. 15 accounts show 9 as a 3x3 grid; the rest stay in
            // the data, and getSelectData still scans them.
            if (getData().size() > 9) {
                return 9;
            }
            return super.getItemCount();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            //解决change刷新的闪烁
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemMaleRecommendBinding> holder, AppAccount appAccount) {
            ItemMaleRecommendBinding databinding = holder.getDatabinding();
            // Requires the avatar's parent to be a ConstraintLayout; the ratio is changed in place
            // before the image loads.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) databinding.ivAvatar.getLayoutParams();
            layoutParams.dimensionRatio = dimensionRatio;
            // Center-cropped with 6dp rounded corners and a placeholder while loading; on failure
            // it shows the default avatar with the same transform.
            GlideApi.with(databinding.ivAvatar)
                    .load(appAccount.getAvatar())
                    .placeholder(R.drawable.picture_image_my_placeholder)
                    .error(GlideApi.with(databinding.ivAvatar).load(R.drawable.default_avatar)
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6))))
                    .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(getContext(), 6)))
                    .into(databinding.ivAvatar);
            databinding.checkbox.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
            databinding.checkbox.setChecked(appAccount.isSelect(), appAccount.isSelect());
            // Newcomer and VIP badges come from int flags; the real-person badge shows only for
            // authenticated user types.
            databinding.ivNewcomer.setVisibility(ConvertUtil.intToBoolean(appAccount.getNewUserStatus()) ? View.VISIBLE : View.GONE);
            databinding.ivRealPerson.setVisibility(appAccount.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
            databinding.ivVip.setVisibility(ConvertUtil.intToBoolean(appAccount.getVipStatus()) ? View.VISIBLE : View.GONE);
            databinding.tvNickname.setText(appAccount.getNickName());
            String showDistance = UserUtil.getDistance(appAccount.getDistance());
            // Appends "市" after the city, then collapses a doubled suffix, e.g. a city already
            // ending in 市 yields "…市市", which becomes "…市".
            String ageLocation = String.format("%s市 | %s", appAccount.getCurrentCity(), showDistance);
            ageLocation = ageLocation.replace("市市", "市");
            databinding.ageLocation.setText(ageLocation);
        }

        /**
         * 获取选择的数据
         */
        public List<AppAccount> getSelectData() {
            // Creates the list once, then refills it in data order with items whose isSelect is
            // true.
            if (selects == null) {
                selects = new ArrayList<>();
            } else {
                selects.clear();
            }
            for (AppAccount item : getData()) {
                if (item.isSelect()) {
                    selects.add(item);
                }
            }
            return selects;
        }
    }
}
