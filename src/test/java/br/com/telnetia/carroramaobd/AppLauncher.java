package br.com.telnetia.carroramaobd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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

import standin.Elm327;

/**
 * Starts the app under Robolectric the way a phone would: the application, SplashActivity, then
 * each activity that the app starts in turn. It prints the text that the top activity and its
 * dialogs show, and saves a PNG of the screen in target/ where native graphics work.
 * Not a test: run it with {@code mvn -B -q test -Dtest=AppLauncher}. With
 * {@code -Dlauncher.returning=true} the app starts as on a phone where its presentation was seen.
 * {@code -Dlauncher.obd=true} puts the OBD adapter stand-in, in front of a car, in the phone's
 * reach (with the licence server stand-in). {@code -Dlauncher.choice=TEXT} is the user's
 * answer to the dialog on screen (e.g. Conectar); the launcher then waits for the app's work.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("launcher.returning")) {
            // With launcher.returning, the flag is set before any screen is built.
            AppDelegate.getInstance().setFirstTime(true);
        }
        if (Boolean.getBoolean("launcher.obd")) {
            // The car's values are set before any activity is built, so the bonded adapter is
            // there from the first screen.
            Elm327.Car carro = new Elm327.Car();
            carro.values.put(Elm327.Car.RPM, 850d);
            carro.values.put(Elm327.Car.SPEED, 0d);
            carro.values.put(Elm327.Car.COOLANT, 88d);
            carro.values.put(Elm327.Car.FUEL_LEVEL, 62d);
            carro.values.put(Elm327.Car.ETHANOL, 27d);
            carro.values.put(Elm327.Car.DISTANCE_SINCE_CLEARED, 1250d);
            carro.vin = "9BWZZZ377VT004251";
            ObdAdapterGlue.attach(carro);
        }
        Activity top = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric records each startActivity without starting it, so each one is built here in
        // turn and the last one built is on top.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Class<? extends Activity> tela = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(tela, next).setup().get();
        }
        // Runs the work posted to the main looper before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        String escolha = System.getProperty("launcher.choice");
        if (escolha != null) {
            // Every text view in the latest dialog whose text equals the choice, ignoring case, is
            // clicked.
            clicar(ShadowDialog.getLatestDialog().getWindow().getDecorView(), escolha);
            // Waits while a ProgressDialog shows, for at most 60 s. The looper is idled on each
            // turn so the app's callbacks on the main thread can run.
            for (long fim = System.currentTimeMillis() + 60000; trabalhando() && System.currentTimeMillis() < fim; ) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        // "(finishing)" marks an activity that has called finish but is still the last one built.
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

    private static void clicar(View view, String texto) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(texto)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clicar(((ViewGroup) view).getChildAt(i), texto);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A progress dialog on screen: the app is still working. */
    private static boolean trabalhando() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static void imprimir(View view, String recuo) {
        // A hidden or off-screen view is skipped together with its children.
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
            // A width or height of 0 makes this throw; the catch below reports it instead of
            // failing the run.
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
