/*
 * Reads the device's registered account names and keeps those shaped like email addresses, and
 * checks a single string against the same Android email pattern.
 */
package br.com.telnetia.carroramaobd.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class EmailUtils {
    private final static String tag = "EmailUtils";

    /**
     * Returns a new list of distinct matching names in AccountManager order. If getAccounts or
     * matching throws, the error is logged and the names gathered so far are returned, possibly
     * none.
     */
    public static List<String> getEmailsRegistradoStr(Context context) {

        List<String> emails = new ArrayList<>();
        try {
            Account[] accounts = AccountManager.get(context).getAccounts();
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;

            for (Account account : accounts) {
                // Names already in the list are skipped, so two accounts with the same address
                // yield one entry.
                if (emailPattern.matcher(account.name).matches())
                    if (!emails.contains(account.name))
                        emails.add(account.name);
            }
        } catch (Exception erro) {
            LogExceptionUtils.log(tag, erro);
        }
        return emails;
    }

    public static boolean validarEmail(String email) {
        // There is no try block here, so a null email throws from Pattern.matcher.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
