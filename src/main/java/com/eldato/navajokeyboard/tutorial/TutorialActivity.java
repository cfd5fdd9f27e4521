/*
 * Hosts a two-page tutorial in a view pager, with a tab strip acting as the page indicator.
 * PagerAdapter supplies FragmentOne at position 0 and FragmentTwo at position 1.
 */
package com.eldato.navajokeyboard.tutorial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.eldato.navajokeyboard.databinding.ActivityTutorialBinding;

public class TutorialActivity extends AppCompatActivity {

    private ActivityTutorialBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTutorialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // Passing true for autoRefresh makes the tabs rebuild themselves whenever the adapter's
        // data changes.
        binding.tabLayout.setupWithViewPager(binding.viewpager, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    class PagerAdapter extends FragmentPagerAdapter{
        public PagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible page reaches the resumed state, so only that page's player prepares
            // and plays while the neighbouring page stays paused.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch(position) {
                case 0:
                    fragment = new FragmentOne();
                    break;
                case 1:
                    fragment = new FragmentTwo();
                    break;

                // getCount returns 2, so the pager only asks for positions 0 and 1, and this
                // branch is never reached.
                default:
                    fragment = new FragmentTwo();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
