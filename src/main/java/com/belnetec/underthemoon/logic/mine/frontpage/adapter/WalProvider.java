/*
 * Renders the wallet and invite card. It shows the balance from ProfileManager's cached wallet and
 * routes the two child taps: the wallet opens the wallet screen, and the invite entry depends on a
 * flavor check.
 */
package com.belnetec.underthemoon.logic.mine.frontpage.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.GroupItem;
import com.belnetec.baselibrary.entity.Wallet;
import com.belnetec.baselibrary.utils.FlavorUtil;
import com.belnetec.common.viewmodel.Week8ViewModel;
import com.belnetec.devpkg.app.ActivityWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.base.BaseWeek8Activity;
import com.belnetec.underthemoon.logic.mine.wallet.MyWalletActivity;
import com.belnetec.underthemoon.logic.share.SharePosterActivity;

public class WalProvider extends BaseItemProvider<GroupItem> {
    
    public WalProvider() {
        // Registers both entries so their taps reach onChildClick.
        addChildClickViewIds(R.id.cl_wallet, R.id.cl_invite_friends);
    }

    public AppAccount getSelf() {
        if (getAdapter() instanceof MineAdapter) {
            return ((MineAdapter) getAdapter()).getSelfInfo();
        }
        return new AppAccount();
    }

    @Override
    public void convert(BaseViewHolder helper, GroupItem item) {
        Wallet wallet = ProfileManager.getInstance().getMyWallet();
        // A missing wallet falls back to an empty Wallet, so the balance shows that object's
        // default instead of failing.
        if (wallet == null) {
            wallet = new Wallet();
        }
        helper.setText(R.id.e_currency, String.format("%s", wallet.getEbNum()));

        // When isMeizuOpen("xiaomi") is true, the share label is replaced. The same check below
        // routes the invite tap.
        if (FlavorUtil.isMeizuOpen("xiaomi")) {
            helper.setText(R.id.tv_share_rebates, "分享活动");
        }
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, View view, GroupItem data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == R.id.cl_wallet) {
            ActivityCompat.startActivity(getContext(), new Intent(getContext(), MyWalletActivity.class), null);
        } else if (view.getId() == R.id.cl_invite_friends) {

            // With the flavor check true, the invite tap opens SharePosterActivity directly.
            // Otherwise it asks the hosting activity's view model for invite activity info, and
            // does nothing if there is no such activity or view model.
            if (FlavorUtil.isMeizuOpen("xiaomi")) {
                ActivityWrap.Companion.startActivity(getContext(), SharePosterActivity.class);
            } else {
                BaseWeek8Activity<ViewDataBinding, Week8ViewModel> week8Activity = BaseWeek8Activity.getWeek8Activity(getContext());
                if (week8Activity != null && week8Activity.getViewModel() != null) {
                    week8Activity.getViewModel().getInviteActivityInfo();
                }
            }
        }
    }

    @Override
    public int getItemViewType() {
        // This provider handles items of view type 2.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_v;
    }
}
