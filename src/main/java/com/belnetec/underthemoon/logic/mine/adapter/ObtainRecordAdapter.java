/*
 * Lists currency records, showing each one's time, a description and a signed amount with the
 * currency icon. The constructor's mode picks which record fields are used: 0 uses the
 * added-amount fields with a "+" sign, and any other value uses the deducted-amount fields with a
 * "-" sign.
 */
package com.belnetec.underthemoon.logic.mine.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belnetec.baselibrary.entity.ECurrencyRecord;
import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.underthemoon.R;
import com.belnetec.underthemoon.databinding.ItemObtainRecordBinding;
import com.belnetec.underthemoon.utils.MDateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ObtainRecordAdapter extends BaseQuickAdapter<ECurrencyRecord, BaseViewHolder> {
    private int type;

    public ObtainRecordAdapter(int type) {
        super(R.layout.item_obtain_record);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ECurrencyRecord eCurrencyRecord) {
        ItemObtainRecordBinding itemObtainRecordBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        // The pattern shows the year, month and day with hours and minutes, so seconds are dropped
        // from the displayed time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // MDateUtils.getMillisTime turns the record's time into milliseconds before it is
        // formatted.
        String time = sdf.format(MDateUtils.getMillisTime(eCurrencyRecord.getTime()));
        itemObtainRecordBinding.tvTime.setText(time);
        if (type == 0) {
            itemObtainRecordBinding.tvUse.setText(eCurrencyRecord.getAddTypeTxt());
            // The raw added amount gets a plus sign in front; for example, 20 is shown as "+20".
            itemObtainRecordBinding.amount.setText(String.format("+%s", eCurrencyRecord.getAddEbNum()));
            itemObtainRecordBinding.amount.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.e_currency));
        } else {
            itemObtainRecordBinding.tvUse.setText(eCurrencyRecord.getMinusTypeTxt());
            itemObtainRecordBinding.amount.setText(String.format("-%s", eCurrencyRecord.getMinusEbNum()));
            itemObtainRecordBinding.amount.getHelper().setIconNormalRight(ResourceWrap.getDrawable(getContext(), R.drawable.e_currency));
        }
    }
}
