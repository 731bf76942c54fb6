/*
 * Builds a diagnostic report and opens a send intent so the user can mail it to support.
 * reportarProblema calls gerarLog. gerarLog gathers device, screen, launcher, root, permission and
 * preference details plus the stored exception text into strs, writes them to the log file, and
 * then calls sendEmailBug. sendEmailBug builds an ACTION_SEND_MULTIPLE intent whose attachments
 * depend on the storage permissions. strs is never cleared, so a second report from the same
 * instance writes the earlier lines again.
 */
package br.com.telnetia.carroramaobd.utils;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import br.com.telnetia.carroramaobd.AppConfiguration;
import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.R;
import br.com.telnetia.carroramaobd.constant.Constant;
import br.com.telnetia.carroramaobd.helper.PrefsHelper;
import br.com.telnetia.g2framework.FileTools;
import br.com.telnetia.g2framework.utils.PermissionsUtils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReportarProblemaUtils
{

	private static final String FILE = "carroramaMultilaser.log";
	private static final String LOCAL = AppConfiguration.FileConfig.CARRORAMA_FOLDER;
	/**
	 * Built by plain concatenation, so the folder constant must end with its own separator.
	 */
	private static final String LOCAL_LOG = LOCAL + FILE;
	/**
	 * Request code sent with the intent so the calling activity can recognize the result.
	 */
	private static final int ACTIVITY_SEND_EMAIL = 15000;

	private List<String> strs;
	private String mTitle;
	private Activity mActivity;
	/**
	 * Optional extra attachment; null means none.
	 */
	private File mArquivoAnexo;

	private String tag = ReportarProblemaUtils.class.getSimpleName();

	public ReportarProblemaUtils(Activity activity)
	{
		mActivity = activity;
		strs = new ArrayList<>();
		mTitle = "";
	}

	/**
	 * The title becomes the email subject; the one-argument constructor leaves it empty.
	 */
	public ReportarProblemaUtils(Activity activity, String title)
	{
		this(activity);
		mTitle = title;
	}

	public void reportarProblema()
	{
		gerarLog();
	}

	/**
	 * Stores the attachment in a field, so it stays set for any later report from this instance.
	 */
	public void reportarProblema(File arquivoAnexo)
	{
		mArquivoAnexo = arquivoAnexo;
		reportarProblema();
	}

	private void gerarLog()
	{

		SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd/MMMM/yyyy HH:mm:ss", Constant.Localizacao.PTBR);
		strs.add("-------------------------------------------------------------------------------------");
		strs.add("NÃO APAGUE O CONTEÚDO ABAIXO, POIS ELE SERÁ ÚTIL NA RESOLUÇÃO DE BUGS E FALHAS.");
		strs.add("-------------------------------------------------------------------------------------");
		strs.add("CARRORAMA LOG >> " + sdf.format(new Date()));
		strs.add("-------------------------------------------------------------------------------------");
		// If the package lookup fails, the version line is simply left out.
		try
		{
			strs.add("  Versão App: " + AppDelegate.getInstance().getPackageManager()
					.getPackageInfo(AppDelegate.getInstance().getPackageName(), 0).versionName);
		}
		catch (PackageManager.NameNotFoundException ignore)
		{
		}
		strs.add("  Modelo Dispositivo: " + getDeviceName());
		strs.add("  Sistema Operacional: Android " + Build.VERSION.RELEASE);

		// Tamanho Tela
		String tamanhoTela;

		DisplayMetrics metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Divides pixels by dots per inch to get width and height in inches, then takes the
		// diagonal with Pythagoras. For example, 1080x1920 at 480 dpi gives 2.25 and 4 inches,
		// sqrt(21.0625) ≈ 4.589, formatted as 4.59 (the decimal separator follows the default
		// locale).
		tamanhoTela = new DecimalFormat("##.##")
				.format(Math.sqrt((metrics.widthPixels / metrics.xdpi) * (metrics.widthPixels / metrics.xdpi)
						+ (metrics.heightPixels / metrics.ydpi) * (metrics.heightPixels / metrics.ydpi)));

		strs.add("  Tamanho Tela: " + tamanhoTela + "\"");

		// Dimensões Tela
		Display display = ((WindowManager) AppDelegate.getInstance().getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		// These calls return the default display's size in pixels.
		int width = display.getWidth();
		int height = display.getHeight();
		strs.add("  Dimensão Tela: " + width + " X " + height + " pt");

		// Teclado Utilizado
		strs.add("  Teclado Utilizado: " + Settings.Secure
				.getString(AppDelegate.getInstance().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));

		// Launcher Utilizado
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		List<ResolveInfo> resolveInfoList = AppDelegate.getInstance().getPackageManager()
				.queryIntentActivities(intent, 0);
		ResolveInfo resolveInfo = AppDelegate.getInstance().getPackageManager().resolveActivity(intent, 0);
		// resolveActivity returns the default home app. When no default is set, it returns the
		// system chooser, whose package is "android".
		if (resolveInfo.activityInfo == null)
		{
			strs.add("  Launcher Utilizado: ERROR!");
		}
		else
		{
			if ("android".equals(resolveInfo.activityInfo.packageName))
			{
				// With no default launcher, every installed home candidate is listed instead.
				strs.add("  Launcher Utilizado: ");
				for (ResolveInfo var : resolveInfoList)
					strs.add("  - " + var.activityInfo.packageName);
			}
			else
			{
				strs.add("  Launcher Utilizado: " + resolveInfo.activityInfo.packageName);
			}
		}

		// Root is judged only by whether an su file exists in a fixed set of directories.
		strs.add("  Modo Root: " + (isRooted() ? "Ativado" : "Desativado"));

		// Permissões concedidas
		String permissoes = null;
		String[] permissoesSolicitadas = {permission.WRITE_EXTERNAL_STORAGE};
		String[] permissoesSolicitadasLoc = {permission.ACCESS_FINE_LOCATION};
		String[] permissoesSolicitadascont = {permission.GET_ACCOUNTS};
		String permission = permissoesSolicitadas[0];
		String permissionLoc = permissoesSolicitadasLoc[0];
		String permissionCont = permissoesSolicitadascont[0];
		int status = PermissionsUtils.getPermissionStatus(mActivity, permission);
		int statusLoc = PermissionsUtils.getPermissionStatus(mActivity, permissionLoc);
		int statusCont = PermissionsUtils.getPermissionStatus(mActivity, permissionCont);
		// Builds a " | "-joined list in the fixed order Storage, Location, Contacts. For example,
		// if only location and contacts are granted, the result is "Localização | Contatos". If
		// none are granted, the fallback text is used.
		if (status == PackageManager.PERMISSION_GRANTED)
		{
			permissoes = "Armazenamento";
		}
		if (statusLoc == PackageManager.PERMISSION_GRANTED)
		{
			if (permissoes == null)
				permissoes = "Localização";
			else
				permissoes += " | Localização";
		}

		if (statusCont == PackageManager.PERMISSION_GRANTED)
		{
			if (permissoes == null)
				permissoes = "Contatos";
			else
				permissoes += " | Contatos";
		}

		if (permissoes == null)
			permissoes = "Nenhuma permissão concedida";

		strs.add("  Permissões: " + permissoes);

		//Preferências
		strs.add("-------------------------------------------------------------------------------------");
		strs.add("PREFERENCIAS");
		strs.add("-------------------------------------------------------------------------------------");
		strs.add("MAC Address salvo: " + AppDelegate.getInstance().getMacAddress());
		strs.add("Protocolo salvo: " + AppDelegate.getInstance().getLastProtocol());
		strs.add("First Time: " + AppDelegate.getInstance().isFirstTime());
		strs.add("Padrão de Conexão salva: " + PrefsHelper
				.getStringObject(AppDelegate.getInstance(), "ConnectionConfiguration"));
		strs.add("MAC Addr negado: " + AppDelegate.getInstance().getDeniedMacAddress());
		strs.add("JSON enviado: " + AppDelegate.getInstance().getJsonSender());
		strs.add("JSON recebido: " + AppDelegate.getInstance().getReasonsToDenied());
		strs.add("Lista de PIDs: " + AppDelegate.getInstance().getPidsList());
		strs.add("Código de erro de Conexão: " + AppDelegate.getInstance().getLastErrorCode());
		strs.add("Modo de Demonstração: " + AppDelegate.getInstance().isDemo());
		strs.add("Histórico de OBDs: " + AppDelegate.getInstance().getMacAddrsHistory());

		// Inserção das exceções caso existam
		strs.add("-------------------------------------------------------------------------------------");
		strs.add("EXCEÇÕES");
		strs.add("-------------------------------------------------------------------------------------");
		strs.add(AppDelegate.getInstance().getException());
		strs.add("-------------------------------------------------------------------------------------");
		strs.add("");

		//Gravação dos dados no arquivo
		String[] gravar = new String[strs.size()];
		FileTools.writeToFile(strs.toArray(gravar), LOCAL, FILE);

		sendEmailBug();
	}

	@TargetApi(16)
	private void sendEmailBug()
	{
		//Criação do e-mail com os dados para enviar pelo usuário
		String plainText = "";
		// The error-code line is added only when a code is stored.
		if (!AppDelegate.getInstance().getLastErrorCode().equals(""))
			plainText += "Código do erro para o Suporte: " + AppDelegate.getInstance().getLastErrorCode() + "\n";
		plainText += "\n";

		Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
		intent.putExtra(Intent.EXTRA_EMAIL,
				new String[]{mActivity.getResources().getString(R.string.e_mail_contato)});
		intent.putExtra(Intent.EXTRA_SUBJECT, mTitle);
		int permissionCheck1 = ContextCompat.checkSelfPermission(mActivity, permission.WRITE_EXTERNAL_STORAGE);
		int permissionCheck2 = ContextCompat.checkSelfPermission(mActivity, permission.READ_EXTERNAL_STORAGE);
		// Attachments are added only when both storage permissions are granted; otherwise the
		// email carries only the body text.
		if (permissionCheck1 == PackageManager.PERMISSION_GRANTED &&
				permissionCheck2 == PackageManager.PERMISSION_GRANTED)
		{
			ArrayList<Uri> uris = new ArrayList<>();
			try
			{
				// Deletes any old data file, writes an encoded copy of the app database, then
				// calls createNewFile, which does nothing if the file already exists. Any failure
				// here skips only the database attachment.
				String path = AppConfiguration.FileConfig.CARRORAMA_FOLDER;
				File f = new File(path + "carrorama_multilaser.data");
				if (f.exists())
					new File(path + "carrorama_multilaser.data").delete();
				FileTools.saveFileEncode("Going2Crypt", "carrorama", "carrorama_multilaser.data",
						AppDelegate.getInstance().getDatabasePath("CarroramaOBD_BD"), true);
				f = new File(path + "carrorama_multilaser.data");
				f.createNewFile();
				uris.add(FileProvider
						.getUriForFile(mActivity, "br.com.telnetia.carroramaobd.fileprovider", f));
			}
			catch (Exception ignored)
			{
				LogExceptionUtils.log(tag, ignored);
			}
			// The log URI is added whether or not the file exists. If it is missing, the report
			// lines go into the email body instead.
			uris.add(FileProvider
					.getUriForFile(mActivity, "br.com.telnetia.carroramaobd.fileprovider", new File(LOCAL_LOG)));
			if (!new File(LOCAL_LOG).exists())
			{
				for (String var : strs)
					plainText += var + "\n";
			}
			if (mArquivoAnexo != null)
			{
				uris.add(FileProvider
						.getUriForFile(mActivity, "br.com.telnetia.carroramaobd.fileprovider", mArquivoAnexo));
			}
			try
			{
				// A logcat dump is attached when it is produced; its failures are ignored.
				File logcatFile = FileTools.saveLogcatToFile();
				if (logcatFile.exists())
					uris.add(FileProvider
							.getUriForFile(mActivity, "br.com.telnetia.carroramaobd.fileprovider", logcatFile));

			}
			catch (IOException | InterruptedException ignored)
			{
			}
			intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		}
		// The body is set on both paths, so the error code reaches support even without
		// attachments.
		intent.putExtra(Intent.EXTRA_TEXT, plainText);
		intent.setType("plain/text");
		try
		{
			// If no app can handle the intent, the error is logged. The slide animation runs only
			// after a successful start.
			mActivity.startActivityForResult(intent, ACTIVITY_SEND_EMAIL);
			ActivityUtils.openWithSlide(mActivity);
		}
		catch (Exception e)
		{
			LogExceptionUtils.log(tag, e);
		}
	}

	/**
	 * Avoids repeating the maker name. For example, manufacturer "Maker" with model "Maker X1"
	 * gives "Maker X1", while model "X1" gives "Maker X1". The check is case-sensitive.
	 */
	private String getDeviceName()
	{
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer))
		{
			return model;
		}
		else
		{
			return manufacturer + " " + model;
		}
	}

	private boolean isRooted()
	{
		return findBinary("su");
	}

	/**
	 * Stops at the first directory that contains the file.
	 */
	private boolean findBinary(String binaryName)
	{
		boolean found = false;
		String[] places = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
				"/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
		for (String where : places)
		{
			if (new File(where + binaryName).exists())
			{
				found = true;
				break;
			}
		}
		return found;
	}
}
