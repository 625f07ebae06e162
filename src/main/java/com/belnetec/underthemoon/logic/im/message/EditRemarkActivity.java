/*
 * Edits one of two names for an account, chosen by the int extra `TYPE`: a remark on another
 * user's account (type 0) or the signed-in user's own nickname (type 1). Both types share one text
 * field limited to 7 characters, and a counter shows the current length. The save button is marked
 * selected only when the text differs from the name first shown. Saving goes through the view
 * model. A success is reported on a `LiveEventBus` channel, "edit_notes" for a remark or
 * "edit_nickname" for a nickname, and then the activity closes.
 */
package com.belnetec.underthemoon.logic.im.message;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.InputFilterUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityEditRemarkBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class EditRemarkActivity extends BaseWeek8Activity<ActivityEditRemarkBinding, Week8ViewModel> {
    /**
     * Intent extra keys: `DATA` carries a serializable `AppAccount`, `TYPE` carries the int mode.
     */
    public static String DATA = "data";
    public static String TYPE = "type";
    private AppAccount sUser;
    private int type;
    /**
     * Name the field started with; the save button state compares the current text to it, and it
     * stays null when nothing was prefilled.
     */
    private String showName;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(R.id.top_status_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true,0.2F).autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewDataBinding(R.layout.activity_edit_remark);
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {

        super.initDataBeforeView(savedInstanceState);
        // With no account in the intent, the signed-in user's own profile is used; a missing
        // `TYPE` means 0, the remark mode.
        sUser = (AppAccount) getIntent().getSerializableExtra(EditRemarkActivity.DATA);
        if(sUser == null){
            sUser = ProfileManager.getInstance().getUserModel();
        }
        type = getIntent().getIntExtra(EditRemarkActivity.TYPE,0);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.titleBar.getBinding().tvTitle.setText(type == 0?"修改备注":"编辑昵称");
        binding.titleBar.getBinding().tvRight.setText("保存");
        binding.titleBar.getBinding().tvRight.getHelper().setTextColorNormal(ResourceWrap.getColor(this,R.color.text_color_ab7));
        binding.titleBar.getBinding().tvRight.getHelper().setTextColorSelected(ResourceWrap.getColor("#FEBB36"));
        List<InputFilter> filterList = InputFilterUtils.createEditTextInhibitInputSpaChat();
        // The 7-character limit is appended to the filters from `InputFilterUtils` and applied in
        // both modes; it matches the "/7" in the counter text.
        filterList.add(new InputFilter.LengthFilter(7));
        if(type == 0){
            // For a remark, the field is prefilled only when the true nickname is known and
            // differs from the displayed nickname. Otherwise the field starts empty and `showName`
            // stays null.
            if(sUser != null && sUser.getTrueNickName() != null && !sUser.getTrueNickName().equals(sUser.getNickName())){
                showName = sUser.getNickName();
                binding.edit.setText(showName);
            }
            binding.edit.setFilters(filterList.toArray(new InputFilter[filterList.size()]));
        }else if(type == 1){
            showName = sUser.getNickName();
            binding.edit.setText(showName);
            binding.edit.setHint("输入您的昵称");
            binding.edit.setFilters(filterList.toArray(new InputFilter[filterList.size()]));
        }

        RxView.clicks(binding.titleBar.getBinding().clTitleLeft).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                finish();
            }
        });
        // RxBinding emits the current text on subscription, so the button and counter are set at
        // once. With `showName` null, even empty text counts as changed, because
        // `TextUtils.equals(null, "")` is false. Typing "abc" shows 3 of 7.
        RxTextView.textChanges(binding.edit).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence editable) throws Exception {
                boolean equals = TextUtils.equals(showName,editable.toString());
                binding.titleBar.getBinding().tvRight.setSelected(!equals);
                if(type == 0){
                    binding.tvTip.setText(String.format("设置后，仅自己可见。（%d/7）", editable.length()));
                }else if(type == 1){
                    binding.tvTip.setText(String.format("输入你的昵称，昵称不能为空。（%d/7）", editable.length()));
                }
            }
        });
        // Throttled to one save per 1000 ms. Type 0 sends the remark even when empty; every other
        // type returns early on empty text and otherwise sends a nickname update.
        RxView.clicks(binding.titleBar.getBinding().clTitleRight).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                String resultName = binding.edit.getText().toString();
                if(type == 0){
                    viewModel.remarkUserNickName(sUser.getUserId(),resultName);
                }else {
                    if (TextUtils.isEmpty(resultName)) {
                        return;
                    }
                    UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                    updateUserInfo.setNickName(resultName);
                    viewModel.updateUserInfo(updateUserInfo,null,false);
                }

            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.editNotesData.observe(this, new Observer<Pair<Boolean, Map<String, Object>>>() {
            @Override
            public void onChanged(Pair<Boolean, Map<String, Object>> booleanMapPair) {
                // Only a successful remark closes the page; on failure the user stays to retry.
                // The posted map is read by `ChatDialogFragment` under the "remark" key.
                if (booleanMapPair.first) {
                    Map<String, Object> map = booleanMapPair.second;
                    LiveEventBus.get("edit_notes", Map.class).post(map);
                    finish();
                }
            }
        });
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Results are filtered by tag, so other requests sharing `dataWarpLiveData` are
                // ignored. On success, the nickname posted is taken from `getSelfInfo`, not from
                // the text field, before the activity finishes.
                if ("api/updateUserInfo".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UpdateUserInfo userInfo = (UpdateUserInfo) dataWrap.getExaData();
                        if (!TextUtils.isEmpty(userInfo.getNickName())) {
                            AppAccount sUserInfo = viewModel.getSelfInfo();
                            LiveEventBus.get("edit_nickname", String.class).post(sUserInfo.getNickName());
                            finish();
                        }
                    }

                }
            }
        });

    }

    @Override
    public Week8ViewModel initViewModel() {
        return super.initViewModel();
    }
}
