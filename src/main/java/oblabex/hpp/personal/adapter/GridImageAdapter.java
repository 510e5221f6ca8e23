/*
 * Backs a RecyclerView of fixed 200-pixel, center-cropped image cells for picked LocalMedia. While
 * the list is shorter than selectMax, one extra add cell is appended. getItemCount decides whether
 * that cell exists, and onBindViewHolder recognises it by its position equaling the list size and
 * sends its tap to addListener. Picture taps go to the optional item listener with the holder's
 * current position.
 */
package oblabex.hpp.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import oblabex.hpp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked pictures; while fewer than selectMax are picked, a last cell asks for another
 * (onAddPicClick). A tap on a picture goes to the item click listener.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    private final Context context;
    private final onAddPicClickListener addListener;
    /**
     * Held by reference, and setList sends no change notification.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The cap on pictures. Once the list reaches it, the add cell disappears.
     */
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener addListener, boolean unused) {
        this.context = context;
        this.addListener = addListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Where the picture is read from: the compressed file when there is one. */
    protected String source(LocalMedia media) {
        // Prefers the compressed path whenever it is non-null, and otherwise falls back to the
        // original path.
        return media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
    }

    @Override
    public int getItemCount() {
        // For example, 3 pictures with a cap of 9 give 4 cells, the last being the add cell, while
        // 9 of 9 give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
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
        ImageView image = (ImageView) holder.itemView;
        // Only the add cell can have a position equal to the list size, because getItemCount goes
        // one past the list only while below the cap.
        if (position == list.size()) {
            image.setImageResource(R.mipmap.merchant_upload_pic);
            image.setOnClickListener(v -> addListener.onAddPicClick());
            // Returns early so the add cell gets no Glide load and no item listener.
            return;
        }
        Glide.with(context).load(source(list.get(position))).into(image);
        image.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Uses getAdapterPosition at click time, not the position given at binding, so
                // items that shifted after binding still report their current place.
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }
}
