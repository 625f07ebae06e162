/*
 * Backs a home card list that has one registered card provider, records the latest touch
 * coordinates for callers to read, finds rows by user id, and supplies a shared-element transition
 * view from an image list nested inside a card. findAccountByUserId builds on
 * findPositionByUserId, and both expect each HomeRecommend payload to already be an AppAccount
 * object. getTransitionView depends on setAdapterPos having been called first, and each call uses
 * up the stored card position.
 */
package com.belnetec.underthemoon.logic.home.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.BaseAdapterEntity;
import com.belnetec.baselibrary.entity.HomeRecommend;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.adapter.ImageAdapter;
import com.belnetec.underthemoon.logic.BasePageProviderMultiAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeCardAdapter extends BasePageProviderMultiAdapter<BaseAdapterEntity<?>> {

    /**
     * Built on the first showDonotLookHe call and reused afterwards.
     */
    private PopupWindow mPopupWindow;
    /**
     * Latest touch coordinates; they change only when the host forwards events to
     * dispatchTouchEvent.
     */
    private float touchX;
    private float touchY;

    String url;

    /**
     * Card position waiting for a transition; -1 means none, and getTransitionView resets it to -1
     * after reading it.
     */
    private int adapterPos = -1;
    /**
     * Index inside the card's nested image list that is passed to ImageAdapter.getTransitionView.
     */
    private int imagePos = 0;

    /**
     * -1 means no selection; this class only stores the value and returns it.
     */
    private int selectPosition = -1;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public HomeCardAdapter(String url) {
        this.url = url;
        // The provider's item view type is 1, so entities need getItemType() == 1 to match it.
        addItemProvider(new HomeCardFeMaleProvider(true));
    }

    /**
     * Only records the coordinates; the event is neither consumed nor passed on.
     */
    public void dispatchTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }



    /**
     * Creates the popup on the first call only; later calls leave the existing window as it is.
     */
    public void showDonotLookHe(View parent) {
        if (mPopupWindow == null) {
            ImageButton contentView = new ImageButton(getContext());
            contentView.setBackgroundResource(R.drawable.certification_center);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mPopupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    false);
            // With outside touches disabled, taps outside the popup do not dismiss it.
            mPopupWindow.setOutsideTouchable(false);
        }
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseAdapterEntity<?>> list, int i) {
        // The entity's own type is returned without a range check, so it must match a registered
        // provider's type.
        return list.get(i).getItemType();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off change animations stops notifyItemChanged from cross-fading a row that is
        // rebound in place.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Linear scan that returns the position of the first HomeRecommend whose account id equals id,
     * or -1 if none matches or id is null or empty. The payload is cast straight to AppAccount, so
     * any HomeRecommend row here must already hold that type.
     */
    public int findPositionByUserId(String id) {
        if (TextUtils.isEmpty(id)) {
            return -1;
        }
        int index = -1;
        List<BaseAdapterEntity<?>> entityList = getData();
        for (BaseAdapterEntity<?> data : entityList) {
            Object obj = data.getRealEntity();
            if (obj instanceof HomeRecommend) {
                AppAccount likeMe = (AppAccount) ((HomeRecommend) obj).getData();
                if (TextUtils.equals(likeMe.getUserId(), id)) {
                    index = getItemPosition(data);
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Returns the matching position with its account, or null if no row matches.
     */
    public Pair<Integer, AppAccount> findAccountByUserId(String id) {
        int index = findPositionByUserId(id);
        AppAccount appAccount = null;
        if (index >= 0) {
            Object obj = getItem(index).getRealEntity();
            if (obj instanceof HomeRecommend) {
                appAccount = ((AppAccount) ((HomeRecommend) obj).getData());
            }
        }
        if (index >= 0 && appAccount != null) {
            return Pair.create(index, appAccount);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public void setUrl(String url) {
        this.url = url;
    }


    public void setAdapterPos(int adapterPos, int imagePos) {
        this.adapterPos = adapterPos;
        this.imagePos = imagePos;
    }

    public int getImagePos() {
        return imagePos;
    }

    @Nullable
    @Override
    public View getTransitionView(@Nullable String transName) {
        View transitionView = null;
        if (adapterPos > -1) {
            RecyclerView recyclerView = getRecyclerView();
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(adapterPos);
            // Reset before the null check, so a card that has scrolled off screen does not leave a
            // stale position behind.
            adapterPos = -1;
            if (holder == null) {
                return transitionView;
            }
            View view = holder.itemView.findViewById(R.id.image_recycler);
            if (view instanceof RecyclerView) {
                // The nested list's adapter is expected to be an ImageAdapter, which picks the
                // view at imagePos.
                ImageAdapter imageAdapter = (ImageAdapter) ((RecyclerView) view).getAdapter();
                transitionView = imageAdapter.getTransitionView(transName, imagePos);
            }
        }
        return transitionView;
    }
}
