/*
 * Builds the home screen in code. After inflating activity_main, it appends to the homeButtons
 * container one Button per GAME_TYPES entry, each starting MatchActivity with that entry's key as
 * the type extra. Six fixed buttons for the other screens follow. Buttons appear in the order they
 * are added.
 */
package com.velbeto.khelofreefire.Model.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import resources.R;

/** Home: one button per game type MatchActivity knows, and one for each other screen. */
public class MainActivity extends AppCompatActivity {

    /** Each game type with the title MatchActivity shows for it. */
    private static final String[][] GAME_TYPES = {
            {"freefire", "FreeFire FullMap Matches"},
            {"pubg", "Lone Wolf"},
            {"freefirecs", "Clash Squad Matches"},
            {"pubgtdm", "CS 1v1 2v2"},
            {"efootball", "Ludo"},
            {"tournament", "Free Matches"},
            {"valorant", "Valorant"},
    };

    /**
     * Only addButton fills this container, and views already in the layout stay ahead of the added
     * buttons.
     */
    public LinearLayout homeButtons;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        homeButtons = findViewById(R.id.homeButtons);
        for (String[] gameType : GAME_TYPES) {
            // Index 0 is the key that MatchActivity receives, and index 1 serves only as the
            // button label here; for example, the third entry opens MatchActivity with type
            // freefirecs.
            addButton(gameType[1], new Intent(this, MatchActivity.class).putExtra("type", gameType[0]));
        }
        addButton("Add Money", new Intent(this, AddMoneyPage.class));
        addButton("Transactions", new Intent(this, AllTransactionView.class));
        addButton("History", new Intent(this, AllHistory.class));
        addButton("My Profile", new Intent(this, MyProfileSection.class));
        addButton("Top Players", new Intent(this, TopPlayers.class));
        addButton("Developer", new Intent(this, DeveloperActivity.class));
    }

    /**
     * Each button keeps its own Intent, built once in onCreate and reused on every tap.
     */
    private void addButton(String label, Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> startActivity(intent));
        homeButtons.addView(button);
    }
}
