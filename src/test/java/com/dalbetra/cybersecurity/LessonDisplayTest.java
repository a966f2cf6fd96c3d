/*
 * Runs LessonDisplay against a local HTTP server that answers the app's lesson request with
 * stubs/lessons.json. It pumps the main looper until the worker thread's adapter appears, then
 * lays out the list so rows exist to inspect. Tests cover rows and their icons, an unreachable
 * database, and a tap that records the lesson and opens YoutubePlay.
 */
package com.dalbetra.cybersecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.cybersecurity.Ui.LessonDisplay;
import com.dalbetra.cybersecurity.Ui.YoutubePlay;
import com.dalbetra.cybersecurity.model.PrefConfig;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LessonDisplayTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server is stored in a field so stopServer can close it after each test; it stays null in
     * tests that never serve.
     */
    private HttpServer server;

    // serves stubs/lessons.json at the database the app is set to
    private JSONArray serveLessons() throws Exception {
        // The path is resolved against the test process's working directory.
        final byte[] lessons = Files.readAllBytes(Paths.get("stubs", "lessons.json"));
        Uri database = Uri.parse(context.getString(R.string.firebase_database_url));
        // The server binds the host and port of the configured database URL, so the app's
        // unchanged fetch reaches it; that URL must therefore name a host and port this machine
        // can bind.
        server = HttpServer.create(new InetSocketAddress(database.getHost(), database.getPort()), 0);
        server.createContext("/lessons.json", exchange -> {
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, lessons.length);
            exchange.getResponseBody().write(lessons);
            exchange.close();
        });
        server.start();
        // The parsed copy of the same bytes is returned so tests compare against exactly what was
        // served.
        return new JSONArray(new String(lessons, "UTF-8"));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private RecyclerView showLessons(LessonDisplay display) throws InterruptedException {
        RecyclerView list = display.findViewById(R.id.recyclerview);
        // This polls at most 400 × 25 ms, about 10 s, for the worker to finish. Each idle() runs
        // the main-thread tasks, including the runOnUiThread callback that sets the adapter.
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An exact 480×2000 px measure and layout makes the RecyclerView create and bind rows, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void showsOneRowPerLessonWithDoneIconForOpenedOnes() throws Exception {
        JSONArray lessons = serveLessons();
        // Position "1" is marked opened, so row 1 must show the done icon and every other row the
        // play icon.
        PrefConfig.writeListInPref(context, new ArrayList<>(Collections.singletonList("1")));
        RecyclerView list = showLessons(Robolectric.buildActivity(LessonDisplay.class).setup().get());

        assertEquals(lessons.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < lessons.length(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(lessons.getJSONObject(i).getString("header"), ((TextView) row.findViewById(R.id.title)).getText().toString());
            int icon = shadowOf(((ImageView) row.findViewById(R.id.img1)).getDrawable()).getCreatedFromResId();
            assertEquals(i == 1 ? R.drawable.ic_baseline_done_outline_24 : R.drawable.ic_baseline_play_circle_filled_24, icon);
        }
    }

    @Test
    public void unreachableDatabaseLeavesListEmpty() throws Exception {
        // No server is started, so the fetch fails. The adapter is still set, with an empty list.
        RecyclerView list = showLessons(Robolectric.buildActivity(LessonDisplay.class).setup().get());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingLessonMarksItAndPlaysItsVideo() throws Exception {
        String url = serveLessons().getJSONObject(2).getString("url");
        LessonDisplay display = Robolectric.buildActivity(LessonDisplay.class).setup().get();
        showLessons(display).findViewHolderForAdapterPosition(2).itemView.performClick();

        // The tap saves the tapped position as a string.
        assertEquals(Collections.singletonList("2"), PrefConfig.readList(context));
        Intent play = shadowOf(display).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), play.getComponent().getClassName());
        assertEquals(url, play.getStringExtra("someKey"));

        // The captured intent is fed to YoutubePlay to check that the same URL is loaded with
        // JavaScript on.
        WebView webView = Robolectric.buildActivity(YoutubePlay.class, play).setup().get().findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
