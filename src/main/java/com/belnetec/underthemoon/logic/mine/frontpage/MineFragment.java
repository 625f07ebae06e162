/*
 * Builds the user's own profile tab: a header with avatar, ID and online state, a signature-audit
 * banner, the VIP card, share and wallet entries, a strip of dynamics and album photos, recently
 * viewed users, visitors and a grid of other entries. The base-class hooks wire header clicks,
 * fill each section once from getSelfInfo and local raw JSON, and register observers. onResume
 * then fires MineViewModel requests on every return to the tab. Their results come back through
 * dataWarpLiveData, dynaMicPageData and operateData, and each one is routed to the section it
 * feeds. Each section creates its RecyclerView adapter on first use and reuses it afterwards, so a
 * refresh only swaps the item list. Events from other screens arrive through LiveEventBus keys for
 * VIP changes, dynamic deletion and main-tab clicks.
 */
package com.belnetec.underthemoon.logic.mine.frontpage;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.baselibrary.entity.DynamicBean;
import com.belnetec.baselibrary.entity.PageData;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.baselibrary.utils.ReportUtil;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ClipboardUtil;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DateTimeManager;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.EmptyMineRecentlyViewedBinding;
import com.belnetec.underthemoon.databinding.FragmentMine1Binding;
import com.belnetec.underthemoon.entity.CardItem;
import com.belnetec.underthemoon.entity.MineVIpPrivilege;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.belnetec.underthemoon.logic.dialog.BottomTipDialog;
import com.belnetec.underthemoon.logic.dialog.userstate.SetUserStateBottomDialogFragment;
import com.belnetec.underthemoon.logic.im.message.MessageKFragment;
import com.belnetec.underthemoon.logic.mine.AboutMeActivity;
import com.belnetec.underthemoon.logic.mine.BusinessCooperationActivity;
import com.belnetec.underthemoon.logic.mine.FollowsAndFansActivity;
import com.belnetec.underthemoon.logic.mine.MemberCentreActivity;
import com.belnetec.underthemoon.logic.mine.ModifyInformationActivity;
import com.belnetec.underthemoon.logic.mine.MyRecentlyViewedActivity;
import com.belnetec.underthemoon.logic.mine.MyVisitorActivity;
import com.belnetec.underthemoon.logic.mine.UnlockHistoryActivity;
import com.belnetec.underthemoon.logic.mine.acquaintance_comparison.AcquaintanceComparisonActivity;
import com.belnetec.underthemoon.logic.mine.viewmodel.MineViewModel;
import com.belnetec.underthemoon.logic.mine.wallet.MyWalletActivity;
import com.belnetec.underthemoon.logic.report.ReportActivity;
import com.belnetec.underthemoon.logic.settings.FeedbackAndSuggestionsActivity;
import com.belnetec.underthemoon.logic.settings.SettingActivity;
import com.belnetec.underthemoon.logic.settings.WechatPublicAccountDialogFragment;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.utils.ResourceManager;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.SpacesItemDecoration;

/**
 * The binding and viewModel fields used throughout are inherited from BaseWeek8Fragment, typed by
 * the two generic arguments FragmentMine1Binding and MineViewModel.
 */
public class MineFragment extends BaseWeek8Fragment<FragmentMine1Binding, MineViewModel> {

    /**
     * Privilege count embedded in the promotional VIP card texts. The value 8 is shown only until
     * the privilege JSON is parsed; after that it equals the size of the list chosen for the
     * user's gender, so a 6-item list makes both strings embed 6.
     */
    private int vipPrivilegeNum = 8;
    /**
     * Carries one value of 1 per main-tab click on the message tab. A PublishSubject does not
     * replay, so values pushed before initMessageClick subscribes are lost.
     */
    private final Subject<Integer> mMessageClick = PublishSubject.create();

    /**
     * Merges each raw 1 with a debounced copy mapped to 0, so a burst of clicks becomes a run of
     * 1s followed by a single 0 once 200 ms pass without a click. For example, two clicks 100 ms
     * apart give scan outputs 1 and 2, then 0 after the quiet period. The filter drops the 0, so
     * the subscriber sees 1 and then 2, and the next burst starts again from 1.
     */
    private void initMessageClick() {
        // Counts clicks in quick succession; a debounced 0 resets the counter
        mMessageClick
                .mergeWith(mMessageClick.debounce(200, TimeUnit.MILLISECONDS).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                return 0;
            }
        }))
                .scan((aInteger, aInteger2) -> aInteger2 == 0 ? 0 : (aInteger + 1))
                .filter(count -> count > 0)
                .subscribe(count -> {
                    if (count == 1) {

                    } else if (count == 2) {

                    }

                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine1;
    }

    @Override
    public void initDataBeforeView(Bundle savedInstanceState) {
        super.initDataBeforeView(savedInstanceState);
        initMessageClick();
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();

        // Sizes the top spacer to the system status bar height so the header content starts below
        // the bar.
        binding.topStatusBar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

        // The avatar and the edit button both open the same profile-editing screen.
        RxView.clicks(binding.ivMineAvatar).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(ModifyInformationActivity.class);
                    }
                });

        RxView.clicks(binding.btEdit).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(ModifyInformationActivity.class);
                    }
                });

        RxView.clicks(binding.rlCertification).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.startActivity(getContext(), CertificationCenterActivity.class);
                    }
                });

        RxView.clicks(binding.ivMineSetting).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.startActivity(getContext(), SettingActivity.class);
                    }
                });

        // Shows the state sheet through the child fragment manager. On dismiss, setUserState
        // re-reads getSelfInfo, so the chip reflects the cached account at that moment without
        // waiting for onResume.
        RxView.clicks(binding.cbOnlineState).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        SetUserStateBottomDialogFragment setUserStateBottomDialogFragment = new SetUserStateBottomDialogFragment();
                        setUserStateBottomDialogFragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                setUserState();
                            }
                        });
                        setUserStateBottomDialogFragment.show(getChildFragmentManager());
                    }
                });

        RxView.clicks(binding.copyUserId).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Drops the three-character prefix that setInfo writes: I, D and a
                        // full-width colon. For example, "ID：A1B2" copies "A1B2". The offset of 3
                        // relies on the text always starting with exactly that prefix.
                        CharSequence userId = binding.tvUserId.getText();
                        userId = userId.subSequence(3, userId.length());
                        ClipboardUtil.copy(getContext(), userId.toString());
                        ToastUtils.show(getContext(), true, "已复制用户ID");
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        setUserState();
        viewModel.getUserSignAudit();
        viewModel.getMyViewRecords(1, 20, false);
        viewModel.getDynamicList(0, 1, 5, viewModel.getSelfInfo().getGender(), viewModel.getSelfInfo().getUserId(), "");
        viewModel.getUserResource(false);
        viewModel.getMyVisitorSimple(1, 20, false);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        setInfo();
        // The raw resource must parse to a list of at least two lists. Index 0 is used when gender
        // equals 2 and index 1 otherwise, so a shorter list would fail on get(1).
        viewModel.readJson(getContext(), R.raw.mine_vip_privilege, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String data) {
                List<List<MineVIpPrivilege>> mineVIpPrivileges = GsonUtils.gsonToBean(data, new TypeToken<List<List<MineVIpPrivilege>>>() {
                }.getType());
                RecyclerView recyclerView = binding.mineVipCard.vipPrivilegeRecycler;
                // Reuses an adapter that is already attached. Only the first load sets the
                // 4-column grid, the padding of 15, 10, 0 and 11 dp, and the 7 dp spacing
                // decoration, so repeated loads never stack decorations.
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                MineVipPrivilegeAdapter mineVipPrivilegeAdapter;
                if (adapter instanceof MineVipPrivilegeAdapter) {
                    mineVipPrivilegeAdapter = (MineVipPrivilegeAdapter) adapter;
                } else {
                    mineVipPrivilegeAdapter = new MineVipPrivilegeAdapter();
                    // The expired flag is set here only when the adapter is created. Later status
                    // changes reach the adapter through setVipCard.
                    mineVipPrivilegeAdapter.setVipExpired(viewModel.getSelfInfo().getVipStatus() == -1);
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    recyclerView.setPadding(DensityUtil.dip2px(getContext(), 15),
                            DensityUtil.dip2px(getContext(), 10),
                            DensityUtil.dip2px(getContext(), 0),
                            DensityUtil.dip2px(getContext(), 11));
                    SpacesItemDecoration decor = new SpacesItemDecoration(ResourceWrap.getNonNullContext(MineFragment.this), 1, 0, 0);
                    decor.setParam(R.color.ps_color_transparent,
                            DensityUtil.dip2px(getContext(), 7)).
                            setNoShowDivider(0, 0);
                    recyclerView.addItemDecoration(decor);
                    recyclerView.setAdapter(mineVipPrivilegeAdapter);
                }
                List<MineVIpPrivilege> mineVIpPrivilege = viewModel.getSelfInfo().getGender() == 2 ? mineVIpPrivileges.get(0) : mineVIpPrivileges.get(1);
                // The count must be updated before setVipCard runs, so the card texts use the real
                // list size instead of the default 8.
                vipPrivilegeNum = mineVIpPrivilege.size();
                mineVipPrivilegeAdapter.setList(mineVIpPrivilege);
                setVipCard();

            }
        });
        // Renders the card immediately with whatever vipPrivilegeNum holds. The JSON callback
        // renders it again once the real count is known.
        setVipCard();
        setShareAndWallet();
        // Called only so the dynamics/album adapter is created and attached; the returned adapter
        // is not used here.
        getDynamicAndAlbum();
        setRecentlyViewed(null);
        setMyObout(null);
        setOthers();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both VIP events re-render the card from getSelfInfo and ignore the AppAccount payload.
        // The cached account must therefore already hold the new status when an event is posted.
        LiveEventBus
                .get("OPEN_VIP_SUCCESS", AppAccount.class)
                .observe(this, new Observer<AppAccount>() {
                    @Override
                    public void onChanged(AppAccount appAccount) {
                        setVipCard();
                    }
                });

        LiveEventBus
                .get("VIP renewal", AppAccount.class)
                .observe(this, new Observer<AppAccount>() {
                    @Override
                    public void onChanged(AppAccount appAccount) {
                        setVipCard();
                    }
                });

        // Only clicks whose tab class is MessageKFragment feed the counter. Each such click pushes
        // 1, which the scan in initMessageClick turns into a run length.
        LiveEventBus
                .get("MAIN_TAB_SELECT_CLICK", Class.class)
                .observe(this, new Observer<Class>() {
                    @Override
                    public void onChanged(Class objectClass) {
                        if (objectClass == MessageKFragment.class) {
                            mMessageClick.onNext(1);
                        }
                    }
                });

        // One LiveData carries the results of several requests. Each branch matches a request tag
        // and casts getData to that request's type, so each tag has to arrive with the matching
        // data type or the cast throws.
        viewModel.dataWarpLiveData.observe(getLifecycleOwner(), new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getUserSignAudit")) {
                    // A failed audit request passes null, and setSignState then hides the whole
                    // banner.
                    Pair<String, String> pair = null;
                    if (dataWrap.isSuccess()) {
                        pair = (Pair<String, String>) dataWrap.getData();
                    }
                    setSignState(pair);
                } else if (dataWrap.equalsTag("api/getUserLookList")) {
                    // A failed request leaves the previous recently viewed list on screen.
                    if (dataWrap.isSuccess()) {
                        PageData<AppAccount> data = (PageData<AppAccount>) dataWrap.getData();
                        setRecentlyViewed(data);
                    }
                } else if ("api/getUserResourceList".equals(dataWrap.getTag())) {
                    // The photo list is applied only when the request succeeded and the album
                    // child adapter exists. Otherwise the result is dropped, and the next onResume
                    // asks again.
                    List photoList = (List) dataWrap.getData();
                    DynamicAndAlbumChildAdapter albumChildAdapter = getDynamicAndAlbum().getAlbumChildAdapter();
                    if (dataWrap.isSuccess() && albumChildAdapter != null) {
                        albumChildAdapter.setList(photoList);
                    }
                } else if (dataWrap.equalsTag("api/getLookMeLit")) {
                    if (dataWrap.isSuccess()) {
                        List<AppAccount> data = (List<AppAccount>) dataWrap.getData();
                        setMyObout(data);
                    }
                }
            }
        });

        viewModel.dynaMicPageData.observe(getLifecycleOwner(), new Observer<PageData<DynamicBean>>() {
            @Override
            public void onChanged(PageData<DynamicBean> dynamicBeanPageData) {
                // A null page passes null to setList, which clears the dynamics strip. The update
                // is skipped while the child adapter does not exist.
                DynamicAndAlbumChildAdapter dynamicChildAdapter = getDynamicAndAlbum().getDynamicChildAdapter();
                if (dynamicChildAdapter != null) {
                    dynamicChildAdapter.setList(dynamicBeanPageData != null ? dynamicBeanPageData.getList() : null);
                }
            }
        });

        // Shows the deletion toast, then removes the first dynamic whose id equals the posted id
        // and stops looking. Breaking right after remove keeps the loop from reading indexes that
        // shifted. The toast appears even when no item matches.
        LiveEventBus.get("delete_dynamic", String.class).observe(getLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String data) {
                ToastUtils.show(getContext(), true, "删除成功");
                DynamicAndAlbumChildAdapter dynamicChildAdapter = getDynamicAndAlbum().getDynamicChildAdapter();
                if (dynamicChildAdapter != null) {
                    for (int i = 0; i < dynamicChildAdapter.getData().size(); i++) {
                        DynamicBean item = (DynamicBean) dynamicChildAdapter.getItem(i);
                        if (TextUtils.equals(item.getId(), data)) {
                            dynamicChildAdapter.remove(dynamicChildAdapter.getItem(i));
                            break;
                        }
                    }
                }
            }
        });

        // Builds the per-post menu when a result succeeds. The account in getData configures the
        // sheet, and exaData, when it is a DynamicBean, is the post the menu acts on. Any other
        // exaData produces no dialog.
        viewModel.operateData.observe(getLifecycleOwner(), new Observer<DataWrap<AppAccount>>() {
            @Override
            public void onChanged(DataWrap<AppAccount> dataWrap) {
                if (dataWrap.isSuccess()) {
                    AppAccount data = dataWrap.getData();
                    Object exaData = dataWrap.getExaData();
                    if (exaData instanceof DynamicBean) {
                        DynamicBean dynamicBean = (DynamicBean) exaData;
                        BottomTipDialog.Builder builder = new BottomTipDialog.Builder();
                        builder
                                .style(1)
                                .scenes(1)
                                .user(data)
                                .menuClickListener(new BottomTipDialog.OnMenuClickListener() {
                                    @Override
                                    public void onMenuClick(Dialog dialog, DialogItem dialogItem, int position) {
                                        // The sheet is dismissed first, then the menu id picks the
                                        // action. 0 reports the post with userId and dynamicId
                                        // extras, 1 and 2 block or unblock the author, and 3 and 4
                                        // follow or unfollow. 7 deletes the post, and 13 logs a
                                        // share event stamped with server time and opens the share
                                        // poster. Any other id does nothing. Follow calls use
                                        // dynamicBean.getUserId, while the others read the id from
                                        // getUserInfo.
                                        dialog.dismiss();
                                        switch (dialogItem.getId()) {
                                            case 0:
                                                Bundle bundle = new Bundle();
                                                bundle.putString("userId", dynamicBean.getUserInfo().getUserId());
                                                bundle.putString("dynamicId", dynamicBean.getId());
                                                startActivity(ReportActivity.class, bundle);
                                                break;
                                            case 3:
                                                viewModel.focusToUser(dynamicBean.getUserId(), false, false);
                                                break;
                                            case 4:
                                                viewModel.unFocusToUser(dynamicBean.getUserId(), false);
                                                break;
                                            case 1:
                                                viewModel.blockUser(dynamicBean.getUserInfo().getUserId(), false);
                                                break;
                                            case 2:
                                                viewModel.unBlockUser(dynamicBean.getUserInfo().getUserId());
                                                break;
                                            case 7:
                                                viewModel.delMyDynamic(dynamicBean.getId(), false);
                                                break;
                                            case 13:
                                                ReportUtil.onEventObject(getContext(), "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()), null);
                                                ActivityWrap.startActivity(getContext(), SharePosterActivity.class);
                                                break;
                                            default:
                                        }
                                    }
                                });
                        BottomTipDialog dynamicMoreDialog = builder.build();
                        dynamicMoreDialog.show(getChildFragmentManager());
                    }
                }
            }
        });

    }

    /**
     * Fills the header from the cached account in getSelfInfo. The real-person badge shows only
     * for AUTHENTICATED_USER. The ID line is the invite code behind the same prefix the copy
     * handler strips. The avatar is center-cropped and falls back to default_avatar when loading
     * fails.
     */
    private void setInfo() {
        AppAccount selfInfo = viewModel.getSelfInfo();
        binding.tvNickname.setText(selfInfo.getNickName());
        binding.ivRealPerson.setVisibility(selfInfo.getUserType() == AccountType.AUTHENTICATED_USER ? View.VISIBLE : View.GONE);
        binding.tvUserId.setText(String.format("ID：%s", selfInfo.getInviteCode()));
        GlideApi.with(binding.ivMineAvatar)
                .load(selfInfo.getAvatar())
                .error(R.drawable.default_avatar)
                .transition(GlideOptionUtils.getDrawableTransitionOptions())
                .transform(new CenterCrop())
                .into(binding.ivMineAvatar);
    }

    /**
     * Runs for each audit result and reinstalls both click handlers, so the edit handler captures
     * the latest pair. The edit button opens AboutMeActivity with pair.first under "sign", or an
     * empty string when data is null. Banner visibility follows pair.second: "1" shows the
     * under-review row, "3" shows the failed row, and "2", any other value or a null pair hide the
     * banner.
     */
    private void setSignState(Pair<String, String> data) {
        RxView.clicks(binding.signatureState.replaceSign).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Bundle bundle = new Bundle();
                        bundle.putString("sign", data != null ? data.first : "");
                        Intent intent = new Intent(getContext(), AboutMeActivity.class);
                        intent.putExtras(bundle);
                        ActivityWrap.startActivity(getContext(), intent);
                    }
                });

        RxView.clicks(binding.signatureState.tvWhyAudit).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {

                    }
                });

        if (data == null) {
            binding.signatureState.rlSignatureState.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals("1", data.second)) {
                binding.signatureState.rlSignatureState.setVisibility(View.VISIBLE);
                binding.signatureState.rlSignReviewFailed.setVisibility(View.GONE);
                binding.signatureState.rlSignUnderReview.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("2", data.second)) {
                binding.signatureState.rlSignatureState.setVisibility(View.GONE);
            } else if (TextUtils.equals("3", data.second)) {
                binding.signatureState.rlSignatureState.setVisibility(View.VISIBLE);
                binding.signatureState.rlSignReviewFailed.setVisibility(View.VISIBLE);
                binding.signatureState.rlSignUnderReview.setVisibility(View.GONE);
            } else {
                binding.signatureState.rlSignatureState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A positive outDistance replaces the online/hidden display with the distance text from
     * UserUtil.getDistance, stripped of any ".0", plus the invisible icon. Otherwise an insbStatus
     * of 1 selects the hidden label and offline icon, and any other value selects the online ones.
     */
    private void setUserState() {
        AppAccount selfInfo = viewModel.getSelfInfo();
        int outDistance = selfInfo.getOutDistance();
        if (outDistance > 0) {
            binding.cbOnlineState.setText(String.format("%s 不可见", UserUtil.getDistance(String.valueOf(outDistance)).replace(".0", "")));
            binding.cbOnlineState.setImageResource(R.drawable.mine_userstate_invisible);
        } else {
            binding.cbOnlineState.setText(selfInfo.getInsbStatus() == 1 ? "隐身" : "在线");
            binding.cbOnlineState.setImageResource(selfInfo.getInsbStatus() == 1 ? R.drawable.mine_userstate_offline : R.drawable.mine_userstate_online);
        }
    }

    /**
     * Renders the card from the cached vipStatus: -1 is the expired card, 1 is the active card
     * with an expiry time, and any other value, including 0, is the promotional card built from
     * vipPrivilegeNum. It is called from initMvvmData, from the privilege JSON callback and from
     * both VIP events. Each call reinstalls the card's two click handlers.
     */
    private void setVipCard() {

        int vipStatus = viewModel.getSelfInfo().getVipStatus();

        RxView.clicks(binding.mineVipCard.rlVipCard)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.startActivity(getContext(), MemberCentreActivity.class, null);
                    }
                });


        // Throttles at 50 ms instead of 1 s and re-reads vipStatus on every click rather than
        // using the value captured when the card was rendered. Both -1 and 1 open the member
        // centre. 0 toggles the privilege grid and swaps between the expanded and shrunk
        // backgrounds. Any other status does nothing.
        RxView.clicks(binding.mineVipCard.tvOperateVip).throttleFirst(50, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        int vipStatus = viewModel.getSelfInfo().getVipStatus();
                        if (vipStatus == -1) {
                            ActivityWrap.startActivity(getContext(), MemberCentreActivity.class, null);
                        } else if (vipStatus == 0) {
                            if (binding.mineVipCard.vipPrivilegeRecycler.getVisibility() != View.VISIBLE) {
                                binding.mineVipCard.vipPrivilegeRecycler.setVisibility(View.VISIBLE);
                                binding.mineVipCard.rlVipCard.setBackgroundResource(R.drawable.mine_vip_expand_bg);
                            } else {
                                binding.mineVipCard.vipPrivilegeRecycler.setVisibility(View.GONE);
                                binding.mineVipCard.rlVipCard.setBackgroundResource(R.drawable.mine_vip_shrink_bg);
                            }
                        } else if (vipStatus == 1) {
                            ActivityWrap.startActivity(getContext(), MemberCentreActivity.class, null);
                        }
                    }
                });
        // Keeps the grid's expired styling in step with the status; notifyDataSetChanged rebinds
        // every cell so each one picks up the flag.
        RecyclerView.Adapter adapter = binding.mineVipCard.vipPrivilegeRecycler.getAdapter();
        if (adapter instanceof MineVipPrivilegeAdapter) {
            MineVipPrivilegeAdapter mineVipPrivilegeAdapter = (MineVipPrivilegeAdapter) adapter;
            mineVipPrivilegeAdapter.setVipExpired(vipStatus == -1);
            adapter.notifyDataSetChanged();
        }


        // An expired account always shows the privilege grid, with the expired variant of the
        // expanded background.
        if (vipStatus == -1) {
            binding.mineVipCard.vipPrivilegeRecycler.setVisibility(View.VISIBLE);
            binding.mineVipCard.rlVipCard.setBackgroundResource(R.drawable.mine_vip_expand_expired_bg);

            binding.mineVipCard.ivVip.setImageResource(R.drawable.ic_vip_expired);
            binding.mineVipCard.tvVipCardTitle.setText("VIP已过期");
            binding.mineVipCard.tvVipCardTitle.setTextColor(ResourceWrap.getColor("#494949"));
            binding.mineVipCard.tvVipCardDescribe.setVisibility(View.VISIBLE);
            binding.mineVipCard.tvVipCardDescribe.setTextColor(ResourceWrap.getColor("#494949"));
            binding.mineVipCard.tvVipCardDescribe.setText("限时开通享受7折优惠");
            binding.mineVipCard.tvOperateVip.setText("立即开通");
            binding.mineVipCard.tvOperateVip.setTextColor(ResourceWrap.getColor("#494949"));
            binding.mineVipCard.tvOperateVip.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.mine_vip_expired_arr));
        } else if (vipStatus != 1) {
            binding.mineVipCard.rlVipCard.setBackgroundResource(R.drawable.mine_vip_shrink_bg);

            binding.mineVipCard.ivVip.setImageResource(R.drawable.ic_big_vip);
            binding.mineVipCard.tvVipCardTitle.setText(String.format("开通VIP享%s项交友特权", vipPrivilegeNum));
            binding.mineVipCard.tvVipCardTitle.setTextColor(ResourceWrap.getColor("#6E4625"));
            binding.mineVipCard.tvVipCardDescribe.setVisibility(View.GONE);
            binding.mineVipCard.tvOperateVip.setText(String.format("查看%s项特权", vipPrivilegeNum));
            binding.mineVipCard.tvOperateVip.setTextColor(ResourceWrap.getColor("#6E4625"));
            binding.mineVipCard.tvOperateVip.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.mine_vip_arr));
        } else {
            binding.mineVipCard.vipPrivilegeRecycler.setVisibility(View.GONE);
            binding.mineVipCard.rlVipCard.setBackgroundResource(R.drawable.mine_vip_shrink_bg);

            binding.mineVipCard.ivVip.setImageResource(R.drawable.ic_big_vip);
            binding.mineVipCard.tvVipCardTitle.setText("尊贵的vip会员");
            binding.mineVipCard.tvVipCardTitle.setTextColor(ResourceWrap.getColor("#6E4625"));
            binding.mineVipCard.tvVipCardDescribe.setVisibility(View.VISIBLE);
            binding.mineVipCard.tvVipCardDescribe.setTextColor(ResourceWrap.getColor("#6E4625"));
            // getVipExpireTime is treated as seconds and multiplied to the milliseconds that
            // format expects, so 3600 becomes 3,600,000. The L suffix makes the product a long, so
            // an int seconds value cannot overflow. Formatting uses the device's default time
            // zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            String timestampString = simpleDateFormat.format(viewModel.getSelfInfo().getVipExpireTime() * 1000L);
            binding.mineVipCard.tvVipCardDescribe.setText(String.format("到期时间：%s", timestampString));
            binding.mineVipCard.tvOperateVip.setText("立即续费");
            binding.mineVipCard.tvOperateVip.setTextColor(ResourceWrap.getColor("#6E4625"));
            binding.mineVipCard.tvOperateVip.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.mine_vip_arr));

        }
    }

    /**
     * Wires the share and wallet entries. When the FlavorUtil check passes, share opens the poster
     * screen directly. Otherwise share asks the host activity's Week8ViewModel for invite-activity
     * info, and does nothing if the context has no BaseWeek8Activity or that activity has no view
     * model.
     */
    private void setShareAndWallet() {

        RxView.clicks(binding.mineShareAndWallet.rlMineShare)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        if (FlavorUtil.isMeizuOpen("xiaomi")) {
                            ActivityWrap.startActivity(getContext(), SharePosterActivity.class);
                        } else {
                            BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                            if (week8Activity != null) {
                                Week8ViewModel week8ViewModel = week8Activity.getViewModel();
                                if (week8ViewModel != null) {
                                    week8ViewModel.getInviteActivityInfo();
                                }
                            }
                        }
                    }
                });
        RxView.clicks(binding.mineShareAndWallet.rlMineMyWallet)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.startActivity(getContext(), new Intent(getContext(), MyWalletActivity.class), null);
                    }
                });
    }

    /**
     * Returns the adapter attached to the dynamics/album strip, creating and attaching it on the
     * first call, and every later call returns that same instance. Observers can therefore call it
     * freely to reach the child adapters. The listener sends add-dynamic to checkEnableDynamic,
     * add-album to the profile editor, and a post's more button to getShowBottom, whose answer
     * arrives through operateData.
     */
    private DynamicAndAlbumAdapter getDynamicAndAlbum() {
        RecyclerView dynamicAlbumRecycler = binding.mineDynamicAlbum.dynamicAlbumRecycler;
        RecyclerView.Adapter adapter = dynamicAlbumRecycler.getAdapter();
        DynamicAndAlbumAdapter dynamicAndAlbumAdapter;
        if (adapter instanceof DynamicAndAlbumAdapter) {
            dynamicAndAlbumAdapter = (DynamicAndAlbumAdapter) adapter;
        } else {
            dynamicAndAlbumAdapter = new DynamicAndAlbumAdapter();
            dynamicAndAlbumAdapter.setOnDynamicAlbumClickLister(new DynamicAndAlbumAdapter.OnDynamicAlbumClickLister() {
                @Override
                public void onAddDynamicClick() {
                    viewModel.checkEnableDynamic();
                }

                @Override
                public void onAddAlbumClick() {
                    ActivityWrap.startActivity(getContext(), ModifyInformationActivity.class);
                }

                @Override
                public void onDynamicMoreClick(String userId, DynamicBean dynamicBean) {
                    // The author id is read from dynamicBean.getUserInfo; the userId parameter is
                    // not consulted.
                    viewModel.getShowBottom(dynamicBean.getUserInfo().getUserId(), dynamicBean);
                }
            });
            dynamicAlbumRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The spacing decoration and the 14 dp start padding are added only inside this
            // creation branch, so repeated calls never stack them.
            SpacesItemDecoration decor = new SpacesItemDecoration(ResourceWrap.getNonNullContext(MineFragment.this), 0, 0, 0);
            decor.setParam(R.color.ps_color_transparent,
                    DensityUtil.dip2px(getContext(), 14)).
                    setNoShowDivider(0, 0);
            dynamicAlbumRecycler.addItemDecoration(decor);
            dynamicAlbumRecycler.setPadding(DensityUtil.dip2px(getContext(), 14),
                    DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 0));
            dynamicAlbumRecycler.setAdapter(dynamicAndAlbumAdapter);
        }
        return dynamicAndAlbumAdapter;
    }

    /**
     * A null argument, as passed from initMvvmData, clears the list, and a PageData shows its
     * getList. On first use the method also attaches an empty view and an item click handler. The
     * empty view's button posts "index_tab" on LiveEventBus with an empty payload. An item click
     * runs UserUtil.isVague(item, 1) and then opens the personal information dialog for the tapped
     * account.
     */
    private void setRecentlyViewed(PageData<AppAccount> data) {
        RecyclerView recentlyViewedRecycle = binding.mineRecentlyViewed.recentlyViewedRecycle;

        RxView.clicks(binding.mineRecentlyViewed.btViewAll).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.startActivity(getContext(), MyRecentlyViewedActivity.class);
                    }
                });

        RecyclerView.Adapter adapter = recentlyViewedRecycle.getAdapter();
        RecentlyViewedAdapter recentlyViewedAdapter;
        if (adapter instanceof RecentlyViewedAdapter) {
            recentlyViewedAdapter = (RecentlyViewedAdapter) adapter;
        } else {
            recentlyViewedAdapter = new RecentlyViewedAdapter();
            // The empty view is inflated with no parent and attachToParent set to false, because
            // the adapter adds it to its own hierarchy through setEmptyView.
            EmptyMineRecentlyViewedBinding recentlyViewedBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_mine_recently_viewed, null, false);
            RxView.clicks(recentlyViewedBinding.btGoLook).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                    subscribe(new Consumer<Unit>() {
                        @Override
                        public void accept(Unit unit) throws Exception {
                            LiveEventBus.get("index_tab").post("");
                        }
                    });
            recentlyViewedAdapter.setEmptyView(recentlyViewedBinding.getRoot());
            recentlyViewedAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    AppAccount item = recentlyViewedAdapter.getItem(position);
                    UserUtil.isVague(item, 1);
                    ActivityRouter.showPersonalInformationDialog(getContext(),
                            item,
                            false,
                            false);
                }
            });
            recentlyViewedRecycle.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            SpacesItemDecoration decor = new SpacesItemDecoration(ResourceWrap.getNonNullContext(MineFragment.this), 0, 0, 0);
            decor.setParam(R.color.ps_color_transparent,
                    DensityUtil.dip2px(getContext(), 7)).
                    setNoShowDivider(0, 0);
            recentlyViewedRecycle.addItemDecoration(decor);
            recentlyViewedRecycle.setPadding(DensityUtil.dip2px(getContext(), 12),
                    DensityUtil.dip2px(getContext(), 12),
                    DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 17));
            recentlyViewedRecycle.setAdapter(recentlyViewedAdapter);
        }
        if (data != null)
            recentlyViewedAdapter.setList(data.getList());
        else
            recentlyViewedAdapter.setList(null);
    }

    /**
     * Wires the visitor, unlocked and likes entries and fills the visitor avatar strip. The list
     * is set as given, including null from initMvvmData. The click handlers are reinstalled on
     * every call.
     */
    private void setMyObout(List<AppAccount> data) {

        RxView.clicks(binding.mineMyAbout.rlMyVisitor).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.startActivity(getContext(), MyVisitorActivity.class);
                    }
                });

        RxView.clicks(binding.mineMyAbout.rlMyUnlocked).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.startActivity(getContext(), new Intent(getContext(), UnlockHistoryActivity.class), null);
                    }
                });

        RxView.clicks(binding.mineMyAbout.rlMyLike).throttleFirst(1000L, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        ActivityWrap.startActivity(getContext(), new Intent(getContext(), FollowsAndFansActivity.class), null);
                    }
                });

        RecyclerView myVisitorRecycler = binding.mineMyAbout.myVisitorRecycler;
        RecyclerView.Adapter adapter = myVisitorRecycler.getAdapter();
        MyVisitorAdapter myVisitorAdapter;
        if (adapter instanceof MyVisitorAdapter) {
            myVisitorAdapter = (MyVisitorAdapter) adapter;
        } else {
            myVisitorAdapter = new MyVisitorAdapter();
            // The third argument, true, reverses the horizontal layout, so position 0 sits at the
            // end edge and later items extend toward the start.
            myVisitorRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true));
            myVisitorRecycler.setPadding(DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 3),
                    DensityUtil.dip2px(getContext(), 0));
            // Overlap visitor avatars after the first one
            myVisitorRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getAdapter() instanceof MyVisitorAdapter) {
                        // Every item except position 0 gets a right offset of minus 10 dp, so
                        // adjacent avatars overlap by that amount. The instanceof check limits
                        // this to while MyVisitorAdapter is attached.
                        int itemPosition = parent.getChildLayoutPosition(view);
                        if (itemPosition != 0) {
                            outRect.right = -DensityUtil.dip2px(getContext(), 10);
                        }
                    }
                }
            });
            myVisitorRecycler.setAdapter(myVisitorAdapter);
        }
        myVisitorAdapter.setList(data);
    }

    /**
     * Loads the bottom grid entries from the mine_others raw JSON, drops three entries by their
     * url label, and shows the rest in a 2-column grid. Each item's url is a label that the click
     * switch maps to an action, and an unmatched label does nothing.
     */
    private void setOthers() {
        viewModel.readJson(getContext(), R.raw.mine_others, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String data) {
                List<CardItem> cardItems = GsonUtils.gsonToBean(data, new TypeToken<List<CardItem>>() {
                }.getType());

                // Entries are removed through the iterator; calling remove on the list during a
                // for-each loop would throw ConcurrentModificationException.
                Iterator<CardItem> iterator = cardItems.iterator();
                while (iterator.hasNext()) {
                    CardItem entity = iterator.next();
                    String url = entity.getUrl();
                    if (TextUtils.equals(url, "相似度对比")
                            || TextUtils.equals(url, "公众号")
                            || TextUtils.equals(url, "商务合作")) {
                        iterator.remove();
                    }
                }


                RecyclerView mineOtherRecycle = binding.mineOther.mineOtherRecycle;
                RecyclerView.Adapter adapter = mineOtherRecycle.getAdapter();
                MineOtherAdapter mineOtherAdapter;
                if (adapter instanceof MineOtherAdapter) {
                    mineOtherAdapter = (MineOtherAdapter) adapter;
                } else {
                    mineOtherAdapter = new MineOtherAdapter();
                    mineOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            CardItem cardItem = mineOtherAdapter.getItem(position);
                            String module = cardItem.getUrl();
                            switch (module) {
                                case "在线客服":
                                    // Customer service runs on the host activity and is skipped
                                    // when the context is not a BaseWeek8Activity.
                                    BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                                    if (week8Activity != null) {
                                        week8Activity.startCustomerService();
                                    }
                                    break;
                                case "分享APP":
                                    ReportUtil.onEventObject(getContext(), "click_share_app", DateUtils.formatDateAndTime(DateTimeManager.getInstance().getServerTime()));
                                    ActivityWrap.startActivity(getContext(), SharePosterActivity.class);
                                    break;
                                case "意见反馈":
                                    ActivityWrap.startActivity(getContext(), FeedbackAndSuggestionsActivity.class);
                                    break;
                                case "相似度对比":
                                    ActivityWrap.startActivity(getContext(), AcquaintanceComparisonActivity.class);
                                    break;
                                case "公众号":
                                    // This dialog is shown on the host activity's support fragment
                                    // manager, not on the child manager. It is skipped when the
                                    // context does not resolve to an AppCompatActivity.
                                    AppCompatActivity activity = ContextUtil.getAppCompatActivity(getContext());
                                    if (activity != null)
                                        (new WechatPublicAccountDialogFragment()).show(activity.getSupportFragmentManager());
                                    break;
                                case "商务合作":
                                    ActivityWrap.startActivity(getContext(), BusinessCooperationActivity.class);
                                    break;
                                default:
                            }
                        }
                    });
                    // Set up only on first load: a two-column grid with two spacing decorations,
                    // one built with 1 and 14 dp and one built with 0 and 7 dp, plus padding of
                    // 14, 14, 7 and 0 dp.
                    mineOtherRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    SpacesItemDecoration decor = new SpacesItemDecoration(ResourceWrap.getNonNullContext(MineFragment.this), 1);
                    decor.setParam(R.color.ps_color_transparent,
                            DensityUtil.dip2px(getContext(), 14)).
                            setNoShowDivider(0, 0);
                    binding.mineOther.mineOtherRecycle.addItemDecoration(decor);
                    SpacesItemDecoration decor1 = new SpacesItemDecoration(ResourceWrap.getNonNullContext(MineFragment.this), 0);
                    decor1.setParam(R.color.ps_color_transparent,
                            DensityUtil.dip2px(getContext(), 7)).
                            setNoShowDivider(0, 0);
                    binding.mineOther.mineOtherRecycle.addItemDecoration(decor1);
                    mineOtherRecycle.setPadding(DensityUtil.dip2px(getContext(), 14),
                            DensityUtil.dip2px(getContext(), 14),
                            DensityUtil.dip2px(getContext(), 7),
                            DensityUtil.dip2px(getContext(), 0));
                    mineOtherRecycle.setAdapter(mineOtherAdapter);
                }
                mineOtherAdapter.setList(cardItems);
            }
        });
    }

    /**
     * Maps a shared-element transition name to a position through the album child adapter and
     * returns the view at that position. It returns null while the child adapter does not exist.
     * Going through getDynamicAndAlbum creates the outer adapter if it is not attached yet.
     */
    public View getTransitionView(String transitionName) {
        DynamicAndAlbumChildAdapter albumChildAdapter = getDynamicAndAlbum().getAlbumChildAdapter();
        View transitionView = null;
        if (albumChildAdapter != null) {
            int position = albumChildAdapter.getTransitionPosition(transitionName);
            transitionView = albumChildAdapter.getSharedElement(position);
        }
        return transitionView;
    }

    @Override
    protected ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return ResourceManager.createActivityResultLauncher(this, null);
    }
}
