/*
 * Lists the other apps named in the stored config, one row per app, with each icon loaded by
 * Glide. It reports the tapped row's bundle string to the listener. The bundle travels as the row
 * view's tag from onBindViewHolder to onClick, so both methods rely on it being a String.
 */
package com.bravevel.bedwars.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravevel.bedwars.R;
import com.bravevel.bedwars.databinding.ItemMoreBinding;
import com.bravevel.bedwars.model.MoreApp;
import com.bravevel.bedwars.preferences.DataPreferences;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreViewHolder> implements View.OnClickListener {

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public ItemMoreBinding item;

        public MoreViewHolder(View item) {
            super(item);
            this.item = ItemMoreBinding.bind(item);
        }
    }

    private Activity mContext;
    private RecyclerView mRecyclerView;
    private OnItemSelectedListener mOnItemSelectedListener;
    /**
     * This list is read from the config once, at construction. Its size drives getItemCount, and
     * its order sets the row order.
     */
    private List<MoreApp> mMoreApps;

    public MoreAppsAdapter(Activity context, RecyclerView recyclerView, OnItemSelectedListener onItemSelectedListener) {
        super();
        mContext = context;
        mRecyclerView = recyclerView;
        mOnItemSelectedListener = onItemSelectedListener;

        mMoreApps = DataPreferences.getData(mContext).getConfig().getMoreApps();
    }

    @Override
    public MoreAppsAdapter.MoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false);
        return new MoreAppsAdapter.MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MoreAppsAdapter.MoreViewHolder holder, int position) {
        final MoreApp moreApp = mMoreApps.get(position);
        Glide.with(mContext).load(moreApp.getIcon()).into(holder.item.iv);

        // The bundle string is the only per-row data that a tap needs.
        holder.item.ll.setTag(moreApp.getBundle());
        holder.item.ll.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mMoreApps.size();
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps do nothing. A tag that is not a String would throw on this
        // cast.
        String tag = (String) v.getTag();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(tag);
        }
    }

    /**
     * Receives the bundle of the tapped app, exactly as it was set as the tag in onBindViewHolder.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String bundle);
    }
}
