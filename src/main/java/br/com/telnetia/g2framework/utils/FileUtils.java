/*
 * Writes a bitmap to a JPEG in the app cache for sharing, and runs SQL statements read from a raw
 * resource against a database. IntentUtils calls salvarEmCache to get the file it attaches to
 * image share intents.
 */
package br.com.telnetia.g2framework.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {

    public static File salvarEmCache(Context context, Bitmap bitmap, int qualidade){
        File arquivo = null;
        try {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

            // Uses the external cache when storage is mounted and the internal cache otherwise.
            // The name is always compartilhamento.jpeg, so each call overwrites the previous
            // image.
            if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                arquivo = new File(context.getExternalCacheDir(), "compartilhamento."+compressFormat.toString().toLowerCase());
            else
                arquivo = new File(context.getCacheDir(), "compartilhamento."+compressFormat.toString().toLowerCase());

            FileOutputStream fos = new FileOutputStream(arquivo);
            bitmap.compress(compressFormat, qualidade, fos);
            fos.flush();
            fos.close();
            // Makes the file readable by every user, not only its owner, so a receiving app can
            // open it through a file Uri.
            arquivo.setReadable(true, false);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An IOException only prints its trace; the File is still returned whether or not the
        // image was fully written.
        return arquivo;
    }

    public static void salvarNaTabela(Context context, SQLiteDatabase db, int resourceId){
        InputStream inputStream;
        try {
            inputStream = context.getResources().openRawResource(resourceId);
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                // Each line of the resource is executed as one SQL statement, so a statement has
                // to fit on a single line.
                while (bufferedReader.ready()) {
                    db.execSQL(bufferedReader.readLine());
                }
                bufferedReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
