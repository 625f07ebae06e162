/*
 * A screen for listing, adding, editing and deleting shortcut phrases through
 * ShortcutPhraseViewModel. The title-bar button, the row buttons and the dialogs fire requests.
 * Results come back on the view model's dataWarpLiveData, tagged with their API path, and the
 * observer tells them apart by tag. A successful fetch fills the list, and any successful add,
 * edit or delete starts a fresh fetch, so the list always comes from the server. The observer uses
 * adapter, which initMvvmView creates.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.shortcut;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.ShortcutPhrase;
import com.belnetec.baselibrary.entity.wrap.DataWrap;
import com.belnetec.common.base.dialogfragment.CommonDialogFragment;
import com.belnetec.common.base.dialogfragment.IDialog;
import com.belnetec.devpkg.utils.ToastUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.databinding.ActivityAddShortcutPhraseBinding;
import com.belnetec.underthemoon.databinding.ItemShortcutPhraseListBinding;
import com.belnetec.underthemoon.viewmodel.ShortcutPhraseViewModel;

import java.util.List;

/**
 * Manages the shortcut phrases: the title bar's right text adds one, each row can be edited or
 * deleted. Every successful change reloads the list.
 */
public class AddShortcutPhraseActivity extends BaseWeek8Activity<ActivityAddShortcutPhraseBinding, ShortcutPhraseViewModel> {

    /**
     * 快捷短语最大长度
     */
    private static final int MAX_LENGTH = 50;

    private PhraseListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through the base class's data-binding helper, which the binding field
        // used below relies on.
        setContentViewDataBinding(R.layout.activity_add_shortcut_phrase);
    }

    @Override
    public void initMvvmView() {
        super.initMvvmView();
        binding.titleBar.setTitle("快捷短语");
        binding.titleBar.getBinding().tvRight.setText("添加");
        binding.titleBar.getBinding().tvRight.setVisibility(View.VISIBLE);
        // The listener is on the whole right-hand container, not only the text, so taps anywhere
        // in that area open the add dialog.
        binding.titleBar.getBinding().clTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(null);
            }
        });
        adapter = new PhraseListAdapter();
        // Child clicks only reach the listener for ids registered here; without this line, the
        // edit and delete buttons would do nothing.
        adapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_delete);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // The phrase is captured for the dialog callbacks below; they act on this row even if
            // the list reloads while a dialog is open.
            ShortcutPhrase phrase = adapter.getItem(position);
            if (view.getId() == R.id.iv_edit) {
                showEditDialog(phrase);
            } else if (view.getId() == R.id.iv_delete) {
                new CommonDialogFragment.Builder(this, getSupportFragmentManager())
                        .setTitle("删除这条快捷短语？")
                        .setContent(phrase.getPhraseContent())
                        .setPositiveButton("确定", new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                // The request is only sent here. The row stays until the delete
                                // result arrives and the observer's refetch replaces the list.
                                viewModel.deleteShortcutPhrase(phrase.getId(), true);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(getString(R.string.cancel), new IDialog.OnClickListener() {
                            @Override
                            public void onClick(IDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void initMvvmData() {
        super.initMvvmData();
        // The first load; later loads happen only after successful changes.
        viewModel.getShortcutPhrase();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Observed with this activity as owner, so updates stop once it is destroyed.
        viewModel.dataWarpLiveData.observe(this, new Observer<DataWrap>() {
            @Override
            public void onChanged(DataWrap dataWrap) {
                if (dataWrap.equalsTag("api/getQuickPhrase")) {
                    if (dataWrap.isSuccess()) {
                        // The unchecked cast relies on the fetch result's data being a list of
                        // ShortcutPhrase.
                        adapter.setList((List<ShortcutPhrase>) dataWrap.getData());
                    }
                } else if (dataWrap.equalsTag("api/addQuickPhrase")
                        || dataWrap.equalsTag("api/editQuickPhrase")
                        || dataWrap.equalsTag("api/delQuickPhrase")) {
                    // A failed add, edit or delete leaves the list as it is, with no refetch.
                    if (dataWrap.isSuccess()) {
                        viewModel.getShortcutPhrase();
                    }
                }
            }
        });
    }

    /**
     * Asks for the phrase text; phrase null adds a new one, otherwise that one is edited.
     */
    private void showEditDialog(@Nullable ShortcutPhrase phrase) {
        EditText editText = new EditText(this);
        // The filter caps typed and pasted text at MAX_LENGTH. It also applies to setText, so an
        // existing phrase longer than 50 characters shows cut short.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        editText.setHint("请输入快捷短语");
        if (phrase != null) {
            editText.setText(phrase.getPhraseContent());
            // The cursor goes to the end of the existing text for editing.
            editText.setSelection(editText.getText().length());
        }
        new AlertDialog.Builder(this)
                .setTitle(phrase == null ? "添加快捷短语" : "编辑快捷短语")
                .setView(editText)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton("保存", (dialog, which) -> {
                    // Trimming makes whitespace-only input count as empty. For example, "  hi " is
                    // saved as "hi".
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show(AddShortcutPhraseActivity.this, true, "快捷短语不能为空");
                        // The dialog still closes after this return, since AlertDialog buttons
                        // dismiss it once their listener ends.
                        return;
                    }
                    if (phrase == null) {
                        viewModel.addShortcutPhrase(content);
                    } else {
                        viewModel.editShortcutPhrase(phrase.getId(), content);
                    }
                })
                .show();
    }

    /**
     * One phrase per row with its edit and delete buttons.
     */
    static class PhraseListAdapter extends BaseQuickAdapter<ShortcutPhrase, BaseViewHolder> {

        PhraseListAdapter() {
            super(R.layout.item_shortcut_phrase_list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ShortcutPhrase item) {
            // bind reuses a cell's existing binding on recycled rows.
            ItemShortcutPhraseListBinding itemBinding = DataBindingUtil.bind(helper.itemView);
            itemBinding.tvPhrase.setText(item.getPhraseContent());
        }
    }
}
