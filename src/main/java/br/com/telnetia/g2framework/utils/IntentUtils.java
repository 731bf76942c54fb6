/*
 * Builds intents that open a URL, share text or share a bitmap, optionally through a chooser
 * narrowed to packages named in the string arrays textShare and imageShare. The filtered variants
 * query the installed activities for the send intent. They pin the first listed package on that
 * intent and add each other listed package as a labeled initial entry. Bitmaps are first written
 * to the cache by FileUtils.salvarEmCache and passed as a file Uri. Errors inside the try blocks
 * are printed rather than thrown, so an intent is still returned, possibly missing extras.
 */
package br.com.telnetia.g2framework.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import br.com.telnetia.g2framework.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntentUtils {
    private static String tag = "IntentUtils";

    /**
     * If parsing throws, an empty Intent with no action or data is returned instead.
     */
    public static Intent browser(String url){
        Intent intent = new Intent();
        try {
            Uri uri = Uri.parse(url);
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    public static Intent compartilhar(CharSequence assunto, String texto){
        Intent share = new Intent();
        try {
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, assunto);
            share.putExtra(Intent.EXTRA_TEXT, texto);
            share.setType("text/plain");
        }catch (Exception e) {
            e.printStackTrace();
        }
        return share;
    }

    /**
     * Example: the activities resolve to packages A, B, A and C, and textShare lists A and C. A is
     * pinned on shareIntent, B is skipped, the second A is skipped as already processed, and C
     * becomes one labeled entry.
     */
    public static Intent compartilharComFiltro(Context context, String titulo, String assunto, String texto){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, assunto);
        shareIntent.putExtra(Intent.EXTRA_TEXT, texto);

        Intent intent = Intent.createChooser(shareIntent, titulo);

        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);

            List<LabeledIntent> receiverIntents = new ArrayList<LabeledIntent>();
            // Holds the packages already handled, so a package with several send activities yields
            // only its first activity.
            List<String> receiverProcessados = new ArrayList<String>();

            String[] nomes = context.getResources().getStringArray(R.array.textShare);
            List<String> listRes = Arrays.asList(nomes);

            for (int i = 0; i < resInfo.size(); i++) {
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;

                if(listRes.contains(packageName) && !receiverProcessados.contains(packageName)){
                    // The first listed package is set on shareIntent itself, the intent handed to
                    // the chooser; later listed packages become labeled copies.
                    if (shareIntent.getPackage() == null) {
                        shareIntent.setPackage(packageName);
                    } else {
                        ComponentName comp = new ComponentName(packageName, ri.activityInfo.name);
                        // The copy also carries the pinned package, but its explicit component
                        // decides which activity opens.
                        Intent intentAux = new Intent(shareIntent);
                        intentAux.setComponent(comp);
                        LabeledIntent li = new LabeledIntent(intentAux, packageName,
                                ri.loadLabel(pm), ri.icon);
                        receiverIntents.add(li);
                    }
                    receiverProcessados.add(packageName);
                }
            }

            // If no listed package is installed, the array is empty and the chooser keeps every
            // receiver of the unpinned intent.
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    receiverIntents.toArray(new LabeledIntent[receiverIntents.size()]));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    /**
     * Saves the bitmap through salvarEmCache and attaches its file Uri. FLAG_ACTIVITY_NEW_TASK
     * lets the intent be started from a context that is not an activity.
     */
    public Intent compartilharBitmap(Context context, Bitmap bitmap, int qualidade){
        Intent share = new Intent(Intent.ACTION_SEND);
        try {
            File imagePath = FileUtils.salvarEmCache(context, bitmap, qualidade);

            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagePath));
            share.setType("image/*");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return share;
    }

    public static Intent compartilharBitmapComFiltro(Context context, String titulo, Bitmap bitmap, int qualidade){

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent intent = Intent.createChooser(shareIntent, titulo);

        try {
            File imagePath = FileUtils.salvarEmCache(context, bitmap, qualidade);

            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);
            // Only packages named in imageShare are offered; matching and deduplication work as in
            // compartilharComFiltro.
            List<String> listRes = Arrays.asList(context.getResources().getStringArray(R.array.imageShare));

            // The stream is added before the loop copies shareIntent, so every labeled copy
            // carries the image Uri too.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imagePath));

            List<LabeledIntent> receiverIntents = new ArrayList<LabeledIntent>();
            List<String> receiverProcessados = new ArrayList<String>();

            for (int i = 0; i < resInfo.size(); i++) {
                ResolveInfo ri = resInfo.get(i);
                String packageName = ri.activityInfo.packageName;

                if(listRes.contains(packageName) && !receiverProcessados.contains(packageName)) {
                    if (shareIntent.getPackage() == null) {
                        shareIntent.setPackage(packageName);
                    } else {
                        ComponentName comp = new ComponentName(packageName, ri.activityInfo.name);
                        Intent intentAux = new Intent(shareIntent);
                        intentAux.setComponent(comp);
                        LabeledIntent li = new LabeledIntent(intentAux, packageName,
                                ri.loadLabel(pm), ri.icon);
                        receiverIntents.add(li);
                    }
                    receiverProcessados.add(packageName);
                }
            }

            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    receiverIntents.toArray(new LabeledIntent[receiverIntents.size()]));
        }catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

}
