/*
 * Shows a full-screen page in a WebView, loading the URL in AppConstants.privacyPolicyUrl when the
 * activity is created. A custom WebViewClient reports load errors with a toast and keeps http and
 * https navigation inside the view. The back key simply closes the activity.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import config.AppConstants;

public class WebActivity extends AppCompatActivity {

    public WebView privacyWebView;

    @Override
    public void onBackPressed() {
        // Back always finishes the activity, even if the WebView has pages in its history.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_web);


        privacyWebView = findViewById(R.id.wvPrivacyPolicy);


        WebSettings settings = privacyWebView.getSettings();
        // JavaScript is enabled, and scripts may open windows without a user gesture.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);


        privacyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Each load error shows the WebView's description text as a short toast.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                // Only http and https pages load inside the WebView. Any other scheme, such as
                // mailto:, is handed to the system as a view intent; with no app for it, a toast says so.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        WebActivity.this.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(WebActivity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                    }


                    // True tells the WebView not to load the URL itself, whether or not an app
                    // opened it.
                    return true;

                }


                // False lets the WebView load http and https URLs itself.
                return false;

            }

        });
        // The load starts only after the client is set, so its URL rules apply from the first
        // page.
        privacyWebView.loadUrl(AppConstants.privacyPolicyUrl);
    }
}
