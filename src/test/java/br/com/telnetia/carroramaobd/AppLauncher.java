package br.com.telnetia.carroramaobd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app under Robolectric the way a phone would: the application, SplashActivity, then
 * each activity that the app starts in turn. It prints the text that the top activity and its
 * dialogs show, and saves a PNG of the screen in target/ where native graphics work.
 * Not a test: run it with {@code mvn -B -q test -Dtest=AppLauncher}. With
 * {@code -Dlauncher.returning=true} the app starts as on a phone where its presentation was seen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("launcher.returning")) {
            AppDelegate.getInstance().setFirstTime(true);
        }
        Activity top = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Class<? extends Activity> tela = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(tela, next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + top.getClass().getSimpleName() + (top.isFinishing() ? " (finishing)" : ""));
        imprimir(top.getWindow().getDecorView(), "");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                imprimir(dialog.getWindow().getDecorView(), "");
            }
        }
        salvarTela(top.getWindow().getDecorView());
    }

    private static void imprimir(View view, String recuo) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(recuo + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                imprimir(((ViewGroup) view).getChildAt(i), recuo + "  ");
            }
        }
    }

    private static void salvarTela(View tela) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(tela.getWidth(), tela.getHeight(), Bitmap.Config.ARGB_8888);
            tela.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen saved in " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("== no screen image: " + e);
        }
    }
}
