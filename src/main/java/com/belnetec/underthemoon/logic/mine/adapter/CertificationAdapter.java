/*
 * Renders MenuItem rows in three layouts, choosing the layout for each row from the item's own
 * getItemType. Three item providers are registered, each pairing a layout with the view type
 * number it answers to. Every provider binds its row through data binding, resolves the item's
 * icon with default_avatar as the fallback drawable and sets the title; the not-certified row also
 * fills two description lines.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemCertificationBinding;
import com.belnetec.underthemoon.databinding.ItemDialogCertificationBinding;
import com.belnetec.underthemoon.databinding.ItemNoCertifiedBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CertificationAdapter extends BaseProviderMultiAdapter<MenuItem> {

    /**
     * The providers' getItemViewType values 0, 1 and 2 must match the values that items return
     * from getItemType, or a row finds no layout.
     */
    public CertificationAdapter() {
        super();
        addItemProvider(new NotCertifiedProvider());
        addItemProvider(new AuthenticationProvider());
        addItemProvider(new AuthenticationDialogProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends MenuItem> data, int position) {
        // The caller controls the layout of each row through the type stored in each MenuItem.
        return data.get(position).getItemType();
    }

    public static final class NotCertifiedProvider extends BaseItemProvider<MenuItem> {

        @Override
        public void convert(@NotNull BaseViewHolder helper, MenuItem data) {
            // bind attaches a binding to the view the provider already inflated from getLayoutId.
            ItemNoCertifiedBinding binding = DataBindingUtil.bind(helper.itemView);
            // Resolves the item's icon through ResourceWrap, passing default_avatar as the
            // fallback resource.
            int imageRes = ResourceWrap.getDrawable(getContext(), data.getIcon(), R.drawable.default_avatar);
            binding.image.setImageResource(imageRes);
            binding.tvTitle.setText(data.getTitle());
            binding.tvQuickDescription.setText(data.getQuickDescription());
            binding.tvDetailedDescription.setText(data.getDetailedDescription());
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_no_certified;
        }

        @Override
        public int getItemViewType() {
            // Type 0 is the row with a title and both descriptions.
            return 0;
        }
    }

    public static final class AuthenticationProvider extends BaseItemProvider<MenuItem> {

        @Override
        public void convert(@NotNull BaseViewHolder helper, MenuItem data) {
            ItemCertificationBinding binding = DataBindingUtil.bind(helper.itemView);
            int imageRes = ResourceWrap.getDrawable(getContext(), data.getIcon(), R.drawable.default_avatar);
            binding.image.setImageResource(imageRes);
            // Binds the same fields as the dialog row; only the layout differs.
            binding.tvText.setText(data.getTitle());
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_certification;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }

     public static final class AuthenticationDialogProvider extends BaseItemProvider<MenuItem> {

        @Override
        public void convert(@NotNull BaseViewHolder helper, MenuItem data) {
            ItemDialogCertificationBinding binding = DataBindingUtil.bind(helper.itemView);
            int imageRes = ResourceWrap.getDrawable(getContext(), data.getIcon(), R.drawable.default_avatar);
            binding.image.setImageResource(imageRes);
            binding.tvText.setText(data.getTitle());
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dialog_certification;
        }

        @Override
        public int getItemViewType() {
            // Type 2 uses the dialog layout but binds exactly like type 1.
            return 2;
        }
    }
}
