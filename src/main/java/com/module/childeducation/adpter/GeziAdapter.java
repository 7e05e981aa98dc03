/*
 * Binds a grid of square cells for GeziGameActivity, where each cell is a button whose background
 * shows whether its ShuBean number is "1". Every row is given the height passed to the
 * constructor. A tap goes straight back to the activity's onItemClick with the cell position. The
 * adapter never changes the beans, so the activity has to update them and notify the adapter
 * before a tap shows up in the grid.
 */
package com.module.childeducation.adpter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.module.childeducation.R;
import com.module.childeducation.bean.ShuBean;
import com.module.childeducation.ui.GeziGameActivity;

import java.util.List;

public class GeziAdapter extends RecyclerView.Adapter<GeziAdapter.VideoHolder> {

    /**
     * Typed as the activity rather than a plain Context, because a tap calls its onItemClick
     * directly.
     */
    private GeziGameActivity mcontext;

    private List<ShuBean> shuBeans;

    private int height;

    public GeziAdapter(GeziGameActivity mcontext, List<ShuBean> shuBeans,int height) {
        this.mcontext = mcontext;
        this.shuBeans = shuBeans;
        this.height = height;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gezi_item, parent, false);
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoHolder viewHolder, final int position) {
        ShuBean bean = shuBeans.get(position);
        // Set on every bind, so recycled rows also take the fixed height in place of the one from
        // gezi_item.
        viewHolder.itemView.getLayoutParams().height = height;
        // Only the exact string "1" draws fangkuai_select, and every other value draws
        // fangkuai_nor. Both branches set a background because a recycled view may carry the other
        // one.
        if (shuBeans.get(position).getNumber().equals("1")){
            viewHolder.title.setBackgroundResource(R.drawable.fangkuai_select);
        }else {
            viewHolder.title.setBackgroundResource(R.drawable.fangkuai_nor);
        }

        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time. What the tap means is decided by the
                // activity.
                mcontext.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shuBeans.size();
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        private Button title;

        private LinearLayout layout;

        VideoHolder(View itemView) {
            super(itemView);
            title = (Button) itemView.findViewById(R.id.btn_num);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
        }
    }

}
