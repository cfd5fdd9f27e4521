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
import com.eldato.navajokeyboard.databinding.FragmentOneBinding;

/**
 * Tutorial page that plays raw clip and_1 while resumed and stops it when paused.
 */
public class FragmentOne extends Fragment {

    private FragmentOneBinding binding;
    private SimpleExoPlayer exoPlayerInstance;
    private DataSource.Factory dataSourceFactory;
    private MediaSource firstSource;

    public FragmentOne() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOneBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        // A new player is built on every view creation, so it lives with this view.
        exoPlayerInstance = new SimpleExoPlayer.Builder(getActivity()).build();

        // Instantiate a media source factory
        dataSourceFactory = new DefaultDataSourceFactory(getActivity(), Util.getUserAgent(getActivity(), "simpleExoPlayer"));
        // Instantiate the media source
        firstSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(RawResourceDataSource.buildRawResourceUri(R.raw.and_1));

        return view;
    }

    @Override
    public void onResume() {
        // Both reset flags true restart the clip from its start on every resume. It must be
        // prepared here because onPause's stop(true) discards the source.
        super.onResume();
        Log.e("onResume", "FragmentOne");
        // Prepare the exoplayer with media source to start loading the first source on the player
        exoPlayerInstance.prepare(firstSource, true, true);
        // Bind the player to the view too
        binding.player.playerView.setPlayer(exoPlayerInstance);
        exoPlayerInstance.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "FragmentOne");
        // Stopping with reset clears the source and position, so only the next onResume can play
        // again.
        if (exoPlayerInstance!=null) {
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
        // Drops the binding so the destroyed fragment no longer holds the inflated view.
        binding = null;
    }

}
