/*
 * Shows one emoji category in a ViewPager2. When lazyLoad runs, it wraps the category's emoji list
 * in a single EmojiListFragment page, attaches the pager adapter, and then waits for the first
 * layout pass to read the pager height and refresh the adapter. The container and the click
 * listener are copied into the page when it is built, so setEmojiContainer and
 * setOnEmojiClickListener have to be called before lazyLoad. A missing container yields an empty
 * page rather than an error.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.EmojiContainer;
import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.LogUtil;
import com.belnetec.devpkg.utils.keyboard.ScreenOrientationUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentEmojiListBinding;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseItemFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.adpter.EmojiPagerAdapter;
import com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.adpter.EmojiRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseItemFragment<FragmentEmojiListBinding, Week8ViewModel> {


    private EmojiPagerAdapter emojiPagerAdapter;
    private BaseViewpager2FragmentAdapter fragmentPagerAdapter;
    private  EmojiContainer emojiContainer;

    /**
     * Both lists are created in onCreate; fragments is the backing list handed to the pager
     * adapter, so pages must be added before the adapter is built.
     */
    private  List<RecyclerView> recyclerViewList;
    private  ArrayList<Fragment> fragments;

    /**
     * Height of one emoji row, a quarter of the pager height, known only after the first layout.
     */
    private int gvHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_emoji_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerViewList= new ArrayList<>();
        fragments = new ArrayList<>();
    }

    public void setEmojiContainer(EmojiContainer emojiContainer) {
        this.emojiContainer = emojiContainer;
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        ScreenOrientationUtil.isScreenPortrait(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void lazyLoad() {
        // With no container, an empty list is used so the page still builds.
        List<Emoji> emojiArray = emojiContainer != null ? emojiContainer.getEmojiList(): new ArrayList<>();
        addEmojiView(emojiArray);
        // The child fragment manager and this fragment's lifecycle tie the pages to this fragment
        // rather than to the activity.
        fragmentPagerAdapter = new BaseViewpager2FragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        binding.emojiViewpager.setAdapter(fragmentPagerAdapter);
        initEmotion();

    }

    private void initEmotion() {
        //屏幕宽度 - 横向间距 * 列数量 = 所有条目宽度
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(getActivity(), 12) * 8) / 7;
        // Height is zero before layout, so it is read in a layout listener; the listener removes
        // itself on its first call, so the measurement and refresh happen once. Example: a 600 px
        // pager gives gvHeight 150.
        binding.emojiViewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {                        //  防止重复创建
                int height = binding.emojiViewpager.getHeight();
                gvHeight = height / 4;
                binding.emojiViewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LogUtil.e("gvHeight=" + gvHeight);

                fragmentPagerAdapter.notifyDataSetChanged();
            }
        });
    }

    private RecyclerView createEmotionGridView(final List<Emoji> data, int w, final int h, final int imgWidth, int type) {

        //每个gridview加载的表情图标
        RecyclerView gridview = new RecyclerView(getActivity());
        gridview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(w, h);
        gridview.setLayoutParams(layoutParams);
        gridview.setHasFixedSize(true);
        gridview.setLayoutManager(new GridLayoutManager(getActivity(), 7));

        EmojiRecycleAdapter emojiRecycleAdapter = new EmojiRecycleAdapter(data, type, h, screenOrientation);
        emojiRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onEmojiClickListener != null) {
                    onEmojiClickListener.onEmojiClick(view, emojiRecycleAdapter.getData().get(position), emojiContainer, position);
                }
            }
        });
        gridview.setAdapter(emojiRecycleAdapter);

        return gridview;
    }


    private OnEmojiClickListener onEmojiClickListener;

    public void setOnEmojiClickListener(OnEmojiClickListener onEmojiClickListener) {
        this.onEmojiClickListener = onEmojiClickListener;
    }

    private void addEmojiView(List<Emoji> emojiArray) {

        // 增加Fragment方式
        EmojiListFragment emojiListFragment = new EmojiListFragment();
        // The child gets gvHeight as it stands at this moment; EmojiListFragment measures its own
        // row height again once it is laid out.
        emojiListFragment.setEmojiList(emojiArray);
        emojiListFragment.setEmojiContainer(emojiContainer);
        emojiListFragment.setGvHeight(gvHeight);
        // The listener is copied here, so setting a new one on this fragment later does not reach
        // the page that already exists.
        emojiListFragment.setOnEmojiClickListener(onEmojiClickListener);
        fragments.add(emojiListFragment);

    }
}
