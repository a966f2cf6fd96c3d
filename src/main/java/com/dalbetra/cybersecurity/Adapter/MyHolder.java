/*
 * A row holder that looks up the header and title text views and forwards a tap on the whole item
 * view to an OnNoteListener, passing the holder's current adapter position.
 */
package com.dalbetra.cybersecurity.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.cybersecurity.R;

public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {



    TextView txtcolor, txtprice,header,title;
    View view;
    ImageView picture, btn,imgdel;
    LinearLayoutCompat linear;

    ConstraintLayout constlay;
    MyAdapter.OnNoteListener  onNoteListener;


    public MyHolder(@NonNull View itemView, MyAdapter.OnNoteListener onNoteListener)  {
        super(itemView);
        header= itemView.findViewById(R.id.header);
        title=itemView.findViewById(R.id.title);

        this.onNoteListener= onNoteListener;

        // Registering the holder itself makes every tap anywhere on the row go through onClick
        // below.
        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or before
        // layout, and that value is passed on unchanged.
        onNoteListener.onNoteClick(getAdapterPosition());

    }
}
