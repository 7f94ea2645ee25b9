/*
 * Turns a list of Post objects into RecyclerView rows. onCreateViewHolder inflates item_post, and
 * PostHolder looks up its five views once per row. onBindViewHolder then fills them from the post
 * at that position, with Picasso loading the image from its address. The list is the caller's own,
 * not a copy, so whoever changes it must notify this adapter before the rows update.
 */
package com.jaltalin.simss4.walkthrough.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltalin.simss4.walkthrough.R;
import com.jaltalin.simss4.walkthrough.entity.Post;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A row per post: its image, title, date, app name and content.
 */
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostHolder> {
    /**
     * Shared with the caller; getItemCount and onBindViewHolder read it directly each time.
     */
    private final List<Post> posts;

    public PostAdapter(List<Post> posts) {
        this.posts = posts;
    }

    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params are right.
        return new PostHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false));
    }

    @Override
    public void onBindViewHolder(PostHolder holder, int position) {
        Post post = posts.get(position);
        // Picasso loads in the background, so the image can appear after the texts; loading into a
        // recycled ImageView replaces that view's earlier request.
        Picasso.with(holder.itemView.getContext()).load(post.getImgApk()).into(holder.image);
        holder.title.setText(post.getJudulContentApk());
        holder.date.setText(post.getSysdate());
        holder.app.setText(post.getAppName());
        holder.content.setText(post.getContentApk());
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class PostHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title, date, app, content;

        PostHolder(View view) {
            super(view);
            image = view.findViewById(R.id.post_image);
            title = view.findViewById(R.id.post_title);
            date = view.findViewById(R.id.post_date);
            app = view.findViewById(R.id.post_app);
            content = view.findViewById(R.id.post_content);
        }
    }
}
