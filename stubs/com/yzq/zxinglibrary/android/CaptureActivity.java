package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obbetia.cwwork.R;

/**
 * Stand-in for the zxing scanner's CaptureActivity (not served here; no camera on this host): the
 * code is typed into a field, and the confirm button returns it with RESULT_OK under the
 * "codedContent" extra the callers read, then closes. Back leaves with RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stubsb_capture);
        final EditText code = findViewById(R.id.stubsb_capture_code);
        findViewById(R.id.stubsb_capture_confirm).setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("codedContent", code.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
