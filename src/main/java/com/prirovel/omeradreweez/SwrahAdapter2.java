/*
 * RecyclerView adapter that shows each SwrahItems2 as an image with two text lines and reports row
 * taps as positions to a RecycleViewOnItemClick callback. The list is kept by reference, so the
 * caller must notify the adapter after changing it. The click listener is set once per holder and
 * reads the position at tap time, so recycled rows report their current position.
 */
package com.prirovel.omeradreweez;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwrahAdapter2 extends RecyclerView.Adapter<SwrahAdapter2.ViewHolder> {
    private final List<SwrahItems2> swrahItems2;
    private final RecycleViewOnItemClick recycleViewOnItemClick;

    public SwrahAdapter2(List<SwrahItems2> swrahItems2, RecycleViewOnItemClick recycleViewOnItemClick) {
        this.swrahItems2 = swrahItems2;
        this.recycleViewOnItemClick = recycleViewOnItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.swrah_items2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image resource id comes straight from the item; text1 goes to indexTextView and
        // text2 to englishTextView, following the holder's lookups.
        holder.mImageView.setImageResource(swrahItems2.get(position).getmImageResource());
        holder.mTextView1.setText(swrahItems2.get(position).getmText1());
        holder.mTextView2.setText(swrahItems2.get(position).getmText2());
    }

    @Override
    public int getItemCount() {
        return swrahItems2.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mImageView;
        public TextView mTextView1;
        public TextView mTextView2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.arabicImageView);
            mTextView2 = itemView.findViewById(R.id.englishTextView);
            mTextView1 = itemView.findViewById(R.id.indexTextView);

            // getLayoutPosition gives the position as currently laid out, which can briefly differ
            // from the adapter position while updates are animating.
            itemView.setOnClickListener(view -> recycleViewOnItemClick.onItemClick(getLayoutPosition()));
        }

    }
}
