/*
 * Plays a bundled raw video in a player view as the second tutorial page, and tapping the message
 * view ends the whole tutorial. The player and its media source are built once per view in
 * onCreateView. Each resume prepares the player with that source and starts playback, and each
 * pause stops and resets it. The player is released when the view is destroyed, and the binding is
 * cleared later, in onDestroy.
 */
package com.eldato.navajokeyboard.tutorial;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.eldato.navajokeyboard.R;
import com.eldato.navajokeyboard.databinding.FragmentTwoBinding;

public class FragmentTwo extends Fragment {
    private FragmentTwoBinding binding;
    private SimpleExoPlayer exoPlayerInstance;
    private DataSource.Factory dataSourceFactory;
    private MediaSource firstSource;

    public FragmentTwo() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTwoBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        // The player is built from the player view's own context, while the data source factory
        // below uses the activity.
        exoPlayerInstance =  new SimpleExoPlayer.Builder(binding.player.playerView.getContext()).build();

        // Instantiate a media source factory
        dataSourceFactory = new DefaultDataSourceFactory(getActivity(), Util.getUserAgent(getActivity(),"simpleExoPlayer"));
        // Instantiate the media source
        firstSource=new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.and_2));

        // finish() closes the host activity, so every tutorial page goes away, not just this one.
        binding.message.setOnClickListener(v -> {// Activity finished
            getActivity().finish();
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "FragmentTwo");
        // Prepare the exoplayer with media source to start loading the first source on the player
        exoPlayerInstance.prepare(firstSource, true,true);
        // Bind the player to the view too
        binding.player.playerView.setPlayer(exoPlayerInstance);
        // prepare() was called with resetPosition true, so after each resume the clip starts over
        // from the beginning as soon as enough is buffered.
        exoPlayerInstance.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "FragmentTwo");
        if(exoPlayerInstance!=null){
            // stop(true) resets the player and drops its media source, which is why onResume must
            // call prepare() again before playing.
            exoPlayerInstance.stop(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player was built with this view, so it is released with it.
        exoPlayerInstance.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
