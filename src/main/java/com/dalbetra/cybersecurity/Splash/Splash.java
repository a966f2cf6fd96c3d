/*
 * A start screen that leads to LessonDisplay. Tapping the start card first checks for an active
 * network and shows a toast when the device is offline. When online, checkFirstRun reads the
 * isFirstRun flag from the PREFERENCE shared preferences. On the first run a consent dialog
 * appears: its OK button clears the flag and opens LessonDisplay, while its cancel button only
 * dismisses the dialog. On later runs LessonDisplay opens directly, and both paths call
 * finishAffinity after starting it.
 */
package com.dalbetra.cybersecurity.Splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.flurry.android.FlurryAgent;
import com.dalbetra.cybersecurity.R;
import com.dalbetra.cybersecurity.Ui.LessonDisplay;

public class Splash extends AppCompatActivity {
     CardView  btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Analytics is set up with logging enabled each time this screen is created.
        new FlurryAgent.Builder().withLogEnabled(true).build(this, "YOUR_FLURRY_API_KEY");


        btn=findViewById(R.id.start);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(isOnline())
                {
                    checkFirstRun();
                }
                else
                {Toast.makeText(Splash.this,"Your device is currently offline. Please check your internet connection and try again.", Toast.LENGTH_SHORT).show();}




            }
        });

    }

    /**
     * Returns true only when an active network exists and is connected or connecting; a null
     * NetworkInfo counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    public void showDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog cannot be cancelled, back and outside taps do nothing, and only the
        // OK or cancel button closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.newcustom_layout);
        // A transparent window background lets the custom layout's own shape show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout cancel = dialog.findViewById(R.id.frmNo);
        TextView linkopen = dialog.findViewById(R.id.linkopen);


        linkopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the privacy policy page with ACTION_VIEW and leaves the dialog open, so
                // the user can still choose.
                Uri uri = Uri.parse("https://www.policy-site.example/privacy-policy");
                Intent open = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(open);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves isFirstRun true, so the dialog returns on the next online start
                // tap.
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });
        FrameLayout ok = dialog.findViewById(R.id.frmOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before leaving, so checkFirstRun skips the dialog from then
                // on; apply writes it asynchronously.
                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();

                Intent intent = new Intent(Splash.this, LessonDisplay.class);
                startActivity(intent);



                // finishAffinity closes this Splash and any activities below it in the task, so
                // back from LessonDisplay does not return here.
                finishAffinity();

                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();

                     dialog.cancel();

            }
        });
        dialog.show();
    }
    public void checkFirstRun() {

        // Defaults to true when the key has never been written, so a fresh install always sees the
        // dialog once it is online.
        boolean isFirstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("isFirstRun", true);
        if (isFirstRun) {
            showDialog(Splash.this);
        } else {
            // This is the same exit as the dialog's OK button, minus the flag write and the toast.
            Intent intent = new Intent(Splash.this, LessonDisplay.class);
            startActivity(intent);
            finishAffinity();
        }

    }

}
