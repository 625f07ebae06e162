/*
 * Multi-type adapter for the small preview strip. It registers the image and video item providers
 * and maps each item to type 1 or 2, so the matching provider binds it. Provider clicks call
 * click(), which runs select() and then notifies the OnSelectListener if one is set.
 */
package com.belnetec.picture.lib.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.luck.picture.lib.entity.LocalMedia;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SmallPreviewAdapter extends BaseProviderMultiAdapter<LocalMedia> {
    /**
     * Static, so all instances share one value: the start position of the most recently
     * constructed adapter.
     */
    public static int mStartPosition;
    private OnSelectListener onSelectListener;
    private int currentPosition;

    public SmallPreviewAdapter(List<LocalMedia> data, int startPosition) {
        super(data);
        mStartPosition = startPosition;
        currentPosition = startPosition;
        addItemProvider(new SmallImagePreviewProvider());
        addItemProvider(new SmallVideoPreviewProvider());
    }

    public void select(int position){

    }

    public interface OnSelectListener{
        void onSelect(int position);
    }

    public int getCurrentPosition(){
        return currentPosition;
    }
    @Override
    protected int getItemType(@NotNull List<? extends LocalMedia> data, int position) {
        LocalMedia localMedia = data.get(position);
        // Only a PreviewMedia with item type 2 maps to the video provider. Item type 1, any other
        // value and a plain LocalMedia all fall back to 1, the image provider; for example, item
        // type 3 yields 1.
        int type = 1;
        if (localMedia instanceof PreviewMedia){
            PreviewMedia previewMedia = (PreviewMedia) localMedia;
            switch (previewMedia.getItemType()){
                case 1:
                    type = 1;
                    break;
                case 2:
                    type = 2;
                    break;
            }
        }else{
            type = 1;
        }
        return type;
    }

    protected void click(int position){
        select(position);
        if (onSelectListener != null){
            onSelectListener.onSelect(position);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
