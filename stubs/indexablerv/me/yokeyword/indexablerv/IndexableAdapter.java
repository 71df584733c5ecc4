/*
 * Stand-in for IndexableRecyclerView's IndexableAdapter (me.yokeyword.indexablerv), which no registry
 * here serves: the view-holder members that home/adapter/CityIndexAdapter implements. Nothing in the
 * app shows an index list, so the list layout that would call them is not given.
 */
package me.yokeyword.indexablerv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
