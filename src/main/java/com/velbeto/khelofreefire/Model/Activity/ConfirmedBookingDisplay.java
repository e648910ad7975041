/*
 * Shows a confirmed booking using only values passed in the launching Intent: title, time, prize,
 * amount paid, a group link and up to four player names. onCreate binds the views and fills the
 * texts from the extras. It also wires the join-group row to open the link in another app and the
 * home button to return to MainActivity. Player rows are made visible only for names that are
 * actually present.
 */
package com.velbeto.khelofreefire.Model.Activity;

import resources.R;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ConfirmedBookingDisplay extends AppCompatActivity {
    public TextView timetxt,titletxt,wintxt,paidtxt;
    public Button button;
    public LinearLayout joingroup;
    public String time,title, win,totalentry,group;
    public TextView player1txt,player2txt,player3txt,player4txt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.confirmed_booking_display);
        titletxt = findViewById(R.id.titleText);
        timetxt = findViewById(R.id.timeText);
        wintxt = findViewById(R.id.winText);
        paidtxt = findViewById(R.id.paidText);
        button = findViewById(R.id.homeButton);
        player1txt=findViewById(R.id.player1Text);
        player2txt=findViewById(R.id.player2Text);
        player3txt=findViewById(R.id.player3Text);
        player4txt=findViewById(R.id.player4Text);

        joingroup=findViewById(R.id.joinGroup);

        // Every extra read and the join-group click handler sit inside this check, so without an
        // Intent the join row has no listener at all.
        if(getIntent()!=null){
            title = getIntent().getStringExtra("title");
            time = getIntent().getStringExtra("time");
            win = getIntent().getStringExtra("win");
            totalentry = getIntent().getStringExtra("totalentry");

            titletxt.setText(title);
            timetxt.setText(time);
            // A missing extra is joined as the text null, so an absent win shows "Total Win Prize:
            // nullTK".
            wintxt.setText("Total Win Prize: "+win+"TK");
            paidtxt.setText("Paid: "+totalentry+"TK");

            // Retrieve the group link
            group = getIntent().getStringExtra("group");
            // The click uses the group field captured in onCreate, so it opens the link that
            // arrived with this Intent by handing the parsed URI to whatever app handles
            // ACTION_VIEW.
            joingroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(group));  // Set the group URL
                    startActivity(intent);
                }
            });
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting MainActivity and then finishing this screen keeps the confirmation out
                // of the back stack behind it.
                Intent intent = new Intent(ConfirmedBookingDisplay.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Each size check reveals one more row. A list of two names shows Player 1 and Player 2
        // only, names past the fourth are ignored, and a null list leaves every row as the layout
        // defines it.
        ArrayList<String> playerList=getIntent().getStringArrayListExtra("playerList");
        if (playerList != null) {
            if (playerList.size() > 0) {
                player1txt.setText("Player 1: " + playerList.get(0));
                player1txt.setVisibility(View.VISIBLE);
            }
            if (playerList.size() > 1) {
                player2txt.setText("Player 2: " + playerList.get(1));
                player2txt.setVisibility(View.VISIBLE);
            }
            if (playerList.size() > 2) {
                player3txt.setText("Player 3: " + playerList.get(2));
                player3txt.setVisibility(View.VISIBLE);
            }
            if (playerList.size() > 3) {
                player4txt.setText("Player 4: " + playerList.get(3));
                player4txt.setVisibility(View.VISIBLE);
            }
        }


    }
    /**
     * Defers to the default back handling, which finishes this screen without going through
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
