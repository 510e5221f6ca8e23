// Stand-in for the unserved FlowLayout library: gives a TagFlowLayout its tags (one view per item)
// and which of them start selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> data;
    final Set<Integer> preselected = new HashSet<>();

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    int getCount() {
        return data == null ? 0 : data.size();
    }

    T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Positions selected when the layout shows the tags. */
    public void setSelectedList(int... positions) {
        preselected.clear();
        for (int position : positions) preselected.add(position);
    }

    /** Whether the tag starts selected (besides those given to setSelectedList). */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /** Called when a tag loses its selection. */
    public void unSelected(int position, View view) {
    }
}
