/*
 * Tests how the exit screen and the start screen get the app catalogue. It is fetched from a local
 * CatalogueServer whose URL becomes ApiConfig.baseUrl, stored in preferences together with the
 * fetch time, parsed into static name, link and image lists, and shown in a grid. open() starts an
 * activity, joins every background thread it created, then idles the main looper so results posted
 * from those threads take effect. setUp clears the static lists because they outlive each activity
 * and each test.
 */
package com.quasalio.xnvideodownloader.videoplayer.videodownloader.Splashexit.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.*;
import android.widget.TextView;
import api.ApiConfig;
import catalogue.CatalogueServer;
import com.quasalio.xnvideodownloader.videoplayer.videodownloader.R;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import preferences.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class BackActivityCatalogueTest {
    /**
     * Kept so setUp can restore the served file after a test swaps in its own.
     */
    static final Path CATALOGUE = CatalogueServer.file;
    static final List<String> APPS = Arrays.asList("Tidy Notes", "Pocket Metronome", "Tide Tables");
    /**
     * Preference keys for the fetch time and the stored JSON, plus a catalogue body with no apps.
     */
    static final String TIME = "time_of_get_app_EXIT", JSON = "exit_json", EMPTY = "{\"data\":[]}";
    /**
     * The format the fetch time is stored in: ago() writes it and the tests parse it back.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    PrefsManager prefs;

    @Before
    public void setUp() throws Exception {
        BackActivity.appNames.clear();
        BackActivity.appLinks.clear();
        BackActivity.imageUrls.clear();
        CatalogueServer.file = CATALOGUE;
        ApiConfig.baseUrl = CatalogueServer.start(0);
        prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        CatalogueServer.stop();
    }

    // starts the screen, waits for its threads (endless fetching fails), runs what they posted
    BackActivity open() throws Exception {
        return open(BackActivity.class);
    }

    <T extends android.app.Activity> T open(Class<T> type) throws Exception {
        var before = Thread.getAllStackTraces().keySet();
        var activity = Robolectric.buildActivity(type).setup().get();
        // Repeats passes because a joined thread may have started another one; a pass that finds
        // no new thread ends the loop, and the ninth pass fails the test rather than letting it
        // run forever.
        for (int pass = 0, busy = 1; busy > 0; pass++) {
            assertTrue(pass < 9);
            busy = 0;
            for (Thread t : Thread.getAllStackTraces().keySet())
                if (!before.contains(t) && t.getName().startsWith("Thread-")) {
                    t.join();
                    busy++;
                }
        }
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    String ago(int minutes) {
        // For example, ago(360) formats the moment six hours before now; the long constant keeps
        // the millisecond product out of int arithmetic.
        return sdf.format(new Date(System.currentTimeMillis() - minutes * 60000L));
    }

    @Test
    public void fetchesStoresAndShows() throws Exception {
        var grid = open().appGrid.getAdapter();
        assertEquals(new String(Files.readAllBytes(CATALOGUE)), prefs.getString(JSON));
        // The stored fetch time must lie within one minute of now.
        assertEquals(System.currentTimeMillis(), sdf.parse(prefs.getString(TIME)).getTime(), 60000);
        assertEquals(APPS, BackActivity.appNames);
        assertTrue(BackActivity.appLinks.get(2).endsWith("?id=com.example.tides"));
        assertEquals("http://www.appcatalog.example/webix/images/tides.png", BackActivity.imageUrls.get(2));
        assertEquals(3, grid.getCount());
        TextView cell = grid.getView(1, null, null).findViewById(R.id.tvAppName);
        assertEquals(APPS.get(1), cell.getText().toString());
    }

    @Test
    public void refetchesFromSixHoursOnWhenOnline() throws Exception {
        var cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        var on = cm.getActiveNetworkInfo();
        prefs.putString(JSON, new String(Files.readAllBytes(CATALOGUE)));
        // minutes since the last fetch, network, fetches (a fetch stores its time)
        Object[][] cases = {{359, on, false}, {360, on, true}, {-60, on, true}, {360, null, false}};
        for (Object[] c : cases) {
            var time = ago((Integer) c[0]);
            prefs.putString(TIME, time);
            shadowOf(cm).setActiveNetworkInfo((NetworkInfo) c[1]);
            assertEquals(3, open().appGrid.getAdapter().getCount());
            // A fetch is detected only by the stored time changing.
            assertEquals(c[2], !time.equals(prefs.getString(TIME)));
        }
    }

    @Test
    public void emptyListOrServerErrorLeavesTheScreen() throws Exception {
        // The server now serves a catalogue with no apps.
        CatalogueServer.file = Files.write(Files.createTempFile("c", ""), EMPTY.getBytes());
        BackActivity.appNames.add("Old");
        // An empty list leaves the grid without an adapter, yet the empty JSON is still stored.
        assertNull(open().appGrid.getAdapter());
        assertEquals(EMPTY, prefs.getString(JSON));
        // the cached empty list makes the next screen fetch; the server fails
        Files.delete(CatalogueServer.file);
        var time = ago(1);
        prefs.putString(TIME, time);
        assertNull(open().appGrid.getAdapter());
        // A failed fetch leaves the stored time unchanged.
        assertEquals(time, prefs.getString(TIME));
        // Neither the empty list nor the failure replaced the static names.
        assertEquals(Arrays.asList("Old"), BackActivity.appNames);
    }

    @Test
    public void startScreenTakesTheAppLinks() throws Exception {
        StartActivity.appLinks.clear();
        // The start screen fills its own static link list from the same catalogue.
        open(StartActivity.class);
        assertEquals(3, StartActivity.appLinks.size());
        assertTrue(StartActivity.appLinks.get(2).endsWith("?id=com.example.tides"));
    }
}
