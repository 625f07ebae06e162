/*
 * Binds the menu icons of the chat input panel and highlights one selected entry. Each item is a
 * Pair of image ids: first is drawn normally, second when the row sits at mPosition;
 * setCurrentPosition moves the selection and rebinds only the rows that changed.
 */
package com.belnetec.underthemoon.logic.im.chatinput.panel.adapter;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.databinding.ItemContainerMenuBinding;

public class ChatMenuAdapter extends BaseQuickAdapter<Pair<Integer, Integer>, BaseDataBindingHolder<ItemContainerMenuBinding>> {

    /**
     * -1 means no item is selected.
     */
    private  int mPosition = -1;

    public ChatMenuAdapter() {
        super(R.layout.item_container_menu);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With change animations off, the notifyItemChanged calls below swap the icon in place
        // instead of cross-fading it.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator){
            ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemContainerMenuBinding> helper, Pair<Integer, Integer> item) {
        int layoutPosition = helper.getLayoutPosition();
        ItemContainerMenuBinding itemContainerMenuBinding = helper.getDatabinding();
        GlideApi.with(itemContainerMenuBinding.ivMenu).load(mPosition == layoutPosition ? item.second: item.first).into(itemContainerMenuBinding.ivMenu);
    }

    public  void setCurrentPosition(int position) {
        int preIndex = mPosition;
        // Example: with mPosition 2, calling with 5 refreshes row 2 and then row 5; calling with 2
        // again does nothing; calling with -1 or a value past the end clears the selection and
        // refreshes row 2.
        if (position < 0 || position >= getItemCount()) {
            mPosition = -1;
            if (preIndex != -1) {
                notifyItemChanged(preIndex);
            }
        }else{
            if (mPosition == -1) {
                mPosition = position;
                notifyItemChanged(mPosition);
            } else if (mPosition != position) {
                notifyItemChanged(mPosition);
                mPosition = position;
                notifyItemChanged(mPosition);
            }
        }

    }

    public int getCurrentPosition() {
        return  mPosition;

    }
}
