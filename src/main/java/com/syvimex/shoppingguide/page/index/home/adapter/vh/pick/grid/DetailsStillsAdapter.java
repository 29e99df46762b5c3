/*
 * Backs the RecyclerView of the jigsaw style 2 view. setData parses the module JSON with Gson and
 * swaps in its banner list. Each bound row then loads its image URL through ImageLoader and
 * forwards a tap with its item and current adapter position. The click lambda reads the listener
 * field at tap time, so the listener can be set before or after binding.
 */
package com.syvimex.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app1167946.R;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.google.gson.Gson;
import com.syvimex.shoppingguide.page.index.home.obj.HomePickData;
import com.syvimex.shoppingguide.page.index.home.obj.MTopBannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the banner images of a home pick module, one item each, and reports taps.
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<DetailsStillsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(MTopBannerData.BannerItem bannerItem, int position);
    }

    private final Context context;
    /**
     * Starts empty so that getItemCount works before setData is called; setData replaces this list
     * rather than appending to it.
     */
    private List<MTopBannerData.BannerItem> bannerItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Parses the pick data's module JSON into the banner items to show.
     */
    public void setData(HomePickData pickData, int index) {
        // The JSON is parsed on every call, on the calling thread. Malformed JSON throws Gson's
        // JsonSyntaxException out of setData.
        MTopBannerData bannerData = new Gson().fromJson(pickData.getModuleDataJsonStr(),
                MTopBannerData.class);
        bannerItems = bannerData.getBannerItemList();
        // Every row is rebound, because the old and new lists are never compared.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return bannerItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MTopBannerData.BannerItem bannerItem = bannerItems.get(position);
        ImageLoader.with(context).loadImage(bannerItem.getBannerImgUrl(), holder.img, 0);
        // bannerItem is captured per bind, so a recycled holder gets a fresh listener that
        // replaces the old one.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition gives NO_POSITION (-1) when the row was removed before the
                // tap, but the captured item is still passed.
                onItemClickListener.onItemClick(bannerItem, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final SuperDraweeView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
