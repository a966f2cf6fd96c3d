/*
 * Shows the page whose URL arrives as the "someKey" string extra of the starting intent, in a
 * WebView with JavaScript turned on.
 */
package com.dalbetra.cybersecurity.Ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalbetra.cybersecurity.R;

public class YoutubePlay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_play);

        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("someKey"));
    }
}
