/*
 * Shows a one-to-one chat as a bottom sheet fragment that takes 85% of the screen height, with a
 * header for the peer user, a pull-to-refresh message list and a chat input panel. The peer's
 * account is loaded through the view model, and the header and vip/newcomer badges are filled each
 * time `userLiveData` emits. `onViewCreated` wires things in a fixed order: the list and
 * `messageAdapter` are created before the refresh helper and the click listeners that read them.
 * Keyboard visibility, taps on the list and the back key all go to the input panel. A remark saved
 * in `EditRemarkActivity` comes back over the "edit_notes" event and replaces the title.
 */
package com.belnetec.underthemoon.logic.im.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.common.OnKeyBackListener;
import com.belnetec.devpkg.utils.MVVMUtils;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper2;
import com.belnetec.imlib.entity.CustomImageMessage;
import com.belnetec.imlib.entity.CustomMsg;
import com.belnetec.imlib.entity.CustomVoiceMessage;
import com.belnetec.imlib.entity.ImMessage;
import com.belnetec.imui.message.adpater.MessageAdapter;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.belnetec.underthemoon.databinding.FragmentChatBinding;
import com.belnetec.underthemoon.logic.im.chatinput.OnChatUIClickListener;
import com.belnetec.underthemoon.viewmodel.MessageViewModel;
import com.belnetec.underthemoon.widget.header.waterdrop.WaterDropHeader;
import com.jakewharton.rxbinding3.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ChatDialogFragment extends BaseWeek8BottomFragment<FragmentChatBinding, Week8ViewModel>
        implements RefreshLoadHelper.OnRefreshLoadMoreListener {

    /**
     * Oldest message id handed to `loadMsg`; -1 is the starting value before any message is known.
     */
    private int mOldestMessageId = -1;
    private MessageAdapter<ImMessage> messageAdapter;
    private MessageViewModel messageViewModel;
    /**
     * Defaults to the signed-in user's own IM id and nickname; `setUserId` must run before
     * `onViewCreated` so the title, the user-details request and the `MessageAdapter` all use the
     * peer instead.
     */
    private String userId = ProfileManager.getInstance().getUserModel().getImUserId();
    private String nickName = ProfileManager.getInstance().getUserModel().getNickName();


    protected RecyclerView mRecyclerView;
    protected SmartRefreshLayout mRefreshLayout;
    protected BaseQuickAdapter mAdapter;

    /**
     * Built in `initRefreshLoadHelper` with `pageNum` as its start page and `pageSize` per page,
     * and with this fragment as its refresh listener.
     */
    protected RefreshLoadHelper<?> refreshLoadHelper;
    /*刷新第几页*/
    protected int pageNum = 1;
    /*每页加载条数*/
    protected int pageSize = 20;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageViewModel = MVVMUtils.createViewModel(getActivity(), MessageViewModel.class, getActivity().getApplication());

        setOnKeyBackListener(new OnKeyBackListener() {
            @Override
            public boolean onKeyBack() {
                return binding.chatInputView2.interceptBackPress();
            }
        });
    }

    /**
     * Peer account from the latest `userLiveData` emission; it stays null until the first one
     * arrives.
     */
    private AppAccount sUser;
    public void setUserId(String userId,String name) {
        this.userId = userId;
        this.nickName = name;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires on each account update for the peer and keeps `sUser` current, so the edit-remark
        // button can pass the full account once it is known.
        viewModel.userLiveData.observe(this, new Observer<AppAccount>() {
            @Override
            public void onChanged(AppAccount account) {
                sUser = account;
                binding.wechatPicView.bindData(account);
                binding.ivVip.setVisibility(account.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
                binding.ivNewcomer.setVisibility(account.getNewUserStatus() == 1 ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.getUserDetails(userId, true);

        // `getDefaultAdapter` also assigns `messageAdapter`; this must happen before
        // `initRefreshLoadHelper` and the listener set below, because both read that field.
        mRecyclerView = getRecyclerView();

        if (mRecyclerView != null) {
            initRecyclerView(mRecyclerView);
            mAdapter = getDefaultAdapter();
        }
        mRefreshLayout = getRefreshLayout();
        if (mRefreshLayout != null) {
            initRefreshLoadHelper(mRefreshLayout);
        }
        // Load-more is off, so only pull-down refresh runs; the input view is the fixed footer, so
        // it stays in place while the list is dragged.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableNestedScroll(false);
        binding.refreshLayout.setFixedFooterViewId(R.id.chat_input_view2);
        binding.tvTitle.setText(nickName);
        binding.chatInputView2.setBottomAdapter(getChildFragmentManager());
        // Attached to the activity here and removed in `onDestroy`, so each attach is paired with
        // a removal.
        SoftKeyboardHelper2.getInstance().attach(getActivity());
        SoftKeyboardHelper2.getInstance().addSoftKeyboardChangedListener(getActivity(), new KeyboardHeightObserver() {
            @Override
            public void OnSoftKeyboardStateChanged(boolean nowShowKeyboard, int keyboardHeight, int navigationbarHeight) {
                // When the keyboard appears, the list scrolls to position 0 and the dialog window
                // switches to always-visible plus adjust-pan. This keeps the keyboard up and pans
                // the sheet instead of resizing it.
                if (nowShowKeyboard) {
                    messageAdapter.scrollToPosition(0, 0);
                    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                }
            }
        });
        SoftKeyboardHelper2.getInstance().start(binding.recycler
        );
        RxView.clicks(binding.ivBack).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                dismiss();
            }
        });
        // `throttleFirst` keeps only the first click in each 1000 ms window, so a double tap opens
        // one editor.
        RxView.clicks(binding.ivEditRemark).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Exception {
                Intent intent = new Intent(getContext(), EditRemarkActivity.class);
                // Before the peer account has loaded, a minimal account holding only the user id
                // and nickname is passed, so the editor still has a target.
                if (sUser == null){
                    AppAccount account = new AppAccount();
                    account.setUserId(userId);
                    account.setNickName(nickName);
                    intent.putExtra(EditRemarkActivity.DATA,account);
                }else {
                    intent.putExtra(EditRemarkActivity.DATA,sUser);
                }
                ActivityCompat.startActivity(getContext(), intent, null);
            }
        });

        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                binding.chatInputView2.reset();
            }
        });
        // On finger-up the input panel collapses. Returning false leaves the event unconsumed, so
        // the RecyclerView still scrolls.
        binding.recycler.setOnTouchListener((view1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                binding.chatInputView2.reset();
            }
            return false;
        });
        binding.chatInputView2.setOnChatUIClickListener(new OnChatUIClickListener() {
            @Override
            public boolean onSendTextMessage(EditText sendButton, CharSequence text, CharSequence hint) {
                CustomMsg customMsg = CustomMsg.create(1);
                customMsg.setTargetId(userId);
                customMsg.setAdapterType(1);
                customMsg.setMessage(text.toString());
                return true;
            }

            @Override
            public boolean onSendEmoticons(String content) {
                return false;
            }

            @Override
            public boolean onSendPictures(List<LocalMedia> localMedia, boolean isBurnAfterReading) {
                for (LocalMedia media : localMedia) {
                    CustomMsg customMsg = CustomMsg.create(1);
                    customMsg.setTargetId(userId);
                    customMsg.setAdapterType(isBurnAfterReading ? 14 : 3);
                    CustomImageMessage customImageMessage = new CustomImageMessage();
                    customImageMessage.setUrl(media.getAvailablePath());
                    customImageMessage.setSurvivalTime(isBurnAfterReading?10 * 1000:0);
                    customImageMessage.setBurnAfterReading(isBurnAfterReading);
                    customImageMessage.setWidth(media.getWidth());
                    customImageMessage.setHeight(media.getHeight());
                    customMsg.setContent(customImageMessage);
                }
                return false;
            }

            @Override
            public void onClickRecodeVoice() {

            }

            @Override
            public void onSendRecordVoice(File voiceFile, int voiceDuration) {
                CustomMsg msg = CustomMsg.create(1);
                msg.setTargetId(userId);
                msg.setAdapterType(4);
                CustomVoiceMessage voiceMessage = new CustomVoiceMessage();
                voiceMessage.setUrl(voiceFile.getAbsolutePath());
                voiceMessage.setDuration(voiceDuration);
                msg.setContent(voiceMessage);
            }

            @Override
            public void onSendWechatCard(WechatInfo wechatInfo) {
                CustomMsg msg = CustomMsg.create(1);
                msg.setTargetId(userId);
                msg.setContent(wechatInfo);
                msg.setAdapterType(13);
            }

            // When the expression panel opens, the list scrolls to position 0, the same as when
            // the keyboard opens.
            @Override
            public void onExpressionVisbilChage(boolean isShow) {
                if (isShow) {
                    messageAdapter.scrollToPosition(0, 0);
                }
            }
        });

        loadMsg(mOldestMessageId, 1);
        // Receives the map posted by `EditRemarkActivity` after a remark is saved and shows its
        // "remark" entry as the title.
        LiveEventBus.get("edit_notes", Map.class).observe(this, new Observer<Map>() {
            @Override
            public void onChanged(Map map) {
                String remark = (String) map.get("remark");
               binding.tvTitle.setText(remark);
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return binding.recycler;
    }

    protected RefreshHeader getRefreshHeader() {
        return new WaterDropHeader(getContext());
    }

    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }


    /**
     * Creates the adapter with the current `userId` and stores it in `messageAdapter` as well as
     * returning it, so both fields point at the same instance.
     */
    public BaseQuickAdapter<?, ?> getDefaultAdapter() {
        messageAdapter = new MessageAdapter<ImMessage>(userId);
        return messageAdapter;
    }

    @Override
    public <T> void onRefresh(@NonNull RefreshLoadHelper<T> helper) {
        loadMsg(mOldestMessageId, 1);
    }

    @Override
    public <T> void onLoadMore(@NonNull RefreshLoadHelper<T> helper) {
    }

    /**
     * Installs a header or footer only when the layout lacks one. `getRefreshHeader` supplies a
     * `WaterDropHeader`, and a `FalsifyHeader` or `FalsifyFooter` is used when a getter returns
     * null. The helper is then built around `messageAdapter`, paging from 1 with 20 items per
     * page.
     */
    protected void initRefreshLoadHelper(SmartRefreshLayout refreshLayout) {
        if (refreshLayout.getRefreshHeader() == null) {
            RefreshHeader refreshHeader = getRefreshHeader();
            if (refreshHeader == null) {
                refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));
            } else {
                refreshLayout.setRefreshHeader(refreshHeader);
            }
        }
        if (refreshLayout.getRefreshFooter() == null) {
            RefreshFooter refreshFooter = getRefreshFooter();
            if (refreshFooter == null) {
                refreshLayout.setRefreshFooter(new FalsifyFooter(getContext()));
            } else {
                refreshLayout.setRefreshFooter(refreshFooter);
            }
        }
        refreshLoadHelper = new RefreshLoadHelper.Builder().refreshLayout(refreshLayout)
                .recyclerView(mRecyclerView)
                .adapter(messageAdapter)
                .startPage(pageNum)
                .pageSize(pageSize)
                .refreshLoadMoreListener(this)
                .build();
    }

    protected RefreshFooter getRefreshFooter() {
        return new FalsifyFooter(getContext());
    }

    /**
     * A layout manager already set on the view is kept; otherwise a vertical, non-reversed linear
     * one is installed.
     */
    protected void initRecyclerView(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        }
    }

    /**
     * All three list helpers do nothing when `mAdapter` is null, which happens only if
     * `getRecyclerView` returned null; the `addData` overloads also skip null input.
     */
    protected <T> void setList(List<T> list) {
        if (mAdapter != null) {
            mAdapter.setList(list);
        }
    }

    protected <T> void addData(List<T> list) {
        if (mAdapter != null && list != null) {
            mAdapter.addData(list);
        }
    }

    protected <T> void addData(T object) {
        if (mAdapter != null && object != null) {
            mAdapter.addData(object);
        }
    }


    private void loadMsg(int mLatestMessageId, int messageFrom) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    /**
     * Computes 85% of the screen height, truncated to an int; for a 2000 px screen that is 1700
     * px. `getPeekHeight` returns the same value, so the sheet opens at full height.
     */
    @Override
    public int getDialogHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.85f);
    }

    @Override
    public int getPeekHeight() {
        return (int) (ScreenUtils.getScreenHeight(getContext()) * 0.85f);
    }

    @Override
    public boolean onKeyBack() {
        boolean result = binding.chatInputView2.interceptBackPress();
        if (!result) {
            return super.onKeyBack();
        }
        return super.onKeyBack();
    }

    /**
     * Removes the keyboard listener registered with the activity in `onViewCreated`.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SoftKeyboardHelper2.getInstance().remove(getActivity());
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }
}
