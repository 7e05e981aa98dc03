/*
 * Binds a grid of numbered buttons for ShuerteGameActivity. Each cell shows its ShuBean number as
 * text, and the select flag chooses the text color. Every row takes the height passed to the
 * constructor. Taps go back to the activity's onItemClick with the position, and the adapter never
 * changes the beans itself. To recolor a cell, the activity updates the bean and notifies the
 * adapter.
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
import com.module.childeducation.ui.ShuerteGameActivity;

import java.util.List;

public class ShuAdapter extends RecyclerView.Adapter<ShuAdapter.VideoHolder> {

    /**
     * Kept as the activity type so that its resources can be read for colors and its onItemClick
     * can be called on a tap.
     */
    private ShuerteGameActivity mcontext;

    private List<ShuBean> shuBeans;

    private int height;

    public ShuAdapter(ShuerteGameActivity mcontext, List<ShuBean> shuBeans, int height) {
        this.mcontext = mcontext;
        this.shuBeans = shuBeans;
        this.height = height;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fangkuai_item, parent, false);
        return new VideoHolder(v);
    }

    @Override
    public void onBindViewHolder(VideoHolder viewHolder, final int position) {
        ShuBean bean = shuBeans.get(position);
        // The number string is shown as it is, so the label is whatever text the activity stored
        // in the bean.
        viewHolder.title.setText(bean.getNumber());
        // Only the exact label "100" is set to 18sp. Other labels get the item layout's 24sp back.
        if (bean.getNumber().equals("100")){
            viewHolder.title.setTextSize(18);
        }else{
            viewHolder.title.setTextSize(24);
        }
        // This replaces the height from fangkuai_item on every bind, so recycled rows also get the
        // height the activity passed in.
        viewHolder.itemView.getLayoutParams().height = height;
        // Only a select of 1 gets the text_5 color, and 0 or any other value gets text_4. Both
        // branches set a color because a recycled row may still have the other one.
        if (shuBeans.get(position).getSelect() == 1){
            viewHolder.title.setTextColor(mcontext.getResources().getColor(R.color.module_child_education_text_5));
        }else {
            viewHolder.title.setTextColor(mcontext.getResources().getColor(R.color.module_child_education_text_4));
        }

        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the position. The activity decides what the tap does and must
                // refresh the list to show the result.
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
