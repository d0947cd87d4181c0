/*
 * Runs at startup: creates a directory named by appInfo.EXTERNAL_PATH under external storage and
 * copies the bundled database from assets into the app's files directory when no copy is there
 * yet. It then launches l98450984094989894 with the title "Phrasal Verbs" and Type 3, and
 * finishes. CopyFromAssetsToStorage does the copy by streaming the asset through CopyStream in 5
 * KB chunks.
 */
package com.branorex.phrasal.l8409484989088498094;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.branorex.phrasal.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class l98640594804984094084 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.l54098490498498094);

        File file = new File(Environment.getExternalStorageDirectory() + "/" + appInfo.EXTERNAL_PATH );
        if (!file.exists()) {
            file.mkdirs();
        }

        Context ctx = getApplicationContext();
        String destPath = ctx.getFilesDir().getPath() + File.separator
                + "Phrasal_5627.db";
        File destFile = new File(destPath);
        // The copy happens only when the file is absent, so the asset never overwrites an existing
        // database.
        if (!destFile.exists()) {
            try {
                CopyFromAssetsToStorage(ctx, "db/Phrasal_5627.db", destPath);
            } catch (IOException e) {
                // A failed copy is logged and its partial file removed; the list screen is still started.
                e.printStackTrace();
                destFile.delete();
            }
        }
        // These are the extras the list screen reads in its onCreate; Type 3 selects which verb
        // list it fetches.
        Intent intent = new Intent(this, l98450984094989894.class);
        intent.putExtra("MenuName", "Phrasal Verbs");
        intent.putExtra("Type", 3);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the list does not return
        // here.
        finish();

    }

    private void CopyFromAssetsToStorage(Context ctx, String srcPath,String destPath) throws IOException {
        // The asset is opened before the try, so if opening it fails, no output file is created.
        // Both streams are closed in the finally block.
        InputStream iS = ctx.getAssets().open(srcPath);
        OutputStream oS = null;
        try {
            oS = new FileOutputStream(destPath);
            CopyStream(iS, oS);
            oS.flush();
        } finally {
            if (oS != null) oS.close();
            iS.close();
        }
    }

    private void CopyStream(InputStream iS, OutputStream oS) throws IOException {
        int read = 0;
        byte[] buffer = new byte[5 * 1024];// 5k
        // read returns -1 at end of stream, which ends the loop. Only the bytes actually read are
        // written, so a 12 KB asset is written as 5 KB, 5 KB and 2 KB.
        while ((read = iS.read(buffer)) > 0) {
            oS.write(buffer, 0, read);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
