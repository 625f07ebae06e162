/*
 * Builds a chat input bar: a text field with a send button, a grid of menu icons, and a ViewPager2
 * of bottom panels (voice, pictures, shortcut phrases, an extra panel when the user's gender value
 * is 2, emoji) that takes the keyboard's place. A menu click hides the keyboard and shows the page
 * at the same index. That page is sized to the last keyboard height reported by
 * SoftKeyboardHelper2, and the first reported height is kept in SharedPreferences. Panel events
 * come back through one OnBottomDataChangeListener, which edits the text field or forwards them to
 * the OnChatUIClickListener. That listener also receives text sends and panel show/hide changes.
 */
package com.belnetec.underthemoon.logic.im.chatinput;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.Emoji;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.devpkg.base.BaseViewpager2FragmentAdapter;
import com.belnetec.devpkg.lifecycle.BaseViewModel;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.keyboard.KeyboardHeightObserver;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper;
import com.belnetec.devpkg.utils.keyboard.SoftKeyboardHelper2;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ChatInputViewBinding;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.adapter.ChatMenuAdapter;
import com.belnetec.underthemoon.logic.im.chatinput.panel.emoji.EmojiContainerFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.picture.PictureSelectorFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.shortcut.ShortcutPhraseFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.voice.RecordVoiceViewFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.SendWechatFragment;
import com.belnetec.underthemoon.logic.im.chatinput.widget.EmoticonsEditText;
import com.belnetec.underthemoon.logic.im.chatinput.widget.ForwardTextView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatInput2View extends FrameLayout implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, KeyboardHeightObserver {

    /**
     * SharedPreferences key in the "config" file under which the first measured keyboard height is
     * stored, so later screens can size the panel before the keyboard has ever opened.
     */
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height_h";

    private EmoticonsEditText mChatInput;
    private ForwardTextView forwardTextView;
    private ViewPager2 bottomContainer;
    private OnChatUIClickListener onChatUIClickListener;
    private ChatMenuAdapter chatMenuAdapter;

    private AppCompatActivity mActivity;
    private ChatInputViewBinding binding;

    private SharedPreferences sp;

    /**
     * 输入框高度
     */
    private int inputViewHeight;
    /**
     * 底部菜单面板的高度
     */
    private int replyBarHeight = 0;
    /**
     * 键盘的默认高度
     */
    private int defaultHeight;

    private AppAccount user;

    private BaseViewpager2FragmentAdapter<BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel>> menuFragmentStateAdapter;

    private ArrayList<BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel>> fragments = new ArrayList<>();
    private ChatInputFragment chatInputFragment;

    private OnBottomDataChangeListener onBottomDataChangeListener;
    /**
     * False until the ViewPager2 has passed one pre-draw after the panel is first shown. Until
     * then, page selection is deferred.
     */
    private boolean isBottomInit = false;
    /**
     * Set on detach so onAttachedToWindow re-registers the keyboard listener only if it was
     * removed, not on the first attach.
     */
    private boolean isKeyboardListenerRemoved = false;


    public ChatInput2View(Context context) {
        super(context);
        init(context, null);
    }

    public ChatInput2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatInput2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public ChatInput2View(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Setup order matters: the activity and stored height are read before inflating, and reset()
     * runs last because it needs bottomContainer and chatMenuAdapter to exist.
     */
    private void init(Context context, AttributeSet attrs) {
        user = ProfileManager.getInstance().getUserModel();
        mActivity = ContextUtil.getAppCompatActivity(context);
        SoftKeyboardHelper2.getInstance().attach(mActivity);
        // Resize mode keeps the input bar above the keyboard. The menu click switches to
        // ADJUST_NOTHING so hiding the keyboard does not make the layout jump while the panel
        // takes its place.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sp = mActivity.getSharedPreferences("config", Context.MODE_PRIVATE);
        defaultHeight = sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, 0);
        // Example: nothing stored gives 0, so the helper's portrait default is used. A stored 830
        // is used directly.
        replyBarHeight = defaultHeight == 0 ? SoftKeyboardHelper2.getDefaultPortraitHeight(context) : defaultHeight;
        binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.chat_input_view, this, true);
        mChatInput = binding.chatInputEdit;
        forwardTextView = binding.tvForward;
        bottomContainer = binding.bottomContainer;
        // 监听软键盘发送事件
        mChatInput.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mChatInput.setOnEditorActionListener(this);
        mChatInput.setOnTouchListener(this);
        RecyclerView recyclerView = binding.menuitemContainer;
        // The column count matches the item count: four items normally, five when gender is 2, so
        // all items fit in one row.
        int spanCount = 4;
        if (user != null && user.getGender() == 2) {
            spanCount = 5;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        chatMenuAdapter = new ChatMenuAdapter();
        // Items are added in the same order as the fragments in setBottomAdapter, so a clicked
        // position is also the page index. Both conditional additions must stay in step.
        chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_voice_nomal, R.drawable.chat_menu_voice_selected));
        chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_gallery_normal, R.drawable.chat_menu_gallery_selected));
        chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_send, R.drawable.chat_menu_send_selected));
        if (user != null && user.getGender() == 2) {
            chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_wx_nomarl, R.drawable.chat_menu_wx_selected));
        }
        chatMenuAdapter.addData(Pair.create(R.drawable.chat_menu_expression_normal, R.drawable.chat_menu_expression_selected));
        // Clicks do nothing until an OnChatUIClickListener is set.
        chatMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onChatUIClickListener != null) {
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                hideSoftInput();
                showBottomLayout(position);

            }
        });
        recyclerView.setAdapter(chatMenuAdapter);
        // The bar starts with the keyboard and panel hidden. No visibility callback fires here,
        // because the listener is still null.
        reset();
    }


    /**
     * Runs after XML inflation, so the listeners and panels are wired only for views created from
     * a layout.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initListener();
        initBottomViewpager();
    }

    private void initBottomViewpager() {
        if (mActivity != null) {
            setBottomAdapter(mActivity.getSupportFragmentManager());
        }
    }


    /**
     * A null manager falls back to the activity's. Each call replaces the panels with a fresh set, and
     * the extra page only exists for the same user condition as the extra menu item.
     */
    public void setBottomAdapter(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            if (mActivity == null) {
                return;
            }
            fragmentManager = mActivity.getSupportFragmentManager();
        }
        // New fragment instances each time. An OnBottomDataChangeListener attached earlier does
        // not carry over, so setOnChatUIClickListener must be called after this to wire the new
        // panels.
        fragments = new ArrayList<>();
        fragments.add(new RecordVoiceViewFragment());
        fragments.add(new PictureSelectorFragment());
        fragments.add(new ShortcutPhraseFragment());
        if (user != null && user.getGender() == 2) {
            fragments.add(new SendWechatFragment());
        }
        fragments.add(new EmojiContainerFragment());
        menuFragmentStateAdapter = new BaseViewpager2FragmentAdapter<>(fragmentManager, mActivity.getLifecycle(), fragments);
        bottomContainer.setAdapter(menuFragmentStateAdapter);
        // A limit of 4 keeps every page of the 4 or 5 alive once created, so panel state survives
        // switching.
        bottomContainer.setOffscreenPageLimit(4);
        // Swiping is off, so pages change only through menu clicks.
        bottomContainer.setUserInputEnabled(false);



    }

    /**
     * Requires setBottomAdapter to have run, since the adapter is created there.
     */
    public BaseChatBarFragment getCurrentMenu() {
        int currentItem = binding.bottomContainer.getCurrentItem();
        return menuFragmentStateAdapter.getItem(currentItem);
    }



    private void initListener() {
        SoftKeyboardHelper2.getInstance().addSoftKeyboardChangedListener(mActivity, this);
        SoftKeyboardHelper2.getInstance().start(mChatInput);
        // Reads the input's height after the first layout, then removes itself so later layouts do
        // not overwrite it.
        mChatInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mChatInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                inputViewHeight = mChatInput.getHeight();
            }
        });


        // RxBinding emits the current text on subscribe, so the send button starts hidden for an
        // empty field and shows as soon as any character is typed.
        RxTextView.textChanges(mChatInput)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        binding.btSend.setVisibility(charSequence.length() == 0 ? GONE : VISIBLE);
                    }
                });
        binding.btSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });


    }

    /**
     * EmojiUtils turns the source text into styled text for this field before setting it.
     */
    public void setInutText(CharSequence sourceText) {
        mChatInput.setText(EmojiUtils.getSmiledText(mChatInput.getContext(),mChatInput, sourceText, null));
    }

    /**
     * Empty text sends nothing and clears nothing. Otherwise the listener gets the field, its text
     * and the forward text, then both fields are emptied.
     */
    private void sendText() {
        String inputContent = mChatInput.getText().toString();
        if (!TextUtils.isEmpty(inputContent)) {
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onSendTextMessage(mChatInput, inputContent, forwardTextView.getText());
            }
            mChatInput.setText("");
            forwardTextView.setText("");

        }
    }

    public void setForwardText(CharSequence sourceText){
        forwardTextView.setText(EmojiUtils.getSmiledText(mChatInput.getContext(),forwardTextView, sourceText, null));

    }

    /**
     * Existing text is cleared in both states. The hint is empty when enabled and shows
     * unInputHint when disabled.
     */
    public void setInputEnabled(boolean isInput, String unInputHint) {
        mChatInput.setEnabled(isInput);
        mChatInput.setText("");
        if (isInput) {
            mChatInput.setHint("");
        } else {
            mChatInput.setHint(unInputHint);
        }
    }

    public void setInputEnabled(boolean isInput, int unInputHintResId) {
        setInputEnabled(isInput, getResources().getString(unInputHintResId));
    }

    public boolean isInputEnabled() {
        return mChatInput.isEnabled();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Makes the field focusable again before the touch is handled, so tapping it can raise the
        // keyboard.
        if (!mChatInput.isFocused()) {
            mChatInput.setFocusable(true);
            mChatInput.setFocusableInTouchMode(true);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!bottomContainer.isShown()) {
                mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                // With the panel showing, hiding it is put off by 100 ms instead of done at once,
                // and the resize mode is restored at that point.
                postDelayed(() -> {
                    hideMenuContainer(true);
                    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }, 100);
            }
        }
        // False lets the EditText still handle the touch for focus and cursor placement.
        return false;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Puts the bar back to its resting state: resize mode on, keyboard hidden, panel hidden with
     * no menu item selected.
     */
    public void reset() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();
        hideMenuContainer(true);
    }

    /**
     * True hides and false shows. The callback fires only when the visibility actually changes, so
     * hiding an already hidden panel, as at startup, reports nothing.
     */
    private void hideMenuContainer(boolean isVisibility) {
        if (isVisibility && bottomContainer.getVisibility() == VISIBLE) {
            bottomContainer.setVisibility(View.GONE);
            // -1 clears the highlighted menu item.
            chatMenuAdapter.setCurrentPosition(-1);
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onExpressionVisbilChage(false);
            }
        } else if (!isVisibility && bottomContainer.getVisibility() != VISIBLE) {
            bottomContainer.setVisibility(View.VISIBLE);
            if (onChatUIClickListener != null) {
                onChatUIClickListener.onExpressionVisbilChage(true);
            }
        }
    }

    public void showBottomLayout(int position) {
        chatMenuAdapter.setCurrentPosition(position);
        hideMenuContainer(false);
        bottomContainer.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = bottomContainer.getLayoutParams();
        // The panel matches the last keyboard height so swapping between them keeps the bar at the
        // same place. Example: a keyboard of 830 px gives a panel of 830 px.
        layoutParams.height = replyBarHeight;
        bottomContainer.setLayoutParams(layoutParams);
        if (!isBottomInit) {
            // Before the first draw the ViewPager2 has no size, so selection waits for pre-draw.
            // Returning false skips that one frame, and the next frame draws the chosen page.
            bottomContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    isBottomInit = true;
                    // Uses the position captured when this listener was added. A second click
                    // before the first draw adds another listener, and each one sets its own
                    // position.
                    bottomContainer.setCurrentItem(position, false);
                    bottomContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        } else {
            bottomContainer.setCurrentItem(position, false);
        }
    }

    public void togoEmotionLayout() {
        if (bottomContainer.isShown()) {
            bottomContainer.setVisibility(View.GONE);
        } else {
            bottomContainer.setVisibility(VISIBLE);
        }
    }

    public void showSoftInput() {
        SoftKeyboardHelper.showSoftInput(mChatInput);
    }

    public void hideSoftInput() {
        SoftKeyboardHelper.hideSoftInput(mActivity);
    }

    /**
     * Returns true when an open panel consumed the back press by resetting the bar, and false when
     * the caller should handle it.
     */
    public boolean interceptBackPress() {
        if (bottomContainer.isShown()) {
            reset();
            return true;
        }
        return false;
    }

    // 设置界面回调，并把底部面板的事件转发给它
    public void setOnChatUIClickListener(OnChatUIClickListener onChatUIClickListener) {
        this.onChatUIClickListener = onChatUIClickListener;
        if (fragments != null) {
            if (onBottomDataChangeListener == null) {
                // Built only once and reused. It reads the current field, so replacing the chat
                // listener needs no rebuilding.
                onBottomDataChangeListener =  new OnBottomDataChangeListener() {
                    @Override
                    public void onSendPictures(List<LocalMedia> selectList, boolean isOriginalImage) {
                        // Reads the current field, so a later listener change is followed.
                        if (ChatInput2View.this.onChatUIClickListener != null) {
                            ChatInput2View.this.onChatUIClickListener.onSendPictures(selectList, isOriginalImage);
                        }
                    }

                    @Override
                    public void onClickShortcutPhrase(ShortcutPhrase item, int position) {
                        // Replaces the whole input with the phrase rather than inserting it at the
                        // cursor.
                        binding.chatInputEdit.setText(item.getPhraseContent());
                    }

                    @Override
                    public void onClickEmoji(Emoji emoji, int position) {
                        EmojiUtils.insertEmoji(mChatInput, emoji);
                    }

                    @Override
                    public void onSendEmoji(String emoji) {
                        // The emoji argument is not used: this sends whatever is in the input, the
                        // same way as the send button.
                        sendText();
                    }

                    @Override
                    public boolean delete(String emoji) {
                        // A simulated delete key press and release removes the character or
                        // selection before the cursor, the same as the keyboard's delete key.
                        KeyEvent deleteEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                        KeyEvent deleteUpEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                        mChatInput.onKeyDown(KeyEvent.KEYCODE_DEL, deleteEvent);
                        mChatInput.onKeyUp(KeyEvent.KEYCODE_DEL, deleteUpEvent);
                        return false;
                    }

                    @Override
                    public void onSendRecordVoice(File voiceFile, int duration) {
                        if (ChatInput2View.this.onChatUIClickListener != null) {
                            ChatInput2View.this.onChatUIClickListener.onSendRecordVoice(voiceFile, duration);
                        }
                    }

                    @Override
                    public void onSendWechatCard(WechatInfo wechatInfo) {
                        if (ChatInput2View.this.onChatUIClickListener != null) {
                            ChatInput2View.this.onChatUIClickListener.onSendWechatCard(wechatInfo);
                        }
                    }

                    @Override
                    public boolean onSelectPicturesChange(List<LocalMedia> pictures, boolean isOrigin) {
                        return false;
                    }
                };
            }
            for (BaseChatBarFragment<? extends ViewDataBinding, ? extends BaseViewModel > fragment : fragments) {
                fragment.setDataChangeListener(onBottomDataChangeListener);
            }
        }
    }


    public OnChatUIClickListener getOnChatUIClickListener() {
        return onChatUIClickListener;
    }


    /**
     * 处理软件盘点击发送按钮的点击事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            Editable inputContent = mChatInput.getText();
            if (onChatUIClickListener != null && !TextUtils.isEmpty(inputContent)) {
                onChatUIClickListener.onSendTextMessage(mChatInput, inputContent, forwardTextView.getText());
            }
            mChatInput.setText("");
            forwardTextView.setText("");
        }
        return false;
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isKeyboardListenerRemoved) {
            isKeyboardListenerRemoved = false;
            SoftKeyboardHelper2.getInstance().addSoftKeyboardChangedListener(mActivity, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The helper holds this view as a listener, so it is removed on detach and added again on
        // reattach.
        super.onDetachedFromWindow();
        SoftKeyboardHelper2.getInstance().removeSoftKeyboardChangedListener(mActivity, this);
        isKeyboardListenerRemoved = true;
    }

    /**
     * 输入法改变时的操作
     */
    @Override
    public void OnSoftKeyboardStateChanged(boolean isVisible, int height, int softKeyboardHeight) {
        if (isVisible) {
            replyBarHeight = height;
            if (defaultHeight == 0) {
                defaultHeight = height;
                sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, replyBarHeight).apply();
            }
        }
    }

    public void setOnBottomDataChangeListener(OnBottomDataChangeListener onBottomDataChangeListener) {
        this.onBottomDataChangeListener = onBottomDataChangeListener;
    }
}
