/*
 * Provides a password-gated hidden menu whose choices export, import, encrypt or decrypt the local
 * database, open log screens, or change the Bluetooth device filter. acionarMenuSecreto hashes the
 * typed text with Criptografia.md5 and dispatches on that hash. Each database task shows a
 * non-cancelable ProgressDialog and does its file work on a new Thread. It posts message updates,
 * toasts, the email chooser and dismissal back through activity.runOnUiThread. Import takes two
 * steps: callFileExplorerImport starts the file browser for result with
 * REQUEST_CODE_PICK_FILE_TO_SAVE_INTERNAL, and importDb then restores from the path carried in the
 * Intent the browser returns.
 */
package br.com.telnetia.carroramaobd.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.Toast;

import br.com.telnetia.carroramaobd.AppConfiguration;
import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.activity.LogActivity;
import br.com.telnetia.carroramaobd.analytics.AnalyticsUtils;
import br.com.telnetia.carroramaobd.base.dao.BasicoDAO;
import br.com.telnetia.g2framework.Criptografia;
import br.com.telnetia.g2framework.DateTools;
import br.com.telnetia.g2framework.FileTools;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import ua.com.vassiliev.androidfilebrowser.FileBrowserActivity;

public class SecretUtils {

    /**
     * Name of the encrypted database file: decryptDB reads it from the configured folder, and
     * encryptDB passes it as the output name to FileTools.saveFileEncode.
     */
    private static final String ENCODE_BD_NAME = "carrorama_multilaser.data";
    /**
     * Name of the working database as resolved by getDatabasePath; it is the source for backups
     * and encryption, the file replaced on restore, and the output name given to
     * FileTools.saveFileDecode.
     */
    private static final String DECODE_BD_NAME = "CarroramaOBD_BD";
    /**
     * Folder under external storage that holds sync_log.txt; it is also passed to the FileTools
     * encode and decode calls.
     */
    private static final String ROOT_FOLDER = "carrorama";
    /**
     * The same key is passed to both saveFileEncode and saveFileDecode, so the two directions use
     * one value.
     */
    private static final String KEY_FILE_ENCRYPT = "<FILE_ENCRYPTION_KEY>";

    private static final String TAG = "SecretUtils";

    /**
     * Shows a non-cancelable password prompt. Only a typed password whose MD5 hex equals one of
     * the case labels triggers an action; any other input closes the dialog with no effect,
     * because the switch has no default.
     */
    public static void acionarMenuSecreto(final Activity activity){
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(activity);
        builder.setTitle("Acesso Restrito");
        builder.setMessage("Digite a senha para continuar.");

        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        builder.setView(input);

        builder.setPositiveButton("Confirmar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String senha = input.getText().toString();

                // Only the digest is compared, so the accepted passwords appear in the code only
                // as hex hashes; the same digest is sent as the analytics label for the export,
                // import and log choices.
                String senhaCript = Criptografia.md5(senha);

                switch (senhaCript){
                    case "44f831531f34241e2685b29a55747957": //Enviar base
                        AnalyticsUtils.sendDesenvolvimentoEvent("Menu secreto", senhaCript);
                        alertaEnvioDeBd(activity);
                        break;
                    case "9578dfef10947dc072ea7300a23811a4": //Importar Base
                        AnalyticsUtils.sendDesenvolvimentoEvent("Menu secreto", senhaCript);
                        // BasicoDAO.release runs before the browser opens, ahead of importDb
                        // replacing the database file.
                        BasicoDAO.release();
                        callFileExplorerImport(activity);
                        break;
                    case "5cd65ea9ec403806008580fbd53bd04e": //Logs
                        AnalyticsUtils.sendDesenvolvimentoEvent("Menu secreto", senhaCript);
                        // The two log cases differ only in the isLogCat extra, which LogActivity
                        // receives as false here and true in the next case.
                        Intent it = new Intent(activity, LogActivity.class);
                        it.putExtra("isLogCat", false);
                        activity.startActivity(it);
                        ActivityUtils.openWithSlide(activity);
                        break;
                    case "dc02f10c0878d4b2354b814454beafc5": //Logs
                        AnalyticsUtils.sendDesenvolvimentoEvent("Menu secreto", senhaCript);
                        Intent it2 = new Intent(activity, LogActivity.class);
                        it2.putExtra("isLogCat", true);
                        activity.startActivity(it2);
                        ActivityUtils.openWithSlide(activity);
                        break;
                    case "7a02e5023e8bd46ca58ff64498d604b2": //Usar filtro OBD
                        // Changes the shared static device-name filter in AppConfiguration.Conexao
                        // for the rest of the app; each filter case echoes the new value in a long
                        // toast.
                        AppConfiguration.Conexao.DEVICE_FILTER = "OBD";
                        Toast.makeText(activity, "Filtro de dispositivos bluetooth setado para: " + AppConfiguration.Conexao.DEVICE_FILTER, Toast.LENGTH_LONG).show();
                        break;
                    case "f278a27eb5c556376091d04ed4e0431b": //Usar filtro OBD
                        AppConfiguration.Conexao.DEVICE_FILTER = "Multilaser OBD";
                        Toast.makeText(activity, "Filtro de dispositivos bluetooth setado para: " + AppConfiguration.Conexao.DEVICE_FILTER, Toast.LENGTH_LONG).show();
                        break;
                    case "623f29945eaf505b8fe9ee8fea96e08f": //Desativar filtro OBD
                        // An empty filter string is the disabled state announced by the toast.
                        AppConfiguration.Conexao.DEVICE_FILTER = "";
                        Toast.makeText(activity, "Filtro de dispositivos bluetooth desativado.", Toast.LENGTH_LONG).show();
                        break;
                    // The boolean given to decryptDB and encryptDB is the legado flag forwarded to
                    // FileTools, so each direction has one password for each mode.
                    case "331d37b5bbcc0dc08d7422a56c5c5391": //Desencriptar banco
                        SecretUtils.decryptDB(activity, false);
                        break;
                    case "1919678233c47212ac84d019cd2f5d83": //Encriptar banco
                        SecretUtils.encryptDB(activity, false);
                        break;
                    case "95126dfb003d5538c75230bdb8d0c9b7": //Encriptar banco
                        SecretUtils.encryptDB(activity, true);
                        break;
                    case "93d25fe482a547bb7e5f98940f32e213": //Desencriptar banco
                        SecretUtils.decryptDB(activity, true);
                        break;

                } // switch senha cript
            } // metodo confirmar
        });
        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Asks for explicit consent before export: only the positive button runs enviarDb, while the
     * negative button just dismisses.
     */
    private static void alertaEnvioDeBd(final Activity activity){
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setCancelable(false);
        alertDialog.setTitle("Exportar BD");
        alertDialog.setMessage("O envio do banco de cadastro é de livre e espontânea vontade do utilizador. A aplicação NUNCA envia cadastro do usuário sem seu consentimento.\bApenas pessoas devidamente instruidas pelos desenvolvedores devem acessar esta funcionalidade.");
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Enviar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                enviarDb(activity);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * The browser's answer comes back to the activity's onActivityResult under this request code.
     */
    public static final int REQUEST_CODE_PICK_FILE_TO_SAVE_INTERNAL = 12345;

    private static void callFileExplorerImport(Activity activity){
        final Intent chooseFileIntent = new Intent("ua.com.vassiliev.androidfilebrowser.SELECT_FILE_ACTION", null, activity, FileBrowserActivity.class);
        // sets the initial directory like "/mnt/sdcard"
        chooseFileIntent.putExtra("ua.com.vassiliev.androidfilebrowser.directoryPath", Environment.getExternalStorageDirectory().getAbsolutePath());
        // Started for result, so the chosen path arrives later in the returned Intent under the
        // filePathRet extra that importDb reads.
        activity.startActivityForResult(chooseFileIntent, REQUEST_CODE_PICK_FILE_TO_SAVE_INTERNAL);
        ActivityUtils.openWithSlide(activity);
    }

    /**
     * Copies the live database to a timestamped file in the external storage root, then opens an
     * email chooser with that copy and the sync log attached. All file work runs on a background
     * thread while the non-cancelable dialog stays on screen.
     */
    private static void enviarDb(final Activity activity){
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.show();
        pd.setCancelable(false);
        new Thread() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.setMessage("Fazendo Backup...");
                    }
                });

                Calendar cal = Calendar.getInstance();
                // hh is the 12-hour field and the pattern has no AM/PM marker, so a backup made at
                // 14:05:09 gets the time part 02-05-09.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss", DateTools.searchLocaleByString("pt_BR"));
                String data = sdf.format(cal.getTime());

                File currentDB = activity.getDatabasePath(DECODE_BD_NAME);
                // The backup name is DECODE_BD_NAME, an underscore, the timestamp and .db, placed
                // directly in the external storage root.
                final File backupFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + DECODE_BD_NAME + "_" + data + ".db");

                try {
                    // An IOException from creating or copying the file jumps to the catch below,
                    // which logs it, shows an error for one second and dismisses the dialog.
                    backupFile.createNewFile();
                    FileTools.copy(currentDB, backupFile);

                    // sync_log.txt is taken from ROOT_FOLDER under external storage and attached
                    // alongside the backup.
                    File logFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ROOT_FOLDER + "/sync_log.txt");

                    ArrayList<Uri> uris = new ArrayList<>();
                    uris.add(Uri.fromFile(backupFile));
                    uris.add(Uri.fromFile(logFile));
                    // ACTION_SEND_MULTIPLE with an EXTRA_STREAM list carries both attachments; the
                    // recipient comes from the e_mail_contato string resource, and the subject
                    // repeats the timestamp.
                    final Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    i.setType("plain/text");
                    i.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getResources().getString(R.string.e_mail_contato)});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Carrorama Database - " + data);

                    // The chooser launch and the dismissal are posted to the UI thread together,
                    // since the dialog belongs to that thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivity(Intent.createChooser(i, "Email:"));
                            ActivityUtils.openWithSlide(activity);
                            pd.dismiss();
                        }
                    });
                } catch (IOException e) {
                    LogExceptionUtils.log(TAG, e);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Turning the spinner into a full 1-of-1 bar marks the task as
                            // finished before the pause and dismissal; importDb uses the same
                            // pattern.
                            pd.setMessage("Erro ao fazer backup da base!");
                            pd.setIndeterminate(false);
                            pd.setMax(1);
                            pd.setProgress(1);
                        }
                    });
                    try {
                        // Sleeps on the worker thread rather than the UI thread, so the message
                        // stays readable for a second without freezing the screen; an interrupt
                        // only shortens the pause.
                        Thread.sleep(1000);
                    } catch (InterruptedException e1) {
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Restores the database from the path the file browser returned. It runs restaurarBase on a
     * worker thread and maps its result 0, 1 or 2 to a success, error or file-not-found message
     * shown for one second.
     */
    public static void importDb(final Activity activity, final Intent data){
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.show();
        pd.setCancelable(false);
        new Thread() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.setMessage("Restaurando...");
                    }
                });
                // data must be the browser's result Intent; the path is read from its filePathRet
                // extra.
                String filePathRet = data.getStringExtra("ua.com.vassiliev.androidfilebrowser.filePathRet");
                int resultado = restaurarBase(activity, filePathRet);
                if (resultado == 0){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.setMessage("Base restaurada com sucesso!");
                            pd.setIndeterminate(false);
                            pd.setMax(1);
                            pd.setProgress(1);
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                        }
                    });
                } else if (resultado == 1){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.setMessage("Erro ao restaurar a base!");
                            pd.setIndeterminate(false);
                            pd.setMax(1);
                            pd.setProgress(1);
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.dismiss();
                        }
                    });
                } else if (resultado == 2){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pd.setMessage("Arquivo não encontrado!");
                            pd.setIndeterminate(false);
                            pd.setMax(1);
                            pd.setProgress(1);
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    pd.dismiss();
                }
            }
        }.start();
    }

    /**
     * @param activity
     * @param caminho caminho onde está o arquivo da base
     * @return 0 - OK <br/>
     *         1 - Erro<br/>
     *         2 - Arquivo não existe
     */
    private static int restaurarBase(Activity activity, String caminho) {

        File currentDB = activity.getDatabasePath(DECODE_BD_NAME);
        File backupDB = new File(caminho);
        // Only a regular file qualifies: a missing path or a directory returns 2 without touching
        // the current database.
        if(backupDB.isFile()) {
            // The current database is first moved to a .old sibling so it can be put back if the
            // copy fails.
            File oldDB = new File(currentDB.getPath() + ".old");
            currentDB.renameTo(oldDB);
            try {
                FileTools.copy(backupDB, currentDB);
            } catch (IOException e) {
                LogExceptionUtils.log(TAG, e);
                // On a failed copy the partial file is deleted and the .old file is renamed back,
                // which returns the database to its prior state before 1 is returned.
                currentDB.delete();
                oldDB.renameTo(currentDB);
                return 1;
            }
            // After a successful copy the set-aside version is no longer needed, so it is deleted
            // before 0 is returned.
            oldDB.delete();
            return 0;
        } else {
            return 2;
        }
    }

    /**
     * Decrypts the encrypted copy from the configured folder with FileTools.saveFileDecode on a
     * worker thread and reports the outcome in a toast; legado is forwarded unchanged.
     */
    private static void decryptDB(final Activity activity, final boolean legado){
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.show();
        pd.setCancelable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The path is built by plain concatenation, so CARRORAMA_FOLDER has to end with a
                // separator for this to name a file inside it.
                File dbEncode = new File(AppConfiguration.FileConfig.CARRORAMA_FOLDER + ENCODE_BD_NAME);

                try {
                    FileTools.saveFileDecode(KEY_FILE_ENCRYPT, ROOT_FOLDER, DECODE_BD_NAME, dbEncode, legado);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "Database Decode", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    // Any exception, not only IOException, is caught here, so a failed decode
                    // still reaches the dismissal below.
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "Database Decode Error", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                // Reached after either outcome, so the dialog does not stay up.
                pd.dismiss();
            }
        }).start();
    }

    /**
     * Mirror of decryptDB: reads the live database and writes the encrypted copy named
     * ENCODE_BD_NAME through FileTools.saveFileEncode.
     */
    private static void encryptDB(final Activity activity, final boolean legado){
        final ProgressDialog pd = new ProgressDialog(activity);
        pd.show();
        pd.setCancelable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The path is resolved through the application instance from AppDelegate rather
                // than through the activity.
                File dbDecode = AppDelegate.getInstance().getDatabasePath(DECODE_BD_NAME);

                try {
                    FileTools.saveFileEncode(KEY_FILE_ENCRYPT, ROOT_FOLDER, ENCODE_BD_NAME, dbDecode, legado);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "Database Encode", Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, "Database Encode Error", Toast.LENGTH_LONG).show();
                        }
                    });
                }

                pd.dismiss();
            }
        }).start();
    }

}
