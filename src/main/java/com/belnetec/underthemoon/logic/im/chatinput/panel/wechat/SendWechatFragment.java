/*
 * Shows the user's saved WeChat IDs as a swipeable list in the chat input panel, and lets the user
 * send, set as default, edit, add or delete them. The adapter's row callbacks and the swipe-menu
 * click listener route each action through a confirm dialog, which calls WechatViewModel or hands
 * the card to the chat bar's data-change listener. Every view-model result comes back on
 * dataWarpLiveData and is matched by its request tag. The list is refetched on resume, after a
 * default or edit result, and when an ADD_WECHAT event arrives, while a successful delete removes
 * the row locally.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.wechat;

import android.content.Intent;
import android.text.TextPaint;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belnetec.baselibrary.entity.WechatInfo;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.FragmentSendWxBinding;
import com.belnetec.underthemoon.logic.im.chatinput.OnBottomDataChangeListener;
import com.belnetec.underthemoon.logic.im.chatinput.panel.BaseChatBarFragment;
import com.belnetec.underthemoon.logic.im.chatinput.panel.wechat.adapter.SendWechatAdapter;
import com.belnetec.underthemoon.logic.mine.MyWechatListActivity;
import com.belnetec.underthemoon.viewmodel.WechatViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import java.util.List;

import me.jingbin.library.decoration.SpacesItemDecoration;

public class SendWechatFragment extends BaseChatBarFragment<FragmentSendWxBinding, WechatViewModel> {

    private SendWechatAdapter sendWxAdapter;
    /**
     * Pixel widths of the three swipe buttons, filled by measureButtonWidth from the label text
     * plus fixed padding.
     */
    private int topWidth;
    private int cancelTopWidth;
    private int deleteWidth;
    private String setDefault;
    private String revise;
    private String delete;
    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            WechatInfo wechatInfo = sendWxAdapter.getData().get(position);
        }
    };
    /**
     * Handles taps on swipe-menu buttons; the action depends on both the button index and whether
     * the row's isUse flag is set.
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // Closes the open menu first so the row slides back before any dialog or screen
            // appears.
            menuBridge.closeMenu();
            // adapterPosition indexes the adapter's data list, while menuBridge.getPosition below
            // is the index of the tapped button within the menu.
            WechatInfo wechatInfo = sendWxAdapter.getData().get(adapterPosition);
            boolean isUse = wechatInfo.isUse();
            int position = menuBridge.getPosition();
            // Button 0 edits a row whose isUse flag is true, and asks to set any other row as
            // default; button 1 deletes a flagged row and edits any other row; button 2 always
            // asks to delete.
            switch (position) {
                case 0:
                    if(isUse){
                        Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                        intent.putExtra("info",wechatInfo);
                        ActivityCompat.startActivity(getContext(),intent,null);
                    }else {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(String.format("设置微信号”%s“为默认微信？24小时内只能更改一次",wechatInfo.getWechat())) //设置标题
                            .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // The numeric id is turned into a String by concatenating
                                        // an empty string, because the view-model methods take
                                        // String ids.
                                        viewModel.setDefaultWechat(wechatInfo.getId()+"");
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                    break;
                case 1:
                    if(isUse) {
                        new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                                .setTitle(String.format("删除微信号“%s”？", wechatInfo.getWechat())) //设置标题
                                .setContent("")
                                .setCancelableOutSide(false)
                                .setPositiveButton("确定", new IDialog.OnClickListener() {
                                    @Override
                                    public void onClick(IDialog dialog) {
                                        // The delete result arrives later as the api/delUserWechat
                                        // tag, whose extra data carries the id used to drop the
                                        // row.
                                        viewModel.delUserWechat(wechatInfo.getId()+"");
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                    }else {
                        Intent intent = new Intent(getContext(), EditWeChatIDActivity.class);
                        intent.putExtra("info", wechatInfo);
                        ActivityCompat.startActivity(getContext(), intent, null);
                    }
                    break;
                case 2:
                    //删除微信
                    new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                            .setTitle(String.format("删除微信号“%s”？",wechatInfo.getWechat())) //设置标题
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                viewModel.delUserWechat(wechatInfo.getId()+"");
                                dialog.dismiss();
                            }
                    }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_wx;
    }

    /**
     * 测量操作按钮文字的宽度
     */
    private void measureButtonWidth() {
        // Builds the three labels, then measures each one with the tvSendWx paint at 14sp.
        setDefault = "设为\n默认";
        revise = "修改";
        delete = "删除";
        TextPaint textPaint = binding.tvSendWx.getPaint();
        textPaint.setTextSize(DensityUtil.spToPx(getContext(), 14));
        // Each width is the measured text width plus 34 dp converted to pixels; for example, at
        // density 3 a label measuring 56 px gets 56 + 102 = 158 px.
        int dp_50 = DensityUtil.dip2px(getContext(), 34);
        topWidth = (int) textPaint.measureText(setDefault) + dp_50;
        cancelTopWidth = (int) textPaint.measureText(revise) + dp_50;
        deleteWidth = (int) textPaint.measureText(delete) + dp_50;
    }

    /**
     * Creates the adapter, wires its row callbacks and the swipe menu, and sets up the
     * RecyclerView's padding, spacing and layout.
     */
    @Override
    public void initMvvmView() {
        super.initMvvmView();
        sendWxAdapter = new SendWechatAdapter();
        sendWxAdapter.setOnWechatListener(new SendWechatAdapter.OnWechatListener() {


            @Override
            public void onSetDefaultWechat(int position, WechatInfo wechat) {
                new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                        .setTitle(String.format("设置微信号\"%s\"为默认微信？24小时内只能更改一次",wechat.getWechat())) //设置标题
                    .setContent("")
                        .setCancelableOutSide(false)
                        .setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                viewModel.setDefaultWechat(wechat.getId()+"");
                                dialog.dismiss();
                            }
                        }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                    @Override
                    public void onClick(IDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }

            @Override
            public void onAddWechat(int size) {
                boolean isNext = true;
                if(size > 0){
                    isNext = viewModel.checkPermission(true,"更多微信", 2);
                }

                if(isNext) {
                    ActivityWrap.startActivity(getContext(),new Intent(getContext(), EditWeChatIDActivity.class));
                }
            }

            @Override
            public void onEditWechat(int position, WechatInfo wechat) {
                boolean isNext = viewModel.checkPermission(false);
                if(isNext) {
                    //点击了编辑微信界面
                    startActivity(MyWechatListActivity.class);
                }

            }

            @Override
            public void sendWechat(int position, WechatInfo wechat) {
                if(!wechat.isUse()){
                    new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                            .setTitle("只能发送默认微信，请修改默认微信后重新发送") //设置标题
                            .setContent("")
                            .setCancelableOutSide(false)
                            .show();
                }else{
                    new CommonDialogFragment.Builder(getContext(), getChildFragmentManager())
                            .setTitle("是否发送微信名片给对方") //设置标题
                            .setContent("")
                            .setCancelableOutSide(false)
                            .setPositiveButton("确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    // The listener may be null when the fragment is not attached
                                    // to a chat bar that provides one, so the card is sent only if
                                    // it exists; the dialog closes either way.
                                    OnBottomDataChangeListener dataChangeListener = getDataChangeListener();
                                    if(dataChangeListener != null) {
                                        dataChangeListener.onSendWechatCard(wechat);
                                    }
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                        @Override
                        public void onClick(IDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        });
        binding.recycler.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.recycler.setOnItemMenuClickListener(mItemMenuClickListener);
        // 19 dp on both sides, 10 dp on top and no bottom padding, each converted to pixels for
        // the current screen.
        binding.recycler.setPadding(DensityUtil.dip2px(getContext(), 19), DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px(getContext(), 19), DensityUtil.dip2px(getContext(), 0));
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(ResourceWrap.getNonNullContext(this), LinearLayoutManager.VERTICAL);
        // A transparent 10 dp divider acts as vertical spacing between cards instead of a visible
        // line.
        itemDecoration.setParam(R.color.ps_color_transparent, DensityUtil.dip2px(getContext(), 10)).setNoShowDivider(0, 0);
        binding.recycler.addItemDecoration(itemDecoration);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycler.setAdapter(sendWxAdapter);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getWechatList(2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // All view-model results share one LiveData, so the tag decides what each update means;
        // tags not listed here are ignored.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if("api/getUserWechat".equals(dataWrap.getTag())) {
                    // A failed list request leaves the current rows as they are.
                    if(dataWrap.isSuccess()) {
                        // The unchecked cast relies on the view model putting a List of WechatInfo
                        // in the data for this tag.
                        List<WechatInfo> weChats = (List<WechatInfo>) dataWrap.getData();
                        sendWxAdapter.setList(weChats);
                    }
                }else if("api/useUserWechat".equals(dataWrap.getTag())) {
                    viewModel.getWechatList(2);
                }else if("api/editUserWechat".equals(dataWrap.getTag())) {
                    viewModel.getWechatList(2);
                }else if("api/delUserWechat".equals(dataWrap.getTag())) {
                    // A successful delete removes the row by its String id from the extra data, so
                    // no refetch is needed; a failed one changes nothing.
                    if(dataWrap.isSuccess()){
                        String id = (String) dataWrap.getExaData();
                        sendWxAdapter.delete(id);
                    }

                }
            }
        });

        // Another screen posts ADD_WECHAT after an ID is added; the payload string is ignored and
        // the list is simply reloaded, bound to this fragment's lifecycle.
        LiveEventBus.get("ADD_WECHAT", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                viewModel.getWechatList(2);
            }
        });
    }
}
