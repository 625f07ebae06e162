/*
 * Shows and edits the profile fields a user fills in during the certification flow: sign,
 * nickname, gender, age, height/weight, resident city, profession and self labels. Choices made in
 * a single FilterPicker are written into the cached AppAccount and sent as a one-field
 * UpdateUserInfo through the view model. The screen is then redrawn by setUserInfo, and the picker
 * for the next empty field opens. View model responses arrive as DataWrap objects on one LiveData
 * and are routed by tag: profession list, label list, update failures, audit results and sign
 * audit state. The last-step button is enabled only when all six texts and the selected-label list
 * are non-empty, checked by a combined text stream and by checkAnble after label changes.
 */
package com.belnetec.underthemoon.logic.certification.goddesscertification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

import com.contrarywind.interfaces.IPickerViewData;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.callback.ITag;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.PickerViewData;
import com.belnetec.baselibrary.entity.Profession;
import com.belnetec.baselibrary.entity.UpdateUserInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.base.dialog.BaseDialogFragment;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.FlowCommonAdapter;
import com.belnetec.underthemoon.databinding.FragmentCertifiedCompleteInformationBinding;
import com.belnetec.underthemoon.logic.certification.BaseCertificationFragment;
import com.belnetec.underthemoon.logic.im.message.EditRemarkActivity;
import com.belnetec.underthemoon.logic.mine.AboutMeActivity;
import com.belnetec.underthemoon.logic.mine.SelfLabelBottomDialogFragment;
import com.belnetec.underthemoon.viewmodel.CertificationViewModel;
import com.belnetec.underthemoon.widget.FilterPicker;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Keeps a local AppAccount copy as the source for every redraw; pickers and event-bus messages
 * change it first and then call setUserInfo or set the view directly.
 */
public class CertifiedCompleteInformationFragment extends BaseCertificationFragment<FragmentCertifiedCompleteInformationBinding, CertificationViewModel> {
    // 0: not loaded yet, 1: loaded, -1: loading failed
    private int professionalState = 0;

    /**
     * Holds only the labels marked selected; its item count decides whether the last-step button
     * can be enabled and whether the empty-label hints show.
     */
    private FlowCommonAdapter flowCommonAdapter;
    /**
     * Built in initMvvmData with ages up to 70 and city, height/weight and profession pages; click
     * handlers and showPicker read the current texts to preset its selection.
     */
    private FilterPicker filterPicker;

    /**
     * Taken from viewModel.getSelfInfo; each picker writes here before the update request is sent,
     * so the screen shows the new value at once.
     */
    private AppAccount appAccount;
    // Age shown before the last age pick, restored when that update fails.
    private String ageBeforeUpdate;

    /**
     * Full label list, including unselected items, handed back to the label dialog so it can show
     * the current choices.
     */
    private List<ITag> showLabels;

    /**
     * Sign text that is still under review; when non-empty, setSign shows it instead of the
     * account's sign.
     */
    private String signatureUnderReview;

    /**
     * Review state of the sign; only the value "1" makes setSign add the under-review icon.
     */
    private String signAuditState;

    /**
     * Stores the step index in the inherited step field of the base certification fragment.
     */
    public static CertifiedCompleteInformationFragment newInstance(int step) {
        CertifiedCompleteInformationFragment fragment = new CertifiedCompleteInformationFragment();
        fragment.step = step;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certified_complete_information;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status and navigation bar styling each time the fragment returns to the
        // foreground.
        initImmersionBar();
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarView(binding.titleBar.findViewById(R.id.top_status_bar))
                .statusBarDarkFont(false,0.2f)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .navigationBarColor(R.color.colorPrimary)
                .init();

    }

    @SuppressLint("CheckResult")
    @Override
    public void initMvvmView() {
        super.initMvvmView();

        binding.titleBar.setOnTitleBarClickListener(new TitleBar.OnTitleBarClickListener() {
            @Override
            public void onLeftClick(TextView leftTextView) {
                ActivityWrap.Companion.onBackPressed(getActivity());
            }
        });

        // Pull to refresh is turned off; the data is requested once in initMvvmData instead.
        binding.refreshLayout.setEnableRefresh(false);

        // throttleFirst drops repeated taps within one second, so one tap opens one editor. The
        // shown sign is passed, which may be the sign under review rather than the account's sign.
        RxView.clicks(binding.rlAboutMe).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("sign",  binding.tvSign.getText().toString());
                Intent intent = new Intent(getContext(), AboutMeActivity.class);
                intent.putExtras(bundle);
                launch(intent, null);
            }
        });

        // The hint and arrow show only while the sign is empty; textChanges emits the current text
        // on subscribe, so the initial state is set as well.
        RxTextView.textChanges(binding.tvSign).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if(charSequence.length()==0){
                    binding.btSign.setVisibility(View.VISIBLE);
                    binding.arrSign.setVisibility(View.VISIBLE);
                }else {
                    binding.btSign.setVisibility(View.GONE);
                    binding.arrSign.setVisibility(View.GONE);
                }
            }
        });

        RxView.clicks(binding.btLastStep).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Sends the certification info; the observer in initViewObservable moves to the
                // next step when an api/auditUserInfo result succeeds.
                viewModel.goddessCertInfo(true);
            }
        });

        /*
         * 修改备注
         * */
        RxView.clicks(binding.tvNickname).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // Passes the account and TYPE 1 to the editor; the new nickname is received
                // through the edit_nickname event observed in initViewObservable.
                Bundle bundle = new Bundle();
                bundle.putSerializable(EditRemarkActivity.DATA, appAccount);
                bundle.putInt(EditRemarkActivity.TYPE, 1);
                startActivity(EditRemarkActivity.class,bundle);
            }
        });

        RxView.clicks(binding.tvHeightWeight).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // setUserInfo writes arr3 as text like "165cm/50kg"; splitting on "/" gives
                // "165cm" and "50kg" as the preset. Any other shape, including empty text (split
                // yields one item), opens the picker with no preset.
                String heightWeightStr = binding.arr3.getText().toString();
                String[] split = heightWeightStr.split("/");

                if (split.length==2){
                    String height = split[0];
                    String weight = split[1];
                    filterPicker.showHeightWeight(height,weight);
                }else {
                    filterPicker.showHeightWeight(null,null);
                }
            }
        });

        RxView.clicks(binding.tvAge).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The shown age presets the picker; an empty view passes an empty string.
                String ageStr = binding.age.getText().toString();
                filterPicker.showAge(ageStr);
            }
        });

        RxView.clicks(binding.tvResidentCity).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                String cityStr = binding.arr4.getText().toString();
                filterPicker.showCity("",cityStr,false);
            }
        });

        RxView.clicks(binding.tvProfession).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // After a failed list load (-1) a tap retries the request instead of opening the
                // picker, and the list observer opens it when the list arrives. States 0 and 1
                // open the picker directly.
                if (professionalState== -1){
                    viewModel.getProfessionalList();
                }else {
                    filterPicker.showProfession(binding.arr5.getText().toString());
                }
            }
        });


        RxView.clicks(binding.rlMyTag).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                // The dialog receives the full label list and returns a full list on confirm; only
                // items whose isSelect is true reach the adapter.
                SelfLabelBottomDialogFragment dialogFragment = new SelfLabelBottomDialogFragment();
                dialogFragment.setShowLabels(showLabels);
                dialogFragment.setOnMsgListener(new BaseDialogFragment.OnMsgListener<List<ITag>>() {
                    @Override
                    public void onMsg(DialogInterface dialog, List<ITag> datas) {
                        showLabels = datas;
                        List<ITag> list = new ArrayList<>();
                        for (ITag showLabel : showLabels) {
                            if (showLabel.isSelect()){
                                list.add(showLabel);
                            }
                        }
                        flowCommonAdapter.setList(list);
                        // Needed because the combined text stream in initViewObservable does not
                        // watch the label list, so a label change alone would not update the
                        // button or the empty-label hints.
                        checkAnble();
                    }
                });
                dialogFragment.show(getParentFragmentManager(), "selfLabelBottomDialogFragment");
            }
        });

    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

        // Requests the sign under review and its audit state; the response is handled under
        // api/getUserSignAudit.
        viewModel.getUserSignAudit();

        appAccount = viewModel.getSelfInfo();

        // For gender 1 the last-step button gets different text.
        if (appAccount.getGender() == 1){
            binding.btLastStep.setText("提交");
        }

        filterPicker = new FilterPicker.Builder()
                .maxAge(70)
                .showAge(true)
                .showCity(true,true)
                .showHeightWeight(0)
                .showProfession(true)
                .build(getContext());

        filterPicker.setOnSelectListener(new FilterPicker.OnSelectListener() {
            @Override
            public void onAgeOptionsSelect(int position1, int age, List<PickerViewData> ages) {
                // The old age is saved before it is overwritten, so the api/updateUserInfo failure
                // branch can restore it. Example: age "24", pick 25: account and screen show "25"
                // at once; if the update fails both return to "24".
                ageBeforeUpdate = appAccount.getAge();
                appAccount.setAge(age+"");
                UpdateUserInfo userInfo = new UpdateUserInfo();
                userInfo.setAge(appAccount.getAge());
                viewModel.updateUserInfo(userInfo,null, false);
                // Redraws from the account, then opens the picker for the next empty field, so the
                // fields can be filled one after another.
                setUserInfo();
                showPicker();
            }

            @Override
            public void onCityOptionsSelect(int province, String provinceStr, int city, String cityStr) {
                // Only the city name is kept; the province index, province name and city index are
                // not used.
                appAccount.setRsdCity(cityStr);
                UpdateUserInfo userInfo = new UpdateUserInfo();
                userInfo.setRsdCity(appAccount.getRsdCity());
                viewModel.updateUserInfo(userInfo,null, false);
                setUserInfo();
                showPicker();
            }

        });

        filterPicker.setOnHeightWeightSelectListener(new FilterPicker.OnHeightWeightSelectListener() {
            @Override
            public void onHeightWeightSelect(int position0, int position1, String height, String weight) {
                // Drops the last two characters of each picker value, so both strings must be at
                // least two characters long or substring throws. Example: "165cm" becomes "165"
                // and "50kg" becomes "50"; setUserInfo adds the units back as "165cm/50kg".
                appAccount.setHeight(height.substring(0,height.length()-2));
                appAccount.setWeight(weight.substring(0,weight.length()-2));
                UpdateUserInfo userInfo = new UpdateUserInfo();
                userInfo.setHeight(appAccount.getHeight());
                userInfo.setWeight(appAccount.getWeight());
                viewModel.updateUserInfo(userInfo,null, false);
                setUserInfo();
                showPicker();
            }
        });

        filterPicker.setOnProfessionSelectListener(new FilterPicker.OnProfessionSelectListener() {
            @Override
            public void onProfessionSelect(int position, String desc, List<IPickerViewData> list) {
                // The profession name itself is stored; the position and list are not used.
                appAccount.setProfessional(desc);
                UpdateUserInfo userInfo = new UpdateUserInfo();
                userInfo.setProfessional(appAccount.getProfessional());
                viewModel.updateUserInfo(userInfo,null,false);
                setUserInfo();
                showPicker();
            }
        });

        // First draw from the cached account, before the profession and label lists arrive.
        setUserInfo();

        // Both responses arrive on dataWarpLiveData under their tags; the picker's profession page
        // is built only when the list request succeeds.
        viewModel.getProfessionalList();
        viewModel.getShowLabelList();

        // Labels use the same fill and text colour whether selected or not, with zero border width
        // and no delete icon.
        flowCommonAdapter = new FlowCommonAdapter.Builder()
                .textSize(13)
                .padding(0, 8, 0, 10)
                .contentPadding(19, 19, 5, 5)
                .textNormalColor(ResourceWrap.getColor(getContext(), R.color.white))
                .textSelectColor(ResourceWrap.getColor(getContext(), R.color.white))
                .normalColorArray(ResourceWrap.getColor("#7B71FF"))
                .selectColorArray(ResourceWrap.getColor("#7B71FF"))
                .bordNormalColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7))
                .bordNormalWidth(DensityUtil.dip2px(getContext(),0))
                .bordSelectWidth(DensityUtil.dip2px(getContext(),0))
                .deleteVisibility(false)
                .selectAble(true)
                .build();

        binding.recycler.setAdapter(flowCommonAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        super.initViewObservable();


        LiveEventBus.get("sign_change",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // setSign still prefers a non-empty signatureUnderReview, so the received sign is
                // shown only while nothing is under review.
                appAccount.setSign(s);
                setUserInfo();
            }
        });

        LiveEventBus.get("edit_nickname",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String nickname) {
                // The account keeps the new nickname, so a later setUserInfo redraws it.
                appAccount.setNickName(nickname);
                // Sets the view directly instead of calling setUserInfo, so the other fields are
                // not redrawn.
                binding.nickname.setText(nickname);
            }
        });

        // Recomputes the button state whenever any of the six texts changes. Each textChanges
        // stream emits the current text on subscribe, so combineLatest yields a first value right
        // away. The label count is read at each emission, but label changes do not trigger one.
        Observable.combineLatest(RxTextView.textChanges(binding.tvSign),
                RxTextView.textChanges(binding.gender),
                RxTextView.textChanges(binding.age),
                RxTextView.textChanges(binding.arr3),
                RxTextView.textChanges(binding.arr4),
                RxTextView.textChanges(binding.arr5),
                new Function6<CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence signCS, CharSequence genderCS,CharSequence ageCS, CharSequence heightWeightCS, CharSequence residentCityCS, CharSequence professionCS) throws Exception {

                        boolean signE = TextUtils.isEmpty(signCS);
                        boolean genderE = TextUtils.isEmpty(genderCS);
                        boolean ageES = TextUtils.isEmpty(ageCS);
                        boolean heightWeightE = TextUtils.isEmpty(heightWeightCS);
                        boolean residentCityE = TextUtils.isEmpty(residentCityCS);
                        boolean professionE = TextUtils.isEmpty(professionCS);

                        if (signE||genderE|| ageES||heightWeightE||residentCityE||professionE){
                            return false;
                        }
                        if (flowCommonAdapter.getData().size()==0){
                            return false;
                        }

                        return true;
                    }
                }).subscribe(new HttpRxObserver<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    binding.btLastStep.setEnabled(aBoolean);
                }
        });


        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // Each branch checks only its own tag; responses with other tags are ignored.
                if ("api/getProfessionalList".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){
                        // Each profession becomes a picker item whose id is its list index.
                        // Example: ["Teacher", "Nurse"] gives items (0, Teacher) and (1, Nurse).
                        List<Profession> data = (List<Profession>) dataWrap.getData();

                        List<IPickerViewData> professionalLists = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            professionalLists.add(new PickerViewData(i,data.get(i).getProfessional()));
                        }

                        filterPicker.createProfessionPickerView(getContext(),professionalLists);
                        // When a tap started this retry (state -1), the picker opens at once with
                        // the shown profession as preset; otherwise the list is marked as loaded.
                        if (professionalState==-1){
                            filterPicker.showProfession(binding.arr5.getText().toString());
                        }else {
                            professionalState = 1;
                        }
                    }else {
                        // After a failed load, the next profession tap retries the request instead
                        // of opening the picker.
                        professionalState = -1;
                    }

                }else if("api/getShowLabelList".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){
                        // The full list is kept for the label dialog, while the adapter receives
                        // only the selected items.
                        showLabels = (List<ITag>) dataWrap.getData();
                        List<ITag> list = new ArrayList<>();
                        for (ITag showLabel : showLabels) {
                            if (showLabel.isSelect()){
                                list.add(showLabel);
                            }
                        }
                        flowCommonAdapter.setList(list);
                        checkAnble();
                    }
                }else if (dataWrap.equalsTag("api/updateUserInfo")){
                    // Runs only when a profile update fails. Each update sends a single field
                    // group, so the first non-empty field in the order age, height, city,
                    // profession is the one that failed. Only that field is redrawn: height/weight
                    // cleared, age restored to the value before the pick, and city or profession
                    // from the stored user model (an empty account if none is stored).
                    if (!dataWrap.isSuccess()){
                        UpdateUserInfo exaData = (UpdateUserInfo) dataWrap.getExaData();
                        // This local variable shadows the field, so the age branch needs the
                        // qualified this to reach the fragment's account.
                        AppAccount appAccount = ProfileManager.getInstance().getUserModel();
                        if (appAccount == null){
                            appAccount = new AppAccount();
                        }
                        if (!TextUtils.isEmpty(exaData.getAge())){
                            CertifiedCompleteInformationFragment.this.appAccount.setAge(ageBeforeUpdate);
                            binding.age.setText(ageBeforeUpdate);
                        }else if (!TextUtils.isEmpty(exaData.getHeight())){
                            binding.arr3.setText("");
                        }else if (!TextUtils.isEmpty(exaData.getRsdCity())){
                            binding.arr4.setText(appAccount.getRsdCity());
                        }else if (!TextUtils.isEmpty(exaData.getProfessional())){
                            binding.arr5.setText(appAccount.getProfessional());
                        }
                    }
                }else if("api/auditUserInfo".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){
                        // Moves the flow to the next certification step only when the audit call
                        // succeeds.
                        stepNext();
                    }
                }else if("api/auditWomanCertInfo".equals(dataWrap.getTag())){
                    if (dataWrap.isSuccess()){

                    }
                }else if (dataWrap.equalsTag("api/getUserSignAudit")){
                    if (dataWrap.isSuccess()){
                        // first is the sign under review and second its audit state; a null pair
                        // leaves both fields as they were.
                        Pair<String, String> data = (Pair<String, String>) dataWrap.getData();
                        if (data!=null) {
                            signatureUnderReview = data.first;
                            signAuditState = data.second;
                        }
                    }
                    // Runs on failure too, so the sign is drawn from the account even when the
                    // audit request fails.
                    setSign();
                }
            }
        });
    }


    /**
     * Each optional field shows its placeholder view while empty; otherwise the placeholder is
     * hidden and the value text is filled. The value text is written only in the non-empty case.
     * Gender 2 gets one fixed label and any other value the other.
     */
    private void setUserInfo(){
        setSign();
        binding.nickname.setText(appAccount.getNickName());
        binding.gender.setText(appAccount.getGender()==2?"女":"男");
        binding.age.setText(appAccount.getAge());
        if (TextUtils.isEmpty(appAccount.getHeight())){
            binding.heightWeight.setVisibility(View.VISIBLE);
        }else {
            binding.heightWeight.setVisibility(View.GONE);
            binding.arr3.setText(String.format("%scm/%skg",appAccount.getHeight(),appAccount.getWeight()));
        }
        if (TextUtils.isEmpty(appAccount.getRsdCity())){
            binding.residentCity.setVisibility(View.VISIBLE);
        }else {
            binding.residentCity.setVisibility(View.GONE);
            binding.arr4.setText(appAccount.getRsdCity());
        }
        if (TextUtils.isEmpty(appAccount.getProfessional())){
            binding.profession.setVisibility(View.VISIBLE);
        }else {
            binding.profession.setVisibility(View.GONE);
            binding.arr5.setText(appAccount.getProfessional());
        }
    }
    
    /**
     * Returns whether the last-step button may be enabled and sets the button to match. Besides
     * the six texts, it needs at least one selected label; with none, the tag and arr6 hints are
     * shown, otherwise hidden.
     */
    private boolean checkAnble(){
        boolean status = true;

        boolean tagStatus = flowCommonAdapter.getData().size()==0;

        if (TextUtils.isEmpty(binding.tvSign.getText())||
                TextUtils.isEmpty(binding.gender.getText())||
                TextUtils.isEmpty(binding.age.getText())||
                TextUtils.isEmpty(binding.arr3.getText())||
                TextUtils.isEmpty(binding.arr4.getText())||
                TextUtils.isEmpty(binding.arr5.getText())||
                tagStatus){
            status = false;
            binding.btLastStep.setEnabled(false);
        }else {
            binding.btLastStep.setEnabled(true);
        }

        binding.tag.setVisibility(flowCommonAdapter.getData().size()==0?View.VISIBLE:View.GONE);
        binding.arr6.setVisibility(flowCommonAdapter.getData().size()==0?View.VISIBLE:View.GONE);

        return status;
    }



    /**
     * Opens the picker for the first empty field in the order height/weight, city, profession; age
     * is not part of this chain, and nothing opens once all three have text. Example: after a
     * height pick with no city set, the city picker opens next.
     */
    private void showPicker(){
        if (TextUtils.isEmpty(binding.arr3.getText().toString())){
            filterPicker.showHeightWeight(null,null);
        }else if (TextUtils.isEmpty(binding.arr4.getText().toString())){
            filterPicker.showCity("",binding.arr4.getText().toString(),false);
        }else if (TextUtils.isEmpty(binding.arr5.getText().toString())){
            filterPicker.showProfession(binding.arr5.getText().toString());
        }
    }

    /**
     * 设置签名
     * */
    private void setSign(){
        // Only the exact string "1" counts as under review; null or any other value replaces the
        // icon with an empty ColorDrawable.
        if (TextUtils.equals("1",signAuditState)){
            binding.tvAboutMe.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(),R.drawable.iv_under_review));
        }else {
            binding.tvAboutMe.getHelper().setIconNormalRight(new ColorDrawable());
        }
        if (TextUtils.isEmpty(signatureUnderReview)){
            binding.tvSign.setText(appAccount.getSign());
        }else {
            binding.tvSign.setText(signatureUnderReview);
        }
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        // Handles results of activities started through this launcher: on RESULT_OK with data, the
        // returned sign and audit state replace the stored ones and the sign is redrawn. A
        // cancelled result or missing data changes nothing.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (data != null) {
                        signatureUnderReview = data.getStringExtra("sign");
                        signAuditState = data.getStringExtra("sign_audit_state");
                        setSign();
                    }
                }
            }
        });
        return launcher;
    }
}
