/*
 * Feeds MenuItem entries to a banner as privilege slides, each showing a title, a short
 * description, a drawable icon looked up by name and the signed-in user's avatar. The banner calls
 * onCreateHolder and onBindView, and onBindView hands each item to VipBannerHolder.bindData, which
 * fills whichever of the four views the layout contains. The item type of each MenuItem decides
 * how strongly the avatar is blurred.
 */
package com.belnetec.underthemoon.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.MenuItem;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class VipPromptActivateAdapter extends BannerAdapter<MenuItem, VipPromptActivateAdapter.VipBannerHolder> {
    public VipPromptActivateAdapter() {
        super(null);
    }

    public VipPromptActivateAdapter(List<MenuItem> datas) {
        super(datas);
    }

    @Override
    public VipBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_privilege_banner, parent, false);
        return new VipBannerHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return getData(getRealPosition(position)).getItemType();
    }

    @Override
    public void onBindView(VipBannerHolder holder, MenuItem data, int position, int size) {
        holder.bindData(data, position, size);
    }

    public static class VipBannerHolder extends RecyclerView.ViewHolder {


        TextView title;
        TextView name;
        ImageView imageView;
        ImageView ivAvatar;

        public VipBannerHolder(@NonNull View itemView) {
            super(itemView);
            // Any view missing from the layout stays null, so bindData checks each field before
            // using it.
            try {
                imageView = itemView.findViewById(R.id.iv_vip_privilege_banner_image);
                ivAvatar = itemView.findViewById(R.id.iv_avatar);
                title = itemView.findViewById(R.id.tv_vip_privilege_title);
                name = itemView.findViewById(R.id.tv_vip_privilege_description);
            } catch (Exception e) {
            }
        }

        public void bindData(MenuItem data, int position, int size) {
            if (title != null) {
                title.setText(data.getTitle());
            }
            if (name != null) {
                name.setText(data.getQuickDescription());
            }
            // With no icon, the image view is cleared.
            if (imageView != null && !TextUtils.isEmpty(data.getIcon())) {
                // The icon string is resolved through ResourceWrap to a drawable id, with
                // default_avatar passed as the fallback.
                int resourceId = ResourceWrap.getDrawable(itemView.getContext(), data.getIcon(), R.drawable.default_avatar);
                imageView.setImageResource(resourceId);
            } else if (imageView != null) {
                imageView.setImageDrawable(null);
            }
            if (ivAvatar != null) {
                // The avatar comes from the current profile, not from the MenuItem; a missing
                // account gives a null URL, which Glide treats as a failed load, so the color_f5
                // error request is shown.
                AppAccount account = ProfileManager.getInstance().getUserModel();
                String avatarUrl = account == null ? null : account.getAvatar();
                List list = new ArrayList<>();
                // CenterCrop always runs first, then a blur for two item types: radius 15 for type
                // 1 and 25 for type -5, both with sampling 1; other types get only the crop.
                list.add(new CenterCrop());
                if (data.getItemType() == 1) {
                    list.add(new BlurTransformation(15, 1));
                }else if(data.getItemType() == -5){
                    list.add(new BlurTransformation(25, 1));
                }
                // The transformation list is turned into an array for transform, and the color_f5
                // placeholder shows while the avatar loads.
                GlideApi.with(ivAvatar)
                        .load(avatarUrl)
                        .error(GlideApi.with(ivAvatar)
                                .load(R.color.color_f5)
                        )
                        .transform(GlideOptionUtils.transformationListToArray(list))
                        .placeholder(R.color.color_f5)
                        .into(ivAvatar);
            }
        }
    }
}
