/*
 * A chat-bar panel that lists the user's shortcut phrases from ShortcutPhraseViewModel. A tapped
 * phrase goes to the OnBottomDataChangeListener provided by BaseChatBarFragment. The list is
 * fetched again on every onResume, so edits made in AddShortcutPhraseActivity show up when the
 * user comes back. The observer acts only on a successful fetch and ignores every other result
 * tag.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.shortcut;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentSendShortcutPhraseBinding;
import com.belnetec.underthemoon.databinding.ItemShortcutPhraseBinding;
import com.belnetec.underthemoon.logic.im.chatinput.OnBottomDataChangeListener;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.underthemoon.viewmodel.ShortcutPhraseViewModel;

import java.util.List;

/**
 * Chat-bar panel listing the user's shortcut phrases. Tapping one hands it to the input box; the
 * manage button opens AddShortcutPhraseActivity. The list is reloaded on every resume.
 */
public class ShortcutPhraseFragment extends BaseChatBarFragment<FragmentSendShortcutPhraseBinding, ShortcutPhraseViewModel> {

    private ShortcutPhraseAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_shortcut_phrase;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        adapter = new ShortcutPhraseAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The listener is looked up at tap time; when it is null, the tap is dropped.
                OnBottomDataChangeListener dataChangeListener = getDataChangeListener();
                if (dataChangeListener != null) {
                    // Passes the row's phrase and its position in the current list.
                    dataChangeListener.onClickShortcutPhrase(adapter.getItem(position), position);
                }
            }
        });
        binding.tvManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes made in the opened screen reach this list through the fetch in onResume.
                startActivity(new Intent(getContext(), AddShortcutPhraseActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume sends a new fetch; the observer puts its result into the adapter.
        viewModel.getShortcutPhrase();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                // A failed fetch leaves the rows from the last successful load.
                if (dataWrap.equalsTag("api/getQuickPhrase") && dataWrap.isSuccess()) {
                    adapter.setList((List<ShortcutPhrase>) dataWrap.getData());
                }
            }
        });
    }

    /**
     * One phrase per row.
     */
    static class ShortcutPhraseAdapter extends BaseQuickAdapter<ShortcutPhrase, BaseViewHolder> {

        ShortcutPhraseAdapter() {
            super(R.layout.item_shortcut_phrase);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ShortcutPhrase item) {
            // bind returns the cell's existing binding on recycled rows instead of making a new
            // one.
            ItemShortcutPhraseBinding itemBinding = DataBindingUtil.bind(helper.itemView);
            itemBinding.tvPhrase.setText(item.getPhraseContent());
        }
    }
}
