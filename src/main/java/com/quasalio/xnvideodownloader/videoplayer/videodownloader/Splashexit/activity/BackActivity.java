/*
 * Exit screen that shows a grid of promoted apps and, on back press, a rating and exit dialog.
 * onCreate calls checkExitInterval, which uses the saved last-fetch time and the network state to
 * choose between refreshing the list on a background thread with fetchExitData and drawing it from
 * cached JSON with showExitApps. A successful fetch stores the JSON and the fetch time, then
 * reruns checkExitInterval, which now finds zero hours passed and renders the cache. The
 * hasResponded flag stops showExitApps from requesting again once a response has arrived. The
 * parsed lists are static, so every instance shares them and each render rebuilds them.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import adapters.AppListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiClient;

import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;

import helpers.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import preferences.PrefsManager;

public class BackActivity extends AppCompatActivity {
    /**
     * Parallel lists indexed together: entry i of each list belongs to the same app, as filled by
     * showExitApps.
     */
    public static ArrayList<String> imageUrls = new ArrayList<>();
    public static ArrayList<String> appNames = new ArrayList<>();
    public static ArrayList<String> appLinks = new ArrayList<>();

    public PrefsManager prefs;
    public Uri selectedUri;

    /**
     * Set by either fetch callback; once true, an empty cached data array no longer triggers
     * another fetch.
     */
    public boolean hasResponded = false;

    /**
     * Whole hours since the last successful fetch, truncated; 0 when the stored time can't be
     * parsed.
     */
    public int hoursSinceExit;

    public GridView appGrid;

    public final void checkExitInterval() {
        Calendar calendar = Calendar.getInstance();
        // fetchExitData saves the fetch time with this same pattern, so both strings parse alike;
        // formatting the current time and parsing it back drops milliseconds.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentDateTime = sdf.format(calendar.getTime());
        String lastFetchTime = prefs.getString("time_of_get_app_EXIT");
        try {
            Date currentDate = sdf.parse(currentDateTime);
            Date lastDate = sdf.parse(lastFetchTime);
            long diffInMillis = currentDate.getTime() - lastDate.getTime();
            // Integer division truncates: 21,600,000 ms gives 6 hours, while 21,599,999 ms gives
            // 5.
            hoursSinceExit = (int) (diffInMillis / (3600 * 1000)); // Convert milliseconds to hours
        } catch (Exception e) {
            e.printStackTrace();
            // A stored time that can't be parsed ends up here, and 0 hours sends control to
            // showExitApps, which still fetches if no JSON is cached.
            hoursSinceExit = 0;
        }

        // Refetches after 6 or more hours, or when the difference is negative because the stored
        // time is ahead of the device clock; without a connection the cached list is shown
        // instead.
        if (hoursSinceExit < 0 || hoursSinceExit >= 6) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // isConnectedOrConnecting also counts a connection that is still being set up as
            // online.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                fetchExitData();
            } else {
                showExitApps();
            }
        } else {
            showExitApps();
        }
    }

    @Override
    public void onBackPressed() {
        // The dialog is built fresh on each back press, and super.onBackPressed is never called,
        // so a back press alone does not finish this activity.
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.backdlg);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ImageView exitYesView = (ImageView) dialog.findViewById(R.id.img_exit_yes);
        ImageView exitNoView = (ImageView) dialog.findViewById(R.id.img_exit_no);
        final ImageView smile1 = (ImageView) dialog.findViewById(R.id.smile_1);
        final ImageView smile2 = (ImageView) dialog.findViewById(R.id.smile_2);
        final ImageView smile3 = (ImageView) dialog.findViewById(R.id.smile_3);
        final ImageView smile4 = (ImageView) dialog.findViewById(R.id.smile_4);
        final ImageView smile5 = (ImageView) dialog.findViewById(R.id.smile_5);
        // Each face fills itself and every face to its left and unfills those to its right, so
        // tapping face 3 shows faces 1 to 3 filled and faces 4 and 5 empty.
        smile1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_1, smile1);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_2, smile2);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_3, smile3);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_4, smile4);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_5, smile5);
            }
        });
        smile2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_2, smile2);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_1, smile1);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_3, smile3);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_4, smile4);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_5, smile5);
            }
        });
        smile3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_3, smile3);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_1, smile1);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_2, smile2);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_4, smile4);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.unfill_5, smile5);
                // Face 3 only thanks the user; faces 4 and 5 also open the store page.
                Toast.makeText(BackActivity.this, "Thank You For given Review..", Toast.LENGTH_LONG).show();
            }
        });
        smile4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_4, smile4);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_1, smile1);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_2, smile2);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_3, smile3);
                smile5.setImageDrawable(BackActivity.this.getResources().getDrawable(R.drawable.unfill_5));
                // Builds a market-scheme URI from this app's package name; if no app can handle
                // it, the catch shows a toast instead of crashing.
                Uri uri = Uri.parse("market://details?id=" + BackActivity.this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    BackActivity.this.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            }
        });
        smile5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_5, smile5);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_1, smile1);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_2, smile2);
                ViewHelper.setDrawable(BackActivity.this, R.drawable.fill_3, smile3);
                smile4.setImageDrawable(BackActivity.this.getResources().getDrawable(R.drawable.fill_4));
                Uri uri = Uri.parse("market://details?id=" + BackActivity.this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                try {
                    BackActivity.this.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }

            }
        });
        exitNoView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancels the dialog, then opens StartActivity.
                dialog.cancel();
                Intent intent = new Intent(BackActivity.this, StartActivity.class);
                startActivity(intent);
            }
        });
        exitYesView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            public void onClick(View v) {
                // Exit goes through ThankyouActivity; this activity is not finished here.
                dialog.dismiss();
                startActivity(new Intent(BackActivity.this, ThankyouActivity.class));
            }
        });
        dialog.show();
    }

    @TargetApi(16)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title is dropped before setContentView, as requestWindowFeature requires.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_back);
        // prefs must be set before checkExitInterval runs, because it reads the saved time and the
        // cached JSON from prefs.
        prefs = PrefsManager.getInstance(this);

        getIntent().hasExtra("fromNotification");
        // appGrid must be found before checkExitInterval runs, since showExitApps sets the grid's
        // adapter and click listener.
        appGrid = findViewById(R.id.gvAppList);


        checkExitInterval();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void fetchExitData() {
        // Each call starts a new thread for the request.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ApiClient.request("", "exit_16/1012", false, new ApiClient.Callback() {
                    @Override
                    public void onSuccess(int statusCode, String body) {
                        hasResponded = true;
                        System.out.println("Response-" + body);
                        System.out.println("Code-" + statusCode);
                        // Caches the raw body under exit_json, which showExitApps parses.
                        prefs.putString("exit_json", body);

                        // Save current time as last fetch time
                        Calendar calendar = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                        String currentTime = sdf.format(calendar.getTime());
                        // Saved in the format checkExitInterval parses, so the rerun computes 0
                        // hours and renders the freshly stored JSON instead of fetching again.
                        prefs.putString("time_of_get_app_EXIT", currentTime);

                        checkExitInterval();
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        // Falls back to the cached list, as when offline, and fetches no more.
                        hasResponded = true;
                        // With nothing cached, nothing is drawn.
                        if (!TextUtils.isEmpty(prefs.getString("exit_json"))) {
                            showExitApps();
                        }
                    }
                });
            }
        }).start();
    }


    public final void showExitApps() {
        String cachedJson = prefs.getString("exit_json");
        // An empty cache always triggers a fetch, whatever the value of hasResponded.
        if (!TextUtils.isEmpty(cachedJson)) {
            try {
                JSONObject jsonObject = new JSONObject(cachedJson);
                JSONArray jArray = jsonObject.getJSONArray("data");
                // The lists are cleared only when new entries exist, so an empty data array leaves
                // whatever the static lists already held.
                if (jArray.length() > 0) {
                    imageUrls.clear();
                    appNames.clear();
                    appLinks.clear();
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject photoObj = jArray.getJSONObject(i);
                        String photo_name = photoObj.getString("application_name");
                        String photo_link = photoObj.getString("application_link");
                        String photo_icon = photoObj.getString("icon");
                        System.out.println("photo_name -" + photo_name);
                        System.out.println("photo_link -" + photo_link);
                        System.out.println("photo_icon -" + photo_icon);
                        // The icon value is appended to a fixed image base URL.
                        imageUrls.add("http://www.appcatalog.example/webix/images/" + photo_icon);

                        appNames.add(photo_name);
                        appLinks.add(photo_link);
                    }

                    final AppListAdapter adapter = new AppListAdapter(this, appLinks, imageUrls, appNames);
                    // setAdapter is posted to the UI thread because this method is also reached
                    // through fetchExitData's callbacks, whose request starts on a background
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            appGrid.setAdapter(adapter);
                        }
                    });
                } else {
                    // After a response, an empty array stops here; without this check, a fetched
                    // empty list would loop through checkExitInterval and fetch again endlessly.
                    if (!hasResponded) { // Only fetch once
                        fetchExitData();
                    }
                }

            } catch (JSONException e) {
                // A body without a data array, or an entry missing one of the three fields, stops
                // parsing here, and no new adapter is set.
                e.printStackTrace();
            }

        } else {
            fetchExitData();
        }

        // The listener is set on every call, even when parsing failed, and replaces any earlier
        // one.
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Wraps a position past the link count back into range: with 3 links, position 7
                // gives 7 / 3 = 2, then 7 - 2 * 3 = 1.
                if (position / appLinks.size() >= 1) {
                    position -= (position / appLinks.size()) * appLinks.size();
                    selectedUri = Uri.parse(appLinks.get(position));
                }
                selectedUri = Uri.parse(appLinks.get(position));

                // Opens the stored app link with ACTION_VIEW; a toast covers the case where
                // nothing can open it.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, selectedUri);
                try
                {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

    }
}
