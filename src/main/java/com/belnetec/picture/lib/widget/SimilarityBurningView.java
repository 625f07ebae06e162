/*
 * A rounded constraint layout that inflates a data-bound layout into itself when constructed and
 * offers setters that update its text and icon. Every constructor calls init, so the binding
 * exists before any setter runs.
 */
package com.belnetec.picture.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.databinding.SimilarityAlbumViewBinding;
import com.ruffian.library.widget.RConstraintLayout;

public class SimilarityBurningView extends RConstraintLayout {

    private SimilarityAlbumViewBinding similarityAlbumViewBinding;


    public SimilarityBurningView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SimilarityBurningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SimilarityBurningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this with attach set to true places the inflated views inside this layout.
        similarityAlbumViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.similarity_album_view, this, true);
    }

    public void setSimilarityValue(String value){
        // The %% escape prints a literal percent sign, so "87" is shown as "87%".
        similarityAlbumViewBinding.tvSimilarityBurningValue.setText(String.format("%s%%", value));
    }

    public void setHighSimilarity(boolean highSimilarity) {
    }

    public void setSelf(boolean self) {
        // GONE removes the icon from the layout entirely rather than only hiding it.
        similarityAlbumViewBinding.ivSimilaritySelf.setVisibility(self ? VISIBLE:GONE);
    }
}
