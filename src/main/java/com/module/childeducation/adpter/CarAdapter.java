/*
 * Shows image cards in a RecyclerView and keeps the tapped card as the single selected one. Each
 * bind picks the card's picture from its select flag. A tap sets the flags in the shared list,
 * redraws every row, and then passes the position to the listener set through
 * setOnItemClickLitener. The list is held by reference, so the caller sees the flag changes.
 */
package com.module.childeducation.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.childeducation.R;
import com.module.childeducation.bean.CardBean;

import java.util.ArrayList;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.VideoHolder> {

    private Context mcontext;

    /**
     * Kept by reference: onClick writes the select flags into these same CardBean objects.
     */
    private ArrayList<CardBean> mList;

    public CarAdapter(Context mcontext, ArrayList<CardBean> mList){
        this.mcontext = mcontext;
        this.mList = mList;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated against the parent for its layout params but is not attached,
        // because RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_child_education_item_card, parent, false);
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoHolder viewHolder, final int position) {

        // A select of 0 shows the normal picture. Any other value, not only 1, shows the selected
        // picture.
        if (mList.get(position).getSelect() == 0){
            viewHolder.image.setImageResource(mList.get(position).getPicNor());
        }else {
            viewHolder.image.setImageResource(mList.get(position).getPicSel());
        }

        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three cards and a tap on position 1, the flags become 0, 1, 0,
                // whatever they were before.
                for (int i = 0 ; i < mList.size();i++){
                    if (position == i){
                        mList.get(i).setSelect(1);
                    }else {
                        mList.get(i).setSelect(0);
                    }
                }
                // A full refresh is needed because the previously selected card, wherever it is,
                // must be rebound with its normal picture.
                notifyDataSetChanged();
                // The listener has to be set before the first tap. It gets the same position that
                // the flags were set from.
                mOnItemClickLitener.onItemClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds the single ImageView, image_fenlei, which both shows the card and takes the tap.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        VideoHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_fenlei);
        }
    }

    private OnItemClickLitener mOnItemClickLitener;


    public interface OnItemClickLitener {
        void onItemClick(int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
