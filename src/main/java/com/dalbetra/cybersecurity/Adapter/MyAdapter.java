/*
 * Shows a list of remotedata lessons as rows of the rowforcategories layout and marks the rows the
 * user has opened. The opened row positions are kept as strings in a list that is read and written
 * through PrefConfig. Each bind reloads that list to choose a done icon or a play icon. Each tap
 * adds the row's position, saves the list and starts YoutubePlay with the lesson's URL.
 */
package com.dalbetra.cybersecurity.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.cybersecurity.R;
import com.dalbetra.cybersecurity.Ui.YoutubePlay;
import com.dalbetra.cybersecurity.model.PrefConfig;
import com.dalbetra.cybersecurity.model.remotedata;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyHolderadapter> {


    /**
     * Holds the opened positions as strings, such as "3". Every bind replaces it with the stored
     * list, and every row's click handler shares it, so a tap saves whatever list the latest bind
     * loaded plus its own position.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    Context c;

    /**
     * Lessons shown in order, so row i binds element i. The adapter keeps this reference rather
     * than a copy, so the row count follows the caller's list.
     */
    ArrayList<remotedata> arrayModel;
    private OnNoteListener onNoteListener;
    public MyAdapter(Context c, ArrayList<remotedata> arrayModel) {
        this.c = c;
        this.arrayModel = arrayModel;
        this.onNoteListener = onNoteListener;

    }
    @NonNull
    @Override
    public MyHolderadapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //inflate layout
        View view = LayoutInflater.from(c).inflate(R.layout.rowforcategories, parent,
                false);

        return new MyHolderadapter(view);

    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolderadapter holder, final int i) {


        //get Data
        remotedata lesson = arrayModel.get(i);

        // The URL is captured as final so the click handler opens the lesson bound at this moment.
        final String url = lesson.getUrl();
        // The header view shows the lesson's title, and the title view shows the lesson's header.
        holder.header.setText(lesson.getTitle());
        holder.title.setText(lesson.getHeader());
        // The position as text is the key stored in the opened list, so row 0 matches "0". Done
        // marks therefore follow positions, not particular lessons.
        final String position = String.valueOf(i);

        // positions of lessons already opened
        arrayList= PrefConfig.readList(c.getApplicationContext());

        Log.i("tariqarray", "onComplete: "+ arrayList+position);




        // If contains throws, as it would on a null list, the catch falls back to the play icon.
        try {
            if (arrayList.contains(position)) {
                holder.imageView.setImageResource(R.drawable.ic_baseline_done_outline_24);
            } else {
                holder.imageView.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);

            }
        }catch (Exception e){
            holder.imageView.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);


        }

        holder.clic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // A null list is replaced by a new one holding only this position. Otherwise
                    // the position is added only when it is missing, so repeated taps keep one
                    // entry per row.
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                        arrayList.add(position);



                        Log.i("tariqarray", "inside onComplete: try if"+ arrayList+position);
                    } else {
                        try {
                            if (!arrayList.contains(position)) arrayList.add(position);
                            Log.i("tariqarray", "inside onComplete: try else"+ arrayList+position);

                        } catch (Exception e) {
                        }

                    }

                    // The list is saved before the player starts, so this row shows the done icon
                    // the next time it is bound.
                    PrefConfig.writeListInPref(c,arrayList );

                    Log.i("tariqarray", "inside onComplete: "+ arrayList+position);

                    Intent newint = new Intent(c, YoutubePlay.class);

                    newint.putExtra("someKey", url);
                    // FLAG_ACTIVITY_NEW_TASK is required when c is not an Activity context,
                    // because Android refuses to start an activity from such a context without it.
                    newint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    c.startActivity(newint);

                }
                catch (Exception j){

                    // A failure in saving or launching is only logged, so a failed tap has no
                    // visible effect.
                    Log.i("tariqarray", "onCreate: adapter "+j );

                }


            }
        });


    }
    @Override
    public int getItemCount() {

        return arrayModel.size();
    }




    /**
     * Callback that receives the adapter position of a tapped row; MyHolder calls it when its item
     * view is clicked.
     */
    public interface OnNoteListener{
        void onNoteClick (int position);

    }

}
