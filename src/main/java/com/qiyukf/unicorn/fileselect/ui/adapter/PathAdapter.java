/*
 * Shows the entries of one folder, one row each: the adapter keeps the caller's list by reference,
 * so the caller must tell the adapter about changes to that list through RecyclerView's notify
 * methods. Each bind builds fresh click listeners for the row and its check box, holding the file,
 * the holder and the position of that bind.
 */
package com.qiyukf.unicorn.fileselect.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qiyukf.unicorn.R;

import java.io.File;
import java.util.List;

/**
 * The file picker's list of one folder: a row per file or folder, with a check box for files.
 * Tapping a row or its check box reports the position to the click listener.
 */
public class PathAdapter extends RecyclerView.Adapter<PathAdapter.ViewHolder> {
    private final List<File> files;
    /**
     * Left package-private rather than private, so classes in this package can reach it.
     */
    final OnItemClickListener clickListener;

    public PathAdapter(List<File> files, OnItemClickListener clickListener) {
        this.files = files;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ysf_item_file_path, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        File file = files.get(position);
        holder.nameView.setText(file.getName());
        // Folders, and any path for which File.isFile is false, hide the check box with GONE, so
        // it takes no space in the row.
        holder.checkBox.setVisibility(file.isFile() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new PathAdapter$1(this, file, holder, position));
        // The check box listener is given only the position, not the file.
        holder.checkBox.setOnClickListener(new PathAdapter$2(this, position));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface OnItemClickListener {
        void click(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.ysf_tv_file_name);
            checkBox = itemView.findViewById(R.id.ysf_cb_file);
        }
    }
}
