/*
 * Builds a paged emoji panel inside a FrameLayout. setAdapter reads the stored emoji sets through
 * the database DAO and keeps only sets with a non-empty emoji list; when none remain it falls back
 * to one built-in unicode set. It then makes one EmojiFragment page per set. Emoji taps from every
 * page, and the delete and send buttons, all report through the single onEmojiFunListener field,
 * which is read only when a click happens. initTabs then links a MagicIndicator tab strip and the
 * ViewPager2 in both directions. The view's context must lead to a LifecycleOwner, or setAdapter
 * throws.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.emoji;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.EmojiContainer;
import com.belnetec.chatinput.emoji.listener.OnEmojiClickListener;
import com.belnetec.db.database.DataBasePresenter;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.EmojiContainerBinding;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji panel: one page per emoji set (the stored sets, or the built-in unicode emojis when none
 * are stored), a tab per set, a delete button and a send button.
 */
public class EmojiView extends FrameLayout {

    /**
     * Set in init, which every constructor calls, so it is non-null once construction ends.
     */
    private EmojiContainerBinding binding;
    /**
     * Page i shows emojiContainers entry i. setAdapter clears and rebuilds both lists together so
     * that pages and tabs stay in step.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The tab adapter reads this list on every getCount and getTitleView call, so tab titles come
     * from the same sets as the pages.
     */
    private final List<EmojiContainer> emojiContainers = new ArrayList<>();
    /**
     * Null until setOnEmojiFunListener is called. Every forwarding path checks it first, so clicks
     * that come before it is set are dropped.
     */
    private OnEmojiFunListener onEmojiFunListener;

    public EmojiView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        binding = EmojiContainerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmojiFunListener != null) {
                    // The delete button sends no text of its own; the result argument is always
                    // empty here.
                    onEmojiFunListener.onDeleteText(v, "");
                }
            }
        });
        binding.btSendMsg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEmojiFunListener != null) {
                    onEmojiFunListener.onSendText(v, "");
                }
            }
        });
    }

    /**
     * Builds the pages. The listener is read at click time, so it may be set before or after.
     */
    public void setAdapter(FragmentManager fragmentManager) {
        // Clearing first lets setAdapter run again without doubling the pages or the tab entries.
        fragments.clear();
        emojiContainers.clear();
        // Loads every stored EmojiContainer row on the calling thread.
        List<EmojiContainer> stored = DataBasePresenter.getInstance().getDao(EmojiContainer.class).queryBuilder().list();
        if (stored != null) {
            for (EmojiContainer container : stored) {
                // Sets with a null or empty list are skipped, so no page is blank. For example,
                // stored sets A with 10 emojis and B with none give one page, for A.
                if (container.getEmojiList() != null && !container.getEmojiList().isEmpty()) {
                    emojiContainers.add(container);
                }
            }
        }
        // This fallback means there is always at least one page and one tab.
        if (emojiContainers.isEmpty()) {
            emojiContainers.add(unicodeContainer());
        }
        // One forwarder is shared by all pages. It looks up onEmojiFunListener at tap time, so the
        // listener can be set before or after setAdapter.
        OnEmojiClickListener clickForwarder = new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(View view, Emoji emoji, EmojiContainer emojiContainer, int position) {
                if (onEmojiFunListener != null) {
                    onEmojiFunListener.onEmojiClick(view, emoji, emojiContainer, position);
                }
            }
        };
        for (EmojiContainer container : emojiContainers) {
            EmojiFragment emojiFragment = new EmojiFragment();
            emojiFragment.setEmojiContainer(container);
            emojiFragment.setOnEmojiClickListener(clickForwarder);
            fragments.add(emojiFragment);
        }
        // A new adapter on each call replaces the old pages. The fragment pages are tied to the
        // lifecycle that findLifecycle finds.
        binding.bottomViewpager.setAdapter(new BaseViewpager2FragmentAdapter<>(fragmentManager, findLifecycle(), fragments));
        // Tabs are built after emojiContainers is final, because getCount reads its size.
        initTabs();
    }

    public void setOnEmojiFunListener(OnEmojiFunListener onEmojiFunListener) {
        this.onEmojiFunListener = onEmojiFunListener;
    }

    /**
     * The built-in set: every unicode emoji of EmojiProvider, shown as text.
     */
    private static EmojiContainer unicodeContainer() {
        // The anonymous subclass returns this list from getEmojiList, whatever the base class
        // would store.
        final List<Emoji> emojis = new ArrayList<>();
        for (String emoji : EmojiProvider.getEmojiList()) {
            // The unicode string is the only non-null constructor argument. With no url,
            // EmojiRecycleAdapter shows it as text and EmojiUtils inserts it unbracketed.
            emojis.add(new Emoji(null, emoji, null));
        }
        // Id 0 and tag "emoji"; the tag becomes this set's tab title.
        return new EmojiContainer(0L, "emoji") {
            @Override
            public List<Emoji> getEmojiList() {
                return emojis;
            }
        };
    }

    /**
     * The lifecycle of the activity this view lives in, for the fragment pages.
     */
    private Lifecycle findLifecycle() {
        Context context = getContext();
        // Unwraps layers such as a theme wrapper around the activity until a LifecycleOwner turns
        // up. An AppCompat activity is both a wrapper and an owner, so it matches on the first
        // check.
        while (context instanceof ContextWrapper) {
            if (context instanceof LifecycleOwner) {
                return ((LifecycleOwner) context).getLifecycle();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached when the chain ends in a context that is not a ContextWrapper, for example the
        // application's base context.
        throw new IllegalStateException("EmojiView needs a LifecycleOwner context");
    }

    /**
     * One tab per set, named by its tag; tapping a tab turns the pager, swiping moves the tab.
     */
    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, each tab keeps its own width and the strip scrolls, instead of the
        // width being split evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return emojiContainers.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(emojiContainers.get(index).getTag());
                titleView.setTextSize(14);
                titleView.setNormalColor(getResources().getColor(R.color.text_normal_color));
                titleView.setSelectedColor(Color.parseColor("#F2BD44"));
                titleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured per tab, so tapping tab 2 always turns to page 2.
                        binding.bottomViewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // A 2 dp indicator line, converted to pixels for this screen's density.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#F2BD44"));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Forwards pager scroll events to the tab strip so the highlight and line follow swipes.
        binding.bottomViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tabLayout.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Emoji taps plus the panel's send and delete buttons.
     */
    public interface OnEmojiFunListener extends OnEmojiClickListener {

        /**
         * Called by the send button; this view always passes an empty result.
         */
        void onSendText(View view, CharSequence result);

        /**
         * Called by the delete button; this view also passes an empty result here.
         */
        void onDeleteText(View view, CharSequence result);
    }
}
