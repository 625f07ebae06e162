/*
 * Binds each string of the list to the text view of one wheel row inflated from the item binding.
 * The list is stored as given, not copied, so the caller must notify the adapter after changing
 * it.
 */
package com.belnetec.underthemoon.logic.dialog.userstate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.underthemoon.databinding.ItemUserstateWheelBinding;

import java.util.List;

/**
 * The rows of the user state wheel: one text per option.
 */
public class PickAdapter extends RecyclerView.Adapter<PickAdapter.PickViewHolder> {

    private final Context context;
    private final List<String> data;

    public PickAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public PickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        return new PickViewHolder(ItemUserstateWheelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PickViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so get stays in range as long
        // as the list is not changed without a notify.
        holder.binding.tvUserState.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the wheel shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    static class PickViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so bind can reach the row's text view without a lookup each time.
         */
        final ItemUserstateWheelBinding binding;

        PickViewHolder(ItemUserstateWheelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
