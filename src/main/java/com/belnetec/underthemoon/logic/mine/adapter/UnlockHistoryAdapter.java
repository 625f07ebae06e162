/*
 * Binds a two-column list of account records grouped under date headers: items of type 100010
 * become full-width header rows and items of type 0 become account cards. For each card, convert
 * casts the entity's real object to AppAccount and decides whether the avatar is blurred and an
 * overlay shown. It then loads the avatar and fills the badges and the info line. The sceneType
 * given to the constructor is fixed for the adapter's lifetime, and only the "look_me" scene can
 * show the overlay. In that scene the signed-in user's VIP status, read from ProfileManager on
 * every bind, decides the blur.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.ProfileManager;
import com.belnetec.baselibrary.connector.AccountType;
import com.belnetec.baselibrary.entity.AppAccount;
import com.belnetec.baselibrary.entity.QuickMultipleEntity;
import com.belnetec.common.utils.UserUtil;
import com.belnetec.devpkg.utils.DateUtils;
import com.belnetec.devpkg.utils.DensityUtil;
import com.belnetec.imagelibrary.glide.GlideApi;
import com.belnetec.imagelibrary.glide.GlideOptionUtils;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemUnlockHistoryBinding;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class UnlockHistoryAdapter extends BaseMultiItemQuickAdapter<QuickMultipleEntity, BaseViewHolder> {

    public Long time = -1L;
    private String sceneType;

    public UnlockHistoryAdapter(String sceneType) {
        this.sceneType = sceneType;
        // Each type value registered here is also matched in convert's switch, so adding a type
        // needs both a layout here and a case there.
        addItemType(100010, R.layout.item_header_text_view);
        addItemType(0, R.layout.item_unlock_history);
        // Taps on the chat button and the flag icon go to the caller's child click listener.
        addChildClickViewIds(R.id.unlock_history_chat,R.id.iv_flag);
        setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                // Headers take two spans and records one, so in a two-column grid a header fills
                // its row while records pair up.
                return viewType == 100010 ? 2 : 1;
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Passes the header type so the helper can give header holders the full width when they
        // attach.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 100010);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, QuickMultipleEntity searchEntity) {
        switch (searchEntity.getItemType()) {
            case 0: {
                AppAccount account = (AppAccount) searchEntity.getRealEntity();
                // This is the starting blur state; in the look_me scene it is replaced whenever
                // the signed-in account is available.
                boolean isBlur = UserUtil.isVague(account, -1);

                ItemUnlockHistoryBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
                // The overlay and the avatar share this list, so a blur added below applies to
                // both. CenterCrop is appended later, so only the avatar gets it, and only after
                // the blur.
                List<Transformation<Bitmap>> transformations = new ArrayList<>();
                if (TextUtils.equals(sceneType, "look_me")) {
                    AppAccount appAccount = ProfileManager.getInstance().getUserModel();
                    if (appAccount != null) {
                        // A viewer whose VIP status is not 1 sees a blurred card with nickname and
                        // info hidden, while status 1 shows them and clears the blur. When no
                        // signed-in account is found, visibility is not touched and isBlur keeps
                        // UserUtil's value.
                        if (appAccount.getVipStatus() != 1) {
                            transformations.add(new BlurTransformation(50, 1));
                            binding.tvNickname.setVisibility(View.GONE);
                            binding.tvInfo.setVisibility(View.GONE);
                            isBlur = true;
                        }else {
                            binding.tvNickname.setVisibility(View.VISIBLE);
                            binding.tvInfo.setVisibility(View.VISIBLE);
                            isBlur = false;
                        }
                    }
                    if(isBlur){
                        binding.rlFrame.setVisibility(View.VISIBLE);
                        // The overlay loads a plain color drawable through the same
                        // transformations, so it carries the blur whenever the blur was added.
                        GlideApi.with(binding.ivMantle)
                                .load(new ColorDrawable(Color.parseColor("#00000000")))
                                .transform(GlideOptionUtils.transformationListToArray(transformations))
                                .into(binding.ivMantle);

                        String target = String.format("Ta%1$s看过你 %2$s 次", account.getViewText(), account.getViewCount());
                        SpannableString spannableString = new SpannableString(target);
                        // Searches the formatted text for the count's digits to color them. For
                        // example, a count of 3 colors the one character where "3" first appears.
                        // When there is no match the index is negative and the span is skipped.
                        int indexStart = target.indexOf(account.getViewCount() + "");
                        if (indexStart >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD739")), indexStart, indexStart + String.valueOf(account.getViewCount()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        binding.tvLookTimes.setText(spannableString);
                        // The sentence is hidden when the count is zero or less, while the overlay
                        // stays visible.
                        binding.tvLookTimes.setVisibility(account.getViewCount() > 0 ? View.VISIBLE : View.GONE);
                    }else {
                        binding.rlFrame.setVisibility(View.GONE);
                    }
                }else {
                    binding.rlFrame.setVisibility(View.GONE);
                }

                binding.ivCover.setRound(DensityUtil.dip2px(getContext(),12));
                transformations.add(new CenterCrop());
                GlideApi.with(binding.ivCover)
                        .load(account.getAvatar())
                        .transition(GlideOptionUtils.getDrawableTransitionOptions())
                        .transform(GlideOptionUtils.transformationListToArray(transformations))
                        .into(binding.ivCover);

                boolean isGoddessCertified = UserUtil.isGoddessCertified(account);
                binding.ivGoddessCert.setVisibility(isGoddessCertified ? View.VISIBLE : View.GONE);
                // The flag shows only for authenticated users who are not goddess-certified;
                // certified users get the certificate icon instead.
                binding.ivFlag.setVisibility(isGoddessCertified || (account.getUserType()!=AccountType.AUTHENTICATED_USER) ? View.GONE : View.VISIBLE);
                binding.ivVipIncline.setVisibility(account.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
                binding.tvNickname.setText(account.getNickName());
                String distanceText = UserUtil.getDistance(account.getDistance());
                // Joins city, distance text and age with vertical bars; String.format prints any
                // null field as "null".
                String target = String.format("%s | %s | %s", account.getCurrentCity(),distanceText, account.getAge());
                binding.tvInfo.setText(target);
                break;
            }
            case 100010: {
                TextView textView = baseViewHolder.getView(R.id.tv_title);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM月");

                // Header content holds a millisecond timestamp as text; Long.parseLong throws
                // NumberFormatException if it is empty or not numeric.
                String content = searchEntity.getContent();
                // Both values are formatted as yyyy/MM/dd in the default time zone, so equal
                // strings mean the same calendar day, which gets a fixed label instead of a date.
                if (simpleDateFormat.format(Long.parseLong(content)).equals(simpleDateFormat.format(System.currentTimeMillis()))) {
                    textView.setText("今天");
                } else {
                    // A day earlier in the same year shows day and month. The slash follows the
                    // two-digit day, so indexStart is 2, and everything from the slash on is
                    // greyed and set to 12dp.
                    if (DateUtils.formatYear(Long.parseLong(content)) == DateUtils.formatYear(System.currentTimeMillis())) {
                        String target = dateFormat.format(Long.parseLong(content));
                        SpannableString spannableString = new SpannableString(target);
                        int indexStart = target.indexOf("/");
                        if (indexStart >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), indexStart, target.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                            spannableString.setSpan(sizeSpan, indexStart, target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        textView.setText(spannableString);
                    } else {
                        // Other years put the two-digit year and one character in front, which
                        // moves the first slash to index 3. The year stays in the default style,
                        // and everything from the slash on is greyed and shrunk.
                        dateFormat = new SimpleDateFormat("yy年/dd/MM月");
                        String target = dateFormat.format(Long.parseLong(content));
                        SpannableString spannableString = new SpannableString(target);
                        int indexStart = target.indexOf("/");
                        if (indexStart >= 0) {
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#AAAAB7")), indexStart, target.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                            spannableString.setSpan(sizeSpan, indexStart, target.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        textView.setText(spannableString);
                    }
                }
                break;
            }
        }
    }
}
