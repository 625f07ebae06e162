/*
 * Shows a bottom sheet of menu actions for an account, configured through the nested Builder. Menu
 * ids either come from Builder.menuIds or, when none were given, are derived in initMenu from the
 * scene, the style and how the shown user relates to the signed-in account. onViewCreated loads
 * every item definition from the raw dialog_config JSON and keeps those whose ids were chosen, in
 * the chosen order. It then feeds them to BottomDialogAdapter. Taps on ids 1, 7 and 4 pass through
 * a confirmation dialog before reaching OnMenuClickListener, and other ids reach it directly.
 */
package com.belnetec.underthemoon.logic.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.DialogItem;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.ContextUtil;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.GsonUtils;
import com.belnetec.httputil.HttpRxObserver;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8BottomFragment;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import me.jingbin.library.decoration.SpacesItemDecoration;

public class BottomTipDialog extends BaseWeek8BottomFragment<ViewDataBinding, Week8ViewModel> {

    /**
     * Holds all configuration: initMenu appends ids to it, and the click handlers read its
     * listener and deleteTip.
     */
    private final Builder mBuilder;
    private BottomDialogAdapter bottomDialogAdapter;

    /**
     * Starts from a default Builder with style 0, scene 0, no user, no listener and no ids, so
     * initMenu runs with a null user and yields ids 1 then 0.
     */
    public BottomTipDialog() {
        mBuilder = new Builder();
    }

    private BottomTipDialog(Builder builder) {
        mBuilder = builder;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Resolves the hosting AppCompatActivity from getContext() and shows this sheet on its support
     * FragmentManager; when no activity is found, the call does nothing.
     */
    public void show() {
        AppCompatActivity appCompatActivity = ContextUtil.getAppCompatActivity(getContext());
        if (appCompatActivity != null) {
            show(appCompatActivity.getSupportFragmentManager());
        }
    }

    @Override
    protected int getLayoutId() {
        // Style 0 pairs with the vertical text rows; any other style pairs with the horizontal
        // icon row set up in onViewCreated.
        return mBuilder.style == 0? R.layout.dialog_bottom_tip: R.layout.dialog_bottom_tip2;
    }

    /**
     * Appends menu ids to mBuilder according to scenes. A null user gives ids 1 then 0 in every
     * scene. When the shown user has the signed-in user's userId, scenes -1 and 2 and style-0
     * scene 1 give only 7, scene 0 gives nothing, and scene 1 with another style gives 13 then 7.
     * Scenes outside -1 to 2 add nothing. addMenuIds skips ids already present, so the order is
     * that of first insertion.
     */
    private void initMenu() {
        AppAccount user = mBuilder.user;
        // When user is non-null, getSelfInfo() must return an account, because its userId is
        // compared below.
        AppAccount innerUser = viewModel.getSelfInfo();
        switch (mBuilder.scenes) {
            case -1:
                if(user != null){
                    if(TextUtils.equals(user.getUserId(), innerUser.getUserId())){
                        mBuilder.addMenuIds(7);
                    }else{
                        // A blocked user is treated as not liked; this writes into the AppAccount
                        // passed to the Builder, so the caller's object has likeStatus 0
                        // afterwards.
                        if(user.getBlockStatus() == 1){
                            user.setLikeStatus(0);
                        }
                        // Example: liked and not blocked gives 0, 4, 13; not liked gives 0, 3, 13.
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(0);
                            mBuilder.addMenuIds(4);
                        } else {
                            mBuilder.addMenuIds(0);
                            mBuilder.addMenuIds(3);
                        }
                        mBuilder.addMenuIds(13);
                    }
                } else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }
                break;

            case 0:
                if (user != null) {
                    // For the signed-in user's own account this scene adds no ids, so the menu
                    // stays empty.
                    if(!TextUtils.equals(user.getUserId(), innerUser.getUserId())){
                        if(user.getBlockStatus() == 1){
                            user.setLikeStatus(0);
                        }
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(0);
                            mBuilder.addMenuIds(4);
                            mBuilder.addMenuIds(1);
                        } else {
                            mBuilder.addMenuIds(0);
                            mBuilder.addMenuIds(3);
                            // Id 2 replaces 1 when the user is blocked. Example: a blocked user
                            // has likeStatus forced to 0, giving ids 0, 3, 2.
                            mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                        }
                    }
                } else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }
                break;
            case 1:
                // Scene 1 also branches on style: style 0 puts id 0 last, while other styles put
                // it first, and only for some user types.
                if(mBuilder.style == 0){
                    if (user != null) {
                        if(TextUtils.equals(user.getUserId(), innerUser.getUserId())){
                            mBuilder.addMenuIds(7);
                        }else {
                            if(user.getBlockStatus() == 1){
                                user.setLikeStatus(0);
                            }
                            if (user.getLikeStatus() == 1) {
                                mBuilder.addMenuIds(4);
                                mBuilder.addMenuIds(1);
                                mBuilder.addMenuIds(0);
                            } else {
                                // Example: not liked and not blocked gives 1, 0; blocked gives 2,
                                // 0.
                                mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                                mBuilder.addMenuIds(0);
                            }
                        }
                    } else {
                        mBuilder.addMenuIds(1);
                        mBuilder.addMenuIds(0);
                    }
                }else {
                    if(user != null){
                        if(TextUtils.equals(user.getUserId(), innerUser.getUserId())){
                            mBuilder.addMenuIds(13);
                            mBuilder.addMenuIds(7);
                        }else {
                            // Id 0 is offered only when userType is 2 or lower, and then it comes
                            // first. Example: userType 3 and not liked gives 3, 13.
                            if(user.getUserType() <= 2){
                                mBuilder.addMenuIds(0);
                            }
                            if(user.getBlockStatus() == 1){
                                user.setLikeStatus(0);
                            }
                            if (user.getLikeStatus() == 1) {
                                mBuilder.addMenuIds(4);
                            } else {
                                mBuilder.addMenuIds(3);
                            }
                            mBuilder.addMenuIds(13);
                        }
                    }else {
                        mBuilder.addMenuIds(1);
                        mBuilder.addMenuIds(0);
                    }
                }
                break;

            case 2:
                if(user != null){
                    if(TextUtils.equals(user.getUserId(), innerUser.getUserId())){
                        mBuilder.addMenuIds(7);
                    }else {
                        if(user.getBlockStatus() == 1){
                            user.setLikeStatus(0);
                        }
                        // Id 12 is added before any other, so it heads the menu for every other
                        // user in this scene.
                        mBuilder.addMenuIds(12);
                        if (user.getLikeStatus() == 1) {
                            mBuilder.addMenuIds(4);
                            mBuilder.addMenuIds(1);
                            mBuilder.addMenuIds(0);
                        } else {
                            mBuilder.addMenuIds(user.getBlockStatus() == 1 ? 2 : 1);
                            mBuilder.addMenuIds(0);
                        }
                    }
                }else {
                    mBuilder.addMenuIds(1);
                    mBuilder.addMenuIds(0);
                }

                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scene-based ids are built only when the Builder supplied none, so explicit menuIds fully
        // replace initMenu's choice. The check also keeps a recreated view from appending the same
        // ids again.
        if (mBuilder.mIds == null || mBuilder.mIds.size() == 0) {
            initMenu();
        }
        // The adapter's style must equal mBuilder.style so its row layout matches the list
        // orientation chosen below.
        bottomDialogAdapter = new BottomDialogAdapter(mBuilder.style);
        bottomDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DialogItem dialogItem = bottomDialogAdapter.getData().get(position);
                switch (dialogItem.getId()) {
                    // blacklist: ask for confirmation first
                    case 1:
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle("是否拉黑对方")
                                .setContent("将取消喜欢，并且拒收对方发送的消息。")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        if (mBuilder.mMenuClickListener != null) {
                                            // The listener receives this sheet's Dialog, not the
                                            // confirmation. Only the confirmation is dismissed
                                            // here, so closing the sheet is left to the listener.
                                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), dialogItem, position);
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        // Cancelling closes both the confirmation and this sheet,
                                        // and the listener is never told.
                                        dismiss();
                                    }
                                }).show();
                        break;
                    // delete: ask for confirmation first
                    case 7:
                        // The title comes from Builder.deleteTip, which keeps its preset text
                        // unless deleteTip() replaces it.
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle(mBuilder.deleteTip)
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        if (mBuilder.mMenuClickListener != null) {
                                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), dialogItem, position);
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        dismiss();
                                    }
                                }).show();
                        break;
                    // cancel like: ask for confirmation first
                    case 4:
                        new CommonDialogFragment.Builder(getContext(), getParentFragmentManager())
                                .setTitle("确定取消喜欢Ta么？")
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        if (mBuilder.mMenuClickListener != null) {
                                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), dialogItem, position);
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        dialog.dismiss();
                                        dismiss();
                                    }
                                }).show();
                        break;
                    default:
                        // Ids without a confirmation step go straight to the listener, which must
                        // dismiss the sheet itself if it should close; with no listener, the tap
                        // just closes it.
                        if (mBuilder.mMenuClickListener != null) {
                            mBuilder.mMenuClickListener.onMenuClick(getDialog(), dialogItem, position);
                        }else{
                            dismiss();
                        }
                        break;
                }
            }
        });

        // Reads the raw dialog_config resource through the view model; the adapter has no items
        // until onSuccess sets them.
        viewModel.readJson(getContext(), R.raw.dialog_config, new HttpRxObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Parses the whole text as a JSON array of DialogItem, using a TypeToken for the
                // generic list type.
                List<DialogItem> allDialogItems = GsonUtils.gsonToBean(s, new TypeToken<List<DialogItem>>() {
                }.getType());
                // A null or empty parse leaves the adapter untouched, so the sheet shows no rows.
                if (allDialogItems != null && allDialogItems.size() > 0) {
                    List<Integer> ids = mBuilder.mIds;
                    List<DialogItem> list = new ArrayList<>();
                    // Output follows mIds order, not file order. Each id takes the first item with
                    // that id, and ids absent from the file are skipped. Example: ids [0, 3, 2]
                    // with a file listing 2, 3, 0 yields items 0, 3, 2. Duplicate ids from menuIds
                    // give duplicate rows.
                    for (int id : ids) {
                        for (DialogItem item : allDialogItems) {
                            if (id == item.getId()) {
                                list.add(item);
                                break;
                            }
                        }
                    }
                    bottomDialogAdapter.setList(list);
                }
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        View btnCancel = view.findViewById(R.id.btn_cancel);
        LinearLayoutManager layoutManager;
        // Style 0 lists rows vertically with no added spacing; other styles use a horizontal row
        // with padding and gaps between items.
        if(mBuilder.style == 0){
            layoutManager = new LinearLayoutManager(getContext());
        }else {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            // Padding is 8 dp on the left and 5 dp on the right, with none at top or bottom,
            // converted to pixels for this screen.
            recyclerView.setPadding(DensityUtil.dip2px(getContext(), 8),
                    DensityUtil.dip2px(getContext(), 0),
                    DensityUtil.dip2px(getContext(), 5),
                    DensityUtil.dip2px(getContext(), 0));
            SpacesItemDecoration spacesItemDecoration =
                    new SpacesItemDecoration(ResourceWrap.getNonNullContext(this),
                            LinearLayoutManager.HORIZONTAL);
            spacesItemDecoration.setParam(R.color.ps_color_transparent, DensityUtil.dip2px(getContext(), 0x33))
                    .setNoShowDivider(0, 0);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item gets 0x33 dp (51 dp) on its right, and the first item also gets
                    // it on its left, so the row starts with the same gap that ends each item.
                    int pos = parent.getChildLayoutPosition(view);
                    if(pos == 0){
                        outRect.left = DensityUtil.dip2px(getContext(), 0x33);
                    }
                    outRect.right = DensityUtil.dip2px(getContext(), 0x33);
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(bottomDialogAdapter);
        // throttleFirst ignores further cancel taps for 1000 ms after the first, so rapid taps
        // call dismiss() once.
        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit o) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public boolean isCanDrop() {
        return true;
    }

    @Override
    public Week8ViewModel getViewModel() {
        return super.getViewModel();
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public boolean isFullScreenHeight() {
        return false;
    }

    /**
     * Called with this sheet's Dialog, the tapped DialogItem and its position in the adapter's
     * list, either directly or after the user confirms.
     */
    public interface OnMenuClickListener {
        void onMenuClick(Dialog dialog, DialogItem dialogItem, int position);
    }

    public static final class Builder {

        /**
         * Menu ids in display order; filled by menuIds, addMenuIds or initMenu and read when
         * matching items from dialog_config.
         */
        List<Integer> mIds = new ArrayList<Integer>();
        OnMenuClickListener mMenuClickListener;
        /**
         * The account the menu acts on. Null selects ids 1, 0 in every scene, and initMenu may
         * overwrite its likeStatus.
         */
        AppAccount user;

        /**
         * Chooses the initMenu branch; the handled values are -1, 0, 1 and 2.
         */
        int scenes = 0;
        /**
         * 0 gives a vertical text list; any other value gives a horizontal icon row, in both the
         * dialog layout and the adapter.
         */
        int style = 0;
        CharSequence deleteTip = "删除动态";

        /**
         * Appends ids as given, keeping duplicates and order; any ids set here stop initMenu from
         * running.
         */
        public Builder menuIds(int... ids) {
            for (int id : ids) {
                mIds.add(id);
            }
            return this;
        }

        /**
         * Appends each id only if it is not yet present, so initMenu can add an id from several
         * branches without repeats. Unlike the other setters, it returns nothing and cannot be
         * chained.
         */
        public void addMenuIds(int... ids){
            for (int id : ids) {
                if(!mIds.contains(id)){
                    mIds.add(id);
                }
            }
        }

        public Builder menuClickListener(OnMenuClickListener onMenuClickListener) {
            mMenuClickListener = onMenuClickListener;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder user(AppAccount account) {
            this.user = account;
            return this;
        }

        public Builder deleteTip(CharSequence title) {
            this.deleteTip = title;
            return this;
        }

        public Builder scenes(int scenes) {
            this.scenes = scenes;
            return this;
        }

        /**
         * Passes this Builder itself to the dialog, so later changes to the Builder still reach it
         * until onViewCreated reads them.
         */
        public BottomTipDialog build() {
            return new BottomTipDialog(this);
        }
    }

}
