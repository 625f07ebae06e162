/*
 * Shows a dialog promoting goddess certification. It lists four fixed benefits in a two-column
 * grid and has a button that opens CertificationCenterActivity and dismisses, plus a close icon
 * that only dismisses. Benefits are built as MenuItems whose icon is a drawable name, not an id.
 * The adapter turns that name into a resource id at bind time and passes default_avatar as the
 * fallback.
 */
package com.belnetec.underthemoon.logic.certification.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.devpkg.utils.ScreenUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.BaseDataBindingHolder;
import com.belnetec.underthemoon.base.BaseWeek8DialogFragment;
import com.belnetec.underthemoon.databinding.DialogFragmentGoddessCertBinding;
import com.belnetec.underthemoon.databinding.ItemDialogCertificationBinding;
import com.belnetec.underthemoon.logic.certification.certificationcenter.CertificationCenterActivity;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class GetGoddessCertificationDialogFragment extends BaseWeek8DialogFragment<DialogFragmentGoddessCertBinding, Week8ViewModel> {


    private GoddessCertAdapter goddessCertAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap starts the activity once.
        RxView.clicks(bind.btCharmCertification)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        startActivity(CertificationCenterActivity.class);
                        // Dismisses after launching, so the dialog is gone when the user returns.
                        dismiss();
                    }
                });
        RxView.clicks(bind.ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        dismiss();
                    }
                });

        goddessCertAdapter = new GoddessCertAdapter();
        RecyclerView recycler = bind.recycler;
        // Pads 19dp on the left and right only, with no vertical padding.
        recycler.setPadding(
                DensityUtil.dip2px(getContext(),19),0,DensityUtil.dip2px(getContext(),19),0);
        // Two columns, so the four items form two rows.
        bind.recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        bind.recycler.setAdapter(goddessCertAdapter);

        List<MenuItem> menuItems = new ArrayList<>();
        // icons and titles are parallel arrays paired by index, and the loop bound of 4 matches
        // their length. Adding a benefit means extending both arrays and the loop count together.
        String[] icons = {"goddess_cert_logo", "goddess_cert_strong_exposure", "goddess_cert_recommended_seat", "goddess_cert_more_attention"};
        String[] titles = {"独有女神标识", "强曝光推荐", "专属推荐席位", "收获更多关注"};

        for (int i = 0; i < 4; i++) {
            MenuItem menuItem = new MenuItem();
            menuItem.setTitle(titles[i]);
            menuItem.setIcon(icons[i]);
            menuItems.add(menuItem);
        }

        goddessCertAdapter.setList(menuItems);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 58);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_goddess_cert;
    }


    /**
     * Binds each MenuItem into item_dialog_certification, setting margins and text color in code
     * rather than taking them from the layout.
     */
    private static final class GoddessCertAdapter extends BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemDialogCertificationBinding>> {
        public GoddessCertAdapter() {
            super(R.layout.item_dialog_certification);
        }

        @Override
        protected void convert(BaseDataBindingHolder<ItemDialogCertificationBinding> helper, MenuItem item) {
            ItemDialogCertificationBinding databinding = helper.getDatabinding();
            // Resolves the icon name to a drawable id, with default_avatar passed as the fallback
            // id.
            int resId = ResourceWrap.getDrawable(getContext(), item.getIcon(), R.drawable.default_avatar);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) databinding.image.getLayoutParams();
            // The margins are set on every bind, so recycled item views always end up with the
            // same values. The params object is assigned back to the view so the new margins take
            // effect.
            layoutParams.setMarginStart(DensityUtil.dip2px(getContext(),9));
            databinding.image.setLayoutParams(layoutParams);
            databinding.image.setImageResource(resId);

            layoutParams = (ConstraintLayout.LayoutParams) databinding.tvText.getLayoutParams();
            layoutParams.setMarginStart(DensityUtil.dip2px(getContext(),8));
            // Clears any end margin from the layout so the text can run to the cell edge.
            layoutParams.setMarginEnd(0);
            databinding.tvText.setLayoutParams(layoutParams);

            databinding.tvText.setText(item.getTitle());
            databinding.tvText.setTextColor(ResourceWrap.getColor(getContext(), R.color.text_color_ab7));
        }

    }

}
