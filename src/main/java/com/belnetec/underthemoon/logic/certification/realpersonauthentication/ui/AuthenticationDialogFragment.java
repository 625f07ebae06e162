/*
 * Dialog that shows the user's real-person certification state and sends them to the matching next
 * step. newInstance stores a type code; onViewCreated restores it, fills a two-column privilege
 * grid from the bundled certification_config JSON, and picks the title, image and button text for
 * that type. The main button then acts on the same type: the start and unfinished states check
 * GPS, then coarse location permission, then the locally stored CertificationInfo to choose a
 * certification activity. The rejected and canceled states open CertificationCenterActivity. Each
 * path closes the dialog. A separate LiveData observer retitles the button from recommendation
 * results and closes the dialog after a successful greeting.
 */
package com.belnetec.underthemoon.logic.certification.realpersonauthentication.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.CertificationConfig;
import com.belnetec.baselibrary.entity.UserSign;
import com.belnetec.baselibrary.entity.response.certification.CertificationInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.permissions.CqPermissionChecker;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.db.greendao.gen.CertificationInfoDao;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.location.LocationManager;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentAuthenticationBinding;
import com.belnetec.underthemoon.logic.certification.StartCertificationActivity;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.mine.adapter.CertificationAdapter;
import com.jakewharton.rxbinding3.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 描述：真人认证对话框
 */
public class AuthenticationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentAuthenticationBinding, Week8ViewModel> {

    /**
     * The values 0 to 5 are the accepted type codes; each selects the title, image and button text
     * in onViewCreated and the action of the main button.
     */
    public static final int GO_TO_AUTH = 0;

    public static final int AUTH_SUCCESS = 1;

    public static final int AUTH_NO_FINISH = 2;

    public static final int AUTH_FAIL = 3;

    public static final int AUTH_CANCELED = 4;

    public static final int AUTH_AUDIT = 5;

    /**
     * Can be rewritten in onViewCreated, from AUTH_FAIL to AUTH_CANCELED, before the view is set
     * up and before any click is handled.
     */
    private int type;

    /**
     * Filled only from "api/getRecommendMsgUserList" results, and used only to choose the button
     * text by whether it is empty.
     */
    private List<AppAccount> appAccounts;

    /**
     * Created in onViewCreated before the config JSON is read, so the async setList callback
     * always has an adapter to fill.
     */
    private CertificationAdapter certificationAdapter;

    /**
     * type is kept in a field and also in the arguments bundle, so a fragment recreated by the
     * system keeps the type it was created with.
     */
    public static AuthenticationDialogFragment newInstance(int type) {
        AuthenticationDialogFragment fragment = new AuthenticationDialogFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // The field's current value is the fallback, so a fragment built without "type" keeps
            // whatever was set on the field; after recreation the bundle value wins over the reset
            // field.
            type = getArguments().getInt("type", type);
        }
        certificationAdapter = new CertificationAdapter();
        bind.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bind.recycler.setAdapter(certificationAdapter);

        // The privilege list appears only once the raw JSON has been read and parsed in this
        // callback; until then the grid is empty.
        viewModel.readJson(getContext(), R.raw.certification_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String response) {
                CertificationConfig certificationConfig = GsonUtils.gsonToBean(response, CertificationConfig.class);
                certificationAdapter.setList(certificationConfig.getDialogAuthenticationPrivilege());
            }
        });

        // The literal 3 equals AUTH_FAIL: when the account's gender is 1, a rejection is shown as
        // a cancellation. Both types still lead to CertificationCenterActivity on click, so only
        // the title differs.
        if (type == 3 && viewModel.getSelfInfo().getGender() == 1) {
            type = AUTH_CANCELED;
        }

        // There is no default case: AUTH_AUDIT or any unknown type keeps the layout's own title,
        // image and button text.
        switch (type) {
            case AUTH_SUCCESS:
                bind.tvTitle.setText("认证成功");
                bind.image.setImageResource(R.drawable.authentication_successful);
                bind.btCharmCertification.setText("完成");
                break;
            case AUTH_NO_FINISH:
                bind.tvTitle.setText("您的认证还差一丢丢～");
                bind.image.setImageResource(R.drawable.certification_almost_lost);
                bind.btCharmCertification.setText("补充资料");
                break;
            case AUTH_FAIL:
                bind.tvTitle.setText("您的认证已被系统驳回");
                bind.image.setImageResource(R.drawable.certification_almost_lost);
                bind.btCharmCertification.setText("去看看原因");
                break;
            case AUTH_CANCELED:
                bind.tvTitle.setText("您的认证已被取消");
                bind.image.setImageResource(R.drawable.certification_almost_lost);
                bind.btCharmCertification.setText("去看看原因");
                break;
            case GO_TO_AUTH:
                bind.tvTitle.setText("真人认证");
                bind.image.setImageResource(R.drawable.charm_certification);
                bind.btCharmCertification.setText("开始认证");
                break;
        }

        // The close icon is not throttled, unlike the main button.
        RxView.clicks(bind.ivClose).subscribe(new HttpRxObserver<Unit>() {
            @Override
            public void onSuccess(Unit unit) {
                dismiss();
            }
        });

        RxView.clicks(bind.btCharmCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Unit>() {
                    @Override
                    public void onSuccess(Unit unit) {
                        // The account is read at click time, so its user id reflects the session
                        // when the tap happens, not when the dialog was built.
                        AppAccount appAccount = viewModel.getSelfInfo();
                        if (type == GO_TO_AUTH) {
                            // The checks run in a fixed order: location services off opens system
                            // location settings, a missing coarse location permission opens
                            // StartCertificationActivity with type 1, and only when both pass is
                            // the certification activity chosen.
                            if (!LocationManager.isGpsEnabled(getContext())) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                ActivityWrap.Companion.startActivity(getContext(), intent);
                            } else if (CqPermissionChecker.checkSelfPermission(getContext(), "android.permission.ACCESS_COARSE_LOCATION") != PermissionChecker.PERMISSION_GRANTED) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                ActivityWrap.Companion.startActivity(getContext(), StartCertificationActivity.class, bundle);
                            } else {
                                // Looks up the stored record for this user id; when none exists, a
                                // fresh CertificationInfo carrying only the user id is used in its
                                // place.
                                CertificationInfo certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(appAccount.getUserId()));
                                if (certificationInfo == null) {
                                    certificationInfo = new CertificationInfo();
                                    certificationInfo.setUserId(viewModel.getSelfInfo().getUserId());
                                }
                                // A realCertType of 3 opens RealPersonAuthActivity; every other
                                // value opens AvatarAuthenticationActivity.
                                if (certificationInfo.getRealCertType() != 3) {
                                    startActivity(AvatarAuthenticationActivity.class);
                                }else {
                                    startActivity(RealPersonAuthActivity.class);
                                }
                            }
                            // Runs after all three branches, so the dialog closes even when the
                            // user was only sent to settings or the permission screen.
                            dismiss();
                        } else if (type == AUTH_SUCCESS) {
                            dismiss();
                        } else if (type == AUTH_NO_FINISH) {
                            // AUTH_NO_FINISH follows exactly the same GPS, permission and record
                            // steps as GO_TO_AUTH.
                            if (!LocationManager.isGpsEnabled(getContext())) {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                ActivityWrap.Companion.startActivity(getContext(), intent);
                            } else if (CqPermissionChecker.checkSelfPermission(getContext(), "android.permission.ACCESS_COARSE_LOCATION") != PermissionChecker.PERMISSION_GRANTED) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                ActivityWrap.Companion.startActivity(getContext(), StartCertificationActivity.class, bundle);
                            } else {
                                CertificationInfo certificationInfo = DataBasePresenter.getInstance().query(CertificationInfo.class, CertificationInfoDao.Properties.UserId.eq(appAccount.getUserId()));
                                if (certificationInfo == null) {
                                    certificationInfo = new CertificationInfo();
                                    certificationInfo.setUserId(viewModel.getSelfInfo().getUserId());
                                }
                                if (certificationInfo.getRealCertType() != 3) {
                                    startActivity(AvatarAuthenticationActivity.class);
                                }else {
                                    startActivity(RealPersonAuthActivity.class);
                                }
                            }
                            dismiss();
                        } else if (type == AUTH_FAIL) {
                            // Rejected and canceled states share the same target,
                            // CertificationCenterActivity.
                            ActivityWrap.Companion.startActivity(getContext(), new Intent(getContext(), CertificationCenterActivity.class));
                            dismiss();
                        } else if (type == AUTH_CANCELED) {
                            ActivityWrap.Companion.startActivity(getContext(), new Intent(getContext(), CertificationCenterActivity.class));
                            dismiss();
                        } else {
                            dismiss();
                        }
                    }
                });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only three tags are handled here; events for any other request pass through without
        // effect.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if ("api/getRecommendMsgUserList".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        appAccounts = (List<AppAccount>) dataWrap.getData();
                        // A non-empty list sets the button to "下一步"; a null or empty list, or a
                        // failed request, sets it to "确定".
                        if (appAccounts != null && appAccounts.size() > 0) {
                            bind.btCharmCertification.setText("下一步");
                        } else {
                            bind.btCharmCertification.setText("确定");
                        }
                    } else {
                        bind.btCharmCertification.setText("确定");
                    }
                } else if ("api/getRoundMessage".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        UserSign userSign = (UserSign) dataWrap.getData();
                    }
                } else if ("api/greetToUsers".equals(dataWrap.getTag())) {
                    if (dataWrap.isSuccess()) {
                        // Only a successful greeting closes the dialog; a failure leaves it open
                        // with no message shown.
                        ToastUtils.show(getContext(), true, "已成功发送");
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout id here must match DialogFragmentAuthenticationBinding, because the base
        // class uses it to create bind.
        return R.layout.dialog_fragment_authentication;
    }
}
