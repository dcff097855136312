/*
 * Feeds a GridView from a list of skills, inflating item_service as a single TextView per cell and
 * reusing a recycled view when one is given.
 */
package com.evvofen.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evvofen.common.bean.SkillsBean;
import com.evvofen.video.R;

import java.util.List;

/**
 * A grid of skill names. A skill is enabled only when skillState is 1 and its own state is 1.
 */
public class ServiceAdapter extends BaseAdapter {
    private Context context;
    private int skillState;
    private List<SkillsBean> skillsBeans;

    /**
     * skillState is copied once as an int, so later changes to the SkillInfoBean do not reach this
     * adapter.
     */
    public ServiceAdapter(Context context, int skillState, List<SkillsBean> skillsBeans) {
        this.context = context;
        this.skillState = skillState;
        this.skillsBeans = skillsBeans;
    }

    @Override
    public int getCount() {
        return skillsBeans.size();
    }

    @Override
    public SkillsBean getItem(int position) {
        return skillsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning false makes the grid ask isEnabled for each position, so taps on disabled cells
     * are not delivered.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Example: skillState 1 with state 1 gives true, skillState 1 with state 0 gives false,
        // and skillState 0 disables every cell whatever its state.
        return skillState == 1 && getItem(position).getState() == 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service, parent, false);
        }
        // The cast relies on item_service having a TextView as its root view.
        TextView tvName = (TextView) convertView;
        tvName.setText(getItem(position).getName());
        // Mirroring isEnabled keeps the cell's look in step with whether a tap is accepted.
        tvName.setEnabled(isEnabled(position));
        return convertView;
    }
}
