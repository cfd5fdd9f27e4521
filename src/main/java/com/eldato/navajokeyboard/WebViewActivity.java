/*
 * Screen that loads into its WebView the address the starting Intent carries under EXTRA_URL.
 * MainActivity.openPage is the caller shown.
 */
package com.eldato.navajokeyboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.eldato.navajokeyboard.databinding.ActivityWebViewBinding;

/**
 * Shows the page whose address it is handed in EXTRA_URL, under the toolbar.
 */
public class WebViewActivity extends AppCompatActivity {
    public static final String EXTRA_URL = "url";

    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // EXTRA_URL is the key that both this line and openPage use, so renaming it on only one
        // side leaves the page blank.
        binding.webview.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
