/*
 * Shows one filter preview per bitmap and labels item i with filters[i]. The item at selectedIndex
 * gets a pink border and pink bold text. A tap reports the position and filter name to an
 * ItemClickListener. The adapter never changes selectedIndex on a tap, so the caller must call
 * setSelectedIndex and refresh the list for the highlight to move.
 */
package com.xinlan.imageeditlibrary.editimage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xinlan.imageeditlibrary.R$id;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyRecylerViewHolder> {

    private ItemClickListener onItemClickLitener;
    private Context context;
    /**
     * Keeps the list given to the constructor, not a copy, so addAll and clear also change the
     * caller's list; a null argument is replaced by a new empty list.
     */
    private List<Bitmap> bitmapList = new ArrayList<>();

    private String[] filters;
    private int layoutId;
    /**
     * Starts at 0, so the first item is highlighted before the user picks anything.
     */
    private int selectedIndex = 0;

    public FilterAdapter(Context context, List<Bitmap> mDatas, int layoutId) {
        this.context = context;
        this.bitmapList = mDatas == null ? new ArrayList<Bitmap>() : mDatas;
        this.layoutId = layoutId;
    }

    /**
     * setFilters must already have been called with an array at least as long as bitmapList, or
     * filters[pos] throws when this row is bound.
     */
    private void convert(MyRecylerViewHolder holder, final int pos) {
        RoundedImageView avater = (RoundedImageView) holder.getView(R$id.avater);
        TextView tvName = (TextView) holder.getView(R$id.tv_filter_name);
        avater.setImageBitmap(bitmapList.get(pos));
        tvName.setText(filters[pos]);
        TextPaint paint = tvName.getPaint();

        // Both branches set the border colour, text colour and bold flag, because a recycled row
        // still carries whatever styling its previous position left on it.
        if (selectedIndex == pos) {
            avater.setBorderColor(0xffe8728c);
            tvName.setTextColor(0xffe8728c);
            paint.setFakeBoldText(true);
        } else {
            avater.setBorderColor(0x69bdfe);
            tvName.setTextColor(0xff000000);
            paint.setFakeBoldText(false);
        }

        // pos is fixed when the row is bound, so the reported position and name stay correct only
        // while the list is rebound after each change.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLitener != null) {
                onItemClickLitener.onItemClick(pos, filters[pos]);
            }
        });
    }

    public void addAll(List<Bitmap> lists) {
        bitmapList.addAll(lists);
        notifyDataSetChanged();
    }

    public void clear() {
        bitmapList.clear();
        notifyDataSetChanged();
    }

    public String getFilters(int pos) {
        return filters[pos];
    }

    @Override
    public int getItemCount() {
        return bitmapList != null ? bitmapList.size() : 0;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    public void setOnItemClickLitener(ItemClickListener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        convert(holder , position);
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new MyRecylerViewHolder(itemView);
    }

    public interface ItemClickListener {
        public void onItemClick(int pos, String text);
    }

    public static class MyRecylerViewHolder extends RecyclerView.ViewHolder {
        public MyRecylerViewHolder(View itemView) {
            super(itemView);
        }

        public ImageView getImageView(int viewId) {
            return itemView.findViewById(viewId);
        }

        public TextView getTextView(int viewId) {
            return itemView.findViewById(viewId);
        }

        public View getView(int viewId) {
            return itemView.findViewById(viewId);
        }

    }
}
