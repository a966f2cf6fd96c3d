/*
 * Holds the views that MyAdapter fills for each row: the header and title text, the status icon in
 * img1, and the concard layout that receives taps.
 */
package com.dalbetra.cybersecurity.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbetra.cybersecurity.R;

public class MyHolderadapter extends RecyclerView.ViewHolder {



    TextView txtcolor, txtprice,header,title;

    ImageView imageView;


    ConstraintLayout clic;

    public MyHolderadapter(@NonNull View itemView)  {
        super(itemView);
        header= itemView.findViewById(R.id.header);
        imageView=itemView.findViewById(R.id.img1);

        title=itemView.findViewById(R.id.title);
        // MyAdapter attaches its click handler to this card rather than to the whole item view.
        clic=itemView.findViewById(R.id.concard);



    }


}
