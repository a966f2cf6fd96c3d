/*
 * Loads the lesson list as a JSON array from the database URL resource on a worker thread and
 * turns each element into a remotedata. It then hands the list to a MyAdapter on the main thread.
 * A failed load still sets an adapter, holding whatever was parsed before the error, and also
 * shows a long toast.
 */
package com.dalbetra.cybersecurity.Ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.cybersecurity.Adapter.MyAdapter;
import com.dalbetra.cybersecurity.R;
import com.dalbetra.cybersecurity.model.remotedata;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public class LessonDisplay extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_display);

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // the lessons, through the Realtime Database's REST form
        final String lessonsUrl = getString(R.string.firebase_database_url) + "/lessons.json";
        // Network reads must stay off the main thread, where Android throws
        // NetworkOnMainThreadException.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<remotedata> list = new ArrayList<>();
                // A one-slot array is used because the anonymous Runnables can only capture
                // effectively final locals; the worker sets the flag and the UI runnable reads it.
                final boolean[] failed = {false};
                try (InputStream in = new URL(lessonsUrl).openStream()) {
                    // The \A delimiter makes next() return the whole body as one token. An empty
                    // body throws NoSuchElementException, and a body that is not a top-level array
                    // throws JSONException; both end in the catch.
                    JSONArray lessons = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    for (int i = 0; i < lessons.length(); i++) {
                        JSONObject lesson = lessons.getJSONObject(i);
                        // optString gives an empty string for a missing key, so absent fields
                        // don't stop the load. A non-object element makes getJSONObject throw, and
                        // the list keeps only the lessons before it.
                        list.add(new remotedata(lesson.optString("name"), lesson.optString("url"),
                                lesson.optString("title"), lesson.optString("header")));
                    }
                } catch (Exception e) {
                    Log.i("tariqarray", "onCreate: lessons " + e);
                    failed[0] = true;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setAdapter(new MyAdapter(LessonDisplay.this, list));
                        if (failed[0]) {
                            Toast.makeText(LessonDisplay.this, "Could not load the lessons", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }).start();
    }
}
