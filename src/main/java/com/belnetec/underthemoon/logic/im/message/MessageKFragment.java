/*
 * Shows IM conversations in a RecyclerView whose refresh and paging are run by a
 * RefreshLoadHelper. Refresh and load-more both call MessageViewModel.getConversation with the
 * helper and the not-replied checkbox state; the lists come back later through
 * conversationLiveData and are handed to the helper. Row taps travel through the host activity's
 * Week8ViewModel and open the chat. Bus events for new messages and chat_list restart the list.
 * The helper built in initMvvmView is used by initMvvmData and the observers, so it has to exist
 * before they run.
 */
package com.belnetec.underthemoon.logic.im.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.common.refreshload.LoadPageState;
import com.belnetec.common.refreshload.RefreshLoadHelper;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.BaseMvvmActivity;
import com.belnetec.imlib.entity.CustomConversation;
import com.belnetec.imui.R;
import com.belnetec.imui.conversation.adapter.BaseConversationProvider;
import com.belnetec.imui.conversation.adapter.GroupConversationProvider;
import com.belnetec.imui.conversation.adapter.LookMeConversationProvider;
import com.belnetec.imui.conversation.adapter.SystemConversationProvider;
import com.belnetec.underthemoon.base.BaseWeek8Fragment;
import com.belnetec.underthemoon.databinding.FragmentMessageBinding;
import com.belnetec.underthemoon.utils.ActivityRouter;
import com.belnetec.underthemoon.viewmodel.MessageViewModel;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Message tab: the IM conversations (with the "viewed me" entry on top), paged by the IM cursor.
 * "Only not replied" keeps the conversations whose last message came from the other side; a tap
 * opens the chat.
 */
public class MessageKFragment extends BaseWeek8Fragment<FragmentMessageBinding, MessageViewModel>
        implements RefreshLoadHelper.OnRefreshLoadMoreListener {

    /**
     * Chooses a row provider for each conversation by its type.
     */
    private ConversationAdapter conversationAdapter;
    private RefreshLoadHelper<CustomConversation> refreshLoadHelper;

    @Override
    protected int getLayoutId() {
        return com.belnetec.underthemoon.R.layout.fragment_message;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        conversationAdapter = new ConversationAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(conversationAdapter);
        // Paging starts at page 1 with 20 rows per page, and this fragment is the listener the
        // helper calls for refresh and load-more.
        refreshLoadHelper = new RefreshLoadHelper.Builder()
                .refreshLayout(binding.refreshLayout)
                .recyclerView(binding.recycler)
                .adapter(conversationAdapter)
                .startPage(1)
                .pageSize(20)
                .refreshLoadMoreListener(this)
                .build();
        binding.onlySeeNoReply.setOnClickListener(v -> {
            // Flipped before the refresh, so onRefresh reads the new checkbox state.
            binding.onlySeeNoReply.toggle();
            refreshLoadHelper.refresh(true);
        });
        binding.ivMessageSetting.setOnClickListener(v -> startActivity(MessageSettingActivity.class));
        // Hides the notice bar by setting it GONE; nothing here stores that choice.
        binding.ivConversationNotifyClose.setOnClickListener(v -> binding.clNotify.setVisibility(View.GONE));
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The first load of the list happens here, through the helper.
        refreshLoadHelper.refresh(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.conversationLiveData.observe(this, new Observer<List<CustomConversation>>() {
            @Override
            public void onChanged(List<CustomConversation> customConversations) {
                // getConversation answers through this LiveData rather than a return value, so
                // each posted list reaches the helper here, marked LoadPageState.UNDEFINED.
                refreshLoadHelper.loadPage(customConversations, LoadPageState.UNDEFINED);
            }
        });
        // The rows hand their click to the activity's view model.
        FragmentActivity activity = getActivity();
        // Only a BaseMvvmActivity host whose view model is a Week8ViewModel gets this observer; in
        // any other host a row tap opens nothing from this fragment.
        if (activity instanceof BaseMvvmActivity && ((BaseMvvmActivity<?, ?>) activity).getViewModel() instanceof Week8ViewModel) {
            Week8ViewModel activityViewModel = (Week8ViewModel) ((BaseMvvmActivity<?, ?>) activity).getViewModel();
            activityViewModel.conversationItemClickData.observe(this, new Observer<CustomConversation>() {
                @Override
                public void onChanged(CustomConversation conversation) {
                    if (conversation != null) {
                        // Group conversations open the chat with type 2 and all others with type
                        // 1; the child fragment manager is passed on to the router.
                        ActivityRouter.startChat(getContext(), conversation.getConversationType() == CustomConversation.TYPE_GROUP ? 2 : 1,
                                conversation.getTargetId(), conversation.getShowName(), getChildFragmentManager());
                    }
                }
            });
        }
        // New messages and read changes reorder the list.
        LiveEventBus.get("OnReceiveNewMessage").observe(this, o -> refreshLoadHelper.refresh(true));
        // MainActivity also observes "chat_list" and switches to the Message tab, so the one event
        // both shows this page and reloads it.
        LiveEventBus.get("chat_list").observe(this, o -> refreshLoadHelper.refresh(true));
    }

    @Override
    public <T> void onRefresh(RefreshLoadHelper<T> helper) {
        // Both callbacks make the same call with the field helper; the helper argument is not
        // used.
        viewModel.getConversation(refreshLoadHelper, binding.onlySeeNoReply.isChecked());
    }

    @Override
    public <T> void onLoadMore(RefreshLoadHelper<T> helper) {
        // Same request as onRefresh, with the same helper and checkbox state.
        viewModel.getConversation(refreshLoadHelper, binding.onlySeeNoReply.isChecked());
    }

    /**
     * Conversation rows by CustomConversation.getConversationType().
     */
    private static class ConversationAdapter extends BaseProviderMultiAdapter<CustomConversation> {

        /**
         * Each provider serves one view type, so a conversation type only gets a row if one
         * provider's getItemViewType returns it.
         */
        ConversationAdapter() {
            addItemProvider(new SingleConversationProvider<>());
            addItemProvider(new GroupConversationProvider<>());
            addItemProvider(new SystemConversationProvider<>());
            addItemProvider(new LookMeConversationProvider<>());
        }

        @Override
        protected int getItemType(@NonNull List<? extends CustomConversation> data, int position) {
            // The conversation type is used directly as the view type, which is why
            // SingleConversationProvider returns TYPE_SINGLE.
            return data.get(position).getConversationType();
        }
    }

    /**
     * Single chat rows: every base step unchanged.
     */
    private static class SingleConversationProvider<T extends CustomConversation> extends BaseConversationProvider<T> {

        @Override
        public int getItemViewType() {
            return CustomConversation.TYPE_SINGLE;
        }

        @Override
        public int getLayoutId() {
            // The layout comes from the IM UI module's resources, not this app's R.
            return R.layout.item_conversation;
        }
    }
}
