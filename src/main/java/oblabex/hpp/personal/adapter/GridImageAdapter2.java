/*
 * Shows a read-only grid of images, loaded by Glide from the given strings. Each entry gets one
 * fixed 200-pixel, center-cropped cell, and there is no click handling.
 */
package oblabex.hpp.personal.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid that only shows pictures, given by their addresses.
 */
public class GridImageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<String> list = new ArrayList<>();

    public GridImageAdapter2(Context context, boolean unused) {
        this.context = context;
    }

    public void setList(List<String> list) {
        // Keeps the given list by reference, and sends no change notification.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each cell's view is the ImageView created in onCreateViewHolder, so the cast always
        // holds.
        Glide.with(context).load(list.get(position)).into((ImageView) holder.itemView);
    }
}
