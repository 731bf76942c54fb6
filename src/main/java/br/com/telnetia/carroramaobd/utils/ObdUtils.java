/*
 * Caches, in static fields shared by the whole process, the command records that the connected
 * adapter supports, along with the raw PID strings the adapter reported. The first call to
 * returnAvailableCommands fills the cache. It runs a series of availability queries through the
 * ObdHelper singleton, collects the PID strings they return, and then keeps only the enabled
 * database records whose command string is among them. resetList clears both lists so the next
 * call queries the adapter again. returnStrPids and returnPidsInString read the raw strings, so
 * they depend on a load having run first.
 */
package br.com.telnetia.carroramaobd.utils;

import br.com.telnetia.carroramaobd.AppDelegate;
import br.com.telnetia.carroramaobd.helper.ObdHelper;
import br.com.telnetia.carroramaobd.model.Comando;

import en.going2mobile.obd.commands.FiveGetAvailableObdCommand;
import en.going2mobile.obd.commands.GetAvailableObdCommand;
import en.going2mobile.obd.commands.GetAvailableObdCommand20;
import en.going2mobile.obd.commands.GetAvailableObdCommand40;
import en.going2mobile.obd.commands.SixGetAvailableObdCommand;
import en.going2mobile.obd.commands.mnine.NGetAvailableObdCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ObdUtils
{

	private static final String tag = ObdUtils.class.getCanonicalName();

	/**
	 * Null means not loaded yet. After any load this list is non-null, even when every query
	 * failed and the list is empty.
	 */
	private static List<Comando> OCMLIST;

	/**
	 * Raw PID strings in the order the queries returned them; duplicates are not removed.
	 */
	private static List<String> OCMLIST_STR;

	public static boolean isListLoaded()
	{
		return OCMLIST != null;
	}

	public static void resetList()
	{
		OCMLIST = null;
		OCMLIST_STR = null;
	}

	/**
	 * Compares getClass_name with the argument using equals and skips null entries. Returns false
	 * while nothing is loaded.
	 */
	public static boolean isCommandExists(String commandClassName)
	{
		if (OCMLIST == null)
			return false;

		for (Comando obdCommandModel : OCMLIST)
		{
			if (obdCommandModel == null)
				continue;
			if (obdCommandModel.getClass_name().equals(commandClassName))
				return true;
		}
		return false;
	}

	/**
	 * Loads only when the cache is null. If loading throws a checked exception, the cache is set
	 * back to null so a later call tries again.
	 */
	public static List<Comando> returnAvailableCommands()
	{
		if (OCMLIST == null)
		{
			try
			{
				loadAvailableCommands();
			}
			catch (IOException | InterruptedException e)
			{
				OCMLIST = null;
				LogExceptionUtils.log(tag, e);
			}
		}
		return OCMLIST;
	}

	/**
	 * The base query, the 20 query and the 40 query form one chain. Each step runs only if the
	 * previous one reports more PIDs. The N, Five and Six queries each sit in their own try, so a
	 * failure is logged and the method moves on, keeping PIDs already added. For example, if the
	 * 20 query throws, the base PIDs stay, the 40 query is skipped, and N, Five and Six still run.
	 */
	private static void loadAvailableCommands() throws IOException, InterruptedException
	{
		OCMLIST = new ArrayList<>();
		OCMLIST_STR = new ArrayList<>();

		try
		{
			LogUtils.i(tag, "Executando GetAvailableObdCommand...");
			GetAvailableObdCommand getavail = (GetAvailableObdCommand) ObdHelper.get()
					.obdExecuteReturnObdCommand(new GetAvailableObdCommand());
			OCMLIST_STR.addAll(getavail.getListPids());
			if (getavail.hasNextPIDS())
			{
				LogUtils.i(tag, "Executando GetAvailableObdCommand20...");
				GetAvailableObdCommand20 getavail20 = (GetAvailableObdCommand20) ObdHelper.get()
						.obdExecuteReturnObdCommand(new GetAvailableObdCommand20());
				OCMLIST_STR.addAll(getavail20.getListPids());
				if (getavail20.hasNextPIDS())
				{
					LogUtils.i(tag, "Executando GetAvailableObdCommand40...");
					GetAvailableObdCommand40 getavail40 =
							(GetAvailableObdCommand40)
									ObdHelper.get().obdExecuteReturnObdCommand(new GetAvailableObdCommand40());
					OCMLIST_STR.addAll(getavail40.getListPids());
				}
			}
		}
		catch (Exception ignored)
		{
			LogExceptionUtils.log(tag, ignored);
		}

		try
		{
			LogUtils.i(tag, "Executando NGetAvailableObdCommand...");
			NGetAvailableObdCommand getmn = (NGetAvailableObdCommand) ObdHelper.get()
					.obdExecuteReturnObdCommand(new NGetAvailableObdCommand());
			OCMLIST_STR.addAll(getmn.getListPids());
		}
		catch (Exception ignored)
		{
			LogExceptionUtils.log(tag, ignored);
		}
		try
		{
			LogUtils.i(tag, "Executando FiveGetAvailableObdCommand...");
			FiveGetAvailableObdCommand getFive = (FiveGetAvailableObdCommand) ObdHelper.get()
					.obdExecuteReturnObdCommand(new FiveGetAvailableObdCommand());
			OCMLIST_STR.addAll(getFive.getListPids());
		}
		catch (Exception ignored)
		{
			LogExceptionUtils.log(tag, ignored);
		}
		try
		{
			LogUtils.i(tag, "Executando SixGetAvailableObdCommand...");
			SixGetAvailableObdCommand getSix = (SixGetAvailableObdCommand) ObdHelper.get()
					.obdExecuteReturnObdCommand(new SixGetAvailableObdCommand());
			OCMLIST_STR.addAll(getSix.getListPids());
		}
		catch (Exception ignored)
		{
			LogExceptionUtils.log(tag, ignored);
		}

		// Keeps a record only when its command string exactly matches a collected PID and the
		// record is enabled; the order follows selectAll.
		for (Comando oad : AppDelegate.getInstance().comandosDao.selectAll())
			if (OCMLIST_STR.contains(oad.getCommand()) && oad.isEnable())
				OCMLIST.add(oad);

	}

	/**
	 * Null before the first load and after resetList.
	 */
	public static List<String> returnStrPids()
	{
		return OCMLIST_STR;
	}

	/**
	 * Joins the PIDs with their spaces removed, e.g. ["01 0C", "01 0D"] gives "010C010D".
	 * OCMLIST_STR must already be loaded; the for-each throws NullPointerException on null.
	 */
	public static String returnPidsInString()
	{
		String returnpids = "";
		for (String pids : OCMLIST_STR)
		{
			pids = pids.replace(" ", "");
			returnpids += pids;
		}

		return returnpids;
	}
}
