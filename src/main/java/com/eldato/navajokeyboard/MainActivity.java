/*
 * Home screen that wires each row of its layout to an Intent. The enable row opens
 * TutorialActivity. The privacy and terms rows open WebViewActivity through openPage, with an
 * address read from string resources. The rate, feedback and share rows hand off to other apps.
 * The store link is built once in onCreate, and both the rate row and the share text reuse it.
 */
package com.eldato.navajokeyboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.eldato.navajokeyboard.databinding.ActivityMainBinding;
import com.eldato.navajokeyboard.tutorial.TutorialActivity;

/**
 * The home screen. The addresses it opens are string resources.
 */
public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This is a resource prefix followed by this package's name. The rate row's URI and the
        // share text's format argument both use this one value.
        String storeLink = getString(R.string.store_link) + getPackageName();
        binding.tvEnable.setOnClickListener(v -> startActivity(new Intent(this, TutorialActivity.class)));
        binding.tvPrivacyPolicy.setOnClickListener(v -> openPage(R.string.privacy_policy_url));
        binding.tvTerms.setOnClickListener(v -> openPage(R.string.terms_url));
        binding.tvRate.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))));
        // ACTION_SENDTO with a mailto: URI leaves the choice to apps that handle mail addresses,
        // and the subject goes along as EXTRA_SUBJECT.
        binding.tvSendFeedback.setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                        .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject))));
        // createChooser wraps the ACTION_SEND intent, so the intent actually started is the
        // chooser, and it carries the share intent as EXTRA_INTENT.
        binding.tvTellFriend.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text, storeLink)),
                getString(R.string.tell_friend))));
    }

    /**
     * Resolves the resource here and hands the resulting string on under WebViewActivity's own
     * key.
     */
    private void openPage(int urlId) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, getString(urlId)));
    }
}
