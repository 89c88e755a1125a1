/*
 * Builds the start screen with buttons to MainActivity and to the privacy page, and starts loading
 * the small native ad through StartNativeAdLoader and StartAdListener. It also fills the static
 * appLinks list from the catalogue. The list outlives this activity and is shared with
 * RateAppClickListener. A fetch starts only while the list is empty, and a failed or unparsable
 * answer leaves it empty, so a later onCreate tries again.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import ads.StartAdListener;
import ads.StartNativeAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiClient;

import c4.e_2;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import d5.am2;
import d5.lk2;
import d5.ml2;
import d5.o5_2;
import d5.pl2;
import d5.rk2;
import d5.vn2;
import d5.ya;
import d5.yn2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start screen: a small native ad, the way on to MainActivity and to the privacy policy, and the
 * links of the catalogue's apps, fetched once per process.
 */
public class StartActivity extends AppCompatActivity {
    /**
     * Links of the catalogue's apps, in catalogue order; RateAppClickListener reads them.
     */
    public static ArrayList<String> appLinks = new ArrayList<>();

    public FrameLayout nativeAdContainer;

    /**
     * True when an active network exists and is connected or connecting; false when there is no
     * active network.
     */
    public boolean isConnected() {
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
        findViewById(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, WebActivity.class));
            }
        });

        // A RemoteException while building or starting the native load is logged, and the screen
        // still opens without the ad.
        try {
            am2 adLoaderBuilder = (am2) new ml2(pl2.j.b, this, getString(R.string.small_native_admob), new ya()).b(this, false);
            adLoaderBuilder.Y5(new o5_2(new StartNativeAdLoader(this)));
            adLoaderBuilder.F5(new lk2(new StartAdListener(this)));
            e_2 adLoader = new e_2(this, adLoaderBuilder.w1());
            adLoader.b.m1(rk2.a(adLoader.a, new vn2(new yn2())));
        } catch (RemoteException e) {
            h4.a_2.b2("Failed to load ad.", e);
        }

        // Each onCreate that finds the list empty starts its own fetch. If two fetches overlap,
        // the answer applied last replaces the whole list.
        if (appLinks.isEmpty()) {
            fetchAppLinks();
        }
    }

    /**
     * ApiClient.request blocks and calls its callback on the calling thread, so the GET of
     * exit_16/1012 with no parameters runs on a new thread.
     */
    public final void fetchAppLinks() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiClient.request("", "exit_16/1012", false, new ApiClient.Callback() {
                    @Override
                    public void onSuccess(int statusCode, String body) {
                        final ArrayList<String> links = new ArrayList<>();
                        try {
                            // Expects an object whose data array holds objects with an
                            // application_link string. For example, two entries give two links in
                            // the same order. A missing key or wrong type throws, and the whole
                            // answer is dropped rather than kept in part.
                            JSONArray data = new JSONObject(body).getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                links.add(data.getJSONObject(i).getString("application_link"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // The list is read on the UI thread, so it is replaced there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                appLinks.clear();
                                appLinks.addAll(links);
                            }
                        });
                    }

                    // Failures are ignored, so appLinks keeps its old contents.
                    @Override
                    public void onFailure(int statusCode, String message) {
                    }
                });
            }
        }).start();
    }
}
