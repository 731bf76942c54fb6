/*
 * Exercises the About screen, which `ContainerActivity` shows for the `SOBRE_APP` menu type, and
 * the flows reachable from it. These are the contact entry that mails the database copy and the
 * log, the password prompt on the version footer, the log viewer, and restoring an imported
 * database. One test covers the dashboard's buy dialog, which opens a purchase page in
 * `WebViewActivity`. Each test builds its own activities through Robolectric, and after any click
 * that works through dialogs it idles the main looper so posted work runs before the asserts.
 */
package br.com.telnetia.carroramaobd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.telnetia.carroramaobd.AppConfiguration;
import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.model.Sobre;
import br.com.telnetia.carroramaobd.utils.SecretUtils;
import br.com.telnetia.g2framework.FileTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SobreTest {

    /**
     * Robolectric's application, whose shadow is used for granting permissions and registering
     * package-manager answers.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the About screen as the drawer does. */
    private ContainerActivity sobre() {
        // The `TIPO` extra chooses which screen `ContainerActivity` places in its container.
        Intent intent = new Intent(app, ContainerActivity.class).putExtra(Constant.Bundle.TIPO, Constant.Menu.SOBRE_APP);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static ListView lista(Activity activity) {
        // Assumes the About list is the first and root child of `frmContainer`; any other view
        // there makes this cast throw.
        return (ListView) ((FrameLayout) activity.findViewById(R.id.frmContainer)).getChildAt(0);
    }

    @Test
    public void aboutListsItsEntriesAndFaleConoscoMailsTheLogAndTheDatabase() {
        // Granted up front so that writing the attachment files is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A phone always has a home screen; the report names it.
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = "launcher";
        // Registered for the exact MAIN plus HOME intent, so resolving that intent finds this
        // entry.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        AppDelegate.getInstance().veiculoDao.selectByAtivo(); // the dashboard has opened the database
        ContainerActivity activity = sobre();
        ListView lista = lista(activity);
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            titulos.add(((Sobre) lista.getItemAtPosition(i)).getTitulo());
        }
        // Seven entries; the footer "Versão 1.0" sits at position 6, which the password test
        // clicks.
        assertEquals("[Fale conosco, Recomendar, Avaliar o app, Mais apps, Sobre a Multilaser, going2, Versão 1.0]", titulos.toString());

        // Position 0 is "Fale conosco".
        lista.performItemClick(null, 0, 0);

        // The mail intent is started for a result, so it is taken through the for-result queue.
        Intent email = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.getAction());
        assertEquals("contato@obd-service.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Attachment order is fixed: the database copy comes first and the log second.
        List<Uri> anexos = email.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("carrorama_multilaser.data", anexos.get(0).getLastPathSegment());
        assertEquals("carroramaMultilaser.log", anexos.get(1).getLastPathSegment());
        // The copy exists and is non-empty after the click, so the database was written out before
        // the mail was sent.
        assertTrue(new File(AppConfiguration.FileConfig.CARRORAMA_FOLDER, "carrorama_multilaser.data").length() > 0);
    }

    @Test
    public void theBuyDialogOpensThePurchasePage() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositivo).performClick();

        // Built from the intent the dashboard started, so both the loaded URL and the title come
        // from that intent's handling.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
        assertEquals("https://loja.obd-service.example/adaptador-obd", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Comprar", web.getTitle());
    }

    @Test
    public void theVersionFooterAsksForThePasswordAndRefusesAWrongOne() {
        ContainerActivity activity = sobre();
        // Position 6 is the version footer.
        lista(activity).performItemClick(null, 6, 6);
        AlertDialog senha = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) senha.findViewById(R.id.custom)).getChildAt(0)).setText("errada");
        // The positive button is pressed with the wrong password "errada" in the dialog's field.
        senha.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // No activity is started on refusal.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The latest dialog is still the password prompt, so the refusal opens no other dialog.
        assertEquals(senha, ShadowDialog.getLatestDialog());
        // Read after the refusal: a wrong password leaves the device filter at this value.
        assertEquals("Multilaser OBD", AppConfiguration.Conexao.DEVICE_FILTER);
    }

    @Test
    public void behindTheGateLogActivityShowsTheStoredExceptions() {
        // The stored exception text is exactly what the log screen must show when `isLogCat` is
        // false.
        AppDelegate.getInstance().setException("java.lang.IllegalStateException: teste\n");
        Intent intent = new Intent(app, LogActivity.class).putExtra("isLogCat", false);
        LogActivity log = Robolectric.buildActivity(LogActivity.class, intent).setup().get();
        assertEquals("java.lang.IllegalStateException: teste\n", ((TextView) log.findViewById(R.id.lblLog)).getText().toString());
    }

    @Test
    public void behindTheGateAnImportedDatabaseReplacesTheData() throws Exception {
        ContainerActivity activity = sobre();
        // Before the import, the active vehicle has id 1.
        assertEquals(1, AppDelegate.getInstance().veiculoDao.selectByAtivo().getId());
        File copia = new File(app.getCacheDir(), "backup.db");
        // Released before the database file is copied and edited outside the app.
        BasicoDAO.release();
        FileTools.copy(app.getDatabasePath(AppConfiguration.FileConfig.CARRORAMA_DB_NAME), copia);
        SQLiteDatabase db = SQLiteDatabase.openDatabase(copia.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Every vehicle row gets id 42, so the imported data can be told apart from the original
        // row with id 1.
        db.execSQL("UPDATE tb_veiculo SET id_veiculo = 42");
        db.close();

        // Imitates the file browser returning the chosen path under this extra key, with the
        // request code used for import.
        activity.onActivityResult(SecretUtils.REQUEST_CODE_PICK_FILE_TO_SAVE_INTERNAL, Activity.RESULT_OK,
                new Intent().putExtra("ua.com.vassiliev.androidfilebrowser.filePathRet", copia.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        // The restore runs while this dialog shows. The loop waits at most 150 × 20 ms = 3 s,
        // idling the main looper each round so the dismissal can run, and stops as soon as the
        // dialog closes.
        Dialog restaurando = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 150 && restaurando.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The active vehicle now comes from the imported file: 42, not 1.
        assertEquals(42, AppDelegate.getInstance().veiculoDao.selectByAtivo().getId());
    }
}
