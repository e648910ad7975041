/*
 * Shows a maintenance screen whose text comes from the Message intent extra; the continue area
 * closes only this screen, while back ends the whole app.
 */
package com.velbeto.khelofreefire.Model.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import resources.R;

public class AppMaintenance extends AppCompatActivity {
    public TextView messageText;
    public LinearLayout continueLayout;
    public String message;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // finishAffinity closes every activity in this task, then System.exit terminates the
        // process.
        ActivityCompat.finishAffinity(this);
        System.exit(0);
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.app_maintenance);

        message = getIntent().getStringExtra("Message");

        messageText = findViewById(R.id.messageText);
        continueLayout = findViewById(R.id.continueLayout);

        // Without the extra, the layout's own text is kept.
        if (message != null) {
            messageText.setText(message);
        }

        continueLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this activity, returning to whatever lies beneath it in the back
                // stack.
                finish();
            }
        });








    }
}
