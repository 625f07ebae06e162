/*
 * Renders one emoji list in a RecyclerView whose shape depends on the orientation captured at
 * creation: a seven-column grid in portrait, a single horizontal row in landscape. The owner sets
 * the list, container and click listener before the fragment loads. lazyLoad then waits for the
 * recycler's first layout, derives the row height from the measured height, and only then builds
 * the adapter, so items are sized from real dimensions. Clicks report the tapped emoji, its
 * position and the container.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.EmojiContainer;
import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ViewRecyclerBinding;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.adpter.EmojiRecycleAdapter;

import java.util.List;

public class EmojiListFragment extends BaseItemFragment<ViewRecyclerBinding, Week8ViewModel> {

    private List<Emoji> list;
    private EmojiRecycleAdapter emojiRecycleAdapter;

    /**
     * Passed back with every click, so the receiver knows which category the emoji came from.
     */
    public EmojiContainer emojiContainer;
    /**
     * Row height handed to the adapter; any value set through setGvHeight is replaced once layout
     * is measured.
     */
    private int gvHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.view_recycler;
    }

    public void setEmojiList(List<Emoji> emojiList) {
        list = emojiList;
    }

    public void setGvHeight(int gvHeight) {
        this.gvHeight = gvHeight;
    }

    public void setEmojiContainer(EmojiContainer emojiContainer) {
        this.emojiContainer = emojiContainer;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        binding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {                        //  防止重复创建
                int height = binding.recycler.getHeight();
                // Portrait shows four rows per page, so each row gets a quarter of the height (800
                // px gives 200); landscape has one row spanning the full height.
                if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    gvHeight = height / 4;
                }else{
                    gvHeight = height;
                }
                // Removed on the first pass, so the adapter is built once even though layout
                // repeats.
                binding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //创建适配器
                setData();
            }
        });
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();

    }

    private void setData() {
        LinearLayoutManager layoutManager;
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // GridLayoutManager is a subclass of LinearLayoutManager, so one variable can hold
            // either manager.
            layoutManager = new GridLayoutManager(getActivity(), 7);
        } else {
            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        }

        binding.recycler.setLayoutManager(layoutManager);
        // The adapter gets the measured row height and the orientation to size its items.
        emojiRecycleAdapter = new EmojiRecycleAdapter(list, 0, gvHeight, screenOrientation);
        emojiRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onEmojiClickListener != null) {
                    // Looks the emoji up in the adapter's own data at the clicked position.
                    onEmojiClickListener.onEmojiClick(view, emojiRecycleAdapter.getData().get(position), emojiContainer, position);
                }
            }
        });
        binding.recycler.setAdapter(emojiRecycleAdapter);
    }

    private OnEmojiClickListener onEmojiClickListener;

    public void setOnEmojiClickListener(OnEmojiClickListener onEmojiClickListener) {
        this.onEmojiClickListener = onEmojiClickListener;
    }
}
