/*
 * Supplies the views for an indexable city list, where the base IndexableAdapter asks for two row
 * types. Title rows inflate item_index_layout into an IndexVh and show the index string. Content
 * rows inflate item_index_parent into a ContentVh and show one CityItem's city name. Each holder
 * looks up its TextView once, when it is created, so binding only sets text.
 */
package com.zendelia.loan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.loan.common.pickerbean.CityItem;
import com.zendelia.loan.home.R;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityIndexAdapter extends IndexableAdapter<CityItem> {
    private final LayoutInflater mInflater;

    public CityIndexAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_layout, parent, false);
        return new IndexVh(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_parent, parent, false);
        return new ContentVh(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The cast holds because onCreateTitleViewHolder only ever creates IndexVh holders.
        IndexVh vh = (IndexVh) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityItem entity) {
        // The cast holds because onCreateContentViewHolder only ever creates ContentVh holders.
        ContentVh vh = (ContentVh) holder;
        vh.tvName.setText(entity.getCityName());
    }

    private static class IndexVh extends RecyclerView.ViewHolder{

        final TextView tv;

        private IndexVh(View view) {
            super(view);
            tv = (TextView) view.findViewById(R.id.tv_index);
        }
    }

    private static class ContentVh extends RecyclerView.ViewHolder{

        final TextView tvName;

        private ContentVh(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
