/*
 * Shows the stored mods as a recycler list. The list is copied once, at construction, from the
 * data preferences. Each row loads the mod's thumbnail with Glide, shows its title and a favourite
 * icon, and sends row taps through the shared onClick to the listener with the mod id. Tapping the
 * heart flips the stored favourite flag, redraws that icon and rebinds every row.
 */
package com.bravevel.bedwars.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.ItemModBinding;
import com.bravevel.bedwars.model.Mod;
import com.bravevel.bedwars.preferences.BestPreferences;
import com.bravevel.bedwars.preferences.DataPreferences;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ModViewHolder> implements View.OnClickListener {

    public class ModViewHolder extends RecyclerView.ViewHolder {
        public ItemModBinding item;

        public ModViewHolder(View item) {
            super(item);
            this.item = ItemModBinding.bind(item);
        }
    }

    /**
     * These are the rows, in display order. The field is protected so that a subclass constructor
     * can replace it after this constructor has filled it.
     */
    protected List<Mod> mDatums;

    private Activity mContext;
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;

    public HomeAdapter(Activity context, RecyclerView recyclerView, OnItemSelectedListener onItemSelectedListener) {
        mContext = context;
        mRecyclerView = recyclerView;
        mOnItemSelectedListener = onItemSelectedListener;

        mDatums = new ArrayList<>(DataPreferences.getData(mContext).getData());
    }

    @Override
    public HomeAdapter.ModViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mod, parent, false);
        return new HomeAdapter.ModViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.ModViewHolder holder, int position) {
        // A bound position is always below getItemCount(), so in effect only position 0 gets the
        // top margin. For example, with three rows, row 0 gets item_mod_margin and rows 1 and 2
        // get 0. Every row resets the margin because view holders are reused.
        int mModChildMargin = mContext.getResources().getDimensionPixelSize(R.dimen.item_mod_margin);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.item.ll.getLayoutParams();
        if (position != 0 && position != getItemCount()) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = mModChildMargin;
        }
        final Mod mod = mDatums.get(position);
        Glide.with(mContext).load(mod.getThumbnail().getUrl()).into(holder.item.image);
        holder.item.name.setText(mod.getTitle());
        // onClick reads this id back, so the tag must stay an int.
        holder.item.ll.setTag(mod.getId());
        holder.item.ll.setOnClickListener(this);

        initBestView(holder.item.favorite, mod.getId());
        holder.item.favorite.setOnClickListener(v -> changeBest(v, mod.getId()));
    }

    private void changeBest(View view, int id) {
        BestPreferences.changeBest(mContext, "" + id);
        initBestView((ImageView) view, id);
        // Rebinding every row makes each one re-read its favourite flag through initBestView.
        notifyDataSetChanged();
    }

    private void initBestView(ImageView view, int id) {
        if (BestPreferences.isBest(mContext, "" + id)) {
            view.setImageResource(R.mipmap.ic_favorite_fill);
        } else {
            view.setImageResource(R.mipmap.ic_favorite_no);
        }
    }

    @Override
    public int getItemCount() {
        return mDatums.size();
    }

    @Override
    public void onClick(View v) {
        // This unboxes the Integer set in onBindViewHolder. A view whose tag is of another type
        // would throw here.
        int tag = (int) v.getTag();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(tag);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }
}
