/*
 * Flattens an ordered list of StatelessSection objects into one RecyclerView list in which each
 * section gives a header row followed by its content rows. Every position lookup walks the
 * sections from the start, adding 1 plus each section's content count. The adapter therefore
 * stores no offsets and sees changed section sizes on the next call. The view type encodes both
 * the section index and the row kind, which lets onCreateViewHolder ask the right section for its
 * layout and holder.
 */
package com.calvalio.kuangkuang.work.cloudplus.devicepanel.equipmentlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段列表：按加入顺序依次排出各段，每段先标题行后内容行
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Insertion order is display order. addSection and removeAllSections do not notify, so the
     * caller must do that after changing sections.
     */
    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            // A section with zero content rows still counts one row for its header.
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    /** 视图类型：段序号 * 2，标题行再加 0，内容行加 1 */
    @Override
    public int getItemViewType(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            int size = 1 + sections.get(i).getContentItemsTotal();
            if (position < start + size) {
                // Example: sections with 2 and 3 content rows take positions 0-2 and 3-6. Position
                // 3 is section 1's header with type 2, and position 5 is content with type 3.
                return i * 2 + (position == start ? 0 : 1);
            }
            start += size;
        }
        // Reached only for a position at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The section index is the type halved, and the row kind is its parity. Types from
        // different sections never share holders.
        StatelessSection section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext()).inflate(
                header ? section.getHeaderResourceId() : section.getItemResourceId(), parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (StatelessSection section : sections) {
            int size = 1 + section.getContentItemsTotal();
            if (position < start + size) {
                if (position == start) {
                    section.onBindHeaderViewHolder(holder);
                } else {
                    // Turns the list position into a content index within the section; position 5
                    // with start 3 gives index 1.
                    section.onBindItemViewHolder(holder, position - start - 1);
                }
                return;
            }
            start += size;
        }
    }
}
