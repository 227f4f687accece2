/*
 * Builds the agreement screen, wires its back button and starts a request whose observer is given
 * the content view to fill.
 */
package com.live.jk.login.views.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.live.jk.net.ApiFactory;
import com.live.ngjk.R;

import unnamed.ProtocolObserver;

/**
 * Shows the user agreement that the server sends; back closes it.
 */
public class ProtocolActivity extends AppCompatActivity {
    public TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        contentText = findViewById(R.id.tv_protocol_content);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Runs on every onCreate, so a recreated activity requests the agreement again.
        ApiFactory.getInstance().getProtocol(new ProtocolObserver(this, contentText));
    }
}
