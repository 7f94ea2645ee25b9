/*
 * Asks the post service for this app's posts as soon as the fragment is created, and shows them in
 * a RecyclerView built in code. The list and the adapter are fields, so a view made in
 * onCreateView shows whatever has already arrived, and later rows appear through
 * notifyDataSetChanged. The body is parsed by hand with Gson, so an error status, an unreadable
 * body and a non-JSON answer all end in the same short toast.
 */
package com.jaltalin.simss4.walkthrough.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jaltalin.simss4.walkthrough.R;
import com.jaltalin.simss4.walkthrough.adapter.PostAdapter;
import com.jaltalin.simss4.walkthrough.entity.Post;
import com.jaltalin.simss4.walkthrough.service.impl.PostServiceImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home list: the posts that PostService returns for this app, one row each.
 */
public class PostItemFragment extends Fragment {
    /**
     * Owned by the fragment and read directly by the adapter below.
     */
    private final List<Post> posts = new ArrayList<>();
    private final PostAdapter adapter = new PostAdapter(posts);

    public static PostItemFragment newInstance() {
        return new PostItemFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started in onCreate rather than onCreateView, so a recreated view does not fetch again
        // while this instance lives.
        new PostServiceImpl().listData(getString(R.string.base_url), getString(R.string.url_post))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // A late answer after the fragment is detached is dropped, because
                        // getContext is null then and the toast would need it.
                        if (!isAdded()) return;
                        try {
                            // Only a 2xx body is parsed. Gson gives null for an empty body, which
                            // counts as a failure. A body such as "<html>maintenance</html>"
                            // throws JsonSyntaxException, which is a JsonParseException.
                            List<Post> rows = response.isSuccessful() ? new Gson().<List<Post>>fromJson(
                                    response.body().string(), new TypeToken<List<Post>>() {}.getType()) : null;
                            if (rows != null) {
                                // Appends rather than replaces; the single fetch per instance
                                // keeps rows from doubling.
                                posts.addAll(rows);
                                adapter.notifyDataSetChanged();
                                return;
                            }
                        } catch (IOException | JsonParseException e) {
                            // falls through to the message below
                        }
                        failed();
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (isAdded()) failed();
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh RecyclerView on each call, bound to the same adapter, so rows that are already
        // loaded show again at once.
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return list;
    }

    private void failed() {
        Toast.makeText(getContext(), R.string.posts_failed, Toast.LENGTH_SHORT).show();
    }
}
