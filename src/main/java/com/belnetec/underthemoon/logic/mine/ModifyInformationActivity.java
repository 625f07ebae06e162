/*
 * Runs the profile-editing screen for the signed-in user. It shows basic fields (nickname, age,
 * height, weight, city, profession), a self-introduction with a review status, selectable tags, a
 * contact section shown only when the account's gender is 2, and a draggable photo wall whose
 * first cell is the avatar. User picks go through FilterPicker callbacks into
 * ResourceViewModel.updateUserInfo. Server replies come back as DataWrap objects, which the
 * dataWarpLiveData observer sorts by tag string before redrawing the matching section. Upload,
 * photo-resource and avatar progress arrive on three LiveData streams watched with observeForever,
 * so onDestroy has to detach those observers. The fields appAccount, signatureUnderReview,
 * signAuditState, showLabels and wechatInfo hold the shared state that setUserInfo and the set*
 * helpers read each time they redraw.
 */
package com.belnetec.underthemoon.logic.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.request.UploadPhotoTag;
import com.belnetec.baselibrary.entity.response.UploadResult;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.entity.wrap.UploadWrapResult;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.picture.lib.util.PictureUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityModifyInformationBinding;
import com.belnetec.underthemoon.logic.BaseUpPhotoAdapter;
import com.belnetec.underthemoon.logic.UserInfoPreviewActivity;
import com.belnetec.underthemoon.logic.certification.adapter.CertifiedUploadImageAdapter;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.EditWeChatIDActivity;
import com.belnetec.underthemoon.logic.im.message.EditRemarkActivity;
import com.belnetec.underthemoon.utils.PreviewMediaUtil;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.belnetec.underthemoon.viewmodel.ResourceViewModel;
import com.belnetec.underthemoon.widget.FilterPicker;
import com.belnetec.underthemoon.widget.FullyGridLayoutManager;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

/**
 * The generic arguments give the data-binding type behind `binding` and the ViewModel type behind
 * `viewModel`, which every method below uses.
 */
public class ModifyInformationActivity extends BaseWeek8Activity<ActivityModifyInformationBinding, ResourceViewModel> {

    /**
     * One picker serves age, city, height/weight and profession. It is built in initMvvmData, so
     * every click handler that calls it relies on initMvvmData having run first.
     */
    private FilterPicker filterPicker;
    /**
     * Set in setMyTag, either from the adapter already attached to the tag RecyclerView or from a
     * newly built one. The label-list reply and the tag dialog callback both push the selected
     * tags into it.
     */
    private FlowCommonAdapter flowCommonAdapter;
    /**
     * Holds the self info taken in initMvvmData. Picker callbacks write the new value here first
     * and then send only that field to the server.
     */
    private AppAccount appAccount;
    /**
     * Assigned once in initMvvmData. The observers call getUploadImageAdapter again, which returns
     * whatever adapter is attached to the photo RecyclerView, so both paths reach the same
     * instance.
     */
    private CertifiedUploadImageAdapter uploadImageAdapter;
    //判断专业列表是否请求成功，避免请求专业列表未返回专业列表不显示
    private int professionalState = 0;
    /**
     * Built in initMvvmData with audit status 2, which keeps the contact status label hidden on
     * the first draw. The getUserWechat reply passes its own value straight to setContactDetails
     * and leaves this field unchanged; only setUserInfo reads the field.
     */
    private WechatInfo wechatInfo;
    /**
     * The full label list, including unselected entries, so the dialog can reopen with every
     * option. Only the entries whose isSelect() is true are copied into flowCommonAdapter.
     */
    private List<ITag> showLabels;

    @Override
    public void initImmersionBar() {
        // Moves the title bar below the status bar and lets ImmersionBar pick dark or light icons
        // automatically for both bars, passing 0.2 as the alpha value for each.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar)
                .statusBarDarkFont(false, 0.2f)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; `binding` is read by every later method, so it
        // must be set before the init callbacks run.
        setContentViewDataBinding(R.layout.activity_modify_information);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        // Every click stream below keeps only the first tap in each 1000 ms window, so a double
        // tap cannot open two screens or pickers. The nickname editor receives appAccount and type
        // 1, and the new name comes back through the "edit_nickname" event handled in
        // initViewObservable.
        RxView.clicks(binding.layoutBasicInformation.tvNickname)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(EditRemarkActivity.DATA,appAccount);
                        bundle.putInt(EditRemarkActivity.TYPE, 1);
                        startActivity(EditRemarkActivity.class, bundle);
                    }
                });
        RxView.clicks(binding.titleBar.getBinding().tvRight)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(UserInfoPreviewActivity.class);
                    }
                });
        RxView.clicks(binding.layoutBasicInformation.tvAge)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                       // Passes the age currently on screen so the picker can start from that
                       // value.
                       filterPicker.showAge(binding.layoutBasicInformation.age.getText().toString());
                    }
                });
        RxView.clicks(binding.layoutBasicInformation.tvResidentCity)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // The first argument is an empty string and the last is false. The middle
                        // argument is the city text on screen, which may be empty.
                        filterPicker.showCity("",binding.layoutBasicInformation.residentCity.getText().toString(),false);
                    }
                });
        RxView.clicks(binding.layoutBasicInformation.tvProfession)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // A state of -1 means the last profession-list request failed. The tap
                        // then re-requests the list, and the success branch of the
                        // dataWarpLiveData observer opens the picker itself. Both state 0 (reply
                        // still pending) and state 1 go straight to showProfession.
                        if(professionalState == -1){
                            viewModel.getProfessionalList();
                        }else {
                            filterPicker.showProfession(binding.layoutBasicInformation.profession.getText().toString());
                        }
                    }
                });
        RxView.clicks(binding.tvIncreaseExposure)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Whether this entry is visible is decided in onResume from the account
                        // type.
                        ActivityWrap.Companion.startActivity(ModifyInformationActivity.this,CertificationCenterActivity.class);
                    }
                });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // Seeds the contact entry from self info with audit status 2, so setContactDetails, called
        // soon after through setUserInfo, hides the status label until the real list arrives.
        wechatInfo = new WechatInfo(1);
        wechatInfo.setWechat(viewModel.getSelfInfo().getWechat());
        wechatInfo.setAuditStatus(2);
        // Starts the self-detail and signature-audit requests. Their replies reach selfLiveData
        // and the "api/getUserSignAudit" branch, and both end in setSign.
        viewModel.getSelfDetails();
        viewModel.getUserSignAudit();
        appAccount = viewModel.getSelfInfo();
        // Attaches the photo adapter before any resource reply can arrive, so the
        // "api/getUserResourceList" branch always finds it in place.
        uploadImageAdapter = getUploadImageAdapter();
        // Age is capped at 70 and height/weight uses mode 1. City and profession columns are
        // enabled here, but the profession options come later from createProfessionPickerView.
        filterPicker = new FilterPicker.Builder()
                .maxAge(70)
                .showAge(true)
                .showCity(true, true)
                .showHeightWeight(1)
                .showProfession(true)
                .build(this);
        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int firstIndex, int secondIndex, List<PickerViewData> data) {
                // Stores the second-column index itself as the age, so index 25 saves "25". The
                // first index and the data list are not used.
                appAccount.setAge(secondIndex + "");
                // A fresh UpdateUserInfo carries only the changed field. A successful reply
                // without an avatar and with an empty photoEncryptStatus goes back through
                // setBasicInfo to redraw the fields.
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setAge(appAccount.getAge());
                viewModel.updateUserInfo(updateUserInfo,null,false);
                // After each save, showPicker opens the next empty field, so the user is led
                // through height, weight, city and profession in that order.
                showPicker();
            }
            @Override
            public void onCityOptionsSelect(int firstIndex, String firstValue, int secondIndex, String secondValue) {
                // Only the second column's value is kept as the city; the first index and first
                // value are not used.
                appAccount.setRsdCity(secondValue);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setRsdCity(appAccount.getRsdCity());
                viewModel.updateUserInfo(updateUserInfo,null,false);
                showPicker();
            }
        });
        filterPicker.setOnHeightWeightSelectListener(new FilterPicker.OnHeightWeightSelectListener() {
            @Override
            public void onHeightWeightSelect(int firstIndex, int secondIndex, String firstValue, String secondValue) {
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                // An index of -1 means that column was not chosen, so one request can carry height
                // only, weight only or both. Each chosen value loses its last two characters, so a
                // five-character value keeps its first three.
                if (firstIndex != -1) {
                    appAccount.setHeight(firstValue.substring(0, firstValue.length() - 2));
                    updateUserInfo.setHeight(appAccount.getHeight());
                }
                if (secondIndex != -1) {
                    appAccount.setWeight(secondValue.substring(0, secondValue.length() - 2));
                    updateUserInfo.setWeight(appAccount.getWeight());
                }
                viewModel.updateUserInfo(updateUserInfo,null,false);
                showPicker();
            }
        });

        filterPicker.setOnProfessionSelectListener(new FilterPicker.OnProfessionSelectListener() {
            @Override
            public void onProfessionSelect(int index, String curValue, List<IPickerViewData> mSelectedOptionsP2) {
                // Saves the shown profession text; the index and the option list are not sent.
                appAccount.setProfessional(curValue);
                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                updateUserInfo.setProfessional(appAccount.getProfessional());
                viewModel.updateUserInfo(updateUserInfo,null,false);
                showPicker();
            }
        });
        // Draws every section from local state first. It then requests the profession list, the
        // label list and the photo resources, whose replies redraw their parts.
        setUserInfo();
        viewModel.getProfessionalList();
        viewModel.getShowLabelList();
        viewModel.getUserResource(false);
        // The contact list is fetched only for gender 2, which matches setContactDetails hiding
        // the whole section for any other gender.
        if (viewModel.getSelfInfo().getGender() == 2) {
            viewModel.getWechatList(2);
        }
    }

    /**
     * 资料完整度
     * @param progress 进度
    */
    private void setDataIntegrity(int progress){
        // Hides the completeness row at exactly 100. Otherwise it writes the number with a percent
        // sign, so 45 shows "45%".
        binding.layoutModifyUserinfoDataIntegrity.rlDataIntegrity.setVisibility(progress==100?View.GONE:View.VISIBLE);
        binding.layoutModifyUserinfoDataIntegrity.tvProgress.setText(progress+"%");
        // The track width is 0 until layout has run, so the fill width is set in a global-layout
        // listener. The listener removes itself after its first run, so each call to this method
        // resizes the fill once.
        ViewTreeObserver vto = binding.layoutModifyUserinfoDataIntegrity.progressBar.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int maxWidth = binding.layoutModifyUserinfoDataIntegrity.progressBar.getWidth();
                // 根据进度设置宽度
                ViewGroup.LayoutParams params = binding.layoutModifyUserinfoDataIntegrity.progress.getLayoutParams();
                // Divides by a float so small values do not round to 0 before multiplying back. A
                // 333 px track at 45 gives 14985 / 100.0 = 149.85, stored as 149 px.
                params.width = (int) (maxWidth * progress / 100.0f);
                binding.layoutModifyUserinfoDataIntegrity.progress.setLayoutParams(params);
                // 完成后移除ViewTreeObserver的监听器  
                binding.layoutModifyUserinfoDataIntegrity.progressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
    /**
     * 联系方式
     * @param wechatInfo 信息
     */
    private void setContactDetails(WechatInfo wechatInfo){
        //点击添加微信
        RxView.clicks(binding.layoutModifyUserinfoContactDetails.addWx)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    // The add button opens the editor only when viewModel.checkPermission(false)
                    // returns true; otherwise the tap does nothing here.
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (!viewModel.checkPermission(false)) {
                            return;
                        }
                        // Opens the editor with no "info" extra. When it returns result code 1000,
                        // createActivityResultLauncher fetches the contact list again.
                        Intent intent = new Intent(ModifyInformationActivity.this, EditWeChatIDActivity.class);
                        launch(intent, null);
                    }
                });
        //点击编辑微信
        RxView.clicks(binding.layoutModifyUserinfoContactDetails.ivEditWechat)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    // Unlike the add button, editing skips the permission check. It passes the
                    // WechatInfo given to this call of setContactDetails under "info", which may
                    // be null.
                    @Override public void accept(Unit unit) throws Exception {
                        Intent intent = new Intent(ModifyInformationActivity.this, EditWeChatIDActivity.class);
                        intent.putExtra("info",wechatInfo);
                        launch(intent, null);
                    }
                });
        // Switches views by text: an empty tvMyWechat shows the add button, and any text shows the
        // row instead. RxBinding's textChanges also emits the current text on subscribe, so the
        // views are right straight away.
        RxTextView.textChanges(binding.layoutModifyUserinfoContactDetails.tvMyWechat).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                boolean flag = charSequence.length() == 0;
                binding.layoutModifyUserinfoContactDetails.addWx.setVisibility(flag ? View.VISIBLE : View.GONE);
                binding.layoutModifyUserinfoContactDetails.rlWechat.setVisibility(flag ? View.GONE : View.VISIBLE);
            }
        });

        // For any gender other than 2 the whole section is hidden and the method returns early.
        // The click and text bindings above are already in place but cannot be reached.
        if (viewModel.getSelfInfo().getGender() != 2) {
            binding.layoutModifyUserinfoContactDetails.rlMyContactInformation.setVisibility(View.GONE);
            return;
        }
        // A null entry leaves the text null and the status at 1. setText(null) clears the view, so
        // the add button shows together with the label for state 1.
        String wechat = null;
        int auditStatus = 1;
        if (wechatInfo != null) {
            wechat = wechatInfo.getWechat();
            auditStatus = wechatInfo.getAuditStatus();
        }
        binding.layoutModifyUserinfoContactDetails.rlMyContactInformation.setVisibility(View.VISIBLE);
        binding.layoutModifyUserinfoContactDetails.tvMyWechat.setText(wechat);
        // State 1, state 3 and any unknown value each show their own label text; only state 2
        // hides the label.
        if (auditStatus == 1) {
            binding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.VISIBLE);
            binding.layoutModifyUserinfoContactDetails.approvalStatus.setText("审核中");
        } else if (auditStatus == 2) {
            binding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.GONE);
        } else if (auditStatus == 3) {
            binding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.VISIBLE);
            binding.layoutModifyUserinfoContactDetails.approvalStatus.setText("未通过审核");
        } else {
            binding.layoutModifyUserinfoContactDetails.approvalStatus.setVisibility(View.VISIBLE);
            binding.layoutModifyUserinfoContactDetails.approvalStatus.setText("待审核");
        }
    }
    /**
     * The signature text still awaiting review, from the audit reply or from the AboutMeActivity
     * result. When it is non-empty, setSign shows it instead of the approved sign.
     */
    private String signatureUnderReview;
    /**
     * The review state as a string. "1", "2" and "3" choose their own label, and null (before any
     * reply) or any other value falls to the last branch.
     */
    private String signAuditState;
    /**
     * 个人简介
     */
    private void setSign() {
        // Both the empty-state prompt and the sign text open AboutMeActivity with the text on
        // screen under "sign". Result code 1001 brings back the new text and state.
        RxView.clicks(binding.layoutModifyUserinfoSelfIntroduction.introduceYourself)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putString("sign", binding.layoutModifyUserinfoSelfIntroduction.tvMySign.getText().toString());
                        Intent intent = new Intent(ModifyInformationActivity.this,AboutMeActivity.class);
                        intent.putExtras(bundle);
                        launch(intent,null);
                    }
                });
        RxView.clicks(binding.layoutModifyUserinfoSelfIntroduction.tvMySign)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putString("sign", binding.layoutModifyUserinfoSelfIntroduction.tvMySign.getText().toString());
                        Intent intent = new Intent(ModifyInformationActivity.this,AboutMeActivity.class);
                        intent.putExtras(bundle);
                        launch(intent,null);
                    }
                });
        // Empty sign text shows the introduceYourself prompt and hides the text view; any text
        // does the reverse.
        RxTextView.textChanges(binding.layoutModifyUserinfoSelfIntroduction.tvMySign).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                boolean flag = charSequence.length() == 0;
                binding.layoutModifyUserinfoSelfIntroduction.introduceYourself.setVisibility(flag ? View.VISIBLE : View.GONE);
                binding.layoutModifyUserinfoSelfIntroduction.tvMySign.setVisibility(flag ? View.GONE : View.VISIBLE);
            }
        });
        // TextUtils.equals accepts null, so an unset state reaches the else branch without a null
        // check.
        if(TextUtils.equals("1",signAuditState)){
            binding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setVisibility(View.VISIBLE);
            binding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setText("审核中");
        } else if(TextUtils.equals("2",signAuditState)){
            binding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setVisibility(View.GONE);
        } else if(TextUtils.equals("3",signAuditState)){
            binding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setVisibility(View.VISIBLE);
            binding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setText("审核不通过");
        } else {
            binding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setVisibility(View.VISIBLE);
            binding.layoutModifyUserinfoSelfIntroduction.signApprovalStatus.setText("待审核");
        }
        // Shows the pending text when there is one, and otherwise the sign stored on appAccount.
        if(TextUtils.isEmpty(signatureUnderReview)){
            binding.layoutModifyUserinfoSelfIntroduction.tvMySign.setText(appAccount.getSign());
        }else {
            binding.layoutModifyUserinfoSelfIntroduction.tvMySign.setText(signatureUnderReview);
        }
        // Refreshes the completeness bar from the score held in self info, so every redraw of the
        // sign also redraws the bar.
        setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
    }
    
    /**
     * 个人标签
     */
    private void setMyTag() {
    
        // The add button and the edit button open the same dialog with the same callback. The
        // callback replaces showLabels with the returned list and shows only its selected entries.
        RxView.clicks(binding.layoutModifyUserinfoMyTag.addTag)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override public void accept(Unit unit) throws Exception {
                        SelfLabelBottomDialogFragment fragment = new SelfLabelBottomDialogFragment();
                        fragment.setShowLabels(showLabels);
                        fragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<List<ITag>>() {
                            @Override public void onMsg(DialogInterface di, List<ITag> data) {
                                showLabels = data;
                                List<ITag> iTags = new ArrayList<>();
                                for (ITag showLabel : showLabels) {
                                    if (showLabel.isSelect()) {
                                        iTags.add(showLabel);
                                    }
                                }
                                flowCommonAdapter.setList(iTags);
                            }
                        });
                        fragment.show(getSupportFragmentManager(),"selfLabelBottomDialogFragment");
                    }
                });
        RxView.clicks(binding.layoutModifyUserinfoMyTag.tvEditTag)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SelfLabelBottomDialogFragment fragment = new SelfLabelBottomDialogFragment();
                        fragment.setShowLabels(showLabels);
                        fragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<List<ITag>>() {
                            @Override
                            public void onMsg(DialogInterface di, List<ITag> data) {
                                showLabels = data;
                                List<ITag> iTags = new ArrayList<>();
                                for (ITag showLabel : showLabels) {
                                    if (showLabel.isSelect()) {
                                        iTags.add(showLabel);
                                    }
                                }
                                flowCommonAdapter.setList(iTags);
                            }
                        });
                        fragment.show(getSupportFragmentManager(),"selfLabelBottomDialogFragment");
                    }
                });

        // Reuses the adapter already attached, because setMyTag runs again whenever setUserInfo
        // does. A new adapter would drop the tags on screen and register its listener twice.
        RecyclerView.Adapter adapter = binding.layoutModifyUserinfoMyTag.myTagRecycler.getAdapter();
        if(adapter instanceof FlowCommonAdapter){
            flowCommonAdapter = (FlowCommonAdapter) adapter;
        } else {
            // Normal and selected colours are the same and both border widths are 0 dp, so every
            // tag chip looks alike. deleteVisibility(false) hides the per-chip delete control.
            flowCommonAdapter = new FlowCommonAdapter.Builder()
                    .textSize(13)
                    .padding(0,10,0,5)
                    .contentPadding(19,19,5,5)
                    .textNormalColor(ResourceWrap.getColor(this, R.color.white))
                    .textSelectColor(ResourceWrap.getColor(this, R.color.white))
                    .normalColorArray(ResourceWrap.getColor("#33C0BCD4"))
                    .selectColorArray(ResourceWrap.getColor("#33C0BCD4"))
                    .bordNormalColor(ResourceWrap.getColor(this, R.color.text_color_link))
                    .bordNormalWidth(DensityUtil.dip2px(this,0))
                    .bordSelectWidth(DensityUtil.dip2px(this,0))
                    .deleteVisibility(false)
                    .selectAble(true)
                    .build();
            flowCommonAdapter.setOnTagDataChangeListener(new FlowCommonAdapter.OnTagDataChangeListener() {
                @Override
                public void onChange(int position) {
                    // Shows the add button only when no tags are listed. Each change also redraws
                    // the completeness bar.
                    binding.layoutModifyUserinfoMyTag.addTag.setVisibility(flowCommonAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
                    setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
                }
            });
            binding.layoutModifyUserinfoMyTag.myTagRecycler.setAdapter(flowCommonAdapter);
        }
    }

    /**
     * 照片墙
     */
    private CertifiedUploadImageAdapter getUploadImageAdapter(){
        // Observers call this on every event, so it first looks for the adapter already attached.
        // Listeners, layout manager and decoration are set up only when none is found, which keeps
        // them from stacking up.
        final RecyclerView recyclerView = binding.uploadPhotosRecycler;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final CertifiedUploadImageAdapter   uploadImageAdapter;
        if(adapter instanceof CertifiedUploadImageAdapter){
            uploadImageAdapter =  (CertifiedUploadImageAdapter) adapter;
        } else {
            uploadImageAdapter = new CertifiedUploadImageAdapter("EDIT_INFO");
            uploadImageAdapter.setOnSelectChangerListener(new BaseUpPhotoAdapter.OnSelectChangerListener() {
                @Override
                public void onSelectChange(List<PreviewMedia> pathList, List<PreviewMedia> selectList, List<PreviewMedia> data) {
                    // Writes the selected photo count over a fixed maximum of 9, so four selected
                    // photos give "(4/9)".
                    binding.tvUploadPhotos.setText(String.format("我的照片 (%1s/%2s)",selectList.size(),9));
                    setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
                }
            });
            // Uses three columns with 3 dp spacing.
            recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(DensityUtil.dip2px(this,3),false).setEndFromSize(0));
            OnItemDragListener onItemDragListener = new OnItemDragListener() {
                @Override
                public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                    // Records where a drag began, so onItemDragEnd can tell whether the item
                    // actually moved.
                    mDragPosition = pos;
                }

                @Override
                public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                    // Sends a new order only when the item moved. Each resource id maps to its
                    // 1-based place in selectData, so ids A, B, C give {A=1, B=2, C=3}. Duplicate
                    // ids keep the last index.
                    if(mDragPosition != pos){
                        List<PreviewMedia> localMedia = uploadImageAdapter.selectData;
                        Map<String,Integer> hashMap = new HashMap<>();
                        for (int i = 0; i < localMedia.size(); i++) {
                            hashMap.put(localMedia.get(i).getExtraInfo().getResourceId(),i + 1);
                        }
                        viewModel.sortUserResource(hashMap);
                    }

                }

                @Override
                public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {

                }
            };
            uploadImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                    // The add cell (view type -1) offers only menu 8. Position 0, the avatar,
                    // offers 5 and 10. Other photos get 5, then 6 when the photo is marked self or
                    // 11 when it is not, then 7. For gender 2 with an authenticated account they
                    // also get 15 or 16, depending on the photo's burn flag.
                    int itemViewType = uploadImageAdapter.getItemViewType(position);
                    PreviewMedia localMedia = uploadImageAdapter.getItem(position);
                    if(itemViewType == -1){
                        builder.addMenuIds(8);
                    } else {
                        if(position == 0){
                            builder.addMenuIds(5,10);
                        } else {
                            if(localMedia.getExtraInfo().isSelf()){
                                builder.addMenuIds(5,6,7);
                            } else {
                                builder.addMenuIds(5,11,7);
                            }
                            if(viewModel.getSelfInfo().getGender() == 2 && viewModel.getSelfInfo().getUserType() == AccountType.AUTHENTICATED_USER){
                                if(!localMedia.getExtraInfo().isBurnAfterReading()){
                                    builder.addMenuIds(15);
                                } else {
                                    builder.addMenuIds(16);
                                }
                            }
                        }
                    }
                    builder.menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                        @Override
                        public void onMenuClick(Dialog dialog, DialogItem dialogItem, int i) {
                            // Dismisses the menu before any upload or request starts, so the next
                            // dialog is not stacked on top of it.
                            dialog.dismiss();
                            int itemId = dialogItem.getId();
                            if (itemId == 8) {
                                //添加照片
                                UploadPhotoTag uploadPhotoTag = UploadPhotoTag.create("photo",false)
                                        .uploadTag(null)
                                        .operationScene("addUserResource")
                                        .extra("normal");
                                // A new photo has a null upload tag and the scene
                                // "addUserResource". Its progress comes back through
                                // uploadWrapResultObserver.
                                ResourceManager.upLoadResource(ModifyInformationActivity.this,uploadPhotoTag,getSupportFragmentManager());
                            } else if (itemId == 5) {
                                //查看照片
                                ArrayList<LocalMedia> selectedImages = new ArrayList<>();
                                // Preview builds a one-item list from the photo's available path
                                // with type image/jpeg and opens it at index 0.
                                LocalMedia localMedia1 = new LocalMedia();
                                localMedia1.setPath(localMedia.getAvailablePath());
                                localMedia1.setMimeType("image/jpeg");
                                selectedImages.add(localMedia1);
                                PictureUtil.startActivityPreview(ModifyInformationActivity.this,0,selectedImages);
                            }else if (itemId == 10) {
                                // Re-uploading the avatar uses the cell's toString() as the upload
                                // tag. The observers find the cell again by that tag through
                                // findPosByTag.
                                UploadPhotoTag uploadPhotoTag = UploadPhotoTag.create("photo",false)
                                        .uploadTag(localMedia.toString())
                                        .operationScene("RE_UPLOAD_AVATAR")
                                        .extra("normal");
                                ResourceManager.upLoadResource(ModifyInformationActivity.this,uploadPhotoTag,getSupportFragmentManager());
                            } else if (itemId == 6) {
                                UpdateUserInfo updateUserInfo = new UpdateUserInfo();
                                updateUserInfo.setAvatar(localMedia.getAvailablePath());
                                // Makes the photo the avatar through updateUserAvatar, tagged with
                                // the cell's toString(). Progress arrives in updateAvatarObserver.
                                viewModel.updateUserAvatar(localMedia.toString(), localMedia.getAvailablePath(),true);
                            } else if (itemId == 15) {
                                // Turns the burn flag on (15) or off (16) for the resource id.
                                // Replies come through resourceChangeObserver and the
                                // "api/changeUserResourceBurnStatus" branch.
                                viewModel.modifyUserResourceBurnStatus(localMedia.toString(), String.valueOf(localMedia.getExtraInfo().getResourceId()), true, true);
                            } else if (itemId == 16) {
                                viewModel.modifyUserResourceBurnStatus(localMedia.toString(), String.valueOf(localMedia.getExtraInfo().getResourceId()), false, true);
                            } else if (itemId == 7){
                                //删除照片
                                viewModel.delUserResource(localMedia.toString(), localMedia.getExtraInfo().getResourceId()+"");
                            } else if (itemId == 11) {
                                // A replacement keeps the old photo's burn flag and passes the old
                                // resource id as originalPath, tagged with the cell's toString()
                                // like the other edits.
                                UploadPhotoTag uploadPhotoTag = UploadPhotoTag.create("photo",localMedia.getExtraInfo().isBurnAfterReading())
                                        .uploadTag(localMedia.toString())
                                        .originalPath(localMedia.getExtraInfo().getResourceId()+"")
                                        .operationScene("replaceResource")
                                        .extra("normal");
                                ResourceManager.upLoadResource(ModifyInformationActivity.this,uploadPhotoTag,getSupportFragmentManager());
                            }
                        }
                    }).deleteTip("删除图片").build().show(getSupportFragmentManager(),"BottomTipDialog");
                }
            });
            // Turns on drag for reordering and turns off swipe. Swipe move flags are still set on
            // the touch helper callback.
            uploadImageAdapter.getDraggableModule().setSwipeEnabled(false);
            uploadImageAdapter.getDraggableModule().setDragEnabled(true);

            uploadImageAdapter.getDraggableModule().setOnItemDragListener(onItemDragListener);
            uploadImageAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
            binding.uploadPhotosRecycler.setAdapter(uploadImageAdapter);
        }
        return uploadImageAdapter;

    }

    /**
     * Stays -1 until the first drag starts. After that it holds the start position of the latest
     * drag.
     */
    private int mDragPosition = -1;
    
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // observeForever ignores the lifecycle, so these three streams keep calling back while the
        // screen is stopped until onDestroy removes them. The observers below use observe(this)
        // and end with the lifecycle instead.
        viewModel.uploadResultLiveData.observeForever(uploadWrapResultObserver);
        viewModel.resourceLiveData.observeForever(resourceChangeObserver);
        viewModel.updateAvatarData.observeForever(updateAvatarObserver);
        LiveEventBus.get("edit_nickname", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Updates both the local account and the shown nickname from the edit screen's
                // event.
                appAccount.setNickName(s);
                binding.layoutBasicInformation.nickname.setText(s);
            }
        });

        LiveEventBus.get("sign_change", String.class).observe(this, new Observer<String>() {
            @Override public void onChanged(String data) {
                // An approved sign change clears the pending text and sets state "2" so the status
                // label hides. It then redraws every section through setUserInfo.
                signatureUnderReview = null;
                signAuditState = "2";
                appAccount.setSign(data);
                setUserInfo();
            }
        });
        viewModel.selfLiveData.observe(this, new Observer<AppAccount>() {
            // The parameter shadows the field, hence the qualified name. Only the sign is copied
            // onto the local account before setSign redraws.
            @Override public void onChanged(AppAccount appAccount) {
                if(appAccount != null){
                    if(ModifyInformationActivity.this.appAccount != null){
                        ModifyInformationActivity.this.appAccount.setSign(appAccount.getSign());
                    }
                    setSign();
                }
            }
        });
        
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                /*专业列表*/
                if("api/getProfessionalList".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        // Turns each Profession into PickerViewData keyed by its list index, so
                        // three professions get ids 0, 1 and 2. A state of -1 means a tap is
                        // waiting for a retry, so the picker opens now; otherwise the state
                        // becomes 1. A failure sets -1 so the next tap retries.
                        List<Profession> professions = (List<Profession>) dataWrap.getData();
                        List<IPickerViewData> dataList = new ArrayList<>();
                        for (int i = 0; i < professions.size(); i++) {
                            dataList.add(new PickerViewData(i, professions.get(i).getProfessional()));
                        }
                        filterPicker.createProfessionPickerView(ModifyInformationActivity.this,dataList);
                        if(professionalState == -1){
                            filterPicker.showProfession(binding.layoutBasicInformation.profession.getText().toString());
                        } else {
                            professionalState = 1;
                        }
                    }else {
                        professionalState = -1;
                    }
                }
                else if("api/getShowLabelList".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        // Keeps the full server list for the dialog and shows only the selected
                        // labels.
                        showLabels = (List<ITag>) dataWrap.getData();
                        List<ITag> iTags = new ArrayList<>();
                        for (ITag showLabel : showLabels) {
                            if (showLabel.isSelect()) {
                                iTags.add(showLabel);
                            }
                        }
                        flowCommonAdapter.setList(iTags);

                    }
                }
                else if("api/updateUserInfo".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        // The extra data is the UpdateUserInfo that was sent. If the avatar path
                        // is found past position 0, that photo gets the self flag, cell 0 loses
                        // it, and the two swap with both cells refreshed. If it is not found
                        // there, cell 0 takes the new path and the self flag. Non-avatar updates
                        // with an empty photoEncryptStatus redraw the basic fields.
                        UpdateUserInfo updateUserInfo = (UpdateUserInfo) dataWrap.getExaData();
                        if(!TextUtils.isEmpty(updateUserInfo.getAvatar())){
                            int avatarPos = uploadImageAdapter.findPos(updateUserInfo.getAvatar());
                            if(avatarPos > 0){
                                uploadImageAdapter.getItem(avatarPos).getExtraInfo().setSelf(true);
                                uploadImageAdapter.getItem(0).getExtraInfo().setSelf(false);
                                Collections.swap(uploadImageAdapter.getData(),0,avatarPos);
                                uploadImageAdapter.notifyItemChanged(0);
                                uploadImageAdapter.notifyItemChanged(avatarPos);
                            } else {
                                PreviewMedia localMedia = uploadImageAdapter.getItem(0);
                                localMedia.getExtraInfo().setSelf(true);
                                localMedia.setPath(updateUserInfo.getAvatar());
                                uploadImageAdapter.notifyItemChanged(0);
                            }
                        } else if(TextUtils.isEmpty(updateUserInfo.getPhotoEncryptStatus())){
                            setBasicInfo();
                        }
                    }
                }
                else if("api/delUserResource".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        String resourceId = (String) dataWrap.getExaData();
                        int pos = uploadImageAdapter.findPosById(resourceId);
                        // Only positions above 0 are removed, so the avatar cell is never dropped
                        // by this reply.
                        if(pos > 0){
                            uploadImageAdapter.removeAt(pos);
                        }
                    }
                }
                else if("api/uploads".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                        String url = ((UploadResult) dataWrap.getData()).getUrl();
                        Pair<?, ?> dataPair = (Pair<?, ?>) dataWrap.getExaData();
                    }
                }
                else if(dataWrap.equalsTag("api/changeUserResourceBurnStatus")){
                    if(dataWrap.isSuccess()){
                        // The extra data pairs a resource id with the new burn flag. Only cells
                        // past position 0 are updated.
                        Pair<String,Boolean> data = (Pair<String, Boolean>) dataWrap.getExaData();
                        int pos  = uploadImageAdapter.findPosById(data.first);
                        if(pos > 0){
                            PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                            localMedia.getExtraInfo().setBurnAfterReading(data.second);
                            uploadImageAdapter.setData(pos, localMedia);
                        }
                    }
                }
                else if("api/getUserResourceList".equals(dataWrap.getTag())){
                    if(dataWrap.isSuccess()){
                    List srcList = (List) dataWrap.getData();
                    // Rebuilds every cell from the server list for the user's id, passing -1, and
                    // replaces the adapter's whole list.
                    ArrayList<PreviewMedia> previewMedias = PreviewMediaUtil.getLocalMedias( viewModel.getSelfInfo().getUserId(),-1,srcList);
                    getUploadImageAdapter().setList(previewMedias);
                    }
                }
                else if(dataWrap.equalsTag("api/getUserSignAudit")){
                    if(dataWrap.isSuccess()){
                        // A non-null pair sets the pending text and state. A null pair or a failed
                        // reply sets "" and "2", which shows the approved sign with no status
                        // label. Either way setSign redraws.
                        Pair<String,String> stringPair = (Pair<String, String>) dataWrap.getData();
                        if(stringPair != null){
                            signatureUnderReview = stringPair.first;
                            signAuditState = stringPair.second;
                        } else {
                            signatureUnderReview = "";
                            signAuditState = "2";
                        }
                    } else {
                        signatureUnderReview = "";
                        signAuditState = "2";
                    }
                    setSign();
                }
                else if(dataWrap.equalsTag("api/getUserWechat")){
                    // Takes the first entry of a non-empty list, and null in every other case. The
                    // result goes straight to setContactDetails without being stored.
                    WechatInfo wechatInfo = null;
                    if(dataWrap.isSuccess()){
                        List<WechatInfo> wechatInfoList = (List<WechatInfo>) dataWrap.getData();
                        if(wechatInfoList != null && wechatInfoList.size() > 0){
                            wechatInfo = wechatInfoList.get(0);
                        }
                    }
                    setContactDetails(wechatInfo);
                }
            }
        });
    }
    /**
     * Upload progress. States 3, 1 and 5 either rebuild the cell matched by upload tag or append a
     * new cell built from the result. State 4 rebuilds the matched cell and, if its own state is
     * then 4, starts a 0 ms countdown whose end removes the row at the holder's current position.
     * No row is removed when the holder is null. Other states are ignored.
     */
    private Observer<UploadWrapResult> uploadWrapResultObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            CertifiedUploadImageAdapter uploadImageAdapter = getUploadImageAdapter();
            int uploadState = uploadWrapResult.getUploadState();
            String uploadOperationType = uploadWrapResult.getResourceOperationType();

            String uploadTag = uploadWrapResult.getUploadTag();
            switch (uploadState){
                case 3:{
                    int pos = uploadImageAdapter.findPosByTag(uploadTag);
                    if(pos >= 0){
                        PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                        localMedia = PreviewMediaUtil.getLocalMedia(localMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        uploadImageAdapter.setData(pos,localMedia);
                    }else {
                        PreviewMedia localMedia = PreviewMediaUtil.getLocalMedia(null,viewModel.getSelfInfo().getUserId(),uploadWrapResult);
                        uploadImageAdapter.addData(localMedia);
                    }
                }
                break;
                case 4:{
                    int pos = uploadImageAdapter.findPosByTag(uploadTag);
                    if(pos >= 0){
                        PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                        localMedia = PreviewMediaUtil.getLocalMedia(localMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        uploadImageAdapter.setData(pos,localMedia);
                        if(localMedia.getExtraInfo().getUpLoadState() == 4){
                            uploadImageAdapter.countDown(pos,0L,new BaseUpPhotoAdapter.CountDownListener(){
                                final String resultUploadOperationType = uploadOperationType;
                                @Override
                                public void onCountDownFinish(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
                                    super.onCountDownFinish(viewHolder);
                                    if(viewHolder != null){
                                        int pos = viewHolder.getAbsoluteAdapterPosition();
                                        uploadImageAdapter.removeAt(pos);
                                    }
                                }
                            });
                        }
                    }
                }
                break;
                case 1:
                case 5:{
                    int pos = uploadImageAdapter.findPosByTag(uploadTag);
                    if(pos >= 0){
                        PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                        localMedia = PreviewMediaUtil.getLocalMedia(localMedia, viewModel.getSelfInfo().getUserId(), uploadWrapResult);
                        uploadImageAdapter.setData(pos,localMedia);
                    } else {
                        PreviewMedia localMedia = PreviewMediaUtil.getLocalMedia(null,viewModel.getSelfInfo().getUserId(),uploadWrapResult);
                        uploadImageAdapter.addData(localMedia);
                    }
                }
                break;
            }
        }
    };

    /**
     *照片墙删除、阅后即焚设置
     */
    private Observer<UploadWrapResult> resourceChangeObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            // The position is looked up before the switch. A null operation type, or any type
            // other than the two handled, leaves the list unchanged.
            CertifiedUploadImageAdapter uploadImageAdapter = getUploadImageAdapter();
            String resourceOperationType = uploadWrapResult.getResourceOperationType();
            String uploadTag = uploadWrapResult.getUploadTag();
            int uploadState = uploadWrapResult.getUploadState();
            int pos = uploadImageAdapter.findPosByTag(uploadTag);
            if(resourceOperationType != null){
                switch (resourceOperationType){
                    case "modifyUserResourceBurnStatus":{
                        if(pos >= 0){
                            PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                            PreviewMedia.ExtraInfo extraInfo = localMedia.getExtraInfo();
                            // Copies both the upload state and the burn flag from the result into
                            // the cell's extra info and then refreshes the cell.
                            extraInfo.setUpLoadState(uploadWrapResult.getUploadState());
                            extraInfo.setBurnAfterReading(uploadWrapResult.isBurnAfterReading());
                            localMedia.setExtraInfo(extraInfo);
                            uploadImageAdapter.setData(pos, localMedia);
                        }
                    }
                    break;
                    case "deleteUserResource":{
                        // For a delete, state 1 marks the cell with state 1, state 3 removes it,
                        // and state 4 resets it to 0. Any other state, or a tag that is not found,
                        // changes nothing.
                        switch (uploadState){
                            case 1:{
                                if(pos >= 0){
                                    PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                                    PreviewMedia.ExtraInfo extraInfo = localMedia.getExtraInfo();
                                    extraInfo.setUpLoadState(1);
                                    localMedia.setExtraInfo(extraInfo);
                                    uploadImageAdapter.setData(pos,localMedia);
                                }
                            }
                            break;
                            case 3:{
                                if(pos >= 0){
                                    uploadImageAdapter.removeAt(pos);
                                }
                            }
                                break;
                            case 4:{
                                if(pos >= 0){
                                    PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                                    PreviewMedia.ExtraInfo extraInfo = localMedia.getExtraInfo();
                                    extraInfo.setUpLoadState(0);
                                    localMedia.setExtraInfo(extraInfo);
                                    uploadImageAdapter.setData(pos, localMedia);
                                }
                            }
                            break;
                        }
                    }
                    break;
                    default:break;
                }
            }
        }
    };
    /**
     * 更改头像数据
     */
    private Observer<UploadWrapResult> updateAvatarObserver = new Observer<UploadWrapResult>() {
        @Override
        public void onChanged(UploadWrapResult uploadWrapResult) {
            // Avatar progress works on two cells: the photo being promoted (found by tag) and the
            // current avatar. State 1 sets both to 1 and state 4 resets both to 0. The labelled
            // breaks act like plain breaks.
            CertifiedUploadImageAdapter uploadImageAdapter = getUploadImageAdapter();
            int uploadState = uploadWrapResult.getUploadState();
            String uploadTag = uploadWrapResult.getUploadTag();
            int pos = uploadImageAdapter.findPosByTag(uploadTag);
            int avatarPos = uploadImageAdapter.getAvatarPosition();
            uploadState:switch (uploadState){
                case 1: {
                    if(pos >= 0){
                        PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = localMedia.getExtraInfo();
                        extraInfo.setUpLoadState(1);
                        localMedia.setExtraInfo(extraInfo);
                        uploadImageAdapter.setData(pos, localMedia);
                        if(avatarPos != pos){
                            PreviewMedia avatarMedia = uploadImageAdapter.getItem(avatarPos);
                            avatarMedia.getExtraInfo().setUpLoadState(1);
                            uploadImageAdapter.setData(avatarPos, avatarMedia);
                        }
                    }
                }
                break uploadState;
                case 3: {
                    if(pos >= 0){
                        PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                        // On success the promoted cell becomes item type 0 with the uploaded url,
                        // the match score, and the self flag when selfStatus is 1. The old avatar
                        // becomes type 1 and the two cells swap. With the avatar at 0 and the
                        // photo at 3, the photo ends at 0 and the old avatar at 3.
                        localMedia.setItemType(0);
                        localMedia.setPath(uploadWrapResult.getUploadResult().getUrl());
                        PreviewMedia.ExtraInfo extraInfo = localMedia.getExtraInfo();
                        extraInfo.setUpLoadState(0);
                        extraInfo.setSimilarity(uploadWrapResult.getUploadResult().getMatchScore());
                        extraInfo.setSelf(uploadWrapResult.getUploadResult().getSelfStatus() == 1);
                        localMedia.setExtraInfo(extraInfo);
                        uploadImageAdapter.setData(pos,localMedia);
                        if(avatarPos != pos){
                            PreviewMedia avatarMedia = uploadImageAdapter.getItem(avatarPos);
                            avatarMedia.setItemType(1);
                            avatarMedia.getExtraInfo().setUpLoadState(0);
                            uploadImageAdapter.setData(avatarPos, avatarMedia);
                            Collections.swap(uploadImageAdapter.getData(),avatarPos,pos);
                            uploadImageAdapter.notifyItemChanged(avatarPos);
                            uploadImageAdapter.notifyItemChanged(pos);
                        }
                    }
                }break uploadState;
                case 4: {
                    if(pos >= 0){
                        PreviewMedia localMedia = uploadImageAdapter.getItem(pos);
                        PreviewMedia.ExtraInfo extraInfo = localMedia.getExtraInfo();
                        extraInfo.setUpLoadState(0);
                        localMedia.setExtraInfo(extraInfo);
                        uploadImageAdapter.setData(pos, localMedia);
                        if(avatarPos != pos){
                            PreviewMedia avatarMedia = uploadImageAdapter.getItem(avatarPos);
                            avatarMedia.getExtraInfo().setUpLoadState(0);
                            uploadImageAdapter.setData(avatarPos, avatarMedia);
                        }
                    }
                }break uploadState;
            }
        }
    };

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Handles returning screens by result code. 1000 reloads the contact list. 1001 with data
        // reads "sign" and "sign_audit_state" and redraws the sign. Every other code is ignored,
        // and so is a 1001 that carries no data.
        return ResourceManager.createActivityResultLauncher(this, new ResourceManager.OnActivityResultListener() {
            @Override
            public void onActivityResult(ActivityResult result) {
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                switch (resultCode) {
                    case 1000:
                        viewModel.getWechatList(2);
                        break;
                    case 1001: {
                        if (data != null) {
                            signatureUnderReview = data.getStringExtra("sign");
                            ModifyInformationActivity.this.signAuditState = data.getStringExtra("sign_audit_state");
                            setSign();
                        }
                    }break;
                    default:break;
                }
            }
        },null);
    }

    /**
     * Redraws every section from current state, contact first and tags last. setSign also
     * refreshes the completeness bar.
     */
    private void setUserInfo(){
        setContactDetails(wechatInfo);
        setSign();
        setBasicInfo();
        setMyTag();
    }


    /**
     * Set on the first setBasicInfo call, so the four text watchers are subscribed only once
     * however often the fields are redrawn.
     */
    private boolean basicInfoWatched;

    private void setBasicInfo(){

        // Each watcher shows its blank placeholder while the field is empty and redraws the
        // completeness bar on every change.
        if(!basicInfoWatched){
        basicInfoWatched = true;
        //userHeight
        RxTextView.textChanges(binding.layoutBasicInformation.tvUserHeight).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                binding.layoutBasicInformation.blankHeight.setVisibility(charSequence.length() == 0?View.VISIBLE:View.GONE);
                setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
            }
        });

        RxTextView.textChanges(binding.layoutBasicInformation.tvUserWeight).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                binding.layoutBasicInformation.blankWeight.setVisibility(charSequence.length() == 0?View.VISIBLE:View.GONE);
                setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
            }
        });

        RxTextView.textChanges(binding.layoutBasicInformation.residentCity).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                binding.layoutBasicInformation.blankResidentCity.setVisibility(charSequence.length() == 0?View.VISIBLE:View.GONE);
                setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
            }
        });

        RxTextView.textChanges(binding.layoutBasicInformation.profession).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                binding.layoutBasicInformation.blankProfession.setVisibility(charSequence.length() == 0?View.VISIBLE:View.GONE);
                setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
            }
        });

        }
        // The height tap passes the current height and "0" for weight, and the weight tap does the
        // reverse, so each opens the shared height/weight picker for its own field.
        RxView.clicks(binding.layoutBasicInformation.tvHeight)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                        filterPicker.showHeightWeight(binding.layoutBasicInformation.tvUserHeight.getText().toString(),"0");
                        setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
                    }
                });

        RxView.clicks(binding.layoutBasicInformation.tvWeight)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        filterPicker.showHeightWeight("0",binding.layoutBasicInformation.tvUserWeight.getText().toString());
                        setDataIntegrity(viewModel.getSelfInfo().getLtgtScore());
                    }
                });

        // Fills the fields from viewModel.getSelfInfo(). Gender 2 picks the first label and any
        // other value the second. Height and weight are formatted by UserUtil first.
        AppAccount detail = viewModel.getSelfInfo();
        binding.layoutBasicInformation.nickname.setText(detail.getNickName());
        binding.layoutBasicInformation.gender.setText(detail.getGender() == 2?"女":"男");
        binding.layoutBasicInformation.age.setText(detail.getAge());
        binding.layoutBasicInformation.tvUserHeight.setText(UserUtil.getHeight(detail.getHeight()));
        binding.layoutBasicInformation.tvUserWeight.setText(UserUtil.getWeight(detail.getWeight()));
        binding.layoutBasicInformation.residentCity.setText(detail.getRsdCity());
        binding.layoutBasicInformation.profession.setText(detail.getProfessional());
    }

    private void showPicker() {
        // Opens the picker for the first empty field, checked in the order height, weight, city,
        // profession. For an empty column it passes null and "0" for the other one. When all four
        // are filled, nothing opens.
        if(TextUtils.isEmpty(binding.layoutBasicInformation.tvUserHeight.getText().toString())){
            filterPicker.showHeightWeight(null,"0");
        }else if (TextUtils.isEmpty(binding.layoutBasicInformation.tvUserWeight.getText().toString())) {
            filterPicker.showHeightWeight("0", null);
        }else if (TextUtils.isEmpty(binding.layoutBasicInformation.residentCity.getText().toString())) {
            filterPicker.showCity("", binding.layoutBasicInformation.residentCity.getText().toString(), false);
        }else if (TextUtils.isEmpty(binding.layoutBasicInformation.profession.getText().toString())) {
            filterPicker.showProfession(binding.layoutBasicInformation.profession.getText().toString());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the certification center shows the new account
        // type. Authenticated users see neither the exposure entry nor its arrow.
        binding.tvIncreaseExposure.setVisibility(viewModel.getSelfInfo().getUserType() == AccountType.AUTHENTICATED_USER?View.GONE:View.VISIBLE);
        binding.ivIncreaseExposureArr.setVisibility(viewModel.getSelfInfo().getUserType() == AccountType.AUTHENTICATED_USER?View.GONE:View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Removes the three observeForever observers before super, since nothing else would stop
        // them from calling into the destroyed screen.
        viewModel.uploadResultLiveData.removeObserver(uploadWrapResultObserver);
        viewModel.resourceLiveData.removeObserver(resourceChangeObserver);
        viewModel.updateAvatarData.removeObserver(updateAvatarObserver);
        super.onDestroy();
    }
}
